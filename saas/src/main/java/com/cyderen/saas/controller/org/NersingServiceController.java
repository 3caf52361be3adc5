/*
 * Exposes the organisation's nursing-service endpoints: listing and setting service types, and
 * adding, updating, changing the status of and paging services. Most handlers get the tenant from
 * SecurityManager using the HTTP request, while the paged list uses the inherited getTenantId().
 * Every call is forwarded to NersingServiceRemote and answered with a BaseResponse carrying
 * "success", or with the remote's paged result for the list.
 */
package com.cyderen.saas.controller.org;

import com.cyderen.common.data.BaseResponse;
import com.cyderen.common.data.TableResultResponse;
import com.cyderen.common.exception.InvalidParamException;
import com.cyderen.saas.bean.Dictionary;
import com.cyderen.saas.bean.NursingService;
import com.cyderen.saas.controller.BaseController;
import com.cyderen.saas.dto.ServiceTypeDTO;
import com.cyderen.saas.remote.org.NersingServiceRemote;
import com.cyderen.saas.validator.ServiceTypeValidator;
import com.cyderen.saas.vo.NersingServiceVO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.validation.BeanPropertyBindingResult;
import org.springframework.validation.Errors;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/api/org/service")
@ResponseBody
@Api(value = "NersingServiceController", description = "服务内容、服务类别的相关接口")
public class NersingServiceController extends BaseController {

	/**
	 * Resolves the tenant id from the incoming request for each handler that takes an
	 * HttpServletRequest.
	 */
	@Autowired
	private com.cyderen.saas.auth.SecurityManager securityManager;

	@Autowired
	private NersingServiceRemote nersingServiceRemote;

	/**
	 * 查询当前机构的服务类别
	 */
	@ApiOperation("获取当前机构所有的服务类别")
	@GetMapping("/types")
	public BaseResponse listTypes(HttpServletRequest request) {
		Integer tenantId = securityManager.getTenantId(request);
		List<Dictionary> dics = nersingServiceRemote.listTypes(tenantId);
		return new BaseResponse("success", dics);
	}

	/**
	 * 设置服务类别
	 */
	@PostMapping("/type/set")
	@ApiOperation("设置服务类别")
	public BaseResponse add(HttpServletRequest request, @RequestBody List<ServiceTypeDTO> services) {
		// Each item is checked with a new validator and error holder before anything is sent, so
		// one invalid entry rejects the whole batch. The exception carries the code of the first
		// field error. An empty list skips the loop and is forwarded as is.
		for (ServiceTypeDTO service : services) {
			Errors errors = new BeanPropertyBindingResult(service, "service");
			new ServiceTypeValidator().validate(service, errors);
			if (errors.hasErrors()) {
				throw new InvalidParamException(errors.getFieldError().getCode());
			}
		}
		Integer tenantId = securityManager.getTenantId(request);
		nersingServiceRemote.add(services, tenantId);
		return new BaseResponse("success");
	}

	@PostMapping("/add")
	@ApiOperation("添加服务")
	public BaseResponse add(HttpServletRequest request, @RequestBody NursingService nursingService){
		Integer tenantId = securityManager.getTenantId(request);
		// The tenant from the request replaces whatever tenantId the body held, so the service is
		// created under the caller's organisation.
		nursingService.setTenantId(tenantId);
		nersingServiceRemote.add(nursingService);
		return new BaseResponse("success");
	}

	@PostMapping("/update")
	@ApiOperation("修改服务")
	public BaseResponse update(HttpServletRequest request, @RequestBody NursingService nursingService){
		Integer tenantId = securityManager.getTenantId(request);
		nursingService.setTenantId(tenantId);
		// The tenant is set before this check, but nothing reaches the remote unless the body
		// names the id of the service to update.
		if (null == nursingService.getId()){
			throw new InvalidParamException("参数有误.");
		}
		nersingServiceRemote.update(nursingService.getId(), nursingService);
		return new BaseResponse("success");
	}

	@GetMapping("/status")
	@ApiOperation("修改服务的状态")
	@ApiImplicitParams({
			@ApiImplicitParam(paramType = "query", dataType = "Long", name = "serviceId", value = "服务ID", required = true),
			@ApiImplicitParam(paramType = "query", dataType = "Byte", name = "status", value = "服务状态，0：停用；1：启用", required = true)
	})
	public BaseResponse chgStatus(HttpServletRequest request, @RequestParam("serviceId") Long serviceId, @RequestParam("status") Byte status){
		// The status is passed on without validation; its 0/1 meaning is stated only in the
		// Swagger parameters. The caller's tenant is sent along with the service id.
		nersingServiceRemote.chgStatus(serviceId, status, securityManager.getTenantId(request));
		return new BaseResponse("success");
	}

	@ApiOperation("获取当前机构所有的服务内容")
	@GetMapping("/list")
	@ApiImplicitParams({
			@ApiImplicitParam(paramType = "query", dataType = "Byte", name = "status", value = "服务的启停状态，0：停用；1：启用"),
			@ApiImplicitParam(paramType = "query", dataType = "Byte", name = "switchStatus", value = "照护服务的状态，0：停用；1：启用"),
			@ApiImplicitParam(paramType = "query", dataType = "Integer", name = "page", value = "当前页数", required = true),
			@ApiImplicitParam(paramType = "query", dataType = "Integer", name = "pageSize", value = "当前一页大小", required = true)
	})
	public TableResultResponse<NersingServiceVO> list(@RequestParam(name = "status", required = false) Byte status,
													   @RequestParam(name = "switchStatus", required = false) Byte switchStatus,
													   @RequestParam("page") Integer pageNo,
													   @RequestParam("pageSize") Integer pageSize){
		// status and switchStatus are optional and arrive as null when omitted; they are forwarded
		// as null filters. The tenant here comes from the inherited getTenantId() rather than from
		// the SecurityManager that the other handlers use.
		return nersingServiceRemote.list(getTenantId(), status, switchStatus, pageNo, pageSize);
	}
}
