/*
 * Turns a stored AlarmRule into the RuleValidator that matches its rule type, by parsing the
 * rule's JSON config into that validator class.
 */
package com.cyderen.common.alarm.validator;

import com.alibaba.fastjson.JSONObject;
import com.cyderen.common.alarm.AlarmRule;

public class RuleValidtorFactory {

	public static RuleValidator createValidator(AlarmRule alarmRule) {
		RuleValidator ruleValidator = null;
		// Switching on the Integer unboxes it, so a rule with a null ruleType throws
		// NullPointerException. Types other than 1 and 2 fall through and return null, so callers
		// must handle a null validator.
		switch (alarmRule.getRuleType()) {
			case 1:
				ruleValidator = JSONObject.parseObject(alarmRule.getConfig(), RangeRuleValidator.class);
				break;
			case 2: 
				ruleValidator = JSONObject.parseObject(alarmRule.getConfig(), TimeRangeRuleValidator.class);
				break;
		}
		return ruleValidator;
	}

}
