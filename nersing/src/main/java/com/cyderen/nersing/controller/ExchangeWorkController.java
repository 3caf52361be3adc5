/*
 * Runs the shift-handover workflow for the signed-in employee, with the tenant and employee taken
 * from the request by the security manager. Taking over a shift finds today's FREE assignment for
 * the employee, requires the previous shift to be handed over, marks the assignment WORKING and
 * caches it. The pre-handover check and the handover both start from the employee's active
 * assignment via findActiveRegionGrades; the handover passes it to the service and then evicts the
 * cache entry. The pre-takeover tip uses the same FREE lookup as the takeover, but only lists
 * tasks and changes nothing.
 */
package com.cyderen.nersing.controller;

import com.cyderen.common.data.BaseResponse;
import com.cyderen.common.exception.InvalidParamException;
import com.cyderen.common.exception.InvalidRequestException;
import com.cyderen.common.exception.UnSupportedOptException;
import com.cyderen.common.util.DateUtil;
import com.cyderen.nersing.bean.Employee;
import com.cyderen.nersing.bean.Grades;
import com.cyderen.nersing.bean.RegionGrades;
import com.cyderen.nersing.bean.TaskFlow;
import com.cyderen.nersing.dto.RemarkDTO;
import com.cyderen.nersing.enums.RegionGradesStatusEnum;
import com.cyderen.nersing.enums.TaskReceiveStatusEnum;
import com.cyderen.nersing.enums.TaskStatusEnum;
import com.cyderen.nersing.service.EmployeeService;
import com.cyderen.nersing.service.GradeService;
import com.cyderen.nersing.service.RegionGradesService;
import com.cyderen.nersing.service.TaskFlowService;
import com.cyderen.nersing.vo.GradeTaskFlowVO;

import io.swagger.annotations.ApiOperation;

import java.text.ParseException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.time.DateUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
@ResponseBody
@RequestMapping("/api/work")
public class ExchangeWorkController {
    private final static Logger log = LoggerFactory.getLogger(ExchangeWorkController.class);

    @Autowired
    private com.cyderen.nersing.auth.SecurityManager securityManager;

    @Autowired
    private TaskFlowService taskFlowService;

    @Autowired
    private RegionGradesService regionGradesService;

    @Autowired
    private EmployeeService employeeService;

    @Autowired
    private GradeService gradeService;

    /**
     * 接班
     * @param request
     * @return
     */
    @PostMapping("/receive")
    @ApiOperation("接班")
    public BaseResponse receive(HttpServletRequest request) {
        this.securityManager.getTenantId(request);
        Integer employeeId = this.securityManager.getEmployeeId(request);
        Date now = new Date();

        // Query for the employee's assignment for today that is still FREE, meaning not yet taken
        // over.
        RegionGrades queryBean = new RegionGrades();
        queryBean.setDay(now);
        queryBean.setEmployeeId(Long.valueOf(employeeId));
        queryBean.setStatus(RegionGradesStatusEnum.FREE.getStatus());
        RegionGrades regionGrades = regionGradesService.findCurrentRegionGrades(queryBean);
        if(regionGrades == null) {
            throw new UnSupportedOptException("当前没有对应的排班,无法接班.");
        }
        // Done before the status update, so a shift whose predecessor is still open is never
        // marked WORKING.
        checkPre(regionGrades);
        // A new bean holding only the id, the WORKING status and the takeover time is sent, so the
        // rest of the fetched row is not part of this update.
        RegionGrades regionGradesOpr = new RegionGrades();
        regionGradesOpr.setId(regionGrades.getId());
        regionGradesOpr.setStatus(RegionGradesStatusEnum.WORKING.getStatus());
        regionGradesOpr.setGetTime(new Date());
        this.regionGradesService.updateSelectiveById(regionGradesOpr);
        // Cached under the employee; the handover endpoint evicts it again by employee id.
        this.regionGradesService.cacheActiveRegionGrades(regionGrades);
        return new BaseResponse("success");
    }

    /**
     * 交班
     * @param request
     * @param remark
     * @return
     */
    @PostMapping("/giveout")
    @ApiOperation("交班")
    public BaseResponse giveOut(HttpServletRequest request, @RequestBody(required = false) RemarkDTO remark) {
        // The tenant is checked for null here, before any lookup or change is made.
        Integer tenantId = this.securityManager.getTenantId(request);
        if(tenantId == null) {
            throw new InvalidRequestException();
        }
        Integer employeeId = this.securityManager.getEmployeeId(request);
        String remarkStr = null;
        // The body is optional, so the remark passed to the service stays null when no body is
        // sent.
        if(remark != null) {
            remarkStr = remark.getRemark();
        }
        RegionGrades regionGrades = this.regionGradesService.findActiveRegionGrades(employeeId);
        this.regionGradesService.giveOut(regionGrades, tenantId, remarkStr);
        // Eviction comes after the service call, so if giveOut throws, the cached active
        // assignment is kept.
        this.regionGradesService.cacheEvictActiveRegionGrades(employeeId);
        return new BaseResponse("success");
    }

