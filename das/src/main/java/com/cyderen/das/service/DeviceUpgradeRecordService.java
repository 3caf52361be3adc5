/*
 * Keeps device upgrade records and each device's own upgrade status in step. updateUpgrading moves
 * a record and its device to BEGIN. updateFail and updateEndUpgrade then find the record still in
 * BEGIN for a serial number, so they change nothing unless that step ran first. Each change writes
 * sparse objects holding only the id and the changed fields, and covers both tables in one
 * transaction.
 */
package com.cyderen.das.service;

import com.cyderen.common.enums.DeviceUpgradeStatus;
import com.cyderen.common.enums.UpgradeTaskStatus;
import com.cyderen.common.service.BaseService;
import com.cyderen.das.bean.Device;
import com.cyderen.das.bean.DeviceUpgradeRecord;
import com.cyderen.das.mapper.DeviceUpgradeRecordMapper;

import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class DeviceUpgradeRecordService extends BaseService<DeviceUpgradeRecordMapper, DeviceUpgradeRecord> {

    private static final Logger log = LoggerFactory.getLogger(DeviceUpgradeRecordService.class);

    @Autowired
    private DeviceUpgradeRecordMapper deviceUpgradeRecordMapper;

    @Autowired
    private DeviceService deviceService;

    /**
     * Returns the record for the serial number whose task status equals the given value; the
     * state-change methods below always pass BEGIN.
     */
    public DeviceUpgradeRecord selectBySn(String sn, Integer status) {
        return deviceUpgradeRecordMapper.selectBySn(sn, status);
    }

    @Override
    public void updateSelectiveById(DeviceUpgradeRecord entity) {
        deviceUpgradeRecordMapper.updateByPrimaryKeySelective(entity);
    }

    public List<DeviceUpgradeRecord> selectByBatchNo(String batchNo) {
        return deviceUpgradeRecordMapper.selectByBatchNo(batchNo);
    }

    /**
     * 更新升级任务失败，状态改为待升级状态
     *
     * @param deviceSn 设备序列号
     * @param remark   备注
     */
    @Transactional(rollbackFor = Exception.class)
    public void updateFail(String deviceSn, String remark) {
        int queryStatus = UpgradeTaskStatus.BEGIN.getStatus();
        DeviceUpgradeRecord record = selectBySn(deviceSn, queryStatus);
        // Without a BEGIN record the method only logs, so neither record nor device is changed.
        if (record == null) {
            log.error("该设备[{}]不存在升级任务", deviceSn);
            return;
        }

        // 更新升级备注信息
        DeviceUpgradeRecord dbRecord = new DeviceUpgradeRecord();
        dbRecord.setId(record.getId());
        dbRecord.setRemark(remark);
        // The record goes back to WAIT while the device is set to END, so after a failure the two
        // tables hold different statuses.
        dbRecord.setStatus(UpgradeTaskStatus.WAIT.getStatus());
        updateSelectiveById(dbRecord);

        // 增加修改设备状态
        Device device = deviceService.selectBySN(deviceSn);
        if (device == null) {
            log.error("未找到该设备[{}].", deviceSn);
            return;
        }
        Device dbDevice = new Device();
        dbDevice.setId(device.getId());
        dbDevice.setUpgradeStatus(UpgradeTaskStatus.END.getStatus());
        deviceService.updateSelectiveById(dbDevice);
    }

    /**
     * 更新升级记录信息和设备升级状态
     *
     * @param record 升级记录
     */
    @Transactional(rollbackFor = Exception.class)
    public void updateUpgrading(DeviceUpgradeRecord record) {

        // Only the caller's id and deviceSn are read; any other fields on the passed record are
        // ignored.
        DeviceUpgradeRecord dbRecord = new DeviceUpgradeRecord();
        dbRecord.setId(record.getId());
        dbRecord.setStatus(UpgradeTaskStatus.BEGIN.getStatus());
        updateSelectiveById(dbRecord);

        // 增加修改设备状态
        Device device = deviceService.selectBySN(record.getDeviceSn());
        if (device == null) {
            log.error("未找到该设备[{}].", record.getDeviceSn());
            return;
        }
        Device dbDevice = new Device();
        dbDevice.setId(device.getId());
        dbDevice.setUpgradeStatus(UpgradeTaskStatus.BEGIN.getStatus());
        deviceService.updateSelectiveById(dbDevice);

    }

    /**
     * 设备终止升级
     *
     * @param sn 设备序列号
     * @param status  结束升级状态
     */
    @Transactional(rollbackFor = Exception.class)
    public void updateEndUpgrade(String sn, int status) {
        int queryStatus = UpgradeTaskStatus.BEGIN.getStatus();
        DeviceUpgradeRecord record = selectBySn(sn, queryStatus);
        if (record == null) {
            log.error("未找到该设备[{}]对应的升级任务.", sn);
            return;
        }
        // Both lookups must succeed before anything is written; a missing record or device returns
        // after logging.
        Device device = deviceService.selectBySN(sn);
        if (device == null) {
            log.error("未找到该设备[{}].", sn);
            return;
        }

        Device dbDevice = new Device();
        dbDevice.setId(device.getId());
        // 更新升级记录
        DeviceUpgradeRecord dbRecord = new DeviceUpgradeRecord();
        dbRecord.setId(record.getId());
        // 升级成功
        if (status == DeviceUpgradeStatus.END.getStatus()) {
            dbRecord.setStatus(UpgradeTaskStatus.FINISH.getStatus());
            dbDevice.setUpgradeStatus(UpgradeTaskStatus.FINISH.getStatus());
        }
        // 异常终止
        else if (status == DeviceUpgradeStatus.EXCEPTION_END.getStatus()) {
            dbRecord.setStatus(UpgradeTaskStatus.END.getStatus());
            dbDevice.setUpgradeStatus(UpgradeTaskStatus.END.getStatus());
            dbRecord.setRemark("异常终止");
        }
        // 版本号相同，无须升级
        else if (status == DeviceUpgradeStatus.SAME_VERSION_END.getStatus()) {
            dbRecord.setStatus(UpgradeTaskStatus.FINISH.getStatus());
            dbDevice.setUpgradeStatus(UpgradeTaskStatus.FINISH.getStatus());
            dbRecord.setRemark("版本号相同终止");
        }
        dbRecord.setFinishTime(new Date());
        updateSelectiveById(dbRecord);

        // 更新设备
        deviceService.updateSelectiveById(dbDevice);
    }

}
