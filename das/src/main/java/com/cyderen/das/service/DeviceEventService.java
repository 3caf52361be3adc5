/*
 * Persists device events. insert overrides the inherited method and calls this class's own
 * DeviceEventMapper directly; DeviceStatusCheck uses it to record offline events.
 */
package com.cyderen.das.service;

import com.cyderen.common.service.BaseService;
import com.cyderen.das.bean.DeviceEvent;
import com.cyderen.das.mapper.DeviceEventMapper;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DeviceEventService extends BaseService<DeviceEventMapper, DeviceEvent>{
	
	@Autowired
	private DeviceEventMapper deviceEventMapper;

	@Override
	public void insert(DeviceEvent entity) {
		deviceEventMapper.insert(entity);
	}
}
