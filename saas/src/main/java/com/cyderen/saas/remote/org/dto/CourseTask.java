/*
 * One meal delivery of the day for an elder, as aak-core-service lists it: which meal and dish,
 * when, by whom and whether it is done.
 */
package com.cyderen.saas.remote.org.dto;

import com.fasterxml.jackson.annotation.JsonFormat;

import lombok.Getter;
import lombok.Setter;

import java.util.Date;

@Getter
@Setter
public class CourseTask {

    private Long id;

    private String oldmanName;

    private String oldmanGender;

    private String bedNo;

    private Byte mealType;

    private String coursesName;

    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date sendTime;

    @JsonFormat(pattern = "yyyy/MM/dd", timezone = "GMT+8")
    private Date day;

    private Byte status;

    private Long oldmanId;

    private Integer tenantId;

    private String employeeName;
}
