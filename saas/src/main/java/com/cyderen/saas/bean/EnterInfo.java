/*
 * Check-in request model that adds a family-member list and a target bed ID to everything it
 * inherits from Oldman.
 */
package com.cyderen.saas.bean;

import com.cyderen.saas.mapper.Oldman;
import com.cyderen.saas.mapper.OldmanFamily;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 入住申请视图对象类型
 */
@ApiModel(value = "入住申请的对象模型")
public class EnterInfo extends Oldman {

    /**
     * 家庭成员列表
     */
    @ApiModelProperty(value = "家庭成员" , required = true)
    private List<OldmanFamily> familyList;

    /**
     * 床位ID
     */
    @ApiModelProperty(value = "入住的床位ID" , required = true)
    private Long bedId;



    /**
     * Returns the stored list itself rather than a copy, so changes made through it alter this
     * object; it stays null until set.
     */
    public List<OldmanFamily> getFamilyList() {
        return familyList;
    }

    public Long getBedId() {
        return bedId;
    }

    public void setFamilyList(List<OldmanFamily> familyList) {
        this.familyList = familyList;
    }

    public void setBedId(Long bedId) {
        this.bedId = bedId;
    }
}
