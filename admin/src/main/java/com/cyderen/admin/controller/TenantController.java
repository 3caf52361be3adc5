/*
 * Serves the tenant administration API under /api/tenant: create, update, enable or disable, soft
 * delete, fetch one by id, and a filtered page list. Every write except delete first asks
 * SecurityManager for the Subject behind the request and stamps its username as operator on the
 * incoming object, then hands that object to TenantService. Create and update bodies are checked
 * through @Valid, with TenantModelValidator added by an init binder, and a false result from the
 * service becomes a BaseException. Reads and the paged list return service results wrapped in
 * BaseResponse or TableResultResponse.
 */
package com.cyderen.admin.controller;

import com.cyderen.admin.auth.Subject;
import com.cyderen.admin.bean.TenantItem;
import com.cyderen.admin.bean.TenantModel;
import com.cyderen.admin.dto.TenantSwitchStatusBean;
import com.cyderen.admin.mapper.Tenant;
import com.cyderen.admin.service.TenantService;
import com.cyderen.admin.validator.TenantModelValidator;
import com.cyderen.admin.validator.TenantSwitchStatusValidator;
import com.cyderen.common.data.BaseResponse;
import com.cyderen.common.data.Constants;
import com.cyderen.common.data.TableResultResponse;
import com.cyderen.common.exception.BaseException;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import javax.servlet.http.HttpServletRequest;
import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.validation.Validator;
import org.springframework.web.bind.WebDataBinder;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.InitBinder;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@ResponseBody
@RequestMapping("/api/tenant")
@Api(value="TenantController",description="机构端租户管理相关接口")
public class TenantController {
	
	/**
	 * Every endpoint delegates its data work here; the controller only fills in the operator,
	 * filters and paging, then wraps the results.
	 */
	@Autowired
	private TenantService tenantService;
	
	/**
	 * Resolves the caller's Subject from the request; its username becomes the operator recorded
	 * on add, update and switch.
	 */
	@Autowired
	private com.cyderen.admin.auth.SecurityManager securityManager;
	
	
	@InitBinder("tenantModel")
	public void initTenantModelBinder(WebDataBinder webDataBinder) {
		webDataBinder.addValidators(new Validator[]{new TenantModelValidator()});
	}
	
	/**
	 * Adds TenantSwitchStatusValidator to the binder of the switch request's body.
	 */
	@InitBinder("tenantSwitchStatusBean")
	public void initSwitchStatusBinder(WebDataBinder webDataBinder) {
		webDataBinder.addValidators(new Validator[]{new TenantSwitchStatusValidator()});
	}
	
	@ApiOperation(value = "新增机构")
	@PostMapping("/add")
	public BaseResponse add(HttpServletRequest request,@Valid @RequestBody TenantModel tenantModel) {
		// The operator is always taken from the request's Subject, overwriting any operator value
		// the client put in the body, so the service records the real caller.
		Subject subject=this.securityManager.getSubject(request);
		tenantModel.setOperator(subject.getUsername());
		// A false from the service becomes an exception rather than a response body; how that
		// exception reaches the client is decided outside this controller.
		if(this.tenantService.add(tenantModel)) {
			return new BaseResponse("success");
		}else {
			throw new BaseException("fail");
		}
	}
	
	@ApiOperation(value = "修改机构")
	@PostMapping("/update")
	public BaseResponse update(HttpServletRequest request,@Valid @RequestBody TenantModel tenantModel) {
		Subject subject=this.securityManager.getSubject(request);
		tenantModel.setOperator(subject.getUsername());
		if(this.tenantService.update(tenantModel)) {
			return new BaseResponse("success");
		}else {
			throw new BaseException("fail");
		}
	}
	
	@ApiOperation(value = "停启用机构")
	@PostMapping("/switch")
	public BaseResponse switchStatus(HttpServletRequest request,@Valid @RequestBody TenantSwitchStatusBean bean) {
		Subject subject=this.securityManager.getSubject(request);
		bean.setOperator(subject.getUsername());
		// Unlike add and update, the service result is not checked here; success is reported
		// whenever switchStatus returns without throwing.
		this.tenantService.switchStatus(bean);
		return new BaseResponse("success");
	}
	
	@ApiOperation(value = "删除机构")
	@PostMapping("/delete")
	@ApiImplicitParam(paramType = "query", dataType = "Integer", name = "id", value = "机构ID", required = true)
	public BaseResponse delete(HttpServletRequest request,@RequestParam(value="id",required=true) Integer id) {
		// Only the id is passed, so no operator is recorded for deletion; success is reported as
		// long as softDeleteById does not throw.
		this.tenantService.softDeleteById(id);
		return new BaseResponse("success",null);
	}
	
	@ApiOperation(value = "获取某个机构的信息")
	@GetMapping("/{id}")
	@ApiImplicitParams({
		@ApiImplicitParam(paramType = "path", dataType = "Integer", name = "id", value = "机构ID", required = true),
	})
	public BaseResponse list(HttpServletRequest request, @PathVariable("id") Integer id) {
		// Whatever getById yields is sent back as the data payload without further checks.
		return new BaseResponse("success", this.tenantService.getById(id));
	}
	
	@ApiOperation(value = "机构列表")
	@GetMapping("/list")
	@ApiImplicitParams({
		@ApiImplicitParam(paramType = "query", dataType = "Integer", name = "page", value = "页码", required = true),
		@ApiImplicitParam(paramType = "query", dataType = "Integer", name = "pageSize", value = "一页的记录数", required = true),
		@ApiImplicitParam(paramType = "query", dataType = "Short", name = "status", value = "帐号状态:1，启动;2：停用", required = false),
		@ApiImplicitParam(paramType = "query", dataType = "String", name = "name", value = "机构名称", required = false),
		@ApiImplicitParam(paramType = "query", dataType = "String", name = "phone", value = "联系电话", required = false),
		@ApiImplicitParam(paramType = "query", dataType = "String", name = "principalName", value = "负责人姓名", required = false),
	})
	public TableResultResponse<TenantItem> list(HttpServletRequest request, 
			@RequestParam(value = "page") Integer page,
			@RequestParam(value = "pageSize") Integer pageSize,
			@RequestParam(value = "status", required = false) Short status,
			@RequestParam(value = "name", required = false) String name,
			@RequestParam(value = "principalName", required = false) String principalName,
			@RequestParam(value = "phone", required = false) String phone) {
		// Out-of-range paging is repaired instead of rejected: page=0 with pageSize=-5 becomes
		// page 1 with 20 rows, while page=3 with pageSize=50 passes through unchanged.
		if (page < 1) {
			page = 1;
		}
		if (pageSize < 1) {
			pageSize = Constants.GENERAL_PAGE_SIZE;
		}
		// Optional filters left out of the query arrive as null on this probe object; how null
		// fields are treated is up to TenantService.
		Tenant queryTenant = new Tenant();
		queryTenant.setName(name);
		queryTenant.setPrincipalName(principalName);
		queryTenant.setPhone(phone);
		queryTenant.setStatus(status);
		return this.tenantService.list(page, pageSize, queryTenant);
	}
	

}
