/*
 * Extends a care plan entry with display data: the service name, a status, a readable label for
 * frequencyUnit and a selection flag.
 */
package com.cyderen.saas.controller.org.model;

public class CarePlanItemVO extends CarePlanItem {
    private String name;
    // 状态
    private Byte status;
    // 根据 frequencyUnit 转换成对应的单位，例如:
    // key : 1, value : 次/天
    private String frequencyUnitLabel;

    /**
     * Primitive boolean, so it is false unless a caller sets it.
     */
    private boolean selected;

    public String getName() {
        return name;
    }

    public Byte getStatus() {
        return status;
    }

    public String getFrequencyUnitLabel() {
        return frequencyUnitLabel;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStatus(Byte status) {
        this.status = status;
    }

    /**
     * Nothing in this class keeps the label in step with frequencyUnit, so whoever sets one must
     * set the other to match.
     */
    public void setFrequencyUnitLabel(String frequencyUnitLabel) {
        this.frequencyUnitLabel = frequencyUnitLabel;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
