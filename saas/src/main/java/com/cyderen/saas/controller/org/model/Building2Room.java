/*
 * Nests a building's floors under its name and id for JSON output; null fields are left out of the
 * JSON, so a building whose floors list was never set has no floors key at all.
 */
package com.cyderen.saas.controller.org.model;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class Building2Room {

    // 楼栋名称
    private String name;
    // 楼栋 id
    private Long id;

    // 楼层
    private List<FloorVO> floors;


    public String getName() {
        return name;
    }

    public Long getId() {
        return id;
    }

    public List<FloorVO> getFloors() {
        return floors;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setFloors(List<FloorVO> floors) {
        this.floors = floors;
    }
}
