/*
 * Models one wallet ledger entry, either a recharge or a spending, with Swagger annotations for
 * the generated API docs. type selects the account the entry touches, and the two derived getters
 * split value between balance and deposit accordingly, so a table can show each amount in its own
 * column with zero in the other.
 */
package com.cyderen.app.remote.oldman.model;

import com.cyderen.app.enums.RechargeType;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel("")
public class OldmanRechargeRecord {
    /**
     * hidden only removes the field from the generated docs; serialization is unaffected.
     */
    @ApiModelProperty(hidden = true)
    private Long id;
    @ApiModelProperty(hidden = true, value = "1:押金;2:余额")
    private Integer type;
    @ApiModelProperty(value = "变动的值")
    private Float value;
    @ApiModelProperty(value = "余额", hidden = true)
    private Float balance;
    @ApiModelProperty(value = "押金", hidden = true)
    private Float deposit;
    @ApiModelProperty(hidden = true)
    private Date createTime;
    @ApiModelProperty(hidden = true)
    private String recorder;
    @ApiModelProperty(value = "备注")
    private String remark;
    @ApiModelProperty(value = "老者ID")
    private Long oldmanId;
    @ApiModelProperty(value = "充值方式/消费事项")
    private String costDesc;
    @ApiModelProperty(value = "1:充值；2:消费；")
    private Integer costType;
    @ApiModelProperty("租户ID")
    private Integer tenantId;


    /**
     * Yields value only for BALANCE entries and 0 otherwise: a BALANCE entry with value 100 gives
     * 100 here and 0 from getRechargeDeposit, while a DEPOSIT entry gives the reverse. Being a
     * public getter, it also appears as a derived rechargeBalance property under bean-based
     * serialization.
     */
    public Float getRechargeBalance() {
        // A missing type counts as touching neither account, which avoids unboxing null in the
        // comparisons below.
        if (this.type == null) {
            return 0f;
        }
        if (RechargeType.DEPOSIT.getType() == this.type) {
            return 0f;
        } else if (RechargeType.BALANCE.getType() == this.type) {
            // value is returned as stored, so an unset value yields null, not 0.
            return this.value;
        }

        return 0f;
    }

    /**
     * Mirror of getRechargeBalance: only DEPOSIT entries report their value, while an unknown,
     * null or BALANCE type gives 0.
     */
    public Float getRechargeDeposit() {
        if (this.type == null) {
            return 0f;
        }
        if (RechargeType.DEPOSIT.getType() == this.type) {
            return this.value;
        } else if (RechargeType.BALANCE.getType() == this.type) {
            return 0f;
        }

        // Types that match neither constant fall through to zero.
        return 0f;
    }

    public Long getId() {
        return id;
    }

    public Integer getType() {
        return type;
    }

    public Float getValue() {
        return value;
    }

    public Float getBalance() {
        return balance;
    }

    public Float getDeposit() {
        return deposit;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public String getRecorder() {
        return recorder;
    }

    public String getRemark() {
        return remark;
    }

    public Long getOldmanId() {
        return oldmanId;
    }

    public String getCostDesc() {
        return costDesc;
    }

    public Integer getCostType() {
        return costType;
    }

    public Integer getTenantId() {
        return tenantId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setValue(Float value) {
        this.value = value;
    }

    public void setBalance(Float balance) {
        this.balance = balance;
    }

    public void setDeposit(Float deposit) {
        this.deposit = deposit;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setRecorder(String recorder) {
        this.recorder = recorder;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setOldmanId(Long oldmanId) {
        this.oldmanId = oldmanId;
    }

    public void setCostDesc(String costDesc) {
        this.costDesc = costDesc;
    }

    public void setCostType(Integer costType) {
        this.costType = costType;
    }

    public void setTenantId(Integer tenantId) {
        this.tenantId = tenantId;
    }
}
