/*
 * Writes mattress records to the database and keeps two values per elder in Redis: the latest
 * record as JSON (20 seconds) and the time of the last body movement (one day, so the time without
 * turning over can grow past the alarm rule).
 */
package com.cyderen.das.service;

import com.alibaba.fastjson.JSONObject;
import com.cyderen.common.cache.IRedisService;
import com.cyderen.common.service.BaseService;
import com.cyderen.common.util.StringUtils;
import com.cyderen.das.bean.DeviceMattressRecord;
import com.cyderen.das.mapper.DeviceMattressRecordMapper;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DeviceMattressRecordService
		extends BaseService<DeviceMattressRecordMapper, DeviceMattressRecord> {

	@Autowired
	private DeviceMattressRecordMapper mapper;

	@Autowired
	private IRedisService redisService;


	@Override
	public void insert(DeviceMattressRecord entity) {
		mapper.insert(entity);
	}

	/**
	 * 缓存老人最近一条床垫记录（20秒）
	 */
	public void cache(Long oldmanId, DeviceMattressRecord record) {
		this.redisService.set(new StringBuilder("deviceByOldman_").append(oldmanId).toString(),
				JSONObject.toJSONString(record), 20L);
	}

	/**
	 * 记录上一条体动记录时间
	 */
	public void cacheBodyMove(Long oldmanId, Date now) {
		// Stores whole seconds since the epoch and drops the milliseconds, so 5999 ms is stored as
		// 5.
		this.redisService.set(String.format("oldman_body_move_%s", oldmanId),
				Long.toString(now.getTime() / 1000L), 24 * 3600L);
	}

	public Long getLastBodyMoveTime(Long oldmanId) {
		String moveTime = this.redisService.get(String.format("oldman_body_move_%s", oldmanId));
		// Null means no movement was cached within the expiry, or none was ever recorded.
		if (StringUtils.isEmpty(moveTime)) {
			return null;
		}
		return Long.parseLong(moveTime);
	}

}
