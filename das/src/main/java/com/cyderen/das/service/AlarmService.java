/*
 * Stores alarms while suppressing repeats: for each elder and alarm type, only one row is inserted
 * while a Redis marker for that pair exists. add reads the marker through getAlarmCache, writes it
 * through cache, and inserts through the mapper only when no marker was found.
 */
package com.cyderen.das.service;

import com.alibaba.fastjson.JSONObject;
import com.cyderen.common.cache.IRedisService;
import com.cyderen.common.service.BaseService;
import com.cyderen.common.util.StringUtils;
import com.cyderen.das.bean.Alarm;
import com.cyderen.das.mapper.AlarmMapper;

import java.math.BigDecimal;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AlarmService extends BaseService<AlarmMapper, Alarm> {

    private final static Logger log = LoggerFactory.getLogger(AlarmService.class);

    
    static Integer SMS_CODE_EXPIRE = 5*60;//5分钟
    static Long ALARM_SEND_PERIOD = 60L;//1分钟
    static String ERROR_TO_ALARM_OLDMAN_KEY = "error_to_alarm_oldman_key";
    
    @Autowired
    private AlarmMapper alarmMapper;
    
    @Autowired
    private IRedisService redisService;
    
    @Autowired
    private OldmanService oldmanService;
    
    @Autowired
    private UserService userService;
    
    @Autowired
    private AlarmSmsService alarmSmsSevice;
    
    @Autowired
    private TenantConfigService tenantConfigService;
    
    public static void main(String[] args) {
        String distance ="5.01";
        BigDecimal b = new BigDecimal(distance);
        System.out.println(b.floatValue());
    }
    /**
     * 缓存有效期（1小时）内，同类型告警只添加一条
     */
    public boolean add(Alarm alarm) {
        // Example: oldman 12 and alarm type 3 give recent_alarm_12_3.
        String lxAlarmKey = String.format("recent_alarm_%s_%s", alarm.getOldmanId(),alarm.getAlarmType());
        Alarm cacheAlarm =getAlarmCache(lxAlarmKey);
        if(cacheAlarm != null){
            // A repeat only refreshes the cached alarm time and restarts the one-hour expiry.
            // Alarms that keep recurring within each hour therefore stay suppressed and are not
            // inserted again.
            cacheAlarm.setAlarmTime(alarm.getAlarmTime());
            cache(lxAlarmKey, JSONObject.toJSONString(cacheAlarm), 3600L);
            return false;
        }else{
            // The marker is written before the insert and deleted if the insert throws, so a
            // failed insert does not block the next alarm of this type for an hour. The exception
            // is then rethrown to the caller.
            cache(lxAlarmKey, JSONObject.toJSONString(alarm), 3600L);
            try {
                alarmMapper.insert(alarm);
            }catch(Exception e) {
                redisService.del(lxAlarmKey);
                log.error("插入告警失败，清除缓存[{}]",lxAlarmKey);
                throw e;
            }
            return true;
        }
    
    }

    private Alarm getAlarmCache(String lxAlarmKey) {
        String alarmString =  redisService.get(lxAlarmKey);
       // add treats a null result as meaning no recent alarm.
       Alarm cacheAlarm = JSONObject.parseObject(alarmString, Alarm.class);
       return cacheAlarm;
    }

    private Long get(String key) {
        String countString =  redisService.get(key);
        // Returns the stored count plus one without writing it back: "5" gives 6, and a missing
        // key gives 1.
        Long count = StringUtils.isNotEmpty(countString) ? Long.parseLong(countString):0L;
        count += 1L;
        return count;
    }

    private void cache(String key,String count, long expire) {
        redisService.set(key, count, expire);
    }
    
    
}
