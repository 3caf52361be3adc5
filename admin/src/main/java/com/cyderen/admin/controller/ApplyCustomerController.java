/*
 * Serves the application-record endpoints under /api/apply: a paged, filtered listing and a call
 * that changes a record's contact status. The listing clamps the paging values, builds an
 * ApplyCustomer as a filter and hands it to ApplyCustomerService. The status change resolves the
 * caller through SecurityManager and passes that username and the record id on.
 */
package com.cyderen.admin.controller;

import com.cyderen.admin.auth.Subject;
import com.cyderen.admin.mapper.ApplyCustomer;
import com.cyderen.admin.service.ApplyCustomerService;
import com.cyderen.common.data.BaseResponse;
import com.cyderen.common.data.Constants;
import com.cyderen.common.data.TableResultResponse;

import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 *
 * <p>
 * <b>功能描述</b>
 * </p>
 * 申请信息管理接口
 */
@Controller
@ResponseBody
@RequestMapping("/api/apply")
public class ApplyCustomerController {
	@Autowired
	private ApplyCustomerService applyCustomerService;
	@Autowired
	private com.cyderen.admin.auth.SecurityManager securityManager;

	@ApiOperation("获取申请列表")
	@GetMapping("/list")
	@ApiImplicitParams({
			@ApiImplicitParam(paramType = "query", dataType = "Short", name = "connectStatus", value = "联系状态，0: 等待联系;1：已联系", required = false),
			@ApiImplicitParam(paramType = "query", dataType = "String", name = "name", value = "机构名称", required = false),
			@ApiImplicitParam(paramType = "query", dataType = "String", name = "phone", value = "联系方式", required = false),
			@ApiImplicitParam(paramType = "query", dataType = "String", name = "contact", value = "联系人", required = false),
			@ApiImplicitParam(paramType = "query", dataType = "Integer", name = "page", value = "页码", required = true),
			@ApiImplicitParam(paramType = "query", dataType = "Integer", name = "pageSize", value = "一页展示多少记录", required = true)

	})
	public TableResultResponse<ApplyCustomer> list(
			@RequestParam(value = "name", required = false) String name,
			@RequestParam(value = "phone", required = false) String phone,
			@RequestParam(value = "contact", required = false) String contact,
			@RequestParam(value = "connectStatus", required = false) Short connectStatus,
			@RequestParam("page") Integer page,
			@RequestParam("pageSize") Integer pageSize 
	) {
		// A page below 1, such as 0 or -3, is treated as the first page.
		if (page < 1) {
			page = 1;
		}
		// A page size of zero or less falls back to Constants.GENERAL_PAGE_SIZE instead of being
		// passed to the service.
		if(pageSize < 1) {
			pageSize = Constants.GENERAL_PAGE_SIZE;
		}
		// Each optional filter is copied as given, so an absent parameter leaves its field null on
		// the query bean; the service decides how null fields affect the query.
		ApplyCustomer queryBean = new ApplyCustomer();
		queryBean.setName(name);
		queryBean.setContact(contact);
		queryBean.setConnectStatus(connectStatus);
		queryBean.setPhone(phone);
		return applyCustomerService.list(queryBean, page, pageSize);
	}
	@ApiOperation("修改联系状态")
	@PostMapping("/connect/chg")
	public BaseResponse chgConnect(HttpServletRequest request,  @RequestParam("id") Integer id) {
		// The subject is resolved from this request, so the service receives the acting user's
		// username along with the record id.
		Subject subject = securityManager.getSubject(request);
		applyCustomerService.chgConnect(subject.getUsername(),id);
		// The reply is a fixed success message; nothing returned by the service call is inspected
		// here.
		return new BaseResponse("success");
	}
}