    /**
     * 交班前的check
     * @param request
     * @return
     */
    @ApiOperation("交班前进行check")
    @GetMapping("/givecheck")
    public BaseResponse list(HttpServletRequest request) {
        // Read-only check: returns the open tasks, the next employee's name and whether the
        // shift's end time has passed, without changing any state.
        Integer tenantId = this.securityManager.getTenantId(request);
        Integer employeeId = this.securityManager.getEmployeeId(request);
        RegionGrades regionGrades = this.regionGradesService.findActiveRegionGrades(employeeId);

        if(regionGrades == null) {
            throw new UnSupportedOptException("当前未在值班状态，无法进行交班.");
        }

        TaskFlow queryBean = new TaskFlow();
        queryBean.setRegionGradeId(regionGrades.getId());
        queryBean.setHasFinished(TaskStatusEnum.TODO.getStatus());
        List<GradeTaskFlowVO> vos = taskFlowService.list(tenantId, queryBean);

        //获取下一个护工信息
        RegionGrades nextRegionGrades = this.regionGradesService.findNextRegionGrades(regionGrades);
        // A missing next assignment and a next assignment whose employee row is not found end in
        // the same error.
        Employee nextEmp = nextRegionGrades == null ? null : this.employeeService.selectById(nextRegionGrades.getEmployeeId());
        if(nextEmp == null) {
            throw new InvalidParamException("没有接班的护工，请联系管理员进行处理.");
        }
        //判断班次是否到结束时间
        Grades grades = gradeService.selectById(regionGrades.getGradesId());

        Date startDate = regionGrades.getDay();
        Date endTime = null;
        try {
            // Both times are parsed with the HH:mm pattern alone, so they share one calendar day
            // and comparing millis compares time of day; for a 22:00–06:00 shift starting on day
            // D, 06:00 is earlier than 22:00, so the end becomes D+1 at 06:00, while for
            // 08:00–16:00 it stays D at 16:00.
            if(DateUtils.parseDate(grades.getEndTime(), new String[]{"HH:mm"}).getTime() < DateUtils.parseDate(grades.getStartTime(), new String[]{"HH:mm"}).getTime()){
                Date secondDay = org.apache.commons.lang3.time.DateUtils.addDays(startDate, 1);
                endTime = DateUtil.fromTime(secondDay, grades.getEndTime());
            } else {
                endTime = DateUtil.fromTime(startDate, grades.getEndTime());
            }

            Map<String, Object> map = new HashMap<>();
            map.put("todo", vos);
            // True only once the current time is strictly after the computed end, e.g. 06:00:01 on
            // D+1 for the overnight example.
            map.put("isEnd", new Date().getTime() - endTime.getTime() > 0);
            map.put("nextEmp", nextEmp.getName());
            return new BaseResponse("success", map);
        } catch (ParseException e) {
            log.error("时间解析错误", e);
            return new BaseResponse("fail","配置有错，无法交班.");
        }
    }

    /**
     * 接班前的提示
     * @param request
     * @return
     */
    @ApiOperation("接班前提示")
    @GetMapping("/receivetip")
    public BaseResponse tip(HttpServletRequest request) {
        // Unlike receive, this does not check the previous shift or update anything; it only shows
        // which tasks come with the shift.
        Integer tenantId = this.securityManager.getTenantId(request);
        Integer employeeId = this.securityManager.getEmployeeId(request);
        Date now = new Date();

        RegionGrades queryBean = new RegionGrades();
        queryBean.setDay(now);
        queryBean.setEmployeeId(Long.valueOf(employeeId));
        queryBean.setStatus(RegionGradesStatusEnum.FREE.getStatus());
        RegionGrades regionGrades = regionGradesService.findCurrentRegionGrades(queryBean);
        if(regionGrades == null) {
            throw new UnSupportedOptException("当前没有对应的排班,无法接班.");
        }

        TaskFlow taskQueryBean = new TaskFlow();
        taskQueryBean.setRegionGradeId(regionGrades.getId());
        // Lists only the assignment's tasks whose receive status is RECEIVE.
        taskQueryBean.setIsReceive(TaskReceiveStatusEnum.RECEIVE.getStatus());

        List<GradeTaskFlowVO> vos = taskFlowService.list(tenantId, taskQueryBean);
        Map<String, Object> map = new HashMap<>();
        map.put("receiveTasks", vos);
        return new BaseResponse("success", map);
    }

    /**
     * 判断上一个人是否交班
     */
    private void checkPre(RegionGrades regionGrades) {
        // If no previous assignment is found, the takeover is allowed.
        RegionGrades preRegionGrades = this.regionGradesService.findPreRegionGrades(regionGrades);
        if(preRegionGrades != null) {
            // A previous assignment still FREE or WORKING has not been handed over, so the
            // takeover is refused; any other status lets it pass.
            if(preRegionGrades.getStatus() == RegionGradesStatusEnum.FREE.getStatus() || preRegionGrades.getStatus() == RegionGradesStatusEnum.WORKING.getStatus()){
                throw new UnSupportedOptException("之前的班次未交班，不可接班.");
            }
        }
    }
}
