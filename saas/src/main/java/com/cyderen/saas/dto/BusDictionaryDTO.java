/*
 * Request body for adding an institution dictionary entry; the type code, documented as
 * nersing_type for care levels or service_type for daily care services, selects the dictionary.
 */
package com.cyderen.saas.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@ApiModel("新增机构字典提交数据结构")
public class BusDictionaryDTO {

    @ApiModelProperty(value = "字典类型 nersing_type：护理级别  service_type：日常护理服务", required = true)
    private String type;

    @ApiModelProperty(value = "字典名称/服务名称(特殊护理、日常服务名称)", required = true)
    private String name;

}
