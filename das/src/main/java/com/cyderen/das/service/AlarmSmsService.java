/*
 * Sends alarm text messages through the SMS client inherited from SmsService, choosing one of two
 * templates by alarm type. sendAlarm fetches TenantConfigService from the Spring context on every
 * call and reads the tenant's timing settings from it. It hands these to a private sender that
 * formats the event time and builds the template parameters as a JSON string. Both senders turn a
 * ClientException into a logged error and a null response, so callers must check for null; other
 * exceptions propagate.
 */
package com.cyderen.das.service;

import com.aliyuncs.dysmsapi.model.v20170525.SendSmsResponse;
import com.aliyuncs.exceptions.ClientException;
import com.cyderen.common.enums.AlarmType;
import com.cyderen.common.sms.SmsService;
import com.cyderen.common.util.DateUtil;
import com.cyderen.das.bean.Alarm;
import com.cyderen.das.bean.Oldman;
import com.cyderen.das.util.SpringContextUtil;

import java.util.Date;

import org.apache.commons.lang3.time.DateUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AlarmSmsService extends SmsService {

    private static final Logger log = LoggerFactory.getLogger(AlarmSmsService.class);

    /**
     * Template ID used for every alarm type except bed state change.
     */
    private static final String TEMPLATE_CODE_BASE = "SMS_147970096";

    /**
     * Template ID used only for bed state change alarms.
     */
    private static final String TEMPLATE_CODE_BED_OFF = "SMS_150172175";

    /**
     * Signature name sent with every message.
     */
    private static final String SIGN_NAME = "示例健康";


    public SendSmsResponse sendAlarm(String phone, Alarm alarm, Oldman oldman) {
        String oldmanName = oldman.getName();
        String abnormal = alarm.getSmsContent();
        TenantConfigService conf = SpringContextUtil.getBean(TenantConfigService.class);

        // Bed state change alarms ignore the alarm's SMS content; their message is built from the
        // tenant's bed-off period and hour window.
        if (alarm.getAlarmType() == AlarmType.BED_STATE_CHANGE.getType()) {
            Integer minute = conf.getBedOffPeriod(oldman.getTenantId());
            Integer beginH = conf.getBedOffBeginH(oldman.getTenantId());
            Integer endH = conf.getBedOffEndH(oldman.getTenantId());
            return this.sendBedOffAlarm(phone, oldmanName, minute, beginH, endH);
        } else {
            Integer minute = conf.getLastMinutes(oldman.getTenantId());
            return this.sendBaseAlarm(phone, oldmanName, abnormal, minute);
        }
    }


    private SendSmsResponse sendBaseAlarm(String phone, String oldmanName, String abnormal,Integer minute) {
        Date now = new Date();
        // The reported time is now minus the configured minutes. With minute 15, the message shows
        // the moment 15 minutes before sending, and 15 is also sent as minute.
        Date dateTime = DateUtils.addMinutes(now, -minute);
        String time = DateUtil.format(dateTime, "yyyy/MM/dd HH:mm:ss");
        try {
            // The parameter JSON carries name, abnormal, time and minute, each as a quoted string.
            SendSmsResponse response = this.sendSms(phone, SIGN_NAME, TEMPLATE_CODE_BASE,
                    new StringBuilder("{\"name\" : \"")
                            .append(jsonEscape(oldmanName))
                            .append("\",\"abnormal\":\"")
                            .append(jsonEscape(abnormal))
                            .append("\",\"time\":\"")
                            .append(time)
                            .append("\",\"minute\":\"")
                            .append(minute)
                            .append("\"}")
                            .toString());
            return response;
        } catch (ClientException e) {
            log.error("发送告警信息失败,手机号:{}", phone);
            return null;
        }
    }

    private static String jsonEscape(String s) {
        if (s == null) {
            return null;
        }
        return s.replace("\\", "\\\\").replace("\"", "\\\"");
    }

    /**
     * The last argument receives sendAlarm's end hour (endH) and is sent under the key beginE,
     * after beginH.
     */
    private SendSmsResponse sendBedOffAlarm(String phone, String oldmanName,Integer minute,Integer beginH,Integer endH) {
        Date now = new Date();
        Date eventTime = DateUtils.addMinutes(now, -minute);
        String time = DateUtil.format(eventTime, "yyyy/MM/dd HH:mm:ss");
        try {
            SendSmsResponse response = this.sendSms(phone, SIGN_NAME, TEMPLATE_CODE_BED_OFF,
                    new StringBuilder("{\"name\" : \"")
                            .append(jsonEscape(oldmanName))
                            .append("\",\"time\":\"")
                            .append(time)
                            .append("\",\"beginH\":\"")
                            .append(beginH)
                            .append("\",\"beginE\":\"")
                            .append(endH)
                            .append("\",\"minute\":\"")
                            .append(minute)
                            .append("\"}")
                            .toString());
            return response;
        } catch (ClientException e) {
            log.error("发送告警信息失败,手机号:{}", phone);
            return null;
        }
    }
}
