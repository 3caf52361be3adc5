/*
 * Exposes HTTP endpoints under /api/org/wallet for an elder's wallet: account summaries, bills,
 * recharges, and payment reminder messages. Each handler takes the request values, adds the tenant
 * id from the inherited getTenantId, and passes everything to WalletRemote. Handlers return either
 * the remote result directly or a SaasBaseResponse wrapper. The controller keeps no state of its
 * own beyond the injected remote, and no endpoint depends on another being called first. The
 * class-level @ResponseBody writes every return value as the response body.
 */
package com.cyderen.saas.controller.org;

import com.cyderen.common.data.BaseResponse;
import com.cyderen.common.data.TableResultResponse;
import com.cyderen.saas.bean.Bill;
import com.cyderen.saas.common.SaasBaseResponse;
import com.cyderen.saas.controller.BaseController;
import com.cyderen.saas.enums.CostType;
import com.cyderen.saas.remote.org.WalletRemote;
import com.cyderen.saas.remote.org.dto.BillMessage;
import com.cyderen.saas.remote.org.dto.OldmanCostSummaryViewExt;
import com.cyderen.saas.remote.org.dto.OldmanRechargeRecord;
import com.cyderen.saas.remote.org.dto.ServiceCostModel;
import com.cyderen.saas.remote.org.dto.WalletRechargeDTO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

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
 * 老者费用相关信息
 */
@Controller
@RequestMapping("/api/org/wallet")
@ResponseBody
@Api(value="OldmanWalletController",description="老者费用相关接口")
public class OldmanWalletController extends BaseController {
	/**
	 * Single collaborator that does all wallet work; every handler below delegates to it and adds
	 * nothing but tenant scoping and response wrapping.
	 */
	@Autowired
	private WalletRemote walletRemote;
	
	/**
	 *--------------------------老者基本 费用账户信息-----------------------
	 */
	@ApiOperation("获取老者的账户情况")
	@GetMapping(value="/summary")
	@ApiImplicitParams({
		@ApiImplicitParam(paramType="query",dataType="Long", name="oldmanId", value="老者ID", required=false)
	})
	public BaseResponse summary(@RequestParam(name="oldmanId") Long oldmanId) {
		// The remote summary is wrapped as the data of a success response; the tenant id comes
		// from the base controller, not from the request.
		return SaasBaseResponse.success("查询成功!", walletRemote.summary(oldmanId, this.getTenantId()));
	}
	
	/**
	 * Answers GET on /{oldmanId}/bills, while createBill answers POST on the same path, so the
	 * HTTP method alone picks the handler.
	 */
	@ApiOperation("获取老者的账单情况")
	@GetMapping(value="/{oldmanId}/bills")
	@ApiImplicitParams({
		@ApiImplicitParam(paramType="path",dataType="Long", name="oldmanId", value="老者ID", required=false),
		@ApiImplicitParam(paramType="query", dataType="Integer", name="page", value="当前页数", required=true),
		@ApiImplicitParam(paramType="query",dataType="Integer", name="pageSize", value="当前一页大小", required=true)
	})
	public TableResultResponse<Bill> bill(@PathVariable(name="oldmanId",required=false)Long oldmanId, @RequestParam("page") Integer pageNo, @RequestParam("pageSize") Integer pageSize) {
		// Paging here reads the query names page and pageSize, unlike the other list endpoints,
		// which read pageNo; a client sending pageNo to this path gets no page value bound.
		return walletRemote.bill(oldmanId, this.getTenantId(),pageNo, pageSize);
	}
	
	/**
	 * Lists bills across the whole tenant rather than for one elder; all filters are optional and
	 * are passed through unchanged, with null for any that are absent.
	 */
	@ApiOperation("获取整个机构的账单情况")
	@GetMapping(value="/bills")
	@ApiImplicitParams({
		// signType is bound as a String here but as an Integer in summarys and tipList, so each
		// remote method receives the type its own signature expects.
		@ApiImplicitParam(paramType="query",dataType="String", name="signType", value="居住类型:0:试住；1：入住2：退住；3：未入住;", required=false),
		@ApiImplicitParam(paramType="query", dataType="String", name="beginDate", value="开始日期", required=false),
		@ApiImplicitParam(paramType="query",dataType="String", name="endDate", value="结束日期", required=false),
		@ApiImplicitParam(paramType="query", dataType="String", name="name", value="姓名", required=false),
		@ApiImplicitParam(paramType="query", dataType="Integer", name="billStatus", value="账单状态：0：未缴费;1：已缴费；2:未退款;3:已退款", required=false),
		@ApiImplicitParam(paramType="query",dataType="Integer", name="pageNo", value="当前页数", required=true),
		@ApiImplicitParam(paramType="query",dataType="Integer", name="pageSize", value="当前一页大小", required=true)
	})
	public TableResultResponse<Bill> getTenantBills(
			@RequestParam(name="signType",required=false)String signType,
			@RequestParam(name="beginDate",required=false)String beginDate, 
			@RequestParam(name="endDate",required=false)String endDate,
			@RequestParam(name="name",required=false)String name,
			@RequestParam(name="billStatus",required=false)Integer billStatus,
			@RequestParam("pageNo") Integer pageNo, 
			@RequestParam("pageSize") Integer pageSize) {
		// Tenant id is always the first argument, so a caller cannot query another tenant's bills
		// through these parameters.
		return walletRemote.getTenantBills(this.getTenantId(),signType,beginDate,endDate,name,billStatus,pageNo, pageSize);
	}
	
