/*
 * Extends DoctorAdvice with a text label for each coded field, so list results from DrugsRemote
 * can be shown without looking the codes up again. Each label sits beside the inherited numeric
 * code it names.
 */
package com.cyderen.app.remote.org.model;

/**
 * 老人医嘱, 在原记录的基础上新增额外的字段
 * 来记录换算出来的值，方便展示。
 */
public class DoctorAdviceExt extends DoctorAdvice{

    /** 医嘱类型*/
    private String typeLabel;
    /** 使用条件*/
    private String useConditionLabel;
    /** 用法*/
    private String useMethodLabel;
    /** 用药频率的类型*/
    private String useFrequenceTypeLabel;
    /** 用量单位*/
    private String useUnitLabel;


    /**
     * Labels are plain strings, stored and returned as set. Nothing here keeps them in step with
     * the inherited codes, so changing a code leaves its label unchanged.
     */
    public String getTypeLabel() {
        return typeLabel;
    }

    public String getUseConditionLabel() {
        return useConditionLabel;
    }

    public String getUseMethodLabel() {
        return useMethodLabel;
    }

    public String getUseFrequenceTypeLabel() {
        return useFrequenceTypeLabel;
    }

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

    public void setUseFrequenceTypeLabel(String useFrequenceTypeLabel) {
        this.useFrequenceTypeLabel = useFrequenceTypeLabel;
    }

    public void setUseUnitLabel(String useUnitLabel) {
        this.useUnitLabel = useUnitLabel;
    }
}
