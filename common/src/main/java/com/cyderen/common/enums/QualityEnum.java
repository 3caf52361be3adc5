/*
 * Int codes 1 to 3 for a quality reading of NORMAL, LESS or MORE, read through getType.
 */
package com.cyderen.common.enums;

/**
 * 午休  夜间 睡眠质量
 */
public enum QualityEnum {
    NORMAL(1), LESS(2), MORE(3);
    private int type;

    QualityEnum(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
