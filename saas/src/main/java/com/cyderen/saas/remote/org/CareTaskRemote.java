/*
 * Feign client for care tasks on aak-core-service under /org/{tenantId}/caretasks. One call pages
 * through a tenant's tasks, and the other confirms a single task.
 */
package com.cyderen.saas.remote.org;

import com.cyderen.common.data.TableResultResponse;
import com.cyderen.saas.remote.org.dto.CareTask;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

@Service
@FeignClient(name = "aak-core-service")
@RequestMapping("/org/{tenantId}/caretasks")
public interface CareTaskRemote {

    /**
     * status and oldmanName are optional filters. Paging uses the query name pageNo here, not the
     * name page that most of the other clients use.
     */
    @GetMapping("")
    TableResultResponse<CareTask> queryCourseTask(@PathVariable(name = "tenantId", required = true) Integer tenantId,
                                                  @RequestParam(name = "status", required = false) Byte status,
                                                  @RequestParam(name = "oldmanName", required = false) String oldmanName,
                                                  @RequestParam("pageNo") Integer pageNo,
                                                  @RequestParam("pageSize") Integer pageSize);

    /**
     * Confirmation is a GET on /{id}/confirm with no body, so both the tenant and the task id come
     * from the path.
     */
    @GetMapping("/{id}/confirm")
    void confirm(@PathVariable(name = "tenantId", required = true) Integer tenantId,
                 @PathVariable(name = "id", required = true) Long id);
}
