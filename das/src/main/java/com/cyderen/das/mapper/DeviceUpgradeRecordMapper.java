/*
 * Tracks device upgrade records: a batch insert per request, a lookup by serial number and status,
 * and a listing per batch number.
 */
package com.cyderen.das.mapper;

import com.cyderen.common.util.Mapper;
import com.cyderen.das.bean.DeviceUpgradeRecord;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * selectBySn returns a single row, so duplicate matches make MyBatis throw.
 */
public interface DeviceUpgradeRecordMapper extends Mapper<DeviceUpgradeRecord> {

    /**
     * 插入批量升级操作
     */
    void insertBatch(List<DeviceUpgradeRecord> records);

    /**
     * 根据设备序列号和状态查询升级操作
     */
    DeviceUpgradeRecord selectBySn(@Param("sn") String sn,@Param("status") Integer status);

    /**
     * 查看本批次中版本没有更新的设备
     */
    List<DeviceUpgradeRecord> selectByBatchNo(@Param("batchNo") String batchNo);

}
