/*
 * Reads alarm rules for a tenant through CAlarmRuleMapper and turns a named rule into a
 * TimeRangeRule. getTimeRangeRuleByName finds the rule by name and tenant through selectByName. It
 * then builds a validator for that rule with RuleValidtorFactory and takes the first rule the
 * validator holds. When anything along that path is absent, it returns a built-in default instead,
 * so callers always get a non-null result.
 */
package com.cyderen.community.service;

import com.cyderen.admin.mapper.AlarmRuleMapper;
import com.cyderen.common.alarm.AlarmRule;
import com.cyderen.common.alarm.validator.RuleValidator;
import com.cyderen.common.alarm.validator.RuleValidtorFactory;
import com.cyderen.common.alarm.validator.TimeRangeRule;
import com.cyderen.common.alarm.validator.TimeRangeRuleValidator;
import com.cyderen.common.service.BaseService;
import com.cyderen.community.mapper.CAlarmRuleMapper;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CAlarmRuleService extends BaseService<AlarmRuleMapper, AlarmRule> {

    /**
     * Queries in this class go through this CAlarmRuleMapper, not the AlarmRuleMapper type the
     * base class is parameterised with.
     */
    @Autowired
    private CAlarmRuleMapper alarmRuleMapper;

    public List<AlarmRule> selectByTenantId(Integer tenantId) {
        return alarmRuleMapper.selectByTenantId(tenantId);
    }

    public AlarmRule selectByName(String name, Integer tenantId) {
        return alarmRuleMapper.selectByName(name, tenantId);
    }

    public List<AlarmRule> selectByTenantIdAndType(Integer tenantId, int type) {
        return alarmRuleMapper.selectByTenantIdAndType(tenantId, type);
    }


    // 获取时间段规则
    public TimeRangeRule getTimeRangeRuleByName(String name, Integer tenantId) {
        TimeRangeRule timeRangeRule = null;
        AlarmRule alarmRule = selectByName(name, tenantId);
        if (alarmRule != null) {
            // The validator for the rule is cast to TimeRangeRuleValidator and only its first rule
            // is used; an empty list or a null first entry leaves timeRangeRule null, so the
            // default below applies.
            RuleValidator ruleValidator = RuleValidtorFactory.createValidator(alarmRule);
            TimeRangeRuleValidator timeRangeRuleValidator = (TimeRangeRuleValidator) ruleValidator;
            if (CollectionUtils.isNotEmpty(timeRangeRuleValidator.getRules()) &&
                    timeRangeRuleValidator.getRules().get(0) != null) {
                timeRangeRule = timeRangeRuleValidator.getRules().get(0);
            }
        }

        // Fallback when no rule has this name for the tenant, or the rule carries no first entry:
        // a 21:00 to 09:00 window with setHigh(99999999), built fresh on each call.
        if (timeRangeRule == null) {
            timeRangeRule = new TimeRangeRule();
            timeRangeRule.setBeginTime("21:00");
            timeRangeRule.setEndTime("09:00");
            timeRangeRule.setHigh(99999999);
        }
        return timeRangeRule;
    }
}
