/*
 * Maps an int reading to a quality through threshold rules that ValueSelectorFactory fills from
 * JSON.
 */
package com.cyderen.common.bean;

import java.util.List;

public class BiggerValueSelector implements ValueSelector{

    private static final long serialVersionUID = 748570625631418463L;

    private List<BiggerValueItem> rules;

    /**
     * The first match in list order wins. With rules 80→3 then 50→2, input 90 returns 3, input 70
     * returns 2, and input 50 returns null because the test is strict.
     */
    @Override
    public Object selectValue(int value) {
        for (BiggerValueItem biggerValueItem : rules) {
            if(value > biggerValueItem.getValue()){
                return biggerValueItem.getQuality();
            }
        }
        return null;
    }

    public List<BiggerValueItem> getRules() {
        return rules;
    }

    public void setRules(List<BiggerValueItem> rules) {
        this.rules = rules;
    }
}
