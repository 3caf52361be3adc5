/*
 * Loads tenants through a Redis read-through cache. A tenant is read as JSON under key tenant_
 * plus its id, and on a miss it is fetched from the database and stored for sessionTimeout.
 */
package com.cyderen.nersing.service;

import com.alibaba.fastjson.JSONObject;
import com.cyderen.common.cache.IRedisService;
import com.cyderen.common.service.BaseService;
import com.cyderen.nersing.bean.Tenant;
import com.cyderen.nersing.mapper.TenantMapper;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class TenantService extends BaseService<TenantMapper, Tenant> {

	/**
	 * The initializer 24 × 60 × 60 = 86,400 is replaced by the session.timeout property when
	 * Spring injects it.
	 */
	@Value("${session.timeout}")
	private long sessionTimeout = 24 * 60 * 60L;
	
	@Autowired
	private IRedisService redisService;
	
	/**
	 * synchronized serializes calls on this bean, so a second caller after a miss finds the value
	 * the first one cached.
	 */
	public synchronized Tenant loadById(Integer tenantId) {
		String key = new StringBuilder("tenant_").append(tenantId).toString();
		
	    String tenantStr = redisService.get(key);
	    if(StringUtils.isNotEmpty(tenantStr)) {
	    	return JSONObject.parseObject(tenantStr, Tenant.class);
	    }
	    
	    Tenant tenant = super.selectById(tenantId);
	    redisService.set(key, JSONObject.toJSONString(tenant), sessionTimeout);
	    
	    return tenant;
	}

}
