/*
 * One trial application from the website (apply_customer): the institution, its contact and
 * phone, and when it applied.
 */
package com.cyderen.saas.bean;

import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;

import java.util.Date;

@Getter
@Setter
public class ApplyCustomer {

    @ApiModelProperty(hidden = true)
    private Integer id;

    @ApiModelProperty(value = "机构名称", required = true)
    private String name;

    @ApiModelProperty(value = "联系人", required = true)
    private String contact;

    @ApiModelProperty(value = "联系电话", required = true)
    private String phone;

    @ApiModelProperty(hidden = true)
    private Date applyTime;
}
