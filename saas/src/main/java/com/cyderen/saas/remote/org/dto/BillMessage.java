/*
 * Payment reminder message exchanged with the wallet service's tip calls. It carries the person's
 * identity and bed data, a family contact, the text and a send time, plus tenant and audit fields
 * and display labels. Fields marked hidden are dropped only from the Swagger model; Jackson still
 * reads and writes them. getStatus derives a "sent" flag from sendTime alone, so a reminder counts
 * as sent once its time has passed, with no separate stored status.
 */
package com.cyderen.saas.remote.org.dto;

import com.cyderen.common.util.DateUtil;
import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel("缴费提醒消息生成的对象模型")
public class BillMessage {
    /**
     * Used as the tip's identity when the whole object is sent as an update body.
     */
    private Long id;
    @ApiModelProperty("老者ID")
    private Long oldmanId;
    /**
     * Hidden person details are filled in by the service for display and are not expected from the
     * client.
     */
    @ApiModelProperty(hidden = true)
    private String oldmanName;
    @ApiModelProperty(hidden = true)
    private String oldmanIdno;
    @ApiModelProperty(hidden = true)
    private Integer oldmanGender;
    @ApiModelProperty(hidden = true)
    private Long nersingType;

    @ApiModelProperty(hidden = true)
    private Integer signType;
    @ApiModelProperty(hidden = true)
    private String bedNo;
    @ApiModelProperty("家属ID")
    private Long familyId;

    @ApiModelProperty("家属姓名")
    private String familyName;
    @ApiModelProperty("家属手机号码")
    private String familyPhone;
    @ApiModelProperty("消息内容")
    private String content;
    /**
     * Serialised as yyyy/MM/dd HH:mm:ss in GMT+8 whatever the JVM zone; for example, an instant of
     * 00:30 UTC is written as 08:30 on the same day.
     */
    @ApiModelProperty("发送时间")
    @JsonFormat(pattern = "yyyy/MM/dd HH:mm:ss", timezone="GMT+8")
    private Date sendTime;
    @ApiModelProperty(hidden = true)
    private Integer tenantId;
    @ApiModelProperty(hidden = true)
    private Date createTime;
    @ApiModelProperty(hidden = true)
    private Integer createBy;
    @ApiModelProperty(hidden = true)
    private Date updateTime;
    @ApiModelProperty(hidden = true)
    private Integer updateBy;


    /**
     * Display labels for the coded fields above; nothing in this class derives them from the
     * codes, so they stay null unless a caller sets them.
     */
    @ApiModelProperty(hidden = true)
    private String oldmanGenderLabel;
    @ApiModelProperty(hidden = true)
    private String nersingTypeLabel;
    @ApiModelProperty(hidden = true)
    private String signTypeLabel;



    public Long getId() {
        return id;
    }

    public Long getOldmanId() {
        return oldmanId;
    }

    public String getOldmanName() {
        return oldmanName;
    }

    public String getOldmanIdno() {
        return oldmanIdno;
    }

    public Integer getOldmanGender() {
        return oldmanGender;
    }

    public Long getNersingType() {
        return nersingType;
    }

    public Integer getSignType() {
        return signType;
    }

    public String getBedNo() {
        return bedNo;
    }

    public Long getFamilyId() {
        return familyId;
    }

    public String getFamilyName() {
        return familyName;
    }

    public String getFamilyPhone() {
        return familyPhone;
    }

    public String getContent() {
        return content;
    }

    public Date getSendTime() {
        return sendTime;
    }

    public Integer getTenantId() {
        return tenantId;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public Integer getCreateBy() {
        return createBy;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public Integer getUpdateBy() {
        return updateBy;
    }

    public String getOldmanGenderLabel() {
        return oldmanGenderLabel;
    }

    public String getNersingTypeLabel() {
        return nersingTypeLabel;
    }

    public String getSignTypeLabel() {
        return signTypeLabel;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setOldmanId(Long oldmanId) {
        this.oldmanId = oldmanId;
    }

    public void setOldmanName(String oldmanName) {
        this.oldmanName = oldmanName;
    }

    public void setOldmanIdno(String oldmanIdno) {
        this.oldmanIdno = oldmanIdno;
    }

    public void setOldmanGender(Integer oldmanGender) {
        this.oldmanGender = oldmanGender;
    }

    public void setNersingType(Long nersingType) {
        this.nersingType = nersingType;
    }

    public void setSignType(Integer signType) {
        this.signType = signType;
    }

    public void setBedNo(String bedNo) {
        this.bedNo = bedNo;
    }

    public void setFamilyId(Long familyId) {
        this.familyId = familyId;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public void setFamilyPhone(String familyPhone) {
        this.familyPhone = familyPhone;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setSendTime(Date sendTime) {
        this.sendTime = sendTime;
    }

    public void setTenantId(Integer tenantId) {
        this.tenantId = tenantId;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setCreateBy(Integer createBy) {
        this.createBy = createBy;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateBy(Integer updateBy) {
        this.updateBy = updateBy;
    }

    public void setOldmanGenderLabel(String oldmanGenderLabel) {
        this.oldmanGenderLabel = oldmanGenderLabel;
    }

    public void setNersingTypeLabel(String nersingTypeLabel) {
        this.nersingTypeLabel = nersingTypeLabel;
    }

    public void setSignTypeLabel(String signTypeLabel) {
        this.signTypeLabel = signTypeLabel;
    }

    // 发送时间已过视为已发送
    public boolean getStatus() {
        // A null sendTime counts as never sent, and so does a time still in the future. Because
        // the method is named getStatus, Jackson also writes this result as a "status" property.
        if (this.sendTime == null || this.sendTime.after(DateUtil.now())) {
            return false;
        }
        // DateUtil.now() is read a second time, so the two checks may see slightly different
        // instants; a sendTime one minute ago fails after() and passes before(), giving true.
        if (this.sendTime.before(DateUtil.now())) {
            return true;
        }
        // Reached only when sendTime equals the second reading of now, which is treated as not yet
        // sent.
        return false;
    }
}
