/*
 * Alarm with one extra field, oldmanName, so a single object carries both.
 */
package com.cyderen.nersing.vo;

import com.cyderen.nersing.bean.Alarm;

public class AlarmVO extends Alarm{

    private String oldmanName;

    public String getOldmanName() {
        return oldmanName;
    }

    public void setOldmanName(String oldmanName) {
        this.oldmanName = oldmanName;
    }
}
