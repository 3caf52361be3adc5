/*
 * Returns breathing-rate chart points for one elderly person, taken from the institution-side
 * services when tabIndex is 0 and from the community-side ones otherwise. After confirming the
 * person exists, it queries the IoT service by dimension and date range and looks up the tenant's
 * BREATHRATE_RANGE alarm rule. It returns the points with their integer average and, when a rule
 * is found, a range validator.
 */
package com.cyderen.admin.controller;

import com.cyderen.admin.dto.ChartData;
import com.cyderen.admin.mapper.Oldman;
import com.cyderen.admin.service.AlarmRuleService;
import com.cyderen.admin.service.IotBreathRateService;
import com.cyderen.admin.service.OldmanService;
import com.cyderen.common.alarm.AlarmRule;
import com.cyderen.common.alarm.AlarmRuleNameEnums;
import com.cyderen.common.alarm.validator.RuleValidator;
import com.cyderen.common.alarm.validator.RuleValidtorFactory;
import com.cyderen.common.data.BaseResponse;
import com.cyderen.common.data.ErrorCode;
import com.cyderen.common.exception.BaseException;
import com.cyderen.community.service.CAlarmRuleService;
import com.cyderen.community.service.COldmanService;
import com.cyderen.community.service.iot.CIotBreathRateService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 *
 * <p>
 * <b>功能描述</b>
 * </p>
 * 呼吸率查询相关接口
 */
@Controller
@ResponseBody
@RequestMapping("/api/breathRate")
@Api(value = "BreathRateController", description = "呼吸率查询相关接口")
public class BreathRateController {
	@Autowired
	private IotBreathRateService iotBreathRateService;
	@Autowired
	private CIotBreathRateService ciotBreathRateService;
	@Autowired
	private AlarmRuleService alarmRuleService;
	@Autowired
	private CAlarmRuleService calarmRuleService;
	@Autowired
	private OldmanService oldmanService;
	@Autowired
	private COldmanService coldmanService;

	@ApiOperation("查询老者的呼吸率数据")
	@ApiImplicitParams({
			@ApiImplicitParam(paramType = "query", dataType = "Integer", name = "tabIndex", value = "0:机构版；1：居家版", required = true),
			@ApiImplicitParam(paramType = "query", dataType = "Long", name = "oldmanId", value = "老者ID", required = true),
			@ApiImplicitParam(paramType = "query", dataType = "Integer", name = "dimension", value = "维度。1：日；2：周；3：月；", required = true),
			@ApiImplicitParam(paramType = "query", dataType = "String", name = "beginDate", value = "开始时间,格式如下：2018-06-07", required = false),
			@ApiImplicitParam(paramType = "query", dataType = "String", name = "endDate", value = "结束时间,格式如下：2018-06-07", required = false) })
	@GetMapping("/query")

	public BaseResponse list(HttpServletRequest request, @RequestParam(name = "tabIndex") Integer tabIndex,
			@RequestParam("oldmanId") Long oldmanId, @RequestParam(value = "dimension", required = true) Integer dimension,
			@RequestParam(value = "beginDate", required = false) String begin,
			@RequestParam(value = "endDate", required = false) String end) {
		List<ChartData> datas = null;
		AlarmRule alarmRule = null;
		Oldman oldman = null;
		// Each branch keeps the same order: load the person, fail with RESOURCE_NOT_FOUND if
		// absent, then query the data and read the rule using that person's tenant id.
		if (tabIndex == 0) {
			oldman = oldmanService.selectById(oldmanId);
			if (oldman == null) {
				throw new BaseException("该老者不存在.", ErrorCode.RESOURCE_NOT_FOUND);
			}
			datas = iotBreathRateService.query(oldmanId, dimension, begin, end);
			// The rule name comes from AlarmRuleNameEnums rather than a literal, and the lookup is
			// scoped to the person's tenant, so the range returned follows that tenant.
			alarmRule = alarmRuleService.selectByName(AlarmRuleNameEnums.BREATHRATE_RANGE.getName(),
					oldman.getTenantId());
		} else {
			oldman = coldmanService.selectById(oldmanId);
			if (oldman == null) {
				throw new BaseException("该老者不存在.", ErrorCode.RESOURCE_NOT_FOUND);
			}
			datas = ciotBreathRateService.query(oldmanId, dimension, begin, end);
			alarmRule = calarmRuleService.selectByName(AlarmRuleNameEnums.BREATHRATE_RANGE.getName(),
					oldman.getTenantId());
		}
		// Points are summed into a long and counted in one pass for the average below.
		long total = 0;
		long count = 0;
		for (ChartData chartData : datas) {
			total += chartData.getY();
			count++;
		}
		Map<String, Object> result = new HashMap<>();
		result.put("datas", datas);
		// avg is always present: it is 0 for an empty list and an integer division otherwise. For
		// example, Y values 16, 18 and 19 sum to 53 and give 17.
		result.put("avg", count > 0 ? total / count : 0L);
		if (alarmRule != null) {
			// The factory chooses a validator for the rule, and that object is placed in the map
			// as range for the client to read.
			RuleValidator ruleValidator = RuleValidtorFactory.createValidator(alarmRule);
			result.put("range", ruleValidator);
		}
		// The map travels as the payload of a BaseResponse that carries a success message.
		return new BaseResponse("success", result);

	}

}
