/*
 * One question of a health-assessment questionnaire: its type, whether it must be answered, its
 * options and its place in the list.
 */
package com.cyderen.saas.remote.org.dto;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class HealthTestItem {

    private Integer id;

    private String name;

    private Integer surveyId;

    private Integer type;

    private Byte isRequired;

    private String options;

    private Integer displayOrder;
}
