/*
 * A building with its floors, as it is added, changed and read back.
 */
package com.cyderen.saas.dto;

import com.cyderen.saas.bean.Building;
import com.cyderen.saas.bean.Floor;

import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Getter
@Setter
public class BuildingDTO extends Building {

    @ApiModelProperty(value = "楼层")
    private List<Floor> floors;
}
