/*
 * Middle level of the floor, room and bed tree: a room's id and name and the BedState list it
 * holds.
 */
package com.cyderen.saas.vo;

import java.util.List;

public class RoomState {
    private Long roomId;
    private String name;
    private List<BedState> beds;

    public Long getRoomId() {
        return roomId;
    }

    public String getName() {
        return name;
    }

    public List<BedState> getBeds() {
        return beds;
    }

    public void setRoomId(final Long roomId) {
        this.roomId = roomId;
    }

    public void setName(final String name) {
        this.name = name;
    }

    /**
     * Keeps the caller's list by reference; a null list is stored as it is.
     */
    public void setBeds(final List<BedState> beds) {
        this.beds = beds;
    }
}
