/*
 * Reads an oldman by primary key through the shared cache.
 */
package com.cyderen.das.service;

import com.cyderen.common.service.BaseService;
import com.cyderen.das.bean.Oldman;
import com.cyderen.das.mapper.OldmanMapper;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Service;

/**
 * 被照顾者信息
 */
@Service
public class OldmanService extends BaseService<OldmanMapper, Oldman> {

	@Autowired
	private OldmanMapper oldmanMapper;

	/**
	 * Cached in saasCache under oldman_ plus the id, so later row changes are not seen here until
	 * that entry is evicted.
	 */
	@Cacheable(key = "'oldman_'+#oldmanId", value = "saasCache")
	public Oldman selectById(Long oldmanId) {
	    return oldmanMapper.selectByPrimaryKey(oldmanId);
    }

}
