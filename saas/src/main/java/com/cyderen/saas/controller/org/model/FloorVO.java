/*
 * Holds a floor as returned to clients: its id, its name and the rooms on it, with plain getters
 * and setters.
 */
package com.cyderen.saas.controller.org.model;

import com.cyderen.saas.remote.org.dto.RoomVO;

import java.util.List;

public class FloorVO {
    private String name;
    private Long id;
    // 层下面的房间
    private List<RoomVO> rooms;

    public String getName() {
        return name;
    }

    public Long getId() {
        return id;
    }

    /**
     * Returns the stored list itself, so changes made to it change this floor.
     */
    public List<RoomVO> getRooms() {
        return rooms;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setRooms(List<RoomVO> rooms) {
        this.rooms = rooms;
    }
}
