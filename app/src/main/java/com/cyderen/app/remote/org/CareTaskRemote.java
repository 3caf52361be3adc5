/*
 * Declares a Spring Cloud OpenFeign client that fetches pages of care tasks for one tenant from
 * the aak-core-service service. Spring builds the implementation, and each call becomes an HTTP
 * GET whose JSON reply is bound to a TableResultResponse of CareTask.
 */
package com.cyderen.app.remote.org;

import com.cyderen.app.remote.org.model.CareTask;
import com.cyderen.common.data.TableResultResponse;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Every call needs a tenantId for the {tenantId} path segment. status, oldmanName and oldmanId are
 * optional filters, while pageNo and pageSize are declared without required=false.
 */
@Service
@FeignClient("aak-core-service")
@RequestMapping("/org/{tenantId}/caretasks")
public interface CareTaskRemote {

    /**
     *  分页查询护理任务
     */
    @GetMapping("")
    public TableResultResponse<CareTask> queryCourseTask(@PathVariable(name = "tenantId", required = true) Integer tenantId,
                                                         @RequestParam(name = "status", required = false) Byte status,
                                                         @RequestParam(name = "oldmanName", required = false) String oldmanName,
                                                         @RequestParam(name = "oldmanId", required = false) Long oldmanId,
                                                         @RequestParam("pageNo") Integer pageNo,
                                                         @RequestParam("pageSize") Integer pageSize);
}
