/*
 * Forwards tenant management requests for the home-care edition to CTenantManageRemote and returns
 * its responses unchanged. Add and update first stamp the current user's name onto the submitted
 * TenantModel as operator, so the remote side receives who made the change. The other endpoints
 * pass their inputs straight through. Request bodies for add and update go through bean validation
 * before the method runs, so an invalid model never reaches the remote.
 */
package com.cyderen.admin.controller;

import com.cyderen.admin.bean.TenantItem;
import com.cyderen.admin.bean.TenantModel;
import com.cyderen.admin.common.BaseController;
import com.cyderen.admin.dto.TenantSwitchStatusBean;
import com.cyderen.admin.remote.community.sys.CTenantManageRemote;
import com.cyderen.common.data.BaseResponse;
import com.cyderen.common.data.TableResultResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import javax.servlet.http.HttpServletRequest;
import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 居家版租户相关接口
 */
@Controller
@ResponseBody
@RequestMapping("/api/community/tenant")
@Api(value = "CommunityTenantController", description = "居家版租户相关接口")
public class CommunityTenantController extends BaseController {

	/**
	 * Every endpoint delegates to this client; the controller keeps no state of its own.
	 */
	@Autowired
	private CTenantManageRemote remote;
	
	@ApiOperation("新增机构")
	@PostMapping("/add")
	public BaseResponse add(HttpServletRequest request, @Valid @RequestBody TenantModel tenantModel) {
		// Overwrites any operator value sent by the client with the name from
		// BaseController.getUserName, so it has to run before the model is forwarded.
		tenantModel.setOperator(getUserName());
		return remote.add(tenantModel);
	}
	
	@ApiOperation("修改机构")
	@PostMapping("/update")
	public BaseResponse update(HttpServletRequest request, @Valid @RequestBody TenantModel tenantModel) {
		// Same operator stamping as in add; the remote then receives the whole validated model.
		tenantModel.setOperator(getUserName());
		return remote.update(tenantModel);
	}
	
	@ApiOperation("停启用机构")
	@PostMapping("/switch")
	public BaseResponse switchStatus(HttpServletRequest request, @RequestBody TenantSwitchStatusBean bean) { 
		// The bean is not validated here and no operator is set on it; it is forwarded exactly as
		// received.
		return remote.switchStatus(bean);
	}
	
	@ApiOperation("获取某个机构的信息")
	@GetMapping("/{id}")
	@ApiImplicitParams(@ApiImplicitParam(paramType = "path", dataType = "Integer", name = "id", value = "机构ID", required = true))
	public BaseResponse detail(HttpServletRequest request, @PathVariable("id") Integer id) {
		// A request without an id does not match this path at all; whatever the remote returns for
		// an unknown id is passed back as is.
		return remote.detail(id);
	}
	
	@ApiOperation("机构列表")
	@GetMapping("/list")
	@ApiImplicitParams({
		// page and pageSize are required, while status, name, phone and principalName are optional
		// filters.
		@ApiImplicitParam(paramType = "query", dataType = "Integer", name = "page", value = "页码", required = true),
		@ApiImplicitParam(paramType = "query", dataType = "Integer", name = "pageSize", value = "一页的记录数", required = true),
		@ApiImplicitParam(paramType = "query", dataType = "Short", name = "status", value = "帐号状态:1，启动;2：停用", required = false),
		@ApiImplicitParam(paramType = "query", dataType = "String", name = "name", value = "机构名称", required = false),
		@ApiImplicitParam(paramType = "query", dataType = "String", name = "phone", value = "联系电话", required = false),
		@ApiImplicitParam(paramType = "query", dataType = "String", name = "principalName", value = "负责人姓名", required = false)
	})
	public TableResultResponse<TenantItem> list(HttpServletRequest request, 
			@RequestParam(value = "status", required = false) Short status,
			@RequestParam(value = "name", required = false) String name,
			@RequestParam(value = "principalName", required = false) String principalName,
			@RequestParam(value = "phone", required = false) String phone,
			@RequestParam("page") Integer page,
			@RequestParam("pageSize") Integer pageSize) {
		// Arguments are reordered to fit the remote signature: paging first, then status, name,
		// principalName and phone. Omitted filters arrive as null. For example, page=2 and
		// pageSize=10 with no filters pass (2, 10, null, null, null, null).
		return remote.list(page, pageSize, status, name, principalName, phone);
	}
}
