/*
 * MyBatis mapper for AlarmRule, using only the inherited generic Mapper operations.
 */
package com.cyderen.das.mapper;

import com.cyderen.common.alarm.AlarmRule;
import com.cyderen.common.util.Mapper;

public interface AlarmRuleMapper extends Mapper<AlarmRule> {
}
