/*
 * Returns an elder's heart-rate chart data together with the highest and lowest readings and, when
 * one is configured, the tenant's heart-rate alarm range. tabIndex 0 reads the elder, readings and
 * alarm rule from the institution services; any other value uses the home-care counterparts. The
 * elder is looked up first because its tenant id selects the alarm rule. An unknown elder ends the
 * request with a 404 BaseException before any readings are queried.
 */
package com.cyderen.admin.controller;

import com.cyderen.admin.dto.ChartData;
import com.cyderen.admin.mapper.Oldman;
import com.cyderen.admin.service.AlarmRuleService;
import com.cyderen.admin.service.IotHeartRateService;
import com.cyderen.admin.service.OldmanService;
import com.cyderen.common.alarm.AlarmRule;
import com.cyderen.common.alarm.validator.RuleValidator;
import com.cyderen.common.alarm.validator.RuleValidtorFactory;
import com.cyderen.common.data.BaseResponse;
import com.cyderen.common.data.ErrorCode;
import com.cyderen.common.exception.BaseException;
import com.cyderen.community.service.CAlarmRuleService;
import com.cyderen.community.service.COldmanService;
import com.cyderen.community.service.iot.CIotHeartRateService;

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
 * 心率查询相关接口
 *
 */
@Controller
@ResponseBody
@RequestMapping("/api/heartrate")
@Api(value = "HeartRateController", description = "心率查询相关接口")
public class HeartRateController {

    @Autowired
    private IotHeartRateService iotHeartService;
    @Autowired
    private CIotHeartRateService ciotHeartService;
    @Autowired
    private AlarmRuleService alarmRuleService;
    @Autowired
    private CAlarmRuleService calarmRuleService;
    @Autowired
    private OldmanService oldmanService;
    @Autowired
    private COldmanService coldmanService;

    @ApiOperation("查询老者的心率数据")
    @ApiImplicitParams({
            @ApiImplicitParam(paramType = "query", dataType = "Integer", name = "tabIndex", value = "0:机构版；1：居家版", required = true),
            @ApiImplicitParam(paramType = "query", dataType = "Long", name = "oldmanId", value = "老者ID", required = true),
            @ApiImplicitParam(paramType = "query", dataType = "Integer", name = "dimension", value = "维度。0：时；1：日；2：周", required = true),
            @ApiImplicitParam(paramType = "query", dataType = "String", name = "beginDate", value = "开始时间。当维度为0时，此字段格式为2018-06-07 12:00:00。其他为维度格式均为：2018-06-07", required = false),
            @ApiImplicitParam(paramType = "query", dataType = "String", name = "endDate", value = "结束时间。当维度为0时，此字段格式为2018-06-07 12:00:00。其他为维度格式均为：2018-06-07", required = false)})

    @GetMapping("/query")
    public BaseResponse list(HttpServletRequest request,
                             @RequestParam(name = "tabIndex") Integer tabIndex,
                             @RequestParam("oldmanId") Long oldmanId,
                             @RequestParam(value = "dimension", required = true) Integer dimension,
                             @RequestParam(value = "beginDate", required = false) String begin,
                             @RequestParam(value = "endDate", required = false) String end) {
        List<ChartData> datas = null;
        AlarmRule alarmRule = null;
        Oldman oldman = null;
        // Both branches run the same three steps (elder lookup, readings query, rule lookup)
        // against different services.
        if (tabIndex == 0) {
        	oldman = oldmanService.selectById(oldmanId);
        	if (oldman == null) {
        		throw new BaseException("该老者不存在.", ErrorCode.RESOURCE_NOT_FOUND);
        	}
            // dimension and the raw begin and end strings are passed on unparsed. Their expected
            // format depends on dimension, as the parameter docs above describe.
            datas = iotHeartService.query(oldmanId, dimension, begin, end);
            // The rule is looked up by the fixed name "heartRateRange" within the elder's tenant,
            // so each tenant can have its own range.
            alarmRule = alarmRuleService.selectByName("heartRateRange",oldman.getTenantId());
        } else {
        	oldman = coldmanService.selectById(oldmanId);
        	if (oldman == null) {
        		throw new BaseException("该老者不存在.", ErrorCode.RESOURCE_NOT_FOUND);
        	}
            datas = ciotHeartService.query(oldmanId, dimension, begin, end);
            alarmRule = calarmRuleService.selectByName("heartRateRange",oldman.getTenantId());
        }
        long highest = 0L;
        // Starting lowest at 9999 lets the first reading replace it. With no readings, both
        // extremes stay 0 rather than 0 and 9999.
        long lowest = CollectionUtils.isEmpty(datas) ? 0 : 9999;
        for (ChartData chartData : datas) {
            // Example: readings 72, 65 and 80 give a highest of 80 and a lowest of 65; a single
            // reading of 70 makes both 70.
            if (highest < chartData.getY()) {
                highest = chartData.getY();
            }
            if (lowest > chartData.getY()) {
                lowest = chartData.getY();
            }
        }
        Map<String, Object> result = new HashMap<String, Object>();
        result.put("datas", datas);
        result.put("highest", highest);
        result.put("lowest", lowest);
        // When no rule exists, the response has no "range" key, so clients have to treat that key
        // as optional.
        if (alarmRule != null) {
            // The validator built from the rule, not the raw rule, is serialized as the range
            // value.
            RuleValidator ruleValidator = RuleValidtorFactory.createValidator(alarmRule);
            result.put("range", ruleValidator);
        }
        return new BaseResponse("success", result);
    }


}
