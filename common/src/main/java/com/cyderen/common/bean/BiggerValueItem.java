/*
 * Pairs a threshold value with the quality that BiggerValueSelector returns once an input is
 * strictly greater than that threshold.
 */
package com.cyderen.common.bean;

public class BiggerValueItem {

    private Integer quality;

    private Integer value;

    public Integer getQuality() {
        return quality;
    }

    public Integer getValue() {
        return value;
    }

    public void setQuality(Integer quality) {
        this.quality = quality;
    }

    public void setValue(Integer value) {
        this.value = value;
    }
}
