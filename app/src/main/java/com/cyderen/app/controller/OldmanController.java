/*
 * Serves the elder pages under /api/oldman: the elders linked to the current WeChat user's phone,
 * an elder's detail and health record, and sleep, toilet, bed and device readings. Most readings
 * are not computed here but fetched through HealthDataRemote and wrapped in a success response;
 * deviceData and nightBedEvents return the remote BaseResponse directly. The summary report is
 * built locally from DayQualityReportService out of the daily reports plus a sleep detail and a
 * toilet detail for one date. Endpoints that need a tenant id look the elder up first and fail
 * with InvalidParamException when it is missing.
 */
package com.cyderen.app.controller;

import com.cyderen.app.bean.Oldman;
import com.cyderen.app.bean.OldmanHealthReport;
import com.cyderen.app.bean.WxUser;
import com.cyderen.app.dto.ChartData;
import com.cyderen.app.remote.daily.HealthDataRemote;
import com.cyderen.app.service.DayQualityReportService;
import com.cyderen.app.service.OldmanHealthReportService;
import com.cyderen.app.service.OldmanService;
import com.cyderen.common.bean.DayQualityReport;
import com.cyderen.common.bean.SummaryReport;
import com.cyderen.common.data.BaseResponse;
import com.cyderen.common.data.CommonBaseResponse;
import com.cyderen.common.exception.InvalidParamException;

import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.WebDataBinder;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.InitBinder;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@ResponseBody
@RequestMapping("/api/oldman")
public class OldmanController {

	@Autowired
	private OldmanService oldmanService;

	@Autowired
	private com.cyderen.app.auth.SecurityManager securityManager;

	@Autowired
	private OldmanHealthReportService oldmanHealthReportService;

	@Autowired
	private DayQualityReportService dayQualityReportService;

	/**
	 * Source of every sleep, toilet, bed and device reading served below.
	 */
	@Autowired
	private HealthDataRemote healthDataRemote;

	/**
	 * Registers nothing, so every argument here gets only default binding with no validator.
	 */
	@InitBinder
	public void initBinder(WebDataBinder webDataBinder) {

	}

	@ApiOperation(value = "根据微信账号获取老者列表")
	@GetMapping("/list")
	public BaseResponse listByFamilyPhone(HttpServletRequest request) {
		// Elders are found through the phone bound to the session's WeChat user, the same phone
		// that family records hold.
		WxUser wxUser = securityManager.getUser(request);
		List<Oldman> oldmen = oldmanService.listByFamilyPhone(wxUser.getPhoneNum());
		return new BaseResponse("success", oldmen);
	}

	@ApiOperation(value = "获取长者详情")
	@GetMapping("/{oldmanId}")
	public BaseResponse oldmanDetail(@PathVariable("oldmanId") Long oldmanId) {
		// Whatever selectOldmanDetail returns, null included, is sent in a success response.
		Oldman oldman = oldmanService.selectOldmanDetail(oldmanId);
		return new BaseResponse("success", oldman);
	}

	@ApiOperation(value = "获取长者的健康档案")
	@GetMapping("/{oldmanId}/healthreport")
	@ApiImplicitParams({ @ApiImplicitParam(paramType = "path", dataType = "Long", name = "oldmanId", value = "长者ID", required = true) })
	public BaseResponse healthreport(HttpServletRequest request,
			@PathVariable(value = "oldmanId", required = true) Long oldmanId) {

		// The path's elder id is passed to selectById as the report's id, and a null result is
		// also sent as success.
		OldmanHealthReport report = oldmanHealthReportService.selectById(oldmanId);
		return new BaseResponse("success", report);
	}

	@ApiOperation(value = "获取老者的睡眠质量简要报告")
	@GetMapping("/{oldmanId}/sleep/summary")
	@ApiImplicitParams({ @ApiImplicitParam(paramType = "path", dataType = "Long", name = "oldmanId", value = "长者ID", required = true),
			@ApiImplicitParam(paramType = "query", dataType = "String", name = "date", value = "日期,yyyy/MM/dd", required = true) })
	public BaseResponse sleepSummary(@PathVariable(value = "oldmanId", required = true) Long oldmanId,
			@RequestParam(value = "date", required = true) String date) {
		// The date string is passed on unparsed. This endpoint documents yyyy/MM/dd while
		// summaryReport documents yyyy-MM-dd, and nothing here converts one to the other.
		return CommonBaseResponse.success("查询成功!", healthDataRemote.sleepSummary(oldmanId, date));
	}

