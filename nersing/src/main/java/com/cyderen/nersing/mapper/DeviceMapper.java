/*
 * Finds a single Device by MAC or serial number, and lists devices using a Device instance as the
 * filter object.
 */
package com.cyderen.nersing.mapper;

import com.cyderen.common.util.Mapper;
import com.cyderen.nersing.bean.Device;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface DeviceMapper extends Mapper<Device>{

	public Device selectByMac(@Param("mac")String mac);
	public Device selectBySN(@Param("sn")String sn);
	public List<Device> list(Device device);
}
