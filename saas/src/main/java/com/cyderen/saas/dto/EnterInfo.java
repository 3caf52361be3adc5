/*
 * Request model for either a trial stay or a full check-in. It names the elder and the bed, gives
 * check-in and check-out dates and a note, and lists extra charged services.
 */
package com.cyderen.saas.dto;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;

import java.util.Date;
import java.util.List;

@Getter
@Setter
@ApiModel("入住信息的对象模型，支持试住和入住")
public class EnterInfo {

    @ApiModelProperty("长者ID")
    private Long oldmanId;

    @ApiModelProperty("床位ID")
    private Long bedId;

    @ApiModelProperty("入住时间")
    @JsonFormat(pattern = "yyyy/MM/dd", timezone = "GMT+8")
    private Date checkInTime;

    @ApiModelProperty("入住时间")
    @JsonFormat(pattern = "yyyy/MM/dd", timezone = "GMT+8")
    private Date checkOutTime;

    @ApiModelProperty(value = "备注", required = false)
    private String remark;

    /**
     * Each entry is one extra service charged at check-in; the list stays null when the request
     * omits it.
     */
    private List<EnterInfoService> service;
}
