/*
 * FamilyFeedback fields used as filters, plus begin and end date strings.
 */
package com.cyderen.saas.dto;

import com.cyderen.saas.bean.FamilyFeedback;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class FamilyFeedbackQuery extends FamilyFeedback {

    String beginDate;
    String endDate;
}
