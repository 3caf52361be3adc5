/*
 * Exposes a boxed Integer code for each feedback source, read through getType.
 */
package com.cyderen.common.enums;

public enum FeedbackType {
    ADMIN(1),CONSUMER(2);
    private Integer type;
    FeedbackType(Integer type) {
        this.type = type;
    }
    public Integer getType() {
        return type;
    }
}
