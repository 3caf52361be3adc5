/*
 * Heartbeat message: a pulse value and a timestamp on top of BaseInfo's device identity.
 */
package com.cyderen.das.dto;

import java.util.Date;

public class HeartBeat extends BaseInfo{

    //心跳包0，2字节
    Integer pulse;
    //数据发送，接收时间(设备时间)
    Date effectiveTime = new Date();

    public Integer getPulse() {
        return pulse;
    }

    /**
     * Holds the object's creation time unless set; returns the stored Date, not a copy.
     */
    public Date getEffectiveTime() {
        return effectiveTime;
    }

    public void setPulse(Integer pulse) {
        this.pulse = pulse;
    }

    public void setEffectiveTime(Date effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

}
