/*
 * Exposes tenant-scoped REST endpoints under /api/org/courses for three areas: the dish catalogue,
 * the dated meal plan with its meal times, and the per-resident meal tasks. Each area is backed by
 * one injected remote client. Every handler reads the tenant id from the inherited getTenantId and
 * passes it as the first argument, so callers never choose the tenant themselves. Paged lists
 * return the remote's TableResultResponse unchanged, and other reads wrap the remote result in
 * SaasBaseResponse.success. Writes discard the remote result and reply with a fixed success
 * message once the remote call returns without throwing; an exception from the remote propagates
 * out of the handler instead.
 */
package com.cyderen.saas.controller.org;

import com.cyderen.common.data.BaseResponse;
import com.cyderen.common.data.TableResultResponse;
import com.cyderen.saas.common.SaasBaseResponse;
import com.cyderen.saas.controller.BaseController;
import com.cyderen.saas.remote.org.CoursePlanRemote;
import com.cyderen.saas.remote.org.CourseRemote;
import com.cyderen.saas.remote.org.CourseTaskRemote;
import com.cyderen.saas.remote.org.dto.Course;
import com.cyderen.saas.remote.org.dto.CoursePlan;
import com.cyderen.saas.remote.org.dto.CoursePlanBatchBean;
import com.cyderen.saas.remote.org.dto.CourseTask;
import com.cyderen.saas.remote.org.dto.CourseTimeSettings;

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

@Controller
@RequestMapping(value = "/api/org/courses")
@ResponseBody
@Api(value = "CourseController", description = "餐饮计划相关的接口")
public class CourseController extends BaseController {
    /**
     * Client for the dish catalogue, used by the list, add, delete and update handlers.
     */
    @Autowired
    private CourseRemote courseRemote;
    /**
     * Client for the meal-time settings and the dated course plan, used by every /plan handler.
     */
    @Autowired
    private CoursePlanRemote coursePlanRemote;
    /**
     * Client for meal delivery tasks, used only by the two /tasks handlers at the end.
     */
    @Autowired
    private CourseTaskRemote courseTaskRemote;

    @GetMapping("/list")
    @ApiOperation("查询菜品")
    @ApiImplicitParams({
            @ApiImplicitParam(paramType = "query", dataType = "String", name = "name", value = "菜品名称", required = false),
            @ApiImplicitParam(paramType = "query", dataType = "Integer", name = "page", value = "页码", required = true),
            @ApiImplicitParam(paramType = "query", dataType = "Integer", name = "pageSize", value = "页大小", required = true)
    })
    public TableResultResponse<Course> queryCourse(
        @RequestParam(name = "name", required = false) String name,
        @RequestParam(value = "page") Integer page,
        @RequestParam(value = "pageSize") Integer pageSize){

        // Returned unwrapped, so the remote's paging result reaches the client as is. The name
        // filter is optional and forwarded as null when absent. The page and pageSize parameters
        // are required by Spring, so a request without them is rejected before the remote is
        // called.
        return this.courseRemote.queryCourse(this.getTenantId(), name, page, pageSize);
    }

    @PostMapping("/add")
    @ApiOperation("添加菜品")
    public BaseResponse addCourse(@RequestBody Course course){
        // The caller's tenant id is written into the body before forwarding, so any tenant the
        // JSON carried is replaced. For example, a body claiming tenant 9 from a caller whose
        // getTenantId is 3 is sent as tenant 3, both inside the object and as the separate
        // argument.
        course.setTenantId(this.getTenantId());
        this.courseRemote.addCourse(this.getTenantId(), course);
        return SaasBaseResponse.success("操作成功!");
    }

    @GetMapping("/delete")
    @ApiOperation("删除菜品")
    @ApiImplicitParams(
        @ApiImplicitParam(paramType = "query", dataType = "Long", name = "id", value = "id", required = true)
    )
    public BaseResponse deleteCourse(@RequestParam(name = "id", required = false) Long id){
        // The id is bound as optional, so a request without it reaches deleteCourse with a null
        // id. The fixed success message still comes back unless the remote throws.
        this.courseRemote.deleteCourse(this.getTenantId(), id);
        return SaasBaseResponse.success("操作成功!");
    }

