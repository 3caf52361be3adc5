/*
 * Feign client for meal tasks on aak-core-service under /org/{tenantId}/coursestask. It has the
 * same shape as CareTaskRemote: a filtered, paged listing and the confirmation of one task by id.
 */
package com.cyderen.saas.remote.org;

import com.cyderen.common.data.TableResultResponse;
import com.cyderen.saas.remote.org.dto.CourseTask;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

@Service
@FeignClient(name = "aak-core-service")
@RequestMapping("/org/{tenantId}/coursestask")
public interface CourseTaskRemote {

    /**
     * status, mealType and oldmanName are optional filters. status and mealType are Byte codes
     * sent without conversion, and paging uses the query name pageNo.
     */
    @GetMapping("")
    TableResultResponse<CourseTask> queryCourseTask(@PathVariable(name = "tenantId", required = true) Integer tenantId,
                                     @RequestParam(name = "status", required = false) Byte status,
                                     @RequestParam(name = "mealType", required = false) Byte mealType,
                                     @RequestParam(name = "oldmanName", required = false) String oldmanName,
                                                           @RequestParam("pageNo") Integer pageNo,
                                                           @RequestParam("pageSize") Integer pageSize);

    /**
     * A GET on /{id}/confirm with no body, so the tenant and the task id both travel in the path.
     */
    @GetMapping("/{id}/confirm")
    void confirm(@PathVariable(name = "tenantId", required = true) Integer tenantId,
                 @PathVariable(name = "id", required = true) Long id);
}
