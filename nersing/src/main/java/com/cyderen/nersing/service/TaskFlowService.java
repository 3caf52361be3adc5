/*
 * Spring service for task flows. It lists tasks as GradeTaskFlowVO rows filtered by tenant and a
 * TaskFlow example, and counts tasks per shift. It also changes a task's finish status after
 * giving its type-specific handler a chance to react.
 */
package com.cyderen.nersing.service;

import com.cyderen.common.service.BaseService;
import com.cyderen.nersing.bean.TaskFlow;
import com.cyderen.nersing.mapper.TaskFlowMapper;
import com.cyderen.nersing.taskflow.TaskFlowHandlerProxy;
import com.cyderen.nersing.vo.GradeTaskFlowVO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TaskFlowService extends BaseService<TaskFlowMapper, TaskFlow> {

    @Autowired
    private TaskFlowMapper taskFlowMapper;
    
    public List<GradeTaskFlowVO> list(Integer tenantId, TaskFlow taskFlow) {
        return taskFlowMapper.list(tenantId, taskFlow);
    }

    /**
     * Loads the task first so TaskFlowHandlerProxy can dispatch on its type; the handler runs
     * before the finish status, operator and remark are written.
     */
    public void changeStatus(Long empId, Long taskId, byte status, String remark) {
        TaskFlow taskFlow = taskFlowMapper.selectByPrimaryKey(taskId);
        TaskFlowHandlerProxy.finish(taskFlow);
        taskFlowMapper.changeFinishStatus(empId, taskId, status, remark);
    }

    /**
      * 统计该班次的任务数
      * @Title: countByRegionGradesId
      * @param @param id
      * @return int
     */
    public int countByRegionGradesId(Long id) {
        return taskFlowMapper.countByRegionGradesId(id);
    }
    
}
