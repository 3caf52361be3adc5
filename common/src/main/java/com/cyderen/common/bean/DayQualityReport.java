/*
 * Carries one daily quality record for an oldmanId: the day, a type, a name and period, free-text
 * content, a quality value and a creation time, all held as nullable wrapper fields.
 */
package com.cyderen.common.bean;

import java.util.Date;

public class DayQualityReport {
    private Long id;

    private Long oldmanId;

    private Date day;

    private Integer type;

    private String name;

    private Long period;

    private String content;

    /**
     * QuailtyContentConverter counts a report as good only when this equals QualityEnum.NORMAL's
     * type, and counts any other value as bad.
     */
    private Integer quality;

    private Date createTime;

    public Long getId() {
        return id;
    }

    public Long getOldmanId() {
        return oldmanId;
    }

    public Date getDay() {
        return day;
    }

    public Integer getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public Long getPeriod() {
        return period;
    }

    public String getContent() {
        return content;
    }

    public Integer getQuality() {
        return quality;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setOldmanId(Long oldmanId) {
        this.oldmanId = oldmanId;
    }

    public void setDay(Date day) {
        this.day = day;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPeriod(Long period) {
        this.period = period;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setQuality(Integer quality) {
        this.quality = quality;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
