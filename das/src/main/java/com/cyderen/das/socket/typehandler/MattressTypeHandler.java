/*
 * Stores each body-sign reading from a mattress and feeds it into the alarm and sleep logic. It
 * finds the device by serial number, saves a DeviceMattressRecord, and then either caches the time
 * of body movement or, when there is none, queues a WfsBean alarm if a last movement time is
 * cached. It then runs sleep analysis and caches the record. Separate heart rate and breath rate
 * rows are written only when validate passes and the device has an oldman id.
 */
package com.cyderen.das.socket.typehandler;

import com.cyderen.common.exception.InvalidRequestException;
import com.cyderen.common.util.DateUtil;
import com.cyderen.das.alarm.AlarmCollector;
import com.cyderen.das.bean.Device;
import com.cyderen.das.bean.DeviceMattressRecord;
import com.cyderen.das.bean.IotBreathRate;
import com.cyderen.das.bean.IotHeartRate;
import com.cyderen.das.bean.WfsBean;
import com.cyderen.das.enums.MotionStatus;
import com.cyderen.das.service.DeviceMattressRecordService;
import com.cyderen.das.service.DeviceService;
import com.cyderen.das.service.IotBreathRateService;
import com.cyderen.das.service.IotHeartRateService;
import com.cyderen.das.sleep.SleepAnalyzer;
import com.cyderen.das.socket.dll.CalProcessProxy;
import com.cyderen.das.socket.request.DevBodySignRequest;
import com.cyderen.das.util.SpringContextUtil;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MattressTypeHandler  implements TypeHandler{

    private static final Logger log = LoggerFactory.getLogger(MattressTypeHandler.class);

    @Override
    public void  handle(DevBodySignRequest request) {
        DeviceService deviceService = SpringContextUtil.getBean(DeviceService.class);
        DeviceMattressRecordService deviceMattressRecordService = SpringContextUtil.getBean(DeviceMattressRecordService.class);
        IotHeartRateService heartRateService = SpringContextUtil.getBean(IotHeartRateService.class);
        IotBreathRateService breathRateService = SpringContextUtil.getBean(IotBreathRateService.class);
        SleepAnalyzer sleepAnalyzer = SpringContextUtil.getBean(SleepAnalyzer.class);

        Device device = deviceService.selectBySN(request.getSn());
        if (device == null) {
            // An unknown serial stops all processing, so no record, alarm or sleep update is made.
            throw new InvalidRequestException();
        }
        DeviceMattressRecord record = new DeviceMattressRecord();
        record.setBreathRate(request.getBreathRate().intValue());
        // The request time is in seconds and Date needs milliseconds, so 1000 becomes 1000000 ms.
        record.setCreateTime(new Date(request.getTime() * 1000L));
        record.setMotion(request.getMotion());
        record.setNumber(request.getNumber().intValue());
        log.debug("Body Sign:heartRateCal[{}],heartRate[{}]", request.getHeartRateCal(), request.getHeartRate());
        // The stored heart rate is the value calculated from the calibration value and the raw
        // rate, while validate checks the raw request rate.
        record.setHeartRate(CalProcessProxy.calData(request.getHeartRateCal(), request.getHeartRate()));
        record.setDeviceId(device.getId());
        // The record is saved and later cached before validation, so readings that are rejected
        // still appear here.
        deviceMattressRecordService.insert(record);

       	//无体动时检查上次体动时间
    	Long oldmanId = device.getOldmanId();
    	if(MotionStatus.isBodyMove(request.getMotion())) {	//体动，则缓存体动时间
        	deviceMattressRecordService.cacheBodyMove(device.getOldmanId(), DateUtil.now());
    	} else {
    		// The device's oldman id goes to the cache lookups on both sides of this branch even
    		// when it is null.
    		Long timestamp = deviceMattressRecordService.getLastBodyMoveTime(oldmanId);
    		if(timestamp != null) {
            	WfsBean wfs = new WfsBean(oldmanId, timestamp);
            	wfs.setDeviceType(device.getType());
            	wfs.setTenantId(device.getTenantId());
            	AlarmCollector.add(wfs);
    		}
    	}
    	
        // 计算睡眠情况
        sleepAnalyzer.analysis(device.getOldmanId(), request);
        
        // Caching happens after sleep analysis, so the analyzer runs before this record is in the
        // cache.
        deviceMattressRecordService.cache(device.getOldmanId(), record);

        if (!validate(request)) {
            return;
        }

        Integer tenantId = device.getTenantId();

        // Rates of 0 or below are skipped, and devices with no oldman id get no rate rows.
        if (device.getOldmanId() != null) {
            //保存心率数据
            if (record.getHeartRate() > 0) {
                IotHeartRate heartRate = new IotHeartRate(device.getOldmanId(), record.getHeartRate(), record.getCreateTime());
                heartRate.setTenantId(tenantId);
                heartRate.setDeviceType(device.getType());
                heartRateService.insert(heartRate);
            }
            //保存呼吸数据
            if (record.getBreathRate() > 0) {
                IotBreathRate breathRate = new IotBreathRate(device.getOldmanId(), record.getBreathRate(), record.getCreateTime());
                breathRate.setTenantId(tenantId);
                breathRate.setDeviceType(device.getType());
                breathRateService.insert(breathRate);
            }
        }
    }

  
    /**
     * Rejects readings that shouldn't become heart rate or breath rate rows, and has no effect on
     * the record already stored.
     */
    private boolean  validate(DevBodySignRequest request){
        //未检测到呼吸或心率异常
        if((request.getBreathRate() & 0xFF) == 0XFF ||(request.getHeartRate()&0xFF) == 0XFF){
            return false;
        }
        //体动状态超出范围
        if(request.getMotion() > 2){
            // Any motion value above 2 counts as out of range for this handler.
            return false;
        }

        //体征识别中或体征微弱,但脉率呼吸异常
        if((request.getMotion() == MotionStatus.SIGN_STUDY.getStatus() || request.getMotion() == MotionStatus.SIGN_WEAK.getStatus()) &&
                (request.getHeartRate() > 120 || request.getBreathRate() > 30 || request.getHeartRate() < 30 || request.getBreathRate() < 8 )){
            // For example, SIGN_WEAK with a heart rate of 25 fails the lower bound of 30, so no
            // rate rows are written, though the record and caches are already updated.
            return false;
        }
        return true;
    }
}
