/*
 * Lists graded task-flow entries for one elder. It first resolves the elder so the query can be
 * limited to that elder's tenant.
 */
package com.cyderen.app.service;

import com.cyderen.app.bean.Oldman;
import com.cyderen.app.bean.TaskFlow;
import com.cyderen.app.mapper.TaskFlowMapper;
import com.cyderen.app.vo.GradeTaskFlowVO;
import com.cyderen.common.exception.InvalidRequestException;
import com.cyderen.common.service.BaseService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TaskFlowService extends BaseService<TaskFlowMapper, TaskFlow> {

    @Autowired
    private TaskFlowMapper taskFlowMapper;

    @Autowired
    private OldmanService oldmanService;

    public List<GradeTaskFlowVO> list(TaskFlow queryBean) {
        // If no elder has the queried oldmanId, the request is rejected before any task-flow query
        // runs.
        Oldman oldman = oldmanService.selectById(queryBean.getOldmanId());
        if (oldman == null) {
            throw new InvalidRequestException();
        }

        // This overwrites any tenant id on the caller's query bean, so results always come from
        // the elder's own tenant.
        queryBean.setTenantId(oldman.getTenantId());

        return taskFlowMapper.list(queryBean);
    }

}
