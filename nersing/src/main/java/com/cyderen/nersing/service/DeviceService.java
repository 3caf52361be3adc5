/*
 * Device persistence with lookups by MAC and by serial number. It also has an insert-or-update
 * keyed on serial number, which either inserts a new device or reassigns an existing one's oldman
 * and tenant.
 */
package com.cyderen.nersing.service;

import com.cyderen.common.service.BaseService;
import com.cyderen.nersing.bean.Device;
import com.cyderen.nersing.mapper.DeviceMapper;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DeviceService extends BaseService<DeviceMapper, Device> {

	@Autowired
	private DeviceMapper deviceMapper;

	public Device selectByMac(String mac) {
		return deviceMapper.selectByMac(mac);
	}

	public Device selectBySN(String sn) {
		return deviceMapper.selectBySN(sn);
	}

	/**
	 * Overrides the base update to call the mapper's selective update directly.
	 */
	@Override
	public void updateSelectiveById(Device entity) {
		deviceMapper.updateByPrimaryKeySelective(entity);
	}

	public List<Device> list(Device query) {
		return deviceMapper.list(query);
	}

	/**
	 * 新增或更新
	 * 
	 * @param device
	 */
	public void insertOrUpdate(Device device) {
		// Serial number is the only match key. When a row already exists, only oldmanId and
		// tenantId from the incoming device are applied and its other fields are ignored.
		Device dbDevice = selectBySN(device.getSerialNumber());
		if (dbDevice == null) {
			super.insert(device);
		} else {
			// A fresh Device holding just id, oldmanId and tenantId, so the selective update
			// writes only those columns. The super call runs the BaseService update, not the
			// override above.
			Device updateDevice = new Device();
			updateDevice.setId(dbDevice.getId());
			updateDevice.setOldmanId(device.getOldmanId());
			updateDevice.setTenantId(device.getTenantId());
			super.updateSelectiveById(updateDevice);
		}
	}

}