    @PostMapping("/update")
    @ApiOperation("修改菜品")
    public BaseResponse updateCourse(@RequestParam(name = "id", required = false) Long id,
                                     @RequestBody Course course){
        // The query-string id overrides any id in the JSON body, so the same value reaches the
        // remote both as an argument and inside the object. For example, ?id=5 with a body id of 7
        // forwards 5 twice. If the id is omitted, the body's id is set to null.
        course.setId(id);
        this.courseRemote.updateCourse(this.getTenantId(), id, course);
        return SaasBaseResponse.success("操作成功!");
    }

    //----------------------------------------------------
    //          餐次计划
    //----------------------------------------------------
    @GetMapping(value = "/plan/times")
    @ApiOperation("查询餐次时间")
    public BaseResponse getCourseTime(){
        // The remote result becomes the data of a success response rather than being returned
        // directly, unlike the paged list handlers.
        return SaasBaseResponse.success("查询成功!", this.coursePlanRemote.getCourseTime(this.getTenantId()));
    }

    @PostMapping("/plan/times/setting")
    @ApiOperation("设置餐次时间")
    public BaseResponse setCourseTime(@RequestBody CourseTimeSettings courseTimeSettings){
        // The settings object is forwarded unchanged, and the times apply only to the caller's
        // tenant.
        this.coursePlanRemote.setCourseTime(this.getTenantId(), courseTimeSettings);
        return SaasBaseResponse.success("操作成功!");
    }

    @PostMapping("/plan/add")
    @ApiOperation("向餐次计划中新增菜品")
    public BaseResponse addOneCourse(@RequestBody CoursePlan coursePlan){
        // Adds a single plan entry. The batch handler below does the same for several entries in
        // one remote call.
        this.coursePlanRemote.addOneCourse(this.getTenantId(), coursePlan);
        return SaasBaseResponse.success("操作成功!");
    }

    @PostMapping("/plan/addBatch")
    @ApiOperation("向餐次计划中批量增加菜品")
    public BaseResponse addBatch(@RequestBody CoursePlanBatchBean coursePlanBatch){
        this.coursePlanRemote.addBatch(this.getTenantId(), coursePlanBatch);
        return SaasBaseResponse.success("操作成功!");
    }

    /**
     * 删除一行餐次安排
     */
    @GetMapping(value = "/plan/delete")
    @ApiOperation("向餐次计划中新增菜品")
    @ApiImplicitParams({
            @ApiImplicitParam(paramType = "path", dataType = "Integer", name = "tenantId", value = "租户ID", required = true),
            @ApiImplicitParam(paramType = "query", dataType = "Long", name = "planId", value = "菜品计划的ID", required = true)
    })
    public BaseResponse deletePlan(@RequestParam("planId") Long planId){
        // Only planId comes from the request, and the tenant sent with it is always the caller's
        // own.
        this.coursePlanRemote.deletePlan(this.getTenantId(), planId);
        return SaasBaseResponse.success("操作成功!");
    }

    @GetMapping("/plan")
    @ApiOperation("查询餐次计划啊")
    @ApiImplicitParams({
            @ApiImplicitParam(paramType = "query", dataType = "String", name = "beginDate", value = "开始日期", required = true),
            @ApiImplicitParam(paramType = "query", dataType = "String", name = "endDate", value = "结束日期", required = true)
    })
    public BaseResponse queryCoursePlan(
        @RequestParam(name = "beginDate") String beginDate,
        @RequestParam(name = "endDate") String endDate){

        // The beginDate and endDate values are forwarded as raw strings without parsing or order
        // checks here, so their accepted format is whatever queryCoursePlan takes.
        return SaasBaseResponse.success("查询成功!", this.coursePlanRemote.queryCoursePlan(this.getTenantId(), beginDate, endDate));
    }


