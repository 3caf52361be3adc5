/*
 * Returns an elder's step-count chart points together with their sum. The service builds the
 * points from the elder id, the dimension code and the optional date bounds, and the controller
 * only adds the y values into a running total. Both values are returned in one map.
 */
package com.cyderen.admin.controller;

import com.cyderen.admin.dto.ChartData;
import com.cyderen.admin.service.IotStepService;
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

    /**
     * The only collaborator; it produces the chart points that the controller then totals.
     */
    @Autowired
    private IotStepService iotStepService;

    /**
     * 查询老者的计步数据
     * @param oldmanId 老者ID
     * @param dimension 查询的纬度，1：天，2：周；3：月；4：年
     * @param beginDate 开始时间
     * @param endDate 结束日期
     *
     * @return 计步数据及总步数
     */

    @ApiOperation("查询老者的计步数据")
    @ApiImplicitParams({
            @ApiImplicitParam(paramType = "query", dataType = "Long", name = "oldmanId", value = "老者ID", required = true),
            @ApiImplicitParam(paramType = "query", dataType = "Integer", name = "dimension", value = "维度。1：日；2：周；3：月；4：年", required = true),
            @ApiImplicitParam(paramType = "query", dataType = "String", name = "beginDate", value = "开始时间。格式为：2018-06-07", required = false),
            @ApiImplicitParam(paramType = "query", dataType = "String", name = "endDate", value = "结束日期。格式为：2018-06-07", required = false),
    })
    @GetMapping("/query")
    public BaseResponse list(HttpServletRequest request, @RequestParam("oldmanId") Long oldmanId,
                             @RequestParam(value = "dimension", required = true) Integer dimension,
                             @RequestParam(value = "beginDate", required = false) String beginDate,
                             @RequestParam(value = "endDate", required = false) String endDate) {

        // beginDate and endDate may be null and are passed through unchanged; how missing bounds
        // are resolved is left to the service.
        List<ChartData> datas = iotStepService.query(oldmanId, dimension, beginDate, endDate);

        // The total is a long and starts at 0, so an empty list gives total 0. For example, points
        // with y values of 1200, 800 and 0 sum to 2000.
        long total = 0;
        for (ChartData chartData : datas) {
            total += chartData.getY();
        }

        // The response data is a map with two keys: "datas" holds the points in service order, and
        // "total" holds their sum.
        Map<String, Object> result = new HashMap<>();
        result.put("datas", datas);
        result.put("total", total);

        return new BaseResponse("success", result);
    }
}
