/*
 * Consultation extended with an operator name and display labels for relation, gender, consult
 * intention, channel and planned entry.
 */
package com.cyderen.saas.dto;

import com.cyderen.saas.bean.Consultation;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ConsultationDTO extends Consultation {

    private String operator;

    private String relationLabel;

    private String genderLabel;

    private String consultIntentionLabel;

    private String channelLabel;

    private String planToEnterLabel;
}
