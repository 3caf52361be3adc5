/*
 * Answers the night-time bed-exit query for one elderly person. It picks the institution-side or
 * community-side services by tabIndex, loads the person, fetches chart points for the date range
 * and the tenant's bedUpAtNightTimes alarm rule, then works out the highest and lowest counts. The
 * response map holds datas, highest and lowest, plus a range validator built from the rule when
 * one exists.
 */
package com.cyderen.admin.controller;

import com.cyderen.admin.dto.ChartData;
import com.cyderen.admin.mapper.Oldman;
import com.cyderen.admin.service.AlarmRuleService;
import com.cyderen.admin.service.OldmanEventService;
import com.cyderen.admin.service.OldmanService;
import com.cyderen.common.alarm.AlarmRule;
import com.cyderen.common.alarm.validator.RuleValidator;
import com.cyderen.common.alarm.validator.RuleValidtorFactory;
import com.cyderen.common.data.BaseResponse;
import com.cyderen.common.data.ErrorCode;
import com.cyderen.common.exception.BaseException;
import com.cyderen.community.service.CAlarmRuleService;
import com.cyderen.community.service.COldmanEventService;
import com.cyderen.community.service.COldmanService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 *
 * <p><b>功能描述</b></p>起夜次数相关接口
 *
 */
@Controller
@ResponseBody
@RequestMapping("/api/bedUpAtNight")
@Api(value="BedUpAtNightController",description="起夜次数查询相关接口")
public class BedUpAtNightController {
	@Autowired
	private OldmanEventService  oldmanEventService ;
	@Autowired
	private COldmanEventService  coldmanEventService ;
	@Autowired
	private AlarmRuleService alarmRuleService ;
	@Autowired
	private CAlarmRuleService  calarmRuleService ;
	@Autowired
	private OldmanService oldmanService;
	@Autowired
	private COldmanService coldmanService ;

	@ApiOperation("查询老者的夜间离床次数")
	@ApiImplicitParams({
		@ApiImplicitParam(paramType="query",dataType="Integer",name = "tabIndex",value = "0:机构版；1：居家版",required = true),
		@ApiImplicitParam(paramType="query",dataType="Long",name = "oldmanId",value = "老者ID",required = true),
		@ApiImplicitParam(paramType="query",dataType="String",name = "beginDate",value = "开始时间，格式为：2018-06-07",required = false),
		@ApiImplicitParam(paramType="query",dataType="String",name = "endDate",value = "结束时间。格式为：2018-06-07",required = false)
	})
	@GetMapping("/query")

	public BaseResponse list(HttpServletRequest request, @RequestParam(name="tabIndex") Integer tabIndex,@RequestParam("oldmanId") Long oldmanId,@RequestParam(value="beginDate" ,required=false) String begin ,@RequestParam(value="endDate",required=false) String end ) {

		List<ChartData> datas  = null;
		AlarmRule alarmRule = null;
		Oldman oldman = null;
		// Only tabIndex 0 uses the institution services; every other value goes to the community
		// services in the else branch.
		if(tabIndex==0){
			//机构版查询
			oldman= oldmanService.selectById(oldmanId);
			// The person must exist before the event query, because the tenant id for the rule
			// lookup comes from this record.
			if(oldman==null){
				throw new BaseException("该老者不存在.", ErrorCode.RESOURCE_NOT_FOUND);
			}
			datas = oldmanEventService.queryBedUpAtNight(oldmanId, begin, end);
			// The rule is looked up per tenant by the fixed name bedUpAtNightTimes; a null result
			// simply leaves range out of the response.
			alarmRule = alarmRuleService.selectByName("bedUpAtNightTimes", oldman.getTenantId());
		}else{
			//居家版查询
			oldman=coldmanService.selectById(oldmanId);
			if(oldman==null){
				throw new BaseException("该老者不存在.", ErrorCode.RESOURCE_NOT_FOUND);
			}
			datas = coldmanEventService.queryBedUpAtNight(oldmanId, begin, end);
			alarmRule = calarmRuleService.selectByName("bedUpAtNightTimes", oldman.getTenantId());
		}
		
		long highest = 0;
		// An empty list reports 0 for both bounds; otherwise lowest starts at 9999 so the first
		// smaller Y replaces it. For example, Y values 2, 0 and 3 give highest 3 and lowest 0.
		long  lowest = CollectionUtils.isEmpty(datas)?0:9999;
		
		// A single pass updates both running bounds against each point's Y.
		for(ChartData chartData:datas) {
			if(highest < chartData.getY()) {
				highest = chartData.getY();
			}
			if(lowest > chartData.getY()) {
				lowest = chartData.getY();
			}
		}
		Map<String, Object>  result =new HashMap<>();
		result.put("datas", datas);
		result.put("highest",highest);
		result.put("lowest", lowest);
		if(alarmRule!=null) {
			// The factory builds a validator from the rule, and that object is placed in the map
			// as it is, under range.
			RuleValidator ruleValidator = RuleValidtorFactory.createValidator(alarmRule);
			result.put("range", ruleValidator);
		}
		return new BaseResponse("success",result);
	}
}
