/*
 * Feign client for a tenant's meal plan on aak-core-service under /org/{tenantId}/coursesplan.
 * getCourseTime reads the meal time settings and setCourseTime writes them. Courses are added to
 * the plan one at a time with addOneCourse or in bulk with addBatch, and deletePlan removes one by
 * plan id. queryCoursePlan, confirm and clear all act on a date range given as beginDate and
 * endDate strings, and queryCoursePlan returns that range as one CoursePlanVO. Every method takes
 * tenantId to fill the path placeholder, and all except the two reads return nothing.
 */
package com.cyderen.saas.remote.org;

import com.cyderen.saas.remote.org.dto.CoursePlan;
import com.cyderen.saas.remote.org.dto.CoursePlanBatchBean;
import com.cyderen.saas.remote.org.dto.CoursePlanVO;
import com.cyderen.saas.remote.org.dto.CourseTimeSettings;

import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

@Service
@FeignClient(name = "aak-core-service")
@RequestMapping("/org/{tenantId}/coursesplan")
public interface CoursePlanRemote {

    /**
     * Reads the tenant's meal time settings in the same CourseTimeSettings shape that
     * setCourseTime posts.
     */
    @GetMapping("/times")
    CourseTimeSettings getCourseTime(@PathVariable(name = "tenantId") Integer tenantId);

    /**
     * Posts the settings as the JSON body, and the void return means any response body is
     * discarded.
     */
    @PostMapping("/times/setting")
    void setCourseTime(@PathVariable(name = "tenantId") Integer tenantId, @RequestBody CourseTimeSettings settings);

    /**
     * Adds a single CoursePlan sent as the JSON body. The Swagger block only documents the
     * tenantId path parameter.
     */
    @PostMapping("/add")
    @ApiOperation("向餐次计划中新增菜品")
    @ApiImplicitParams(
            @ApiImplicitParam(paramType = "path", dataType = "Integer", name = "tenantId", value = "租户ID", required = true)
    )
    void addOneCourse(@PathVariable(name = "tenantId") Integer tenantId, @RequestBody  CoursePlan plan);

    /**
     * Sent as a GET rather than a DELETE, with planId as a query parameter and no body.
     */
    @GetMapping("/delete")
    @ApiOperation("向餐次计划中新增菜品")
    @ApiImplicitParams({
            @ApiImplicitParam(paramType = "path", dataType = "Integer", name = "tenantId", value = "租户ID", required = true),
            @ApiImplicitParam(paramType = "query", dataType = "Long", name = "planId", value = "菜品计划的ID", required = true)
    })
    void deletePlan(@PathVariable(name = "tenantId") Integer tenantId, @RequestParam("planId") Long planId);

    /**
     * Sends every course of the batch in one CoursePlanBatchBean body, so one request replaces
     * many addOneCourse calls.
     */
    @PostMapping("/addBatch")
    @ApiOperation("向餐次计划中批量增加菜品")
    @ApiImplicitParams(
            @ApiImplicitParam(paramType = "path", dataType = "Integer", name = "tenantId", value = "租户ID", required = true)
    )
    void addBatch(@PathVariable(name = "tenantId") Integer tenantId, @RequestBody CoursePlanBatchBean batch);


    /**
     * beginDate and endDate are sent unchanged as strings, so the remote service decides what
     * format it accepts.
     */
    @GetMapping("")
    @ApiOperation("查询餐次计划啊")
    @ApiImplicitParams({
            @ApiImplicitParam(paramType = "path", dataType = "Integer", name = "tenantId", value = "租户ID", required = true),
            @ApiImplicitParam(paramType = "query", dataType = "String", name = "beginDate", value = "开始日期", required = true),
            @ApiImplicitParam(paramType = "query", dataType = "String", name = "endDate", value = "结束日期", required = true)
    })
    CoursePlanVO queryCoursePlan(@PathVariable(name = "tenantId", required = true) Integer tenantId,
                                        @RequestParam(name = "beginDate") String beginDate,
                                        @RequestParam(name = "endDate") String endDate);

    /**
     * Confirms every plan entry in the given date range in one call, again as a GET with no body.
     */
    @GetMapping("/confirm")
    @ApiOperation("确认计划")
    @ApiImplicitParams({
            @ApiImplicitParam(paramType = "path", dataType = "Integer", name = "tenantId", value = "租户ID", required = true),
            @ApiImplicitParam(paramType = "query", dataType = "String", name = "beginDate", value = "开始日期", required = true),
            @ApiImplicitParam(paramType = "query", dataType = "String", name = "endDate", value = "结束日期", required = true)
    })
    void confirm(@PathVariable(name = "tenantId", required = true) Integer tenantId,
                     @RequestParam(name = "beginDate") String beginDate,
                     @RequestParam(name = "endDate") String endDate);

    /**
     * Clears the plan over a date range given the same way as for confirm, also as a GET with no
     * body.
     */
    @GetMapping("/clear")
    @ApiOperation("清除计划")
    @ApiImplicitParams({
            @ApiImplicitParam(paramType = "path", dataType = "Integer", name = "tenantId", value = "租户ID", required = true),
            @ApiImplicitParam(paramType = "query", dataType = "String", name = "beginDate", value = "开始日期", required = true),
            @ApiImplicitParam(paramType = "query", dataType = "String", name = "endDate", value = "结束日期", required = true)
    })
    void clear(@PathVariable(name = "tenantId", required = true) Integer tenantId,
               @RequestParam(name = "beginDate") String beginDate,
               @RequestParam(name = "endDate") String endDate);
}
