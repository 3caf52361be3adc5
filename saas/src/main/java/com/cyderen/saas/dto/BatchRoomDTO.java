/*
 * Request body for creating rooms in bulk on one floor, numbered from beginNumber to endNumber,
 * with one type and orientation shared by all of them.
 */
package com.cyderen.saas.dto;

import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class BatchRoomDTO {
    @ApiModelProperty("楼幢ID")
    private Long floorId;

    @ApiModelProperty("起始房号")
    private Integer beginNumber;

    @ApiModelProperty("末尾房号")
    private Integer endNumber;

    /**
     * Optional comma-separated list of trailing digits to skip, such as "4,7".
     */
    @ApiModelProperty(value = "跳过的尾号，使用逗号分隔", required = false)
    private String skipNumbers;

    @ApiModelProperty("房间类型，1:单人床；2：双人床；3：三人床")
    private Integer type;

    @ApiModelProperty(value = "1：朝南；2：朝北；3：朝西；4：朝东；", required = true)
    private Integer orientation;

}
