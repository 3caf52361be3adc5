/*
 * Feign client for per-tenant health assessment: one survey per tenant, assessment records per
 * resident, and a paged list of all records for the tenant. Every path starts with the tenant id,
 * so one client serves any tenant. Adding a survey and saving a record send JSON bodies and return
 * nothing, so a caller learns of a failed reply only through the FeignException that Feign's
 * default error handling throws.
 */
package com.cyderen.saas.remote.org;

import com.cyderen.common.data.TableResultResponse;
import com.cyderen.saas.remote.org.dto.HealthTestRecord;
import com.cyderen.saas.remote.org.dto.HealthTestRecordVO;
import com.cyderen.saas.remote.org.dto.SurveyDTO;

import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The paged record list sends the page number under the query name pageNo, not page as the other
 * clients do; the Java parameter name has no effect on the query string.
 */
@Service
@FeignClient(name = "aak-core-service")
@RequestMapping(value = "/org/{tenantId}/healthtest")
public interface HealthTestRemote {
	
	/**
	 * 添加问卷
	 * @param surveyDTO
	 */
	@PostMapping("/survey/add")
	@ApiOperation(value = "添加问卷")
	void add(@PathVariable("tenantId") Integer tenantId, @RequestBody SurveyDTO surveyDTO);
	
	/**
	 * 获得机构对应的问卷信息
	 * @param tenantId
	 * @return
	 */
	@ApiOperation(value = "获取该机构的问卷")
	@GetMapping(value = "/survey")
	SurveyDTO getByTenantId(@PathVariable("tenantId") Integer tenantId);
	
	/**
	 * 获取老者的测评记录：1. 机构ID 老人ID
	 * @param oldmanId 老人ID
	 * @return
	 */
	@ApiOperation(value = "获取该老者的评测记录")
	@GetMapping("/{oldmanId}/record")
	HealthTestRecord getRecordByOldmanId(@PathVariable("tenantId") Integer tenantId, @PathVariable("oldmanId") Long oldmanId);
	
	
	/**
	 * 保存健康测评记录
	 * @param healthTestRecord
	 */
	@ApiOperation(value = "保存健康测评记录")
	@PostMapping(value = "/record/add")
	void save(@PathVariable("tenantId") Integer tenantId, @RequestBody HealthTestRecord healthTestRecord);
	
	/**
	 * 获取某个机构的评测记录
	 * @param tenantId
	 * @param page
	 * @param pageSize
	 * @return
	 */
	@ApiOperation(value = "获取某个机构的评测记录")
	@GetMapping(value = "/records")
	TableResultResponse<HealthTestRecordVO> getRecordByTenantId(@PathVariable("tenantId") Integer tenantId, @RequestParam("pageNo") Integer page,
			@RequestParam("pageSize") Integer pageSize);

}
