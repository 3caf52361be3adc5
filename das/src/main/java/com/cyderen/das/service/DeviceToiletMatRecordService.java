/*
 * Spring service that persists toilet mat records through its mapper: full-row updates by primary
 * key, inserts, and a lookup of the record tied to an oldmanId.
 */
package com.cyderen.das.service;

import com.cyderen.common.service.BaseService;
import com.cyderen.das.bean.DeviceToiletMatRecord;
import com.cyderen.das.mapper.DeviceToiletMatRecordMapper;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DeviceToiletMatRecordService extends BaseService<DeviceToiletMatRecordMapper, DeviceToiletMatRecord> {

	@Autowired
	private DeviceToiletMatRecordMapper deviceToiletMatRecordMapper;

	@Override
	public void updateById(DeviceToiletMatRecord entity) {
		deviceToiletMatRecordMapper.updateByPrimaryKey(entity);
	}
	
	@Override
	public void insert(DeviceToiletMatRecord entity) {
		deviceToiletMatRecordMapper.insert(entity);
	}

	/**
	 * Returns whatever single record the mapper's selectOldRecord query yields for the given
	 * oldmanId.
	 */
	public DeviceToiletMatRecord selectOldRecord(Long oldmanId) {
		return deviceToiletMatRecordMapper.selectOldRecord(oldmanId);
	}
}
