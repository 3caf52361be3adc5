/*
 * One extra fee attached to a check-in request: which service and its name, the fee type, the
 * amount paid and the payment method.
 */
package com.cyderen.saas.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@ApiModel("入住信息时，额外的费用对象模型")
public class EnterInfoService {

    @ApiModelProperty("服务ID")
    private Long serviceId;

    @ApiModelProperty("服务名称")
    private String serviceName;

    @ApiModelProperty("费用类型")
    private Integer payMethod;

    @ApiModelProperty("缴费金额")
    private Float cost;

    @ApiModelProperty("付款方式")
    private Integer rechargeWay;
}
