/*
 * Feign client for the nursing-service catalogue: service types returned as Dictionary entries,
 * the services themselves, and their status. The base path comes from the FeignClient path
 * attribute rather than a RequestMapping. The tenant id is a query parameter on the type, list and
 * status change calls but is absent from create and update, which send only the body.
 */
package com.cyderen.saas.remote.org;

import com.cyderen.common.data.TableResultResponse;
import com.cyderen.saas.bean.Dictionary;
import com.cyderen.saas.bean.NursingService;
import com.cyderen.saas.dto.ServiceTypeDTO;
import com.cyderen.saas.vo.NersingServiceVO;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@Service
@FeignClient(name = "aak-core-service", path = "/org/services")
public interface NersingServiceRemote {
	
	/**
	 * 查询所有的服务类型
	 * @param tenantId
	 * @return
	 */
	@GetMapping(value = "/types")
	List<Dictionary> listTypes(@RequestParam("tenantId") Integer tenantId);
	
	/**
	 * 设置服务类型
	 * @param serviceTypeDTOs
	 */
	@PostMapping(value = "/types/set")
	void add(@RequestBody List<ServiceTypeDTO> serviceTypeDTOs, @RequestParam("tenantId") Integer tenantId);
	
	/**
	 * Overloads add. This form posts a single NursingService to the base path and returns a Long,
	 * while the list form sets service types under /types/set for a tenant.
	 */
	@PostMapping(value = "")
	Long add(@RequestBody NursingService nursingService);
	
	/**
	 * The id path segment is filled from serviceId because the PathVariable names it, so the Java
	 * name may differ from the path name.
	 */
	@PutMapping(value = "/{id}")
	void update(@PathVariable("id") Long serviceId, @RequestBody NursingService nursingService);
	
	/**
	 * 变更服务状态
	 * @param serviceId
	 * @param status
	 */
	@PutMapping(value = "/{id}/status")
	void chgStatus(@PathVariable("id") Long serviceId, @RequestParam("status") Byte status, @RequestParam("tenantId") Integer tenantId);
	
	/**
	 * 
	 * @param tenantId
	 * @param status
	 * @param switchStatus
	 * @param page
	 * @param pageSize
	 * @return
	 */
	@GetMapping(value = "")
	TableResultResponse<NersingServiceVO> list(@RequestParam("tenantId") Integer tenantId,
					@RequestParam("status") Byte status, @RequestParam(value = "switchStatus" , required = true) Byte switchStatus, @RequestParam("page") Integer page, @RequestParam("pageSize") Integer pageSize);
}
