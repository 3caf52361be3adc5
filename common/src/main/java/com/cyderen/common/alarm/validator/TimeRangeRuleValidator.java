/*
 * Applies a list of time-window rules and enforces only those whose window contains the current
 * time. A value fails when any active rule rejects it.
 */
package com.cyderen.common.alarm.validator;

import java.util.List;

public class TimeRangeRuleValidator implements RuleValidator {
	
	private static final long serialVersionUID = -6681664599119062702L;
	
	private List<TimeRangeRule> rules;
	
	@Override
    public boolean validate(int value) {
        boolean result = true;
        // A null rules list throws NullPointerException here. An empty list, or one where no
        // window is active now, returns true.
        for (TimeRangeRule timeRangeRule : this.rules) {
            if (timeRangeRule.in()) { //在查找范围内，如果不满足，则违反规则
                // Returns at the first active rule that fails, so the rules after it are not
                // checked.
                if(!timeRangeRule.validate(value)) {
                	return false;
                }
            }
        }
        return result;
    }
	
	public List<TimeRangeRule> getRules() {
		return rules;
	}
	
	public void setRules(List<TimeRangeRule> rules) {
		this.rules = rules;
	}
	
}
