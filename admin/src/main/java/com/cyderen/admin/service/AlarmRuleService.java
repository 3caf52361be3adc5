/*
 * Reads per-tenant alarm rules through the mapper and turns a named rule into a time-range
 * setting. getTimeRangeRuleByName finds the rule by name and tenant, builds its validator with
 * RuleValidtorFactory, and takes that validator's first TimeRangeRule. When any of these steps
 * yields nothing, it falls back to a fixed default window.
 */
package com.cyderen.admin.service;

import com.cyderen.admin.mapper.AlarmRuleMapper;
import com.cyderen.common.alarm.AlarmRule;
import com.cyderen.common.alarm.validator.RuleValidator;
import com.cyderen.common.alarm.validator.RuleValidtorFactory;
import com.cyderen.common.alarm.validator.TimeRangeRule;
import com.cyderen.common.alarm.validator.TimeRangeRuleValidator;
import com.cyderen.common.service.BaseService;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AlarmRuleService extends BaseService<AlarmRuleMapper, AlarmRule> {

    @Autowired
    private AlarmRuleMapper alarmRuleMapper;

    public List<AlarmRule> selectByTenantId(Integer tenantId) {
        return alarmRuleMapper.selectByTenantId(tenantId);
    }

    public AlarmRule selectByName(String name, Integer tenantId) {
        return alarmRuleMapper.selectByName(name, tenantId);
    }

    public List<AlarmRule> selectByTenantIdAndType(Integer tenantId, int type) {
        return alarmRuleMapper.selectByTenantIdAndType(tenantId, type);
    }

    /**
     * The factory's validator is cast to TimeRangeRuleValidator, so the named rule must be one the
     * factory turns into that type; any other type throws ClassCastException. Only the first rule
     * in the validator's list is used.
     */
    public TimeRangeRule getTimeRangeRuleByName(String name, Integer tenantId) {
        TimeRangeRule timeRangeRule = null;
        AlarmRule alarmRule = selectByName(name, tenantId);
        if (alarmRule != null) {
            RuleValidator ruleValidator = RuleValidtorFactory.createValidator(alarmRule);
            TimeRangeRuleValidator timeRangeRuleValidator = (TimeRangeRuleValidator)ruleValidator;
            if (CollectionUtils.isNotEmpty(timeRangeRuleValidator.getRules()) &&
                    timeRangeRuleValidator.getRules().get(0) != null) {
                timeRangeRule = timeRangeRuleValidator.getRules().get(0);
            }
        }
        // Reached when no rule matches the name and tenant, or when its rule list is empty or
        // starts with null. The default runs from 21:00 to 09:00 with high set to 99999999, so
        // callers never receive null.
        if (timeRangeRule == null) {
            timeRangeRule = new TimeRangeRule();
            timeRangeRule.setBeginTime("21:00");
            timeRangeRule.setEndTime("09:00");
            timeRangeRule.setHigh(99999999);
        }
        return timeRangeRule;

    }
}