	/**
	 * Mapped to the empty path, so it answers GET on /api/org/wallet itself and returns one page
	 * of per-elder cost summaries.
	 */
	@ApiOperation("获取机构下的账户列表")
	@GetMapping(value="")
	@ApiImplicitParams({
			@ApiImplicitParam(paramType="query", dataType="Integer", name="signType", value="居住类型:0:试住；1：入住2：退住；3：未入住;", required=false),
			@ApiImplicitParam(paramType="query", dataType="String", name="beginDate", value="开始日期", required=false),
			@ApiImplicitParam(paramType="query",dataType="String", name="endDate", value="结束日期", required=false),
			@ApiImplicitParam(paramType="query", dataType="String", name="name", value="姓名", required=false),
		    @ApiImplicitParam(paramType="query",dataType="Integer", name="pageNo", value="当前页数", required=true),
			@ApiImplicitParam(paramType="query",dataType="Integer", name="pageSize", value="当前一页大小", required=true)
	})
	public TableResultResponse<OldmanCostSummaryViewExt> summarys(
			@RequestParam(name="signType",required=false) Integer signType,
			@RequestParam(name="beginDate",required=false) String beginDate, 
			@RequestParam(name="endDate",required=false) String endDate,
			@RequestParam(name="name",required=false) String name,
			@RequestParam("pageNo") Integer pageNo, 
			@RequestParam("pageSize") Integer pageSize){
		// Date bounds stay as raw strings, so any parsing or format checking happens in the remote
		// call.
		return walletRemote.summarys(this.getTenantId(),signType,beginDate,endDate,name,pageNo, pageSize);
	}
	
	@ApiOperation("获取机构下的账户统计信息")
	@GetMapping(value="/statics")
	public BaseResponse statics() {
		// Takes no request parameters; the statistics are scoped only by the tenant id.
		return SaasBaseResponse.success("查询成功.", walletRemote.statics(this.getTenantId()));
	}
	
	/**
	 *--------------------------充值相关-----------------------
	 */
	@ApiOperation("充值")
	@PostMapping(value="/{oldmanId}/recharge")
	@ApiImplicitParams({
		@ApiImplicitParam(paramType="path",dataType="Long", name="oldmanId", value="老者ID", required=false)
	})
	public BaseResponse recharge(@PathVariable(name="oldmanId") Long oldmanId, @RequestBody WalletRechargeDTO record) {
		// Runs before the success response is built, so an exception from the remote call means no
		// success body is returned.
		walletRemote.recharge(oldmanId, this.getTenantId(), record);
		// Only a message is returned, with no updated balance or record; clients that need the new
		// state must call summary or records again.
		return SaasBaseResponse.success("操作成功.");
	}
	
	@ApiOperation("充值记录")
	@GetMapping(value="/{oldmanId}/records")
	@ApiImplicitParams({
		// oldmanId is a path segment here, so the route cannot match without it.
		@ApiImplicitParam(paramType="path",dataType="Long", name="oldmanId", value="老者ID", required=true),
		@ApiImplicitParam(paramType="query",dataType="Integer", name="pageNo", value="当前页数", required=true),
		@ApiImplicitParam(paramType="query",dataType="Integer", name="pageSize", value="当前一页大小", required=true)
	})
	public TableResultResponse<OldmanRechargeRecord> rechargeList(@PathVariable(name="oldmanId") Long oldmanId, @RequestParam("pageNo") Integer pageNo, 
			@RequestParam("pageSize") Integer pageSize){
		// Fixes the cost-type argument to the RECHARGE code, so this endpoint cannot be used to
		// list other cost types.
		Integer costType = CostType.RECHARGE.getType();
		return walletRemote.rechargeList(oldmanId, this.getTenantId(), costType, pageNo, pageSize);
	}
	
	/**
	 *--------------------------生成账单-----------------------
	 */
	@ApiOperation("生成账单")
	@PostMapping(value="/{oldmanId}/bills")
	@ApiImplicitParams({
		@ApiImplicitParam(paramType="path",dataType="Long", name="oldmanId", value="老者ID", required=false)
	})
	public BaseResponse createBill(@PathVariable(name="oldmanId") Long oldmanId, @RequestBody ServiceCostModel costModel) {
		// The ServiceCostModel body is sent on as received, together with the path elder id and
		// the tenant id.
		walletRemote.createBill(oldmanId, this.getTenantId(), costModel);
		return SaasBaseResponse.success("操作成功.");
	}
	
