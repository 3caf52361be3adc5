/*
 * Declares an OpenFeign client for the oldman endpoints of the aak-core-service, under /oldmans.
 * It offers a paged search across all tenants and a detail lookup by id.
 */
package com.cyderen.admin.remote.saas.oldman;

import com.cyderen.admin.bean.OldmanItem;
import com.cyderen.admin.dto.OldmanDetail;
import com.cyderen.common.data.TableResultResponse;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

@Service
@FeignClient(name = "aak-core-service", path = "/oldmans")
public interface OldmanRemote {

	/**
	 * Every parameter here is required by default, unlike the optional filters in the other
	 * clients. Dates are sent as strings, and the result is a page of OldmanItem rows.
	 */
	@GetMapping("/tenants")
	TableResultResponse<OldmanItem> selectAllTenantOldmen(
			@RequestParam(name = "nersingType") Long nersingType,
			@RequestParam(name = "signType") Short signType,
			@RequestParam(value = "tenantName") String tenantName,
			@RequestParam(value = "name") String name, 
			@RequestParam(value = "idNo") String idNo, 
			@RequestParam(value = "phone") String phone,
			@RequestParam(value = "firstFamilyPhone") String firstFamilyPhone, 
			@RequestParam(value = "beginDate") String beginDate,
			@RequestParam(value = "endDate") String endDate, 
			@RequestParam(value = "page") Integer page,
			@RequestParam(value = "pageSize") Integer pageSize);
	
	/**
	 * The id fills the path segment and returns one full OldmanDetail record.
	 */
	@GetMapping("/{id}")
	OldmanDetail detail(@PathVariable("id") Long id);
}
