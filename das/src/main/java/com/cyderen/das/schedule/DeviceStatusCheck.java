/*
 * Reconciles the stored online status of devices with their heartbeat entries in Redis, and times
 * out upgrades that have stalled. statusCheck loads every device currently marked online and looks
 * up each one's heartbeat key. When the key is gone it logs an offline event and marks the device
 * offline; when the key is present it writes the online status again. Separately, a device whose
 * upgrade is in the BEGIN state but has no upgrade key in Redis gets its upgrade record failed.
 * Each device ends with one selective update carrying only its id and new status.
 */
package com.cyderen.das.schedule;

import com.cyderen.common.cache.IRedisService;
import com.cyderen.common.enums.UpgradeTaskStatus;
import com.cyderen.das.bean.Device;
import com.cyderen.das.bean.DeviceEvent;
import com.cyderen.das.enums.DeviceOnLineStatus;
import com.cyderen.das.enums.EventDeviceType;
import com.cyderen.das.enums.EventType;
import com.cyderen.das.service.DeviceEventService;
import com.cyderen.das.service.DeviceService;
import com.cyderen.das.service.DeviceUpgradeRecordService;

import java.util.Date;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class DeviceStatusCheck {

	@Autowired
	private DeviceService deviceService;
	@Autowired
	private IRedisService redisService;
	@Autowired
	private DeviceEventService deviceEventService;
	@Autowired
	private DeviceUpgradeRecordService devcieUpgradeRecordService;

	public void statusCheck() {
		// Only devices already online are checked, so a device that was marked offline is never
		// set back to online by this method.
		List<Device> devices = this.deviceService
				.selectByStatus(DeviceOnLineStatus.ON_LINE.getStatus());
		if (CollectionUtils.isEmpty(devices)) {
			return;
		}
		devices.forEach(device -> {
			Device dbDevice = new Device();
			// Example: serial AB12 gives the key org_device_heartbeat_AB12, and an empty or
			// missing value counts as no heartbeat.
			String key = String.format("org_device_heartbeat_%s", device.getSerialNumber());
			if (StringUtils.isEmpty(this.redisService.get(key))) {
				DeviceEvent deviceEvent = new DeviceEvent();
				deviceEvent.setDeviceId(device.getId().longValue());
				deviceEvent.setDeviceName(device.getName());
				deviceEvent.setEventTime(new Date());
				deviceEvent.setEventType(EventType.NORMAL.getType());
				deviceEvent.setTenantId(device.getTenantId());
				deviceEvent.setDeviceType(EventDeviceType.DEVICE.getType());
				deviceEvent.setContent(String.format("设备[%s]下线了", device.getSerialNumber()));
				// The event is inserted before the status update, so if this insert throws, the
				// update below is not reached and the device keeps its current status.
				this.deviceEventService.insert(deviceEvent);
				dbDevice.setId(device.getId());
				dbDevice.setStatus(DeviceOnLineStatus.OFF_LINE.getStatus());
			} else {
				dbDevice.setId(device.getId());
				dbDevice.setStatus(DeviceOnLineStatus.ON_LINE.getStatus());
			}
			// The upgrade timeout is checked for every online device, whether or not its heartbeat
			// was found.
			if ((device.getUpgradeStatus() != null)
					&& (device.getUpgradeStatus().intValue() == UpgradeTaskStatus.BEGIN.getStatus())) {
				String deviceVersionStr = this.redisService
						.get(new StringBuilder("dev_upgrade_").append(device.getSerialNumber())
								.toString());
				if (StringUtils.isEmpty(deviceVersionStr)) {
					this.devcieUpgradeRecordService.updateFail(device.getSerialNumber(), "升级任务超时");
				}
			}
			this.deviceService.updateSelectiveById(dbDevice);
		});
	}
}
