/*
 * 楼宇树中的房间节点: id、名称和床位列表。
 */
package com.cyderen.nersing.vo;

import java.util.List;

/**
 * A mutable bean with no checks; beds is not initialised, so it stays null until setBeds is
 * called.
 */
public class RoomVO {

    /**
     * 房间ID
     */
    private Long id;

    /**
     * 房间名称
     */
    private String name;

    /**
     * 床位列表
     */
    private List<BedVO> beds;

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

    public List<BedVO> getBeds() {
        return beds;
    }

    /**
     * The caller's list is kept by reference, so adding a bed to it later also changes what
     * getBeds returns.
     */
    public void setBeds(List<BedVO> beds) {
        this.beds = beds;
    }
}
