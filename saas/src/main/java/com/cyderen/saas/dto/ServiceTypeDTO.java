/*
 * Name and value of a service type; the value is sent only when updating an existing type.
 */
package com.cyderen.saas.dto;

import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ServiceTypeDTO {

    @ApiModelProperty("名称")
    private String name;

    @ApiModelProperty(value = "在更新时，请传入该字段的值.", required = false)
    private Integer value;
}
