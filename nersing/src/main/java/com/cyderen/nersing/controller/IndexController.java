/*
 * Builds the home-page statistics for the signed-in employee within their tenant. It looks up the
 * employee's active shift assignment, lets the resident service compute the statistics for that
 * assignment, and adds the count of open tasks. With no active shift the task count is zero, and
 * the response wraps the result under the "statistics" key.
 */
package com.cyderen.nersing.controller;

import com.cyderen.common.data.BaseResponse;
import com.cyderen.nersing.bean.RegionGrades;
import com.cyderen.nersing.service.OldmanService;
import com.cyderen.nersing.service.RegionGradesService;
import com.cyderen.nersing.service.TaskFlowService;
import com.cyderen.nersing.vo.IndexStatisticsVO;

import io.swagger.annotations.ApiOperation;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/index")
@ResponseBody
public class IndexController {

    @Autowired
    private com.cyderen.nersing.auth.SecurityManager securityManager;

    @Autowired
    private OldmanService oldmanService;

    @Autowired
    private RegionGradesService regionGradesService;

    @Autowired
    private TaskFlowService taskFlowService;


    /**
     * 获取首页的统计信息
     * @param request
     * @return
     */
    @ApiOperation("获取首页的统计信息")
    @GetMapping("/statistics")
    public BaseResponse getStatisticsData(HttpServletRequest request) {
        Integer tenantId = this.securityManager.getTenantId(request);
        Integer employeeId = this.securityManager.getEmployeeId(request);
        RegionGrades regionGrades = this.regionGradesService.findActiveRegionGrades(employeeId);
        // Without an active assignment, -9999 is passed instead of a real id, so the statistics
        // call always receives a non-null assignment id.
        Long regionGradesId = null;
        if(regionGrades == null) {
            regionGradesId = -9999L;
        } else {
            regionGradesId = regionGrades.getId();
        }

        IndexStatisticsVO vo = this.oldmanService.indexStatistics(tenantId, regionGradesId);
        // Stays zero when no shift is active; otherwise the count is taken by the real assignment
        // id, not the placeholder.
        int taskToDoCount = 0;
        if(regionGrades != null) {
            taskToDoCount = this.taskFlowService.countByRegionGradesId(regionGrades.getId());
        }
        vo.setTaskToDoCount(taskToDoCount);

        Map<String, Object> result = new HashMap<>();
        result.put("statistics", vo);
        return new BaseResponse("success", result);
    }
}
