/*
 * Request model for reserving a bed for an elder. It records whether a deposit was paid, the
 * deposit amount, the reservation date and a note; Lombok generates the accessors.
 */
package com.cyderen.saas.dto;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;

import java.util.Date;

@Getter
@Setter
@ApiModel("预定房间的对象模型")
public class BookRoom {
    @ApiModelProperty(value = "床位ID", required = true)
    private Long bedId;

    @ApiModelProperty(value = "老者ID", required = true)
    private Long oldmanId;

    @ApiModelProperty(value = "是否缴纳定金,0:否;1:是", required = true)
    private Byte hasBookMoney;

    @ApiModelProperty(value = "定金", required = true)
    private Float bookMoney;

    /**
     * Jackson reads and writes this value in the slash-separated year/month/day pattern in GMT+8,
     * so a parsed value falls at midnight of that day in that zone.
     */
    @ApiModelProperty(value = "预约日期", required = true)
    @JsonFormat(pattern = "yyyy/MM/dd", timezone = "GMT+8")
    private Date bookDate;

    @ApiModelProperty(value = "备注", required = false)
    private String remark;

    @ApiModelProperty(value = "租户ID", hidden = true)
    private Integer tenantId;
}
