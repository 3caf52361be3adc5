/*
 * Persists hand ring records. insert overrides the inherited method and writes each record through
 * this class's own DeviceHandRingRecordMapper, with no extra checks or caching.
 */
package com.cyderen.das.service;

import com.cyderen.common.service.BaseService;
import com.cyderen.das.bean.DeviceHandRingRecord;
import com.cyderen.das.mapper.DeviceHandRingRecordMapper;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DeviceHandRingRecordService
		extends BaseService<DeviceHandRingRecordMapper, DeviceHandRingRecord> {

	@Autowired
	private DeviceHandRingRecordMapper deviceHandRingRecordMapper;

	@Override
	public void insert(DeviceHandRingRecord entity) {
		deviceHandRingRecordMapper.insert(entity);
	}
}
