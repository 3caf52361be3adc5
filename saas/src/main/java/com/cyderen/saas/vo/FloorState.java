/*
 * Top level of the floor, room and bed tree: a floor's id and name together with its rooms.
 */
package com.cyderen.saas.vo;

import java.util.List;

public class FloorState {
    private Long floorId;
    private String name;
    private List<RoomState> rooms;

    public Long getFloorId() {
        return floorId;
    }

    public String getName() {
        return name;
    }

    public List<RoomState> getRooms() {
        return rooms;
    }

    public void setFloorId(final Long floorId) {
        this.floorId = floorId;
    }

    public void setName(final String name) {
        this.name = name;
    }

    /**
     * Stores the given list itself, not a copy, so later changes by the caller show up here.
     */
    public void setRooms(final List<RoomState> rooms) {
        this.rooms = rooms;
    }
}
