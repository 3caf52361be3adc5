/*
 * Serves elder-record queries over HTTP GET: a paged, filterable list, per-person sleep records,
 * sleep reports, bed events, and detail, each delegated to the injected OldmanRemote. Every
 * endpoint takes a required tabIndex that selects between the two product editions and is
 * forwarded to the remote. Only the list endpoint branches on it locally, moving the single phone
 * filter into one of two argument slots. The handlers do not read the HttpServletRequest
 * parameter, keep no state beyond the remote reference, and can be called in any order.
 */
package com.cyderen.civil.controller;

import com.cyderen.civil.remote.admin.OldmanRemote;
import com.cyderen.civil.remote.admin.model.OldmanItem;
import com.cyderen.common.data.BaseResponse;
import com.cyderen.common.data.TableResultResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@ResponseBody
@RequestMapping("/api/oldman")
@Api(value = "OldmanController", description = "长者管理相关接口")
public class OldmanController {

	/**
	 * This is the shared, injected delegate for every endpoint, and it is never reassigned.
	 */
	@Autowired
	private OldmanRemote oldmanRemote;
	
	@ApiOperation(value = "分页查询符合条件的老人列表")
	@ApiImplicitParams({
		// Only tabIndex, page and pageSize are required. Every other filter may be absent and then
		// arrives as null.
		@ApiImplicitParam(paramType="query",dataType="Integer",name="tabIndex",value="0:机构版；1：居家版",required=true),
		@ApiImplicitParam(paramType="query",dataType="String",name="tenantName",value="机构名称",required=false),
		@ApiImplicitParam(paramType="query",dataType="String",name="province",value="省份",required=false),
		@ApiImplicitParam(paramType="query",dataType="String",name="city",value="城市",required=false),
		@ApiImplicitParam(paramType="query",dataType="String",name="area",value="区域",required=false),
		@ApiImplicitParam(paramType="query",dataType="Integer",name="nersingType",value="照护等级",required=false),
		@ApiImplicitParam(paramType="query",dataType="Short",name="signType",value="居住状态",required=false),
		@ApiImplicitParam(paramType="query",dataType="String",name="name",value="老人姓名",required=false),
		@ApiImplicitParam(paramType="query",dataType="String",name="idNo",value="身份证号",required=false),
		@ApiImplicitParam(paramType="query",dataType="String",name="phone",value="家属电话",required=false),
		@ApiImplicitParam(paramType="query",dataType="String",name="beginDate",value="入住查询的开始日期",required=false),
		@ApiImplicitParam(paramType="query",dataType="String",name="endDate",value="入住查询的结束日期",required=false),
		@ApiImplicitParam(paramType="query",dataType="Integer",name="page",value="页码",required=true),
		@ApiImplicitParam(paramType="query",dataType="Integer",name="pageSize",value="一页展示多少条记录",required=true),
	})
	@GetMapping({ "/list" })
	public TableResultResponse<OldmanItem> list(@RequestParam(name="tabIndex")Integer tabIndex,
			@RequestParam(name = "province",required = false) String province,
			@RequestParam(name = "city",required = false) String city,
			@RequestParam(name = "area",required = false) String area,
			@RequestParam(name = "nersingType",required = false) Integer nersingType,
			@RequestParam(name = "signType",required = false) Short signType,
			@RequestParam(value="tenantName",required =false) String tenantName,
			@RequestParam(value = "name", required = false) String name,
			@RequestParam(value = "idNo", required = false) String idNo,
			@RequestParam(value = "phone", required = false) String phone,
			@RequestParam(value = "beginDate", required = false) String beginDate,
			@RequestParam(value = "endDate", required = false) String endDate,
			@RequestParam("page") Integer page,
			@RequestParam("pageSize") Integer pageSize) {
		// Because tabIndex is an Integer compared with an int literal, it is unboxed and compared
		// by value. Only exactly 0 takes this branch, and any other number, not just 1, falls
		// through to the else branch.
		if(tabIndex ==0) {
			// Here the phone filter goes into the eleventh argument with null in the tenth. For
			// tabIndex=0 and phone="x", the call receives (…, idNo, null, "x", beginDate, …).
			return oldmanRemote.list(tabIndex,province,city,area,nersingType,signType,tenantName, name, idNo,null, phone, beginDate, endDate, page, pageSize);
		}else {
			// In this branch the slots are swapped: phone is the tenth argument and the eleventh
			// is null. For tabIndex=1 and phone="x", the call receives (…, idNo, "x", null,
			// beginDate, …), and all other arguments are identical in both branches.
			return oldmanRemote.list(tabIndex,province,city,area, nersingType,signType, tenantName, name, idNo, phone,null, beginDate, endDate, page, pageSize);
		}		
	}
	