    @GetMapping(value = "/plan/confirm")
    @ApiOperation("确认计划")
    @ApiImplicitParams({
            @ApiImplicitParam(paramType = "query", dataType = "String", name = "beginDate", value = "开始日期", required = true),
            @ApiImplicitParam(paramType = "query", dataType = "String", name = "endDate", value = "结束日期", required = true)
    })
    public BaseResponse confirm(
        @RequestParam(name = "beginDate") String beginDate,
        @RequestParam(name = "endDate") String endDate){
        
        // This confirm shares its name with the task confirm below. That is ordinary Java
        // overloading on the parameter lists, and Spring routes the two by their different mapping
        // paths. It confirms the plan for the date range.
        this.coursePlanRemote.confirm(this.getTenantId(), beginDate, endDate);
        return SaasBaseResponse.success("操作成功!");
    }

    @GetMapping(value = "/plan/clear")
    @ApiOperation("清除计划")
    @ApiImplicitParams({
            @ApiImplicitParam(paramType = "query", dataType = "String", name = "beginDate", value = "开始日期", required = true),
            @ApiImplicitParam(paramType = "query", dataType = "String", name = "endDate", value = "结束日期", required = true)
    })
    public BaseResponse clear(@RequestParam(name = "beginDate") String beginDate,
        @RequestParam(name = "endDate") String endDate){
        
        // Uses the same date-range pair as confirm, but as a separate remote call. Neither handler
        // checks the range here.
        this.coursePlanRemote.clear(this.getTenantId(), beginDate, endDate);
        return SaasBaseResponse.success("操作成功!");
    }



    //----------------------------------------------------
    //          用餐安排
    //----------------------------------------------------
    @GetMapping(value = "/tasks")
    @ApiOperation("用餐安排-用餐安排列表，当前只有安护APP在用")
    @ApiImplicitParams({
            @ApiImplicitParam(paramType = "query", dataType = "Byte", name = "status", value = "用餐状态,0、待送餐；1、已送餐", required = false),
            @ApiImplicitParam(paramType = "query", dataType = "Byte", name = "mealType", value = "餐次，早餐 1 中餐 2 晚餐 3", required = false),
            @ApiImplicitParam(paramType = "query", dataType = "String", name = "oldmanName", value = "长者姓名", required = false),
            @ApiImplicitParam(paramType = "query", dataType = "Integer", name = "pageNo", value = "当前页数", required = true),
            @ApiImplicitParam(paramType = "query", dataType = "Integer", name = "pageSize", value = "当前一页大小", required = true)
    })
    public TableResultResponse<CourseTask> queryCourseTask(
        @RequestParam(name = "status", required = false) Byte status,
        @RequestParam(name = "mealType", required = false) Byte mealType,
        @RequestParam(name = "oldmanName", required = false) String oldmanName,
        @RequestParam("pageNo") Integer pageNo, @RequestParam("pageSize") Integer pageSize
        ){
        // The status, mealType and oldmanName filters are optional and arrive as null when absent.
        // According to the parameter docs, status 0 means awaiting delivery and 1 means delivered,
        // and mealType 1, 2 and 3 are breakfast, lunch and dinner; nothing here restricts the
        // values to those. Text that cannot convert to a Byte fails binding before this method
        // runs. Paging here uses pageNo rather than the page used by the dish list.
        return this.courseTaskRemote.queryCourseTask(this.getTenantId(), status, mealType, oldmanName, pageNo, pageSize);
    }

    @GetMapping(value = "/tasks/{id}/confirm")
    @ApiOperation("用餐安排-确认送餐，当前只有安护APP在用")
    @ApiImplicitParams({
            @ApiImplicitParam(paramType = "path", dataType = "Long", name = "id", value = "任务ID", required = true)
    })
    public BaseResponse confirm(@PathVariable(name = "id", required = true) Long id){
        // The task id comes from the path. For example, GET /tasks/42/confirm confirms task 42
        // under the caller's tenant.
        this.courseTaskRemote.confirm(this.getTenantId(), id);
        return SaasBaseResponse.success("操作成功!");
    }

}