	/**
	 * Mapped as GET even though it triggers an action; one call covers both paying and refunding,
	 * and the remote side decides which applies to the bill.
	 */
	@ApiOperation("缴费或者退款")
	@GetMapping(value="/{oldmanId}/bills/{billId}/confirm")
	@ApiImplicitParams({
		@ApiImplicitParam(paramType="path",dataType="Long", name="oldmanId", value="老者ID", required=false),
		@ApiImplicitParam(paramType="path",dataType="Long", name="billId", value="账单ID", required=false)
	})
	public BaseResponse confirmBill(@PathVariable(name="oldmanId") Long oldmanId, @PathVariable(name="billId") Long billId) {
		// Both path ids are forwarded, so the remote side receives the elder id, the tenant id and
		// the bill id together.
		this.walletRemote.confirmBill(oldmanId, this.getTenantId(), billId);
		return SaasBaseResponse.success("操作成功.");
	}
	
	/**
	 * Reminder lifecycle: POST tips creates, tips/update changes, tips/delete removes, and GET
	 * tips/{tipId}/send delivers.
	 */
	@ApiOperation("生成缴费提醒消息")
	@PostMapping(value="/{oldmanId}/tips")
	@ApiImplicitParams({
		@ApiImplicitParam(paramType="path",dataType="Long", name="oldmanId", value="老者ID", required=false)
	})
	public BaseResponse createTip(@PathVariable(name="oldmanId") Long oldmanId, @RequestBody BillMessage billMessage) {
		// Create and update take the same BillMessage body type; only the remote method called
		// differs.
		walletRemote.createTip(oldmanId, this.getTenantId(), billMessage);
		return SaasBaseResponse.success("操作成功.");
	}
	
	@ApiOperation("修改缴费提醒")
	@PostMapping(value="/{oldmanId}/tips/update")
	@ApiImplicitParams({
		@ApiImplicitParam(paramType="path",dataType="Long", name="oldmanId", value="老者ID", required=false)
	})
	public BaseResponse updateTip(@PathVariable(name="oldmanId") Long oldmanId, @RequestBody BillMessage billMessage) {
		// The elder id comes from the path, not from the body; both are passed to the remote call.
		walletRemote.updateTip(oldmanId, this.getTenantId(), billMessage);
		return SaasBaseResponse.success("操作成功!");
	}
	
	@ApiOperation("删除缴费提醒")
	@PostMapping(value="/{oldmanId}/tips/delete")
	@ApiImplicitParams({
		@ApiImplicitParam(paramType="path",dataType="Long", name="oldmanId", value="老者ID", required=false)
	})
	public BaseResponse deleteTip(@PathVariable(name="oldmanId") Long oldmanId, @RequestParam(name="tipId") Long tipId) {
		// tipId is a required query parameter rather than a path segment, so a request without it
		// is rejected before this line runs.
		walletRemote.deleteTip(oldmanId, this.getTenantId(),tipId);
		return SaasBaseResponse.success("操作成功!");
	}
	
	/**
	 * Unlike the other reminder endpoints, this path has no elder id; a reminder is addressed only
	 * by its id within the tenant.
	 */
	@ApiOperation("发送提醒")
	@GetMapping(value="/tips/{tipId}/send")
	@ApiImplicitParams({
		@ApiImplicitParam(paramType="path",dataType="Long", name="tipId", value="消息ID", required=false)
	})
	public BaseResponse sendTip(@PathVariable(name="tipId") Long tipId) {
		// Passes the tenant id with the reminder id, so lookup is scoped to the caller's tenant.
		walletRemote.sendTip(this.getTenantId(), tipId);
		return SaasBaseResponse.success("操作成功.");
	}
	
	/**
	 * Tenant-wide reminder list; it takes a phone filter that the bill and summary lists do not
	 * have.
	 */
	@ApiOperation("获取整个机构缴费提醒列表")
	@GetMapping(value="/tips")
	@ApiImplicitParams({
		@ApiImplicitParam(paramType="query",dataType="Integer", name="signType", value="居住类型", required=false),
		@ApiImplicitParam(paramType="query",dataType="String", name="beginDate", value="开始日期", required=false),
		@ApiImplicitParam(paramType="query",dataType="String", name="endDate", value="结束日期", required=false),
		@ApiImplicitParam(paramType="query",dataType="String", name="name", value="姓名", required=false),
		@ApiImplicitParam(paramType="query",dataType="String", name="phone", value="联系电话", required=false),
		@ApiImplicitParam(paramType="query",dataType="Integer", name="pageNo", value="当前页数", required=true),
		@ApiImplicitParam(paramType="query",dataType="Integer", name="pageSize", value="当前一页大小", required=true)
	})
	public TableResultResponse<BillMessage> tipList(
			@RequestParam(value="signType",required=false)Integer signType,
			@RequestParam(value="beginDate",required=false) String beginDate,
			@RequestParam(value="endDate",required=false) String endDate,
			@RequestParam(value="name",required=false) String name,
			@RequestParam(value="phone",required=false) String phone,
			@RequestParam("pageNo") Integer pageNo, @RequestParam("pageSize") Integer pageSize
		) {
		// Arguments keep the same order as the query parameters, with tenant id first and paging
		// last; reordering either side would silently swap same-typed strings such as name and
		// phone.
		return walletRemote.tipList(this.getTenantId(),signType,beginDate,endDate,name,phone,pageNo, pageSize);
	}
}
