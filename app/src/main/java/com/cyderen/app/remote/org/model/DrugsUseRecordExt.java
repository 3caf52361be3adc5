/*
 * Adds display labels for the type, condition, method and unit to a DrugsUseRecord. They are
 * filled from the service reply and only stored here.
 */
package com.cyderen.app.remote.org.model;

/**
 * 用药记录,是一个扩展数据，
 * 在程序中计算使用
 */
public class DrugsUseRecordExt extends DrugsUseRecord{

    /** 医嘱类型*/
    private String typeLabel;
    /** 使用条件*/
    private String useConditionLabel;
    /** 用法*/
    private String useMethodLabel;
    /** 用量单位*/
    private String useUnitLabel;

    public String getTypeLabel() {
        return typeLabel;
    }

    public String getUseConditionLabel() {
        return useConditionLabel;
    }

    public String getUseMethodLabel() {
        return useMethodLabel;
    }

    /**
     * useUnitLabel has no code in DrugsUseRecord beside it, so a record holds its unit only as
     * this text.
     */
    public String getUseUnitLabel() {
        return useUnitLabel;
    }

    public void setTypeLabel(String typeLabel) {
        this.typeLabel = typeLabel;
    }

    public void setUseConditionLabel(String useConditionLabel) {
        this.useConditionLabel = useConditionLabel;
    }

    public void setUseMethodLabel(String useMethodLabel) {
        this.useMethodLabel = useMethodLabel;
    }

    public void setUseUnitLabel(String useUnitLabel) {
        this.useUnitLabel = useUnitLabel;
    }
}
