/*
 * One care task of the day for an elder, as aak-core-service lists it: what to do, when, by whom
 * and whether it is done.
 */
package com.cyderen.saas.remote.org.dto;

import com.fasterxml.jackson.annotation.JsonFormat;

import lombok.Getter;
import lombok.Setter;

import java.util.Date;

@Getter
@Setter
public class CareTask {

    private Long id;

    private String oldmanName;

    private String oldmanGender;

    private String bedNo;

    private String careLevel;

    private String careContent;

    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date careTime;

    private Byte status;

    private Long oldmanId;

    private Integer tenantId;

    private String employeeName;
}
