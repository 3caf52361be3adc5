/*
 * Exposes REST endpoints under /api/org/schedulingplan for shift definitions (grades), schedule
 * records, the staff taking part in scheduling, and responsible regions. Each handler gets the
 * tenant from BaseController's getTenantId() and delegates to one of three clients: GradesRemote
 * for shifts, ScheduleRemote for schedule entries and participants, and RegionRemote for region
 * assignment. Write handlers return a fixed success message only after the remote call returns
 * normally; remote exceptions propagate. The three delete overloads differ by parameter type:
 * Integer for a shift, Long for a region, Scheduling for a schedule record.
 */
package com.cyderen.saas.controller.org;

import com.cyderen.common.data.BaseResponse;
import com.cyderen.saas.bean.Grades;
import com.cyderen.saas.bean.Scheduling;
import com.cyderen.saas.common.SaasBaseResponse;
import com.cyderen.saas.controller.BaseController;
import com.cyderen.saas.remote.org.GradesRemote;
import com.cyderen.saas.remote.org.RegionRemote;
import com.cyderen.saas.remote.org.ScheduleRemote;
import com.cyderen.saas.remote.org.dto.BatchSchedulingDTO;
import com.cyderen.saas.remote.org.dto.RegionAssignInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 排班计划相关接口
 *
 */

@Controller
@RequestMapping("/api/org/schedulingplan")
@ResponseBody
@Api(value = "SchedulingPlanController", description = "排班计划相关接口")
public class SchedulingPlanController extends BaseController {

    @Autowired
    private GradesRemote gradesRemote;

    @Autowired
    private ScheduleRemote scheduleRemote;

    @Autowired
    private RegionRemote regionRemote;

    /**
     * 班次列表
     */
    @ApiOperation("获取所有的班次列表")
    @GetMapping("/grades/list")
    public BaseResponse list() {
        // The tenant's whole shift list comes back in one response, with no paging.
        List<Grades> grades = gradesRemote.list(getTenantId());
        return SaasBaseResponse.success("查询成功!", grades);
    }

    /**
     * 新增班次
     */
    @ApiOperation("新增班次")
    @PostMapping("/grades/set")
    public BaseResponse set(@RequestBody List<Grades> gradeList) {
        // The full list goes to the remote in a single call, and GradesRemote decides how it
        // combines with existing shifts.
        gradesRemote.set(getTenantId(), gradeList);
        return SaasBaseResponse.success("操作成功!");
    }

    /**
     * 删除班次
     */
    @ApiOperation("删除班次")
    @GetMapping("/grades/delete")
    public BaseResponse delete(@RequestParam(value = "id") Integer id) {
        // The argument order here is id then tenant, the reverse of RegionRemote.delete and
        // ScheduleRemote.delete below, so keep it straight when editing these calls.
        gradesRemote.delete(id, getTenantId());
        return SaasBaseResponse.success("操作成功!");
    }

    /**
     * 排班列表
     */
    @GetMapping("/schedule/list")
    @ApiOperation(value = "排班列表，支持排班区域、月份和姓名检索")
    @ApiImplicitParams({@ApiImplicitParam(paramType = "query", dataType = "Long", name = "regionId", value = "区域ID", required = false),
            @ApiImplicitParam(paramType = "query", dataType = "String", name = "name", value = "姓名", required = false),
            @ApiImplicitParam(paramType = "query", dataType = "String", name = "beginDate", value = "年/月/日,如:2018/11/01", required = true),
            @ApiImplicitParam(paramType = "query", dataType = "String", name = "endDate", value = "年/月/日,如:2018/11/01", required = true)})
    public BaseResponse list(@RequestParam(name = "regionId", required = false) Long regionId, @RequestParam(name =
            "name", required = false) String name, @RequestParam(name = "beginDate", required = false) String beginDate, @RequestParam(name = "endDate", required = false) String endDate) {
        // All four filters are optional in @RequestParam, so an absent beginDate or endDate
        // arrives as null even though the API doc marks them required. The dates are passed on as
        // strings in the year/month/day form shown in the doc, with no parsing here.
        return SaasBaseResponse.success("操作成功!", scheduleRemote.list(regionId, name, beginDate, endDate,
                getTenantId()));
    }

