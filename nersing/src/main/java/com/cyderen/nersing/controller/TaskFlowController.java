/*
 * Shows the caller the task flow of their current shift and lets them mark tasks finished or
 * reopen them. Listing first needs an active region-grade record for the employee taken from the
 * request. It then queries tasks under that record's id and splits them into a finished list and
 * to-do tasks grouped by hour. Finish and reopen both reject requests without a tenant, take the
 * employee id from the request's employee object, and call the same status-change method with
 * opposite target statuses.
 */
package com.cyderen.nersing.controller;

import com.alibaba.fastjson.JSONObject;
import com.cyderen.common.data.BaseResponse;
import com.cyderen.common.exception.InvalidParamException;
import com.cyderen.common.exception.InvalidRequestException;
import com.cyderen.nersing.bean.RegionGrades;
import com.cyderen.nersing.bean.TaskFlow;
import com.cyderen.nersing.dto.RemarkDTO;
import com.cyderen.nersing.enums.TaskStatusEnum;
import com.cyderen.nersing.service.RegionGradesService;
import com.cyderen.nersing.service.TaskFlowService;
import com.cyderen.nersing.vo.GradeTaskFlowVO;
import com.cyderen.nersing.vo.TaskFlowStreamVO;

import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
@ResponseBody
@RequestMapping("/api/taskflow")
public class TaskFlowController {

    @Autowired
    private com.cyderen.nersing.auth.SecurityManager securityManager;
    @Autowired
    private TaskFlowService taskFlowService;
    @Autowired
    private RegionGradesService regionGradesService;

    @ApiOperation(value = "获取本次排班的任务流")
    @GetMapping("/list")
    public BaseResponse list(HttpServletRequest request,
                             @RequestParam(value = "status",required = false) Integer status){
        Integer tenantId = securityManager.getTenantId(request);
        Integer employeeId = securityManager.getEmployeeId(request);

        // With no active region grade for this employee the request fails with an
        // invalid-parameter error, so no tasks can be listed until one exists.
        RegionGrades regionGrades = regionGradesService.findActiveRegionGrades(employeeId);
        if(regionGrades==null){
            throw new InvalidParamException("未接班，无法查看对应的任务.");
        }
        TaskFlow queryBean=new TaskFlow();
        queryBean.setRegionGradeId(regionGrades.getId());
        // Without a status, every task under the region grade is fetched. With one, the int is
        // narrowed to a byte filter, so 1 becomes (byte)1.
        if(status!=null){
            queryBean.setHasFinished((byte)status.intValue());
        }
        List<GradeTaskFlowVO> vos = taskFlowService.list(tenantId,queryBean);

        Map<String,Object> map=new HashMap<>();

        List<GradeTaskFlowVO> finished = new ArrayList<>();
        List<TaskFlowStreamVO> todoList = new ArrayList<>();
        // A LinkedHashMap keeps the hour buckets in the order their first task appears in the
        // service result. For example, tasks at 9:30, 8:00 and 9:10 give bucket 9 first, holding
        // two tasks, then bucket 8.
        Map<Integer, TaskFlowStreamVO> todoGroup = new LinkedHashMap<>();
        if(!CollectionUtils.isEmpty(vos)){
            vos.forEach(taskFlow->{
                // Any task whose status differs from the to-do value goes to the finished list,
                // not only tasks with the finish value.
                if(taskFlow.getHasFinished()==TaskStatusEnum.TODO.getStatus()){
                    Integer hour = taskFlow.getTaskTime().getHours();
                    TaskFlowStreamVO vo = todoGroup.get(hour);
                    if(vo==null){
                        vo=new TaskFlowStreamVO();
                        vo.setTaskList(new ArrayList<>());
                    }
                    vo.setHour(hour);
                    vo.getTaskList().add(taskFlow);
                    // Putting the same bucket back changes nothing for an existing hour and
                    // registers the bucket for a new one.
                    todoGroup.put(hour,vo);
                }else{
                    finished.add(taskFlow);
                }
            });
        }
        todoGroup.forEach((k,v)->todoList.add(v));
        // The interval is always the constant 1, whatever tasks are returned.
        map.put("interval",1);
        map.put("todo",todoList);
        map.put("finish",finished);
        return new BaseResponse("success",map);
    }

    @PostMapping("/finish")
    @ApiOperation("完成某个任务")
    public BaseResponse finish(HttpServletRequest request,
                               @RequestParam Long taskId,
                               @RequestBody(required = false) RemarkDTO remark){
        Integer tenantId = securityManager.getTenantId(request);
        if(tenantId==null){
            throw new InvalidRequestException();
        }
        JSONObject emp = securityManager.getEmployee(request);
        Long empId = emp.getLong("id");
        String remarkStr=null;
        // A missing body leaves the remark null, and that null is passed to the status change
        // unchanged.
        if(remark!=null){
            remarkStr=remark.getRemark();
        }
        taskFlowService.changeStatus(empId,taskId, TaskStatusEnum.FINISH.getStatus(),remarkStr);
        return new BaseResponse("success");
    }

    @PostMapping("/reopen")
    @ApiOperation("重新打开某个任务")
    public BaseResponse reopen(HttpServletRequest request,
                               @RequestParam Long taskId){
        Integer tenantId = securityManager.getTenantId(request);
        if(tenantId==null){
            throw new InvalidRequestException();
        }

        JSONObject emp = securityManager.getEmployee(request);
        Long empId = emp.getLong("id");
        // Reopening always passes a null remark rather than keeping one given when the task was
        // finished.
        taskFlowService.changeStatus(empId,taskId, TaskStatusEnum.TODO.getStatus(),null);
        return new BaseResponse("success");
    }
}
