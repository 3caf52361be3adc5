/*
 * Building node of a building and floor tree. It holds the id, the name and the FloorVO list.
 */
package com.cyderen.nersing.vo;

import java.util.List;

public class BuildingVO {

    private String name;
    private Long id;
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

    /**
     * The list reference is stored and returned as given, so the caller and this object share one
     * list.
     */
    public void setFloors(List<FloorVO> floors) {
        this.floors = floors;
    }
}
