/*
 * A dish of the institution's kitchen: its name, price and description.
 */
package com.cyderen.saas.remote.org.dto;

import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;

@Getter
@Setter
public class Course {

    /**
     * hidden=true leaves id and tenantId out of the generated API documentation; name, below, is
     * the only field marked required.
     */
    @ApiModelProperty(hidden = true)
    private Long id;

    @ApiModelProperty(hidden = true)
    private Integer tenantId;

    @ApiModelProperty(value = "菜品名称", required = true)
    private String name;

    @ApiModelProperty(value = "价格")
    private BigDecimal price;

    @ApiModelProperty(value = "描述")
    private String description;
}
