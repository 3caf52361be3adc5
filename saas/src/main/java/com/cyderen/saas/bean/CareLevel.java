/*
 * A care level of the institution: its name and the assessment score range it covers.
 */
package com.cyderen.saas.bean;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@ApiModel("照护等级")
public class CareLevel {

    @ApiModelProperty("照护等级ID,修改时必填")
    private Long id;

    @ApiModelProperty(hidden = true)
    private Integer tenantId;

    @ApiModelProperty(value = "照护等级名称", required = true)
    private String name;

    @ApiModelProperty(value = "最低分", required = true)
    private Integer lowScore;

    @ApiModelProperty(value = "最高分", required = true)
    private Integer highScore;
}
