/*
 * Keeps each oldman's alarm rules and turns the enabled ones into validators found by rule name.
 * add replaces the whole rule set and evicts the cached validator map. selectRuleMapByOldmanId
 * rebuilds and caches that map on the next read. The two name lookups fetch this bean from the
 * Spring context so that the cached method goes through the proxy.
 */
package com.cyderen.das.service;

import com.cyderen.common.alarm.OldmanAlarmRule;
import com.cyderen.common.alarm.validator.RuleValidator;
import com.cyderen.common.alarm.validator.RuleValidtorFactory;
import com.cyderen.common.alarm.validator.TimeRangeRule;
import com.cyderen.common.alarm.validator.TimeRangeRuleValidator;
import com.cyderen.common.service.BaseService;
import com.cyderen.das.mapper.OldmanAlarmRuleMapper;
import com.cyderen.das.util.SpringContextUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.CacheEvict;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class OldmanAlarmRuleService extends BaseService<OldmanAlarmRuleMapper, OldmanAlarmRule> {

    @Autowired
    private OldmanAlarmRuleMapper oldmanAlarmRuleMapper;

    public List<OldmanAlarmRule> selectByOldmanId(Long oldmanId) {
        return oldmanAlarmRuleMapper.selectByOldmanId(oldmanId);
    }

    /**
     * Deletes every existing rule for the oldman before inserting, so the call replaces rather
     * than merges; an empty list leaves no rules. The cache entry is evicted after the method
     * returns.
     */
    @CacheEvict(key = "'alarmRuleMap_oldman_'+#oldmanId", value = "saasCache")
    @Transactional(rollbackFor = Exception.class)
    public void add(List<OldmanAlarmRule> alarmRules, Long oldmanId) {
        oldmanAlarmRuleMapper.deleteByOldmanId(oldmanId);
        for (OldmanAlarmRule alarmRule : alarmRules) {
            // The oldmanId argument overwrites any id already set on each rule.
            alarmRule.setOldmanId(oldmanId);
            super.insert(alarmRule);
        }
    }

    @Cacheable(key = "'alarmRuleMap_oldman_'+#oldmanId", value = "saasCache")
    public Map<String, RuleValidator> selectRuleMapByOldmanId(Long oldmanId) {
        List<OldmanAlarmRule> alarmRules = oldmanAlarmRuleMapper.selectByOldmanId(oldmanId);
        // An empty result still returns a new empty map, which is cached like any other.
        if (CollectionUtils.isEmpty(alarmRules)) {
            return new HashMap<>();
        }
        Map<String, RuleValidator> map = new HashMap<>();
        for (OldmanAlarmRule alarmRule : alarmRules) {
            // Rules not used to alarm are left out, so a lookup by their name returns null; of two
            // rules with the same name, the later one wins.
            if (!alarmRule.getIsUsedToAlarm()) {
                continue;
            }
            RuleValidator ruleValidator = RuleValidtorFactory.createValidator(alarmRule);
            map.put(alarmRule.getName(), ruleValidator);
        }
        return map;
    }

    /**
     * 从OldmanAlarmRule获取RuleValidator，只包含用于报警的规则.
     *
     * @param name    规则名称,参考{@linkplain RuleValidtorFactory}
     */
    public RuleValidator getRuleValidatorByName(String name, Long oldmanId) {
        // Going through the context bean lets the Spring proxy apply the cache; a plain this call
        // would query the mapper every time.
        OldmanAlarmRuleService alarmRuleService = SpringContextUtil.getBean(OldmanAlarmRuleService.class);
        return alarmRuleService.selectRuleMapByOldmanId(oldmanId).get(name);
    }

    public OldmanAlarmRule selectByName(String name, Long oldmanId) {
        return oldmanAlarmRuleMapper.selectByName(name, oldmanId);
    }

    public List<OldmanAlarmRule> selectByTenantIdAndType(Long oldmanId, int type) {
        return oldmanAlarmRuleMapper.selectByOldmanIdAndType(oldmanId, type);
    }

    /**
     * 获取range类型的阈值，如果为空，则默认为晚上9点到第二天9点
     *
     * @param name    阈值名称
     * @param oldmanId 老人ID
     */
    public TimeRangeRule getTimeRangeRuleByName(String name, Long oldmanId) {

        TimeRangeRule timeRangeRule = null;
        OldmanAlarmRuleService alarmRuleService = SpringContextUtil.getBean(OldmanAlarmRuleService.class);
        RuleValidator ruleValidator = alarmRuleService.getRuleValidatorByName(name, oldmanId);
        if (ruleValidator != null) {
            // The named rule is expected to be built as a TimeRangeRuleValidator, and only its
            // first range is used.
            TimeRangeRuleValidator timeRangeRuleValidator = (TimeRangeRuleValidator) ruleValidator;
            if (CollectionUtils.isNotEmpty(timeRangeRuleValidator.getRules())
                    && timeRangeRuleValidator.getRules().get(0) != null) {
                timeRangeRule = timeRangeRuleValidator.getRules().get(0);
            }
        }
        // With no enabled rule, no ranges or a null first range, this falls back to 21:00 to 09:00
        // with high set to 99999999.
        if (timeRangeRule == null) {
            timeRangeRule = new TimeRangeRule();
            timeRangeRule.setBeginTime("21:00");
            timeRangeRule.setEndTime("09:00");
            timeRangeRule.setHigh(99999999);
        }
        return timeRangeRule;
    }

}
