/*
 * View object for one elder cost record. It copies id, type, timestamp and description unchanged.
 * The cost and the balance at the time are turned into strings by FloatUtil.get2Scale. A list
 * overload maps a whole list of records with the single-record conversion.
 */
package com.cyderen.app.vo;

import com.cyderen.app.bean.OldmanCostRecord;
import com.cyderen.common.util.FloatUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class OldmanCostRecordVO {

    /**
     * The amounts are held as formatted strings rather than numbers, so they reach the client
     * exactly as get2Scale produced them.
     */
    private Long id;
    /**
     * 记录来源
     */
    private Integer type;
    /**
     * 花费
     */
    private String value;
    /**
     * 当时余额
     */
    private String balance;
    /**
     * 创建时间
     */
    private Date createTime;
    /**
     * 花费说明
     */
    private String costDesc;

    /**
     * The record must be non-null. Its balance and value are formatted here, and the other fields
     * are copied as they are.
     */
    public static OldmanCostRecordVO from(OldmanCostRecord record) {
        OldmanCostRecordVO vo = new OldmanCostRecordVO();
        vo.setId(record.getId());
        vo.setType(record.getType());
        vo.setBalance(FloatUtil.get2Scale(record.getBalance()));
        vo.setValue(FloatUtil.get2Scale(record.getValue()));
        vo.setCostDesc(record.getCostDesc());
        vo.setCreateTime(record.getCreateTime());
        vo.setCostDesc(record.getCostDesc());

        return vo;
    }

    /**
     * A null or empty input gives Collections.emptyList(), which cannot be modified. Any other
     * input gives a new ArrayList in the same order as the records.
     */
    public static List<OldmanCostRecordVO> from(List<OldmanCostRecord> records) {
        if (CollectionUtils.isEmpty(records)) {
            return Collections.emptyList();
        }

        List<OldmanCostRecordVO> newRecords = new ArrayList<>();
        for (OldmanCostRecord oldmanCostRecord : records) {
            newRecords.add(from(oldmanCostRecord));
        }

        return newRecords;
    }

    public Long getId() {
        return id;
    }

    public Integer getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public String getBalance() {
        return balance;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public String getCostDesc() {
        return costDesc;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setCostDesc(String costDesc) {
        this.costDesc = costDesc;
    }
}
