/*
 * Identifying fields shared by device messages; the hand-ring record and heartbeat classes extend
 * it and inherit these accessors.
 */
package com.cyderen.das.dto;

public class BaseInfo {

    //设备号MAC ANDROID设备号, IoT设备号(类似50-C8-AB-DC-EE-FF)
    private String title;
    //设备类型，0安卓床垫，1电源，2血压仪，3IoT设备，4末端服务器
    private Integer dev;
    //同一类设备中的编号，4字节
    private Integer num;

    public String getTitle() {
        return title;
    }

    public Integer getDev() {
        return dev;
    }

    /**
     * May return null while unset; unboxing that to int throws NullPointerException.
     */
    public Integer getNum() {
        return num;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDev(Integer dev) {
        this.dev = dev;
    }

    public void setNum(Integer num) {
        this.num = num;
    }
}
