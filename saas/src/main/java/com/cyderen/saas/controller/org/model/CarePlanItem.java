/*
 * Request and response shape for one care plan entry: a service scheduled between a begin and an
 * end time at a given frequency. The Swagger annotations record which fields matter when: id on
 * update and serviceId on add, while careLevelId is hidden from the API docs.
 */
package com.cyderen.saas.controller.org.model;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel("照护计划的对象模型")
public class CarePlanItem {
    @ApiModelProperty(value = "ID，更新时需要该参数")
    private Long id;

    // 开始时间
    @ApiModelProperty(value = "开始时间")
    private String beginTime;
    /**
     * Both times are plain strings, so this class checks neither their format nor that the begin
     * time comes before the end time.
     */
    @ApiModelProperty(value = "结束时间")
    private String endTime;

    // 服务 ID
    @ApiModelProperty(value = "新增时，需要传入该参数")
    private Long serviceId;

    // 服务频次
    @ApiModelProperty(value = "频次")
    private Integer frequency;
    // 1 表示次/天；2 表示 次/周；3 表示 次/月
    @ApiModelProperty(value = "次/天  1;次/周 2;次/月 3")
    private Byte frequencyUnit;
    // 所属照护等级
    @ApiModelProperty(hidden = true)
    private Long careLevelId;

    public Long getId() {
        return id;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public Long getServiceId() {
        return serviceId;
    }

    public Integer getFrequency() {
        return frequency;
    }

    /**
     * Read together with getFrequency: frequency 3 with unit 2 means three times per week. The
     * Byte may be null, and this class checks no range.
     */
    public Byte getFrequencyUnit() {
        return frequencyUnit;
    }

    public Long getCareLevelId() {
        return careLevelId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setServiceId(Long serviceId) {
        this.serviceId = serviceId;
    }

    public void setFrequency(Integer frequency) {
        this.frequency = frequency;
    }

    public void setFrequencyUnit(Byte frequencyUnit) {
        this.frequencyUnit = frequencyUnit;
    }

    public void setCareLevelId(Long careLevelId) {
        this.careLevelId = careLevelId;
    }
}