	@ApiOperation(value = "获取设备采集的各项指标数据")
	@GetMapping("/{oldmanId}/devicedata/detail")
	@ApiImplicitParams({ @ApiImplicitParam(paramType = "path", dataType = "Long", name = "oldmanId", value = "长者ID", required = true) })
	public BaseResponse deviceData(@PathVariable(value = "oldmanId", required = true) Long oldmanId) {
		// The remote BaseResponse is returned as is, without the CommonBaseResponse wrapper the
		// other readings get.
		return healthDataRemote.deviceData(oldmanId);
	}

	@ApiOperation(value = "获取老者的综合报告")
	@GetMapping("/{oldmanId}/summary/report")
	@ApiImplicitParams({ @ApiImplicitParam(paramType = "path", dataType = "Long", name = "oldmanId", value = "长者ID", required = true),
			@ApiImplicitParam(paramType = "query", dataType = "String", name = "date", value = "日期,yyyy-MM-dd", required = true) })
	public BaseResponse summaryReport(HttpServletRequest request,
			@PathVariable(value = "oldmanId", required = true) Long oldmanId,
			@RequestParam(value = "date", required = true) String date) {
		// Three local queries for the same elder and date; their results are used without a null
		// check.
		List<DayQualityReport> dailyReports = dayQualityReportService.selectDailyReport(oldmanId, date);
		SummaryReport.ReportDetail sleepResult = dayQualityReportService.selectSleepReport(oldmanId, date);
		SummaryReport.ReportDetail toiletResult = dayQualityReportService.selectToiletReport(oldmanId, date);

		// details always holds two entries in a fixed order, sleep then toilet, even when one is
		// null; with both missing it is [null, null].
		List<SummaryReport.ReportDetail> details = new ArrayList<>();
		details.add(sleepResult);
		details.add(toiletResult);

		return new BaseResponse("success", new SummaryReport(dailyReports, details));
	}

	@ApiOperation("查询老者的夜间离床次数")
	@ApiImplicitParams({ @ApiImplicitParam(paramType = "query", dataType = "Integer", name = "tenantId", value = "租户ID", required = true),
			@ApiImplicitParam(paramType = "path", dataType = "Long", name = "oldmanId", value = "老者ID", required = true),
			@ApiImplicitParam(paramType = "query", dataType = "String", name = "beginDate", value = "开始时间，格式为：2018/06/07", required = false),
			@ApiImplicitParam(paramType = "query", dataType = "String", name = "endDate", value = "结束时间。格式为：2018/06/07", required = false) })
	@GetMapping("/{oldmanId}/bedUpAtNight")
	public BaseResponse bedUpAtNightList(@PathVariable(value = "oldmanId", required = true) Long oldmanId,
			@RequestParam(value = "beginDate", required = false) String begin,
			@RequestParam(value = "endDate", required = false) String end) {

		// The tenant id is read from the elder record, not from the request, and an unknown elder
		// fails before any remote call.
		Oldman oldman = oldmanService.selectById(oldmanId);
		if (oldman == null) {
			throw new InvalidParamException("长者不存在.");
		}
		// A missing beginDate or endDate is passed on as null.
		return CommonBaseResponse.success("查询成功!", healthDataRemote.bedUpAtNightList(oldman.getTenantId(), oldmanId, begin, end));
	}

	@ApiOperation(value = "获取老者的夜间在离床事件")
	@GetMapping("/{oldmanId}/nightBedEvents")
	@ApiImplicitParams({ @ApiImplicitParam(paramType = "path", dataType = "Long", name = "oldmanId", value = "老者ID", required = true),
			@ApiImplicitParam(paramType = "query", dataType = "String", name = "beginDate", value = "开始时间，格式为：2018/06/07", required = false),
			@ApiImplicitParam(paramType = "query", dataType = "String", name = "endDate", value = "结束时间。格式为：2018/06/07", required = false),
			@ApiImplicitParam(value = "页数", paramType = "query", required = true, dataType = "Integer", name = "pageNo"),
			@ApiImplicitParam(value = "每页显示的记录数", paramType = "query", required = true, dataType = "Integer", name = "pageSize") })
	public BaseResponse nightBedEvents(@PathVariable(value = "oldmanId", required = true) Long oldmanId,
			@RequestParam(value = "beginDate", required = false) String begin,
			@RequestParam(value = "endDate", required = false) String end,
			@RequestParam(value = "pageNo", required = true) Integer pageNo,
			@RequestParam(value = "pageSize", required = true) Integer pageSize) {

		// Same elder lookup as bedUpAtNightList, needed for the tenant id.
		Oldman oldman = oldmanService.selectById(oldmanId);
		if (oldman == null) {
			throw new InvalidParamException("长者不存在.");
		}
		// pageNo and pageSize are required but not bounded here, and the remote BaseResponse is
		// returned without wrapping.
		return healthDataRemote.nightBedEvents(oldman.getTenantId(), oldmanId, begin, end, pageNo, pageSize);
	}

