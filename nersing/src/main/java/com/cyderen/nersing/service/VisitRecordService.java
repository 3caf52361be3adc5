/*
 * Manages visit records for elderly residents. Both public methods first call invalid to check
 * that the resident exists and belongs to the given tenant. listByOldmanId then pages through that
 * resident's records, and add copies the resident's name onto the new record before inserting it.
 */
package com.cyderen.nersing.service;

import com.cyderen.common.exception.InvalidRequestException;
import com.cyderen.common.service.BaseService;
import com.cyderen.nersing.bean.Oldman;
import com.cyderen.nersing.bean.VisitRecord;
import com.cyderen.nersing.mapper.OldmanMapper;
import com.cyderen.nersing.mapper.VisitRecordMapper;
import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;

import java.util.Objects;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class VisitRecordService extends BaseService<VisitRecordMapper, VisitRecord> {
	
	@Autowired
	private OldmanMapper oldmanMapper;
	
    @Autowired
    private VisitRecordMapper visitRecordMapper;

    public Page<VisitRecord> listByOldmanId(Integer tenantId, Long oldmanId, Integer pageNo, int size) {
    	// 合法性验证
    	invalid(tenantId, oldmanId);
    	
    	// PageHelper pages only the next query on this thread, so it is started after the
    	// validation query in invalid and right before the listing query.
    	PageHelper.startPage(pageNo, size); // 分页
    	return visitRecordMapper.listByOldmanId(oldmanId);
    }
    
	public void add(Integer tenantId, VisitRecord visitRecord) {
		Oldman oldman = invalid(tenantId, visitRecord.getOldmanId());
		
		// Copies the resident's name onto the record so it is stored with the visit.
		visitRecord.setOldmanName(oldman.getName());
		
		super.insert(visitRecord);
	}

	/**
	 * Throws InvalidRequestException when no resident has this id or its tenant differs;
	 * Objects.equals makes a null tenantId match only a null tenant.
	 */
	private Oldman invalid(Integer tenantId, Long oldmanId) {
		Oldman oldman = oldmanMapper.selectByPrimaryKey(oldmanId);
		if(oldman == null || !Objects.equals(tenantId, oldman.getTenantId())) {
			throw new InvalidRequestException();
		}
		return oldman;
	}

}
