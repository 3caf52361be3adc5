/*
 * Request model for an elder moving out: which elder, the move-out date, a note and how any refund
 * is paid.
 */
package com.cyderen.saas.dto;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;

import java.util.Date;

@ApiModel("退住信息的对象模型")
@Getter
@Setter
public class ExitInfo {
    @ApiModelProperty("长者ID")
    private Long oldmanId;
    /**
     * Uses the same year/month/day pattern in GMT+8 as the other date fields in these models.
     */
    @ApiModelProperty("退住时间")
    @JsonFormat(pattern = "yyyy/MM/dd", timezone = "GMT+8")
    private Date checkOutTime;
    @ApiModelProperty(value = "备注", required = false)
    private String remark;
    @ApiModelProperty(value = "退款方式", required = false)
    private Integer rechargeWay;
}
