/*
 * Int codes for how a notice is published: 0 immediately, 1 at a scheduled time.
 */
package com.cyderen.saas.enums;

public enum NoticePublicType {

    IMMEDIATE(0),   // 立即发布
    TIMING(1);      // 定时发布

    private int type;

    NoticePublicType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
