/*
 * Reads per-tenant alarm settings from system_config dictionary entries, one named entry per
 * getter. Each getter falls back to a fixed default when the entry gives nothing usable.
 */
package com.cyderen.das.service;

import com.cyderen.das.bean.BusDictionary;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TenantConfigService {

    @Autowired
    private BusDictionaryService dictionaryService;

    public Integer getLastMinutes(Integer tenantId) {
        BusDictionary dic = dictionaryService.getByTenantAndTypeAndName(tenantId, "system_config", "sms_alarm_period");
        Integer minute = 2;
        // A missing entry, a null value or zero keeps the default; for example a stored 0 returns
        // 2, while a stored 5 returns 5.
        if (dic == null || dic.getValue() == null || dic.getValue() == 0) {
        } else {
            minute = dic.getValue();
        }
        return minute;
    }

    public Integer getBedOffPeriod(Integer tenantId) {
        BusDictionary dic = dictionaryService.getByTenantAndTypeAndName(tenantId, "system_config", "sms_alarm_off_bed_period");
        // The off-bed period defaults to 15.
        Integer minute = 15;
        if (dic == null || dic.getValue() == null || dic.getValue() == 0) {
        } else {
            minute = dic.getValue();
        }
        return minute;
    }

    public Integer getBedOffBeginH(Integer tenantId) {
        BusDictionary dic = dictionaryService.getByTenantAndTypeAndName(tenantId, "system_config", "sms_alarm_off_bed_begin_hour");
        // The begin hour defaults to 19 and the end hour below to 9; an hour of 0 means midnight
        // and is kept as configured.
        Integer hour = 19;
        if (dic == null || dic.getValue() == null) {
        } else {
            hour = dic.getValue();
        }
        return hour;
    }

    public Integer getBedOffEndH(Integer tenantId) {
        BusDictionary dic = dictionaryService.getByTenantAndTypeAndName(tenantId, "system_config", "sms_alarm_off_bed_end_hour");
        Integer hour = 9;
        if (dic == null || dic.getValue() == null) {
        } else {
            hour = dic.getValue();
        }
        return hour;
    }

}
