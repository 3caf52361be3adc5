/*
 * Serves GET /api/bloodOxygen/query, which fetches an elder's blood-oxygen chart points from
 * IotBloodOxygenService for a dimension and an optional date range. It returns the points under
 * "datas". When there is at least one point, it also returns their whole-number average under
 * "avg", all wrapped in a success BaseResponse.
 */
package com.cyderen.app.controller;

import com.cyderen.app.dto.ChartData;
import com.cyderen.app.service.IotBloodOxygenService;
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
@RequestMapping("/api/bloodOxygen")
public class BloodOxygenController {

    @Autowired
    private IotBloodOxygenService iotBloodOxygenService;

    @ApiOperation("查询老者的血氧数据")
    @ApiImplicitParams(
            {
                    @ApiImplicitParam(paramType = "query", dataType = "Long", name = "oldmanId", value = "老者ID", required = true),
                    @ApiImplicitParam(paramType = "query", dataType = "Integer", name = "dimension", value = "维度。1：日；2：周；3：月；", required = true),
                    @ApiImplicitParam(paramType = "query", dataType = "String", name = "beginDate", value = "开始时间,格式如下：2018-06-07", required = false),
                    @ApiImplicitParam(paramType = "query", dataType = "String", name = "endDate", value = "结束时间,格式如下：2018-06-07", required = false),
            })
    @GetMapping("/query")
    public BaseResponse list(HttpServletRequest request,
                             @RequestParam("oldmanId") Long oldmanId,
                             @RequestParam(value = "dimension", required = true) Integer dimension,
                             @RequestParam(value = "beginDate", required = false) String begin,
                             @RequestParam(value = "endDate", required = false) String end) {
        List<ChartData> datas = iotBloodOxygenService.query(oldmanId, dimension, begin, end);
        long total = 0L;
        long count = 0L;
        // Adds each point's y into a long total and counts the points; both feed the average
        // below.
        for (ChartData chartData : datas) {
            total += chartData.getY();
            count++;
        }
        Map<String, Object> result = new HashMap<>();
        result.put("datas", datas);
        // The check avoids dividing by zero on an empty list. In that case the map has no "avg"
        // key at all, so clients must cope with its absence.
        if (count > 0) {
            // Long division drops the fraction: y values 97, 98 and 98 sum to 293, and 293 / 3
            // gives 97, not 97.67.
            result.put("avg", (total / count));
        }
        return new BaseResponse("success", result);
    }
}
