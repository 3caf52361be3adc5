/*
 * Feign client for feedback records on aak-core-service under /feedbacks. One call pages through
 * the records with optional filters, and the other marks a single record closed. Both are plain
 * HTTP calls made by the generated proxy, and no state is kept between them.
 */
package com.cyderen.saas.remote.oldman;

import com.cyderen.common.data.TableResultResponse;
import com.cyderen.saas.bean.FamilyFeedback;

import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestParam;

@Service
@FeignClient(name = "aak-core-service", path = "/feedbacks")
public interface FamilyFeedbackRemote {

    /**
     * A PUT with no body, so the {id} path segment alone picks the record to change.
     */
    @PutMapping("/{id}/close")
    @ApiOperation(value = "将反馈设置成已处理")
    void chgStatus(@PathVariable(name = "id") Long id, @RequestParam(value = "tenantId") Integer tenantId);

    /**
     * Only tenantId, page and pageSize are declared required, and name, come and the date range
     * narrow the result when they are given.
     */
    @GetMapping("")
    @ApiOperation(value = "获取反馈列表")
    TableResultResponse<FamilyFeedback> list(
            @RequestParam(name = "name", required = false) String name,
            @RequestParam(name = "come", required = false) Integer come,
            @RequestParam(name = "beginDate", required = false) String beginDate,
            @RequestParam(name = "endDate", required = false) String endDate,
            @RequestParam(value = "tenantId") Integer tenantId,
            @RequestParam("page") Integer page,
            @RequestParam("pageSize") Integer pageSize
    );
}