	@ApiOperation(value="获取老者的睡眠记录")
	@GetMapping("/{oldmanId}/sleep/record")
	@ApiImplicitParams({
		// The oldmanId comes from the URL path and date from the query string. All three are
		// required, so a missing date produces a 400 before the handler runs.
		@ApiImplicitParam(paramType="query",dataType="Integer",name="tabIndex",value="0:机构版；1：居家版",required=true),
		@ApiImplicitParam(paramType="path",dataType="Long",name="oldmanId",value="长者ID",required=true),
		@ApiImplicitParam(paramType="query",dataType="String",name="date",value="日期,yyyy-MM-dd",required=true)
	})
	public BaseResponse sleepRecord(HttpServletRequest request,@RequestParam(name="tabIndex")Integer tabIndex,
									@PathVariable(value="oldmanId",required=true) Long oldmanId,
									@RequestParam(value="date",required=true) String date) {
		// The date string is forwarded without parsing, so the yyyy-MM-dd format in the Swagger
		// text is not enforced here.
		return oldmanRemote.sleepRecord(tabIndex,oldmanId,date);
	}
	
	@ApiOperation(value="获取老者的睡眠报告")
	@GetMapping("/{oldmanId}/sleep/report")
	@ApiImplicitParams({
		@ApiImplicitParam(paramType="query",dataType="Integer",name="tabIndex",value="0:机构版；1：居家版",required=true),
		@ApiImplicitParam(paramType="path",dataType="Long",name="oldmanId",value="长者ID",required=true),
		@ApiImplicitParam(paramType="query",dataType="String",name="date",value="日期,yyyy-MM-dd",required=true)
	})
	public BaseResponse sleepReport(HttpServletRequest request,@RequestParam(name="tabIndex")Integer tabIndex,
			@PathVariable(value="oldmanId",required=true) Long oldmanId,
			@RequestParam(value="date",required=true) String date) {		
		// Uses the same tabIndex, oldmanId, date argument order as the sleep-record call, and
		// returns the remote result as is.
		return oldmanRemote.sleepReport(tabIndex,oldmanId,date);
	}
	
	@ApiOperation(value="获取老者的在离床事件")
	@GetMapping("/{oldmanId}/sleep/bedEvent")
	@ApiImplicitParams({
		@ApiImplicitParam(paramType="query",dataType="Integer",name="tabIndex",value="0:机构版；1：居家版",required=true),
		@ApiImplicitParam(paramType="path",dataType="Long",name="oldmanId",value="长者ID",required=true),
		@ApiImplicitParam(paramType="query",dataType="String",name="date",value="日期,yyyy-MM-dd",required=true)
	})
	public BaseResponse bedEvent(HttpServletRequest request,@RequestParam(name="tabIndex")Integer tabIndex,
			@PathVariable(value="oldmanId",required=true) Long oldmanId,
			@RequestParam(value="date",required=true) String date) {		
		// Follows the same argument pattern as the other sleep endpoints, with the date forwarded
		// unparsed.
		return oldmanRemote.bedEvent(tabIndex,oldmanId,date);
	}
	
	@ApiOperation(value="获取某个老者的详细信息")
	@GetMapping("/{oldmanId}/detail")
	@ApiImplicitParams(
		@ApiImplicitParam(paramType="query",dataType="Integer",name="tabIndex",value="0:机构版；1：居家版",required=true)
	)
	public BaseResponse detail(HttpServletRequest request,
			@PathVariable(name="oldmanId") Long oldmanId,
			@RequestParam(name="tabIndex") Integer tabIndex) {
		// Unlike the sleep endpoints, this call passes oldmanId first and tabIndex second, so the
		// argument order must be kept when editing it.
		return oldmanRemote.detail(oldmanId,tabIndex);
	}
}
