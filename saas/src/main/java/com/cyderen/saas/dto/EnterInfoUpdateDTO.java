/*
 * Edit model for an elder's details. It extends the bean EnterInfo, written out in full because
 * this package has its own EnterInfo, and adds a room ID plus room, floor and building names
 * hidden from the API docs.
 */
package com.cyderen.saas.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@ApiModel("老者详情修改的对象模型")
public class EnterInfoUpdateDTO extends com.cyderen.saas.bean.EnterInfo {

    @ApiModelProperty(value = "房间ID", required = false)
    private Long roomId;

    @ApiModelProperty(hidden = true)
    private String roomName;

    @ApiModelProperty(hidden = true)
    private String floorName;

    @ApiModelProperty(hidden = true)
    private String buildingName;
}
