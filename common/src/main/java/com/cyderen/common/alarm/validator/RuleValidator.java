/*
 * Contract that every alarm rule check meets: true means the value passes the rule.
 */
package com.cyderen.common.alarm.validator;

import java.io.Serializable;

public interface RuleValidator extends Serializable {
	public boolean validate(int value);
}
