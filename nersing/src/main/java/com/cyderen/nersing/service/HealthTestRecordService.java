/*
 * Saves a health test record and marks the tested oldman as having a test on record, all in one
 * transaction. Saving checks that the oldman exists and belongs to the caller's tenant; either
 * failure throws, and the record inserted just before is rolled back. It also fetches a record by
 * oldman id.
 */
package com.cyderen.nersing.service;

import com.cyderen.common.exception.InvalidParamException;
import com.cyderen.common.exception.InvalidRequestException;
import com.cyderen.common.service.BaseService;
import com.cyderen.nersing.bean.HealthTestRecord;
import com.cyderen.nersing.bean.Oldman;
import com.cyderen.nersing.mapper.HealthTestRecordMapper;

import java.util.Objects;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class HealthTestRecordService extends BaseService<HealthTestRecordMapper, HealthTestRecord> {
    @Autowired
    private HealthTestRecordMapper healthTestRecordMapper;
    @Autowired
    private OldmanService oldmanService;
    
    /**
     * 保存测试结果
     * @param record
     * @param tenantId
     */
    @Transactional(rollbackFor = Exception.class)
    public void save(HealthTestRecord record, Integer tenantId) {
        // The insert runs before validation. rollbackFor = Exception.class makes either exception
        // below undo it.
        healthTestRecordMapper.insert(record);
        Oldman oldman = oldmanService.selectById(record.getOldmanId());
        if (oldman == null) {
        	throw new InvalidParamException("请选择老者.");
        }
        // Objects.equals treats two nulls as equal and null versus a value as unequal. A record
        // for another tenant's oldman is therefore rejected.
        if (!Objects.equals(oldman.getTenantId(), tenantId)) {
        	throw new InvalidRequestException();
        }
        // The whole loaded oldman goes to the selective update, so its other non-null fields are
        // written back along with the flag.
        oldman.setHasHealthTest(true);
        oldmanService.updateSelectiveById(oldman);
    }

	public HealthTestRecord selectByOldmanId(Long oldmanId) {
		return healthTestRecordMapper.selectByOldmanId(oldmanId);
	}
    
    
}
