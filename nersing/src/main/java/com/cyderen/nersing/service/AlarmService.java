/*
 * Alarm queries and confirmation, built on BaseService for Alarm rows. Confirming an alarm first
 * writes the handling fields to the database. It then publishes those fields as JSON on the
 * tenant's MQTT alarm topic, so subscribers learn of the change.
 */
package com.cyderen.nersing.service;

import com.alibaba.fastjson.JSONObject;
import com.cyderen.common.enums.AlarmHandleStatus;
import com.cyderen.common.service.BaseService;
import com.cyderen.nersing.bean.Alarm;
import com.cyderen.nersing.mapper.AlarmMapper;
import com.cyderen.nersing.mqtt.MqttPushClient;

import java.util.Date;
import java.util.List;

import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AlarmService extends BaseService<AlarmMapper, Alarm> {
	@Autowired
	private AlarmMapper alarmMapper;
	@Autowired
	private MqttPushClient mqttPushClient;

	public List<Alarm> selectByTenantId(Integer tenantId, Integer status, Long timestamp) {
		return alarmMapper.selectByTenantId(tenantId, status, timestamp);
	}
	
	/**
	 * 确认报警信息
	 */
	public void confirm(Long id, String employeeName, Integer tenantId) {
		// Only the id and handling fields are set, so the selective update leaves other columns
		// untouched and the pushed JSON carries only these fields.
		Alarm alarm = new Alarm();
		alarm.setId(id);
		alarm.setHandled(AlarmHandleStatus.HANDLE.getStatus());
		alarm.setHandledTime(new Date());
		alarm.setHandler(employeeName);
		alarmMapper.updateByPrimaryKeySelective(alarm);
		// 通过MQTT推送到租户的报警主题
		MqttMessage message = new MqttMessage();
		message.setPayload(JSONObject.toJSONString(alarm).getBytes());
		// One topic per tenant: tenantId 7 gives "alarms/7", and a null tenantId gives
		// "alarms/null".
		String topic = String.format("alarms/%s", tenantId);
		mqttPushClient.publish(topic, message);
	}

    public List<Alarm> selectLast(Integer tenantId, Integer size) {
    		return alarmMapper.selectLast(tenantId, size);
    }



}