	@ApiOperation(value = "获取老者的如厕记录（次数）")
	@GetMapping("/{oldmanId}/toilet/timesRecords")
	@ApiImplicitParams({ @ApiImplicitParam(paramType = "path", dataType = "Long", name = "oldmanId", value = "长者ID", required = true),
			@ApiImplicitParam(paramType = "query", dataType = "String", name = "date", value = "日期,yyyy/MM/dd", required = true) })
	public BaseResponse timesRecords(@PathVariable(value = "oldmanId", required = true) Long oldmanId,
			@RequestParam(value = "date", required = true) String date) {
		// The remote result arrives as a typed ChartData list and is wrapped in a success
		// response.
		List<ChartData> datas = healthDataRemote.timesRecords(oldmanId, date);
		return CommonBaseResponse.success("查询成功!", datas);
	}

	@ApiOperation(value = "获取老者的如厕报告")
	@GetMapping("/{oldmanId}/toilet/report")
	@ApiImplicitParams({ @ApiImplicitParam(paramType = "path", dataType = "Long", name = "oldmanId", value = "长者ID", required = true),
			@ApiImplicitParam(paramType = "query", dataType = "String", name = "date", value = "日期,yyyy/MM/dd", required = true) })
	public BaseResponse toiletReport(@PathVariable(value = "oldmanId", required = true) Long oldmanId,
			@RequestParam(value = "date", required = true) String date) {
		// Like sleepSummary, the date string goes to the remote call unparsed and the result is
		// wrapped in a success response.
		return CommonBaseResponse.success("查询成功!", healthDataRemote.toiletReport(oldmanId, date));
	}

	/**
	 * This endpoint and the next two take oldmanId from the query string, not from the path.
	 */
	@ApiOperation(value = "获取老者的睡眠记录")
	@GetMapping("/sleep/records")
	@ApiImplicitParams({ @ApiImplicitParam(paramType = "query", dataType = "Long", name = "oldmanId", value = "长者ID", required = true),
			@ApiImplicitParam(paramType = "query", dataType = "String", name = "date", value = "日期,yyyy/MM/dd", required = true) })
	public BaseResponse sleepRecord(@RequestParam(value = "oldmanId", required = true) Long oldmanId,
			@RequestParam(value = "date", required = true) String date) {
		return CommonBaseResponse.success("查询成功!", healthDataRemote.sleepRecord(oldmanId, date));
	}

	@ApiOperation(value = "获取老者的睡眠报告")
	@GetMapping("/sleep/report")
	@ApiImplicitParams({ @ApiImplicitParam(paramType = "query", dataType = "Long", name = "oldmanId", value = "长者ID", required = true),
			@ApiImplicitParam(paramType = "query", dataType = "String", name = "date", value = "日期,yyyy/MM/dd", required = true) })
	public BaseResponse sleepReport(@RequestParam(value = "oldmanId", required = true) Long oldmanId,
			@RequestParam(value = "date", required = true) String date) {
		return CommonBaseResponse.success("查询成功!", healthDataRemote.sleepReport(oldmanId, date));
	}
	
	@ApiOperation(value = "获取老者的在离床事件")
	@GetMapping("/sleep/bedEvent")
	@ApiImplicitParams({ @ApiImplicitParam(paramType = "query", dataType = "Long", name = "oldmanId", value = "长者ID", required = true),
			@ApiImplicitParam(paramType = "query", dataType = "String", name = "date", value = "日期,yyyy/MM/dd", required = true) })
	public BaseResponse bedEvent(@RequestParam(value = "oldmanId", required = true) Long oldmanId,
			@RequestParam(value = "date", required = true) String date) {
		// bedEvent takes a single date, while nightBedEvents above takes an optional range and
		// paging.
		return CommonBaseResponse.success("查询成功!", healthDataRemote.bedEvent(oldmanId, date));
	}
}