    /**
     * 新增
     */
    @PostMapping("/schedule/add")
    @ApiOperation("新增排班记录")
    public BaseResponse add(@RequestBody Scheduling scheduling) {
        // Every ScheduleRemote call in this class takes the tenant first and the payload second.
        scheduleRemote.add(getTenantId(), scheduling);
        return SaasBaseResponse.success("操作成功!");
    }

    /**
     * 一键排班
     */
    @PostMapping("/schedule/onekey")
    @ApiOperation("一键排班")
    public BaseResponse onekey(@RequestBody BatchSchedulingDTO batchScheduling) {
        // The one-key scheduling request is forwarded whole; this handler does no checks on the
        // DTO.
        scheduleRemote.onekey(getTenantId(), batchScheduling);
        return SaasBaseResponse.success("操作成功!");
    }

    /**
     * 添加员工
     */
    @PostMapping("/schedule/addEmp")
    @ApiOperation("添加参与排班的人员")
    public BaseResponse addEmp(@RequestBody List<Long> empIds) {
        // empIds is a JSON array of employee IDs; an empty array is forwarded as is.
        scheduleRemote.addEmp(getTenantId(), empIds);
        return SaasBaseResponse.success("操作成功!");
    }

    /**
     * 负责区域分配
     */
    @PostMapping("/region/assign")
    @ApiOperation("区域分配设置。删除时，请实时调用删除接口")
    public BaseResponse assign(@RequestBody RegionAssignInfo regionAssignInfo) {
        // Per the operation note, removing a region does not go through this call; clients must
        // call /region/delete separately when a region is removed.
        regionRemote.assign(regionAssignInfo, getTenantId());
        return SaasBaseResponse.success("操作成功!");
    }

    /**
     * 负责区域分配回显
     */
    @GetMapping("/region/detail")
    @ApiOperation("获取区域分配的详情,用于页面回显")
    public BaseResponse detail() {
        // Returns the tenant's current assignment so the page can show it again after assign.
        return SaasBaseResponse.success("查询成功!", regionRemote.detail(getTenantId()));
    }

    /**
     * 删除区域
     */
    @GetMapping("/region/delete")
    @ApiOperation("删除某个区域")
    public BaseResponse delete(@RequestParam(value = "id") Long regionId) {
        // Bound to query parameter id as a Long, which is what separates this overload from the
        // Integer shift delete.
        regionRemote.delete(getTenantId(), regionId);
        return SaasBaseResponse.success("操作成功!");
    }

    @ApiOperation("获取所有的区域")
    @GetMapping("/region/list")
    public BaseResponse regionList() {
        return SaasBaseResponse.success("查询成功!", regionRemote.list(getTenantId()));
    }

    /**
     * 删除参与排班的人员
     */
    @GetMapping("/schedule/deleteEmp")
    @ApiOperation("单个删除参与排班的人员")
    public BaseResponse deleteEmp(@RequestParam(value = "id") Long empId) {
        // Removes one participant by employee ID; it is the single-item counterpart of addEmp's
        // list.
        scheduleRemote.deleteEmp(getTenantId(), empId);
        return SaasBaseResponse.success("操作成功!");
    }

    /**
     * 删除排班记录
     */
    @PostMapping("/schedule/delete")
    @ApiOperation("删除排班记录，根据日期和员工ID进行删除")
    public BaseResponse delete(@RequestBody Scheduling scheduling) {
        // Takes a POST body rather than a query parameter. Per the operation note, the record to
        // remove is identified by the date and employee ID inside the Scheduling object.
        scheduleRemote.delete(getTenantId(), scheduling);
        return SaasBaseResponse.success("操作成功!");
    }
}
