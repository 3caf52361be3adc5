/*
 * Builds and caches, per tenant, a map from alarm rule name to the validator the factory creates
 * for that rule, and reads time-range settings out of that map. All lookups go through
 * selectRuleMapByTenantId. Its result is held in the saasCache region under alarmRuleMap plus the
 * tenant id, so tenant 7 uses alarmRuleMap7. evictCache drops that entry so the next lookup
 * rebuilds the map from the mapper. getTimeRangeRuleByName builds on getRuleValidatorByName and
 * falls back to a fixed default window.
 */
package com.cyderen.das.service;

import com.cyderen.common.alarm.AlarmRule;
import com.cyderen.common.alarm.validator.RuleValidator;
import com.cyderen.common.alarm.validator.RuleValidtorFactory;
import com.cyderen.common.alarm.validator.TimeRangeRule;
import com.cyderen.common.alarm.validator.TimeRangeRuleValidator;
import com.cyderen.common.service.BaseService;
import com.cyderen.das.mapper.AlarmRuleMapper;
import com.cyderen.das.util.SpringContextUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.CacheEvict;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Service;

@Service
public class AlarmRuleService extends BaseService<AlarmRuleMapper, AlarmRule> {

    @Autowired
    private AlarmRuleMapper alarmRuleMapper;

    @Cacheable(key="'alarmRuleMap'+#tenantId", value ="saasCache")
    public  Map<String, RuleValidator> selectRuleMapByTenantId(Integer tenantId) {
        List<AlarmRule> alarmRules =  alarmRuleMapper.selectByTenantId(tenantId);
        if(CollectionUtils.isEmpty(alarmRules)){
            // An empty map, not null, is returned and cached, so callers can call get on the
            // result directly.
            return new HashMap<String,RuleValidator>();
        }
        Map<String,RuleValidator> map  = new HashMap<String,RuleValidator>();
        for(AlarmRule alarmRule :alarmRules){
            if(!alarmRule.getIsUsedToAlarm()){//不使用告警，跳过
                continue;
            }
            RuleValidator ruleValidator = RuleValidtorFactory.createValidator(alarmRule);
            // Rules that share a name overwrite each other, and the last one returned by the
            // mapper wins.
            map.put(alarmRule.getName(), ruleValidator);
        }
        return map;
    }

    public RuleValidator getRuleValidatorByName(String name,Integer tenantId){
        // 通过代理调用，使缓存生效
        AlarmRuleService alarmRuleService = SpringContextUtil.getBean(AlarmRuleService.class);
        Map<String, RuleValidator> validatorMap =alarmRuleService.selectRuleMapByTenantId(tenantId);
        // Returns null when the tenant has no enabled rule with this name.
        return validatorMap.get(name);
    }

    public TimeRangeRule getTimeRangeRuleByName(String name,Integer tenantId){
        TimeRangeRule timeRangeRule = null;
        RuleValidator ruleValidator = getRuleValidatorByName(name,tenantId);
        if (ruleValidator != null) {
            // The cast assumes the factory built the named rule as a time-range validator.
            TimeRangeRuleValidator timeRangeRuleValidator = (TimeRangeRuleValidator)ruleValidator;
            if(CollectionUtils.isNotEmpty(timeRangeRuleValidator.getRules())&&timeRangeRuleValidator.getRules().get(0)!=null){
                timeRangeRule = timeRangeRuleValidator.getRules().get(0);
            }
        }
        // The default covers 21:00 to 09:00 with a high of 99999999. It is used when the rule is
        // missing, disabled, or has no usable first entry.
        if(timeRangeRule ==null){
            timeRangeRule = new TimeRangeRule();
            timeRangeRule.setBeginTime("21:00");
            timeRangeRule.setEndTime("09:00");
            timeRangeRule.setHigh(99999999);
        }
        return timeRangeRule;
    }

    /**
     * Has no body; the annotation alone removes the tenant's cached map, so the next
     * selectRuleMapByTenantId call reloads it from the mapper.
     */
    @CacheEvict(key="'alarmRuleMap'+#tenantId",value="saasCache")
    public void evictCache(Integer tenantId) {
    }
}
