/*
 * Request model for one-click scheduling of workers. It holds a start and an end date as strings
 * plus a list of shift assignments, each a BatchSchedulingGradesDTO. Nothing here checks that the
 * dates parse or that the end falls after the start.
 */
package com.cyderen.saas.remote.org.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel("一键排班的对象模型")
public class BatchSchedulingDTO {

    @ApiModelProperty(value = "开始日期")
    private String  beginDate;
    @ApiModelProperty(value = "结束日期")
    private String  endDate;
    /**
     * Package-private and without an accessor-level copy: getGrades hands out the same list that
     * setGrades stored.
     */
    @ApiModelProperty(value = "详细的排班信息")
    List<BatchSchedulingGradesDTO> grades;


    public String getBeginDate () {
        return beginDate;
    }
    public String getEndDate () {
        return endDate;
    }
    public List<BatchSchedulingGradesDTO> getGrades () {
        return grades;
    }

    public void setBeginDate ( final String beginDate ) {
        this.beginDate = beginDate;
    }
    public void setEndDate ( final String endDate ) {
        this.endDate = endDate;
    }
    public void setGrades ( final List<BatchSchedulingGradesDTO> grades ) {
        this.grades = grades;
    }
}
