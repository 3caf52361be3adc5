/*
 * Builds a ValueSelector from an AlarmRule by its rule type, parsing the rule's config string with
 * fastjson.
 */
package com.cyderen.common.bean;

import com.alibaba.fastjson.JSONObject;
import com.cyderen.common.alarm.AlarmRule;

public class ValueSelectorFactory {

    public static ValueSelector createSelector(AlarmRule alarmRule) {
        ValueSelector valueSelector = null;
        switch (alarmRule.getRuleType()) {
            // rule type 3: pick the quality of the first rule whose threshold is exceeded
            case 3:
                BiggerValueSelector biggerValueSelector = JSONObject.parseObject(alarmRule.getConfig(), BiggerValueSelector.class);
                valueSelector = biggerValueSelector;
                break;
            // Every other rule type returns null, so callers need a null check before calling
            // selectValue.
            default:
                break;
        }
        return valueSelector;
    }
}
