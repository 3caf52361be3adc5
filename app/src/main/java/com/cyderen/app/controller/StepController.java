/*
 * Returns an elder's step counts for a chosen dimension together with their sum.
 * IotStepService.query turns the raw request parameters into chart points. The controller then
 * only adds up the y values of those points. Both the points and the total are wrapped in a map
 * for the response.
 */
package com.cyderen.app.controller;

import com.cyderen.app.dto.ChartData;
import com.cyderen.app.service.IotStepService;
import com.cyderen.common.data.BaseResponse;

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

@Controller
@ResponseBody
@RequestMapping("/api/step")
public class StepController {

	@Autowired
	private IotStepService iotStepService;

	@ApiOperation(value = "查询老者的计步数据")
	@ApiImplicitParams({ @ApiImplicitParam(paramType = "query", dataType = "Long", name = "oldmanId", value = "老者ID", required = true),
			@ApiImplicitParam(paramType = "query", dataType = "Integer", name = "dimension", value = "维度。1：日；2：周；3：月；4：年", required = true),
			@ApiImplicitParam(paramType = "query", dataType = "String", name = "beginDate", value = "开始时间。格式为：2018-06-07", required = false),
			@ApiImplicitParam(paramType = "query", dataType = "String", name = "endDate", value = "结束日期。格式为：2018-06-07", required = false), })
	@GetMapping(value = "/query")
	public BaseResponse list(HttpServletRequest request, @RequestParam("oldmanId") Long oldmanId,
			@RequestParam(value = "dimension", required = true) Integer dimension, @RequestParam(value = "beginDate", required = false) String beginDate,
			@RequestParam(value = "endDate", required = false) String endDate) {

		// Dimension and dates reach the service unchecked here, and beginDate or endDate arrive as
		// null when omitted.
		List<ChartData> datas = iotStepService.query(oldmanId, dimension, beginDate, endDate);

		// Sums into a long, so points with y values 3000, 4500 and 0 give a total of 7500, and an
		// empty list gives 0.
		long total = 0;
		for (ChartData chartData : datas) {
			total += chartData.getY();
		}

		// The body carries the points under "datas" and their sum under "total".
		Map<String, Object> result = new HashMap<>();
		result.put("datas", datas);
		result.put("total", total);

		return new BaseResponse("success", result);
	}
}
