/*
 * 楼宇树中的楼层节点: id、名称和房间列表。
 */
package com.cyderen.nersing.vo;

import java.util.List;

/**
 * A mutable bean with no checks; any field, rooms included, starts as null rather than as an empty
 * list.
 */
public class FloorVO {

    /**
     * 楼层ID
     */
    private Long id;

    /**
     * 楼层名称
     */
    private String name;

    /**
     * 房间列表
     */
    private List<RoomVO> rooms;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<RoomVO> getRooms() {
        return rooms;
    }

    /**
     * The given list is stored by reference, so later changes to it show through getRooms.
     */
    public void setRooms(List<RoomVO> rooms) {
        this.rooms = rooms;
    }
}
