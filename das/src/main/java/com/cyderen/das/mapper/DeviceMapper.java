/*
 * Device mapper adding lookups by MAC, by serial number and by receive status.
 */
package com.cyderen.das.mapper;

import com.cyderen.common.util.Mapper;
import com.cyderen.das.bean.Device;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * The single-result lookups make MyBatis throw if a MAC or serial number matches several rows.
 */
public interface DeviceMapper extends Mapper<Device> {

    /***
     * 根据MAC地址查找设备
     */
    Device selectByMac(@Param("mac") String mac);

    /**
     * 根据序列号查找设备
     */
    Device selectBySN(@Param("sn") String sn);

    /**
     * 根据设备接收状态查找设备
     */
    List<Device> selectByStatus(@Param("status") int status);
}
