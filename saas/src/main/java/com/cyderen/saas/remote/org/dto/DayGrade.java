/*
 * One worker's shift on one day: the day as a string, plus the shift id and its display name.
 */
package com.cyderen.saas.remote.org.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel("某个护工某天的排班记录")
public class DayGrade {
    /**
     * Kept as a String, so its format is whatever the producer used, not a parsed date.
     */
    @ApiModelProperty(value = "日期")
    private String day;

    @ApiModelProperty(value = "班次ID")
    private Long gradeId;

    @ApiModelProperty(value = "班次名称")
    private String gradeName;

    public String getDay () {
        return day;
    }
    public Long getGradeId () {
        return gradeId;
    }
    public String getGradeName () {
        return gradeName;
    }

    public void setDay ( final String day ) {
        this.day = day;
    }
    public void setGradeId ( final Long gradeId ) {
        this.gradeId = gradeId;
    }
    public void setGradeName ( final String gradeName ) {
        this.gradeName = gradeName;
    }
}
