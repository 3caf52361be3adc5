/*
 * A health-assessment questionnaire of an institution: its name and whether it is scored.
 */
package com.cyderen.saas.remote.org.dto;

import lombok.Getter;
import lombok.Setter;

import java.util.Date;

@Getter
@Setter
public class HealthTestSurvey {

    private Integer id;

    private String name;

    private Byte isScoring;

    private Integer tenantId;

    private Date createTime;
}
