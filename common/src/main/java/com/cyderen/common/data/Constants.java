/*
 * Shared names, keys and formats declared as interface fields, which Java makes public, static and
 * final. They cover response markers, cache dictionary type and name keys, the page size, IoT
 * statistics dimensions, date patterns and key templates.
 */
package com.cyderen.common.data;

public interface Constants {

    String SYSTEM_NAME = "org";

    String USER_ID = "userId";
    String USER_NAME = "userName";
    String SESSION_ID = "SESSION_ID";

    String WFW_TOKEN = "YOUR_WFW_TOKEN";

    String LOGIN_FAIL_CNT_PREFIX = "LOGIN_FAIL_CNT_PREFIX";

    String RESPONSE_SUCCESS = "success";
    String RESPONSE_FAIL = "fail";

    //服务区分
    String DIC_NERSING_TYPE = "nersing_type";
    //服务种类
    String DIC_SERVICE_TYPE = "service_type";

    Integer GENERAL_PAGE_SIZE = 20;

    /**
     * Dimensions run from finest to coarsest, hour 0 through year 4, so they compare numerically
     * in that order.
     */
    int IOT_STATICS_DIMENSION_HOUR = 0;
    int IOT_STATICS_DIMENSION_DAY = 1;
    int IOT_STATICS_DIMENSION_WEEK = 2;
    int IOT_STATICS_DIMENSION_MONTH = 3;
    int IOT_STATICS_DIMENSION_YEAR = 4;


    String CACHE_SYSTEM_NAME = "saasCache";
    String CACHE_DICT_KEY = "sysDict";
    String CACHE_DICT_SIGN_TYPE = "sign_type";
    String CACHE_DICT_TYPE_PAY_METHOD = "pay_method";
    String CACHE_DICT_TYPE_RECHARGE_WAY = "recharge_way";

    String CACHE_DICT_TYPE_CONSULT_REASON = "consult_reason";
    String CACHE_DICT_TYPE_CONSULT_RELATE = "consult_relate";
    String CACHE_DICT_TYPE_CONSULT_GENDER = "gender";
    String CACHE_DICT_TYPE_CONSULT_INTENTION = "consult_intention";
    String CACHE_DICT_TYPE_CONSULT_CHANNEL = "channel";
    String CACHE_DICT_TYPE_CONSULT_PLAN_TO_ENTER = "plan_to_enter";
    String CACHE_DICT_TYPE_ROOM_TYPE = "room_type";
    String CACHE_DICT_TYPE_ROOM_ORIENTATION = "room_orientation";
    String CACHE_DICT_TYPE_ROOM_SIGN_STATUS = "room_sign_status";
    String CACHE_DICT_TYPE_SYS_DAY_TIME_H = "sys_day_time_h";
    String CACHE_DICT_TYPE_CARE_PLAN_FREQUENCY = "care_plan_frequency";
    String CACHE_DICT_TYPE_METHOD_OF_TAKING = "method_of_taking";
    String CACHE_DICT_TYPE_DRUGS_TYPE = "drugs_type";
    String CACHE_DICT_TYPE_PACKAGING_UNIT = "packaging_unit";
    String CACHE_DICT_TYPE_DRUGS_SPECIFICATION = "drugs_specification";
    String CACHE_DICT_TYPE_USE_UNIT = "use_unit";
    String CACHE_DICT_TYPE_USE_FREQUENCE_TYPE = "use_frequence_type";
    String CACHE_DICT_TYPE_DOCTOR_ADVICE_TYPE = "doctor_advice_type";
    String CACHE_DICT_TYPE_USE_CONDITION = "use_condition";

    String CACHE_DICT_NAME_SYS_DAY_BEGIN_H = "sys_day_begin_h";
    String CACHE_DICT_NAME_SYS_DAY_END_H = "sys_day_end_h";


    /**
     * Date patterns where HH is the 24-hour hour; the last holds only hour and minute, such as
     * 07:05.
     */
    String GENERAL_DATE_FORMAT = "yyyy/MM/dd";
    String GENERAL_DATE_TIME_FORMAT = "yyyy/MM/dd HH:mm:ss";
    String GENERAL_DATE_TIME_MIN_FORMAT = "HH:mm";


    /**
     * Templates with %s slots for String.format. For example, DEVICE_HEART_BEAT with 12 gives
     * org_device_heartbeat_12, and OLDMAN_ALARM_EXCEPTION_KEY takes two arguments in order.
     */
    String DEVICE_HEART_BEAT= "org_device_heartbeat_%s";

    String OLDMAN_DEVICE_USING_STATUS = "org_oldman_device_%s_using_status";

    String OLDMAN_ALARM_EXCEPTION_KEY = "exception_%s_%s";
    String OLDMAN_ALARM_ALL_EXCEPTION_KEY = "exception_%s";

    /**
     * system_config names a tenant dictionary group; the entries below name its SMS alarm period,
     * the off-bed alarm period and that alarm's hour window.
     */
    String TENANT_DIC_SYSTEM_CONFIG = "system_config";
    String TENANT_DIC_SYSTEM_CONFIG_SMS_PERIOD = "sms_alarm_period";
    String TENANT_DIC_SYSTEM_CONFIG_SMS_BED_OFF_PERIOD = "sms_alarm_off_bed_period";
    String TENANT_DIC_SYSTEM_CONFIG_SMS_BED_OFF_BEGIN_HOUR = "sms_alarm_off_bed_begin_hour";
    String TENANT_DIC_SYSTEM_CONFIG_SMS_BED_OFF_END_HOUR = "sms_alarm_off_bed_end_hour";



    int COURSE_TASK_BATCH_CREATE_TIME = 1; // 执行时间

    /**
     * Also a %s template, filled the same way as the keys above.
     */
    String OLDMAN_BODY_MOVE = "oldman_body_move_%s";


}
