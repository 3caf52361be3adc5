/*
 * 交班、完成任务时提交的备注。
 */
package com.cyderen.nersing.dto;

/**
 * Holds one free-text remark with no validation, so it may arrive null or empty.
 */
public class RemarkDTO {

    /**
     * 备注
     */
    private String remark;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
