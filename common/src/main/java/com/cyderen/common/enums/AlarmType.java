/*
 * Gives each alarm kind a fixed int code, 0 through 6 in declaration order, returned by getType.
 */
package com.cyderen.common.enums;

public enum AlarmType {
    SOS(0),//求救报警
    HEART_BEAT_RATE(1),//心跳报警
    BREATH_RATE(2),//呼吸报警
    BED_STATE_CHANGE(3),//入床离床报警
    TOILET_STATE_CHANGE(4),//马桶状态变更报警
    FALL_PAD(5),//跌倒报警
    WFS_OVER_TIME(6);//滞留超时报警
    private int type;

    AlarmType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
