/*
 * Toilet-mat record mapper adding selectOldRecord, which returns one record per oldmanId; several
 * matching rows make MyBatis throw.
 */
package com.cyderen.das.mapper;

import com.cyderen.common.util.Mapper;
import com.cyderen.das.bean.DeviceToiletMatRecord;

import org.apache.ibatis.annotations.Param;

public interface DeviceToiletMatRecordMapper extends Mapper<DeviceToiletMatRecord> {

    DeviceToiletMatRecord selectOldRecord(@Param("oldmanId")Long oldmanId);
}
