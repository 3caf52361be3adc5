/*
 * Turns bed status reports into per-person occupancy events. handle parses the frame, drops status
 * 0, finds the device by SN and passes the status to bedOnOff, which DevBodySignHandler also
 * calls. bedOnOff keeps the current open event in Redis under a key per oldman and device type,
 * and reads it from the database when the cache is empty. A repeated status only extends that
 * event. A changed status closes it in the database and opens a new one through newEvent.
 */
package com.cyderen.das.socket.handler;

import com.alibaba.fastjson.JSONObject;
import com.cyderen.common.cache.IRedisService;
import com.cyderen.common.enums.DeviceType;
import com.cyderen.das.alarm.AlarmCollector;
import com.cyderen.das.bean.Device;
import com.cyderen.das.bean.OldmanEvent;
import com.cyderen.das.mapper.OldmanEventMapper;
import com.cyderen.das.service.DeviceService;
import com.cyderen.das.socket.parser.DevBedStatusParser;
import com.cyderen.das.socket.request.DevBedStatusRequest;
import com.cyderen.das.socket.server.IntelligentMattressProtocol;
import com.cyderen.das.util.SpringContextUtil;

import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DevBedStatusHandler implements RequestHandler {

    private static final Logger log = LoggerFactory.getLogger(DevBedStatusHandler.class);

    @Override
    public void handle(IntelligentMattressProtocol protocol) {
        DeviceService deviceService = SpringContextUtil.getBean(DeviceService.class);

        DevBedStatusParser parser = new DevBedStatusParser();
        DevBedStatusRequest request = parser.parse(protocol);

        //状态为0时不处理
        if (request.getStatus() == 0) {
            return;
        }

        Device device = deviceService.selectBySN(request.getSn());
        log.debug("device:{}", JSONObject.toJSONString(device));
        if (device == null) {
            return;
        }
        //event时间逻辑开始
        Byte newStatus = request.getStatus();
        bedOnOff(newStatus, device);

    }

    //判断状态表中是否有东西
    public static void bedOnOff(byte newStatus, Device device) {
        if (newStatus == 0) {
            return;
        }
        if (device.getType() == DeviceType.BUCKLE.getType()) {
            return;
        }

        IRedisService redisService = SpringContextUtil.getBean(IRedisService.class);
        OldmanEventMapper oldmanEventMapper = SpringContextUtil.getBean(OldmanEventMapper.class);
        DeviceService deviceService = SpringContextUtil.getBean(DeviceService.class);

        Integer newEventType = Integer.valueOf(newStatus);
        String statusKey = String.format("oldman_bed_status_%s_%s", device.getOldmanId(), device.getType());
        String oldStatusString = redisService.get(statusKey);
        log.debug("oldStatusString:{}", oldStatusString);

        OldmanEvent oldEvent = null;
        if (StringUtils.isEmpty(oldStatusString)) {
            oldEvent = oldmanEventMapper.selectLastUnFinishedEvent(device.getOldmanId(), device.getType());
        } else {
            oldEvent = JSONObject.parseObject(oldStatusString, OldmanEvent.class);
            oldEvent.setTenantId(device.getTenantId());
        }
        if (null == oldEvent) {
            newEvent(oldmanEventMapper, redisService, deviceService, statusKey, device, newEventType);
        } else {
            // When the status matches the open event, its duration runs in seconds from its start:
            // started 10:00:00 and now 10:05:30 gives 330. That duration is written only to the
            // cache, which is refreshed for 86400 seconds, and the event goes to AlarmCollector.
            // The database row is not updated in this branch.
            if (oldEvent.getEventType().intValue() == newEventType) {
                Date now = new Date();
                oldEvent.setDuration((now.getTime() - oldEvent.getEventTime().getTime()) / 1000);
                redisService.set(statusKey, JSONObject.toJSONString(oldEvent), 86400L);
                oldEvent.setDeviceType(device.getType());
                AlarmCollector.add(oldEvent);
            } else {
                // When the status has changed, an event carrying only the old id and its final
                // duration is written with the selective update, which closes the old row before a
                // new event starts.
                OldmanEvent dbEvent = new OldmanEvent();
                dbEvent.setId(oldEvent.getId());
                dbEvent.setDuration((new Date().getTime() - oldEvent.getEventTime().getTime()) / 1000);
                oldmanEventMapper.updateByPrimaryKeySelective(dbEvent);
                newEvent(oldmanEventMapper, redisService, deviceService, statusKey, device, newEventType);
            }
        }
    }


    /**
     * Inserts an event stamped now and sets the device's usingStatus to the event type. It caches
     * the event for one day so the next report finds it without a database query.
     */
    private static OldmanEvent newEvent(OldmanEventMapper oldmanEventMapper, IRedisService redisService
            , DeviceService deviceService, String statusKey, Device device, Integer eventType) {

        OldmanEvent event = new OldmanEvent();
        event.setOldmanId(device.getOldmanId());
        event.setEventTime(new Date());
        event.setEventType(eventType);
        event.setTenantId(device.getTenantId());
        log.debug("device_type:{}", device.getType());
        event.setDeviceType(device.getType());
        oldmanEventMapper.insert(event);

        Device newDevice = new Device();
        newDevice.setId(device.getId());
        newDevice.setUsingStatus(eventType);
        deviceService.updateSelectiveById(newDevice);

        redisService.set(statusKey, JSONObject.toJSONString(event), 86400L);
        return event;
    }

}
