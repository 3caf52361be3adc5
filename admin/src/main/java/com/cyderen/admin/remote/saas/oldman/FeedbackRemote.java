/*
 * Declares an OpenFeign client for the feedback endpoints of the aak-core-service, with every path
 * under /feedbacks. Its one method fetches a single page of family feedback for a tenant.
 */
package com.cyderen.admin.remote.saas.oldman;

import com.cyderen.admin.remote.saas.oldman.model.FamilyFeedback;
import com.cyderen.common.data.TableResultResponse;

import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

@Service
@FeignClient(name = "aak-core-service", path = "/feedbacks")
public interface FeedbackRemote {
	@GetMapping(value = "")
	@ApiOperation(value = "获取反馈列表")
    TableResultResponse<FamilyFeedback> list(
    		@RequestParam(name = "name", required = false) String name,
    		@RequestParam(name = "come", required = false) Integer come,
    		@RequestParam(name = "beginDate", required = false) String beginDate,
    		@RequestParam(name = "endDate", required = false) String endDate,
            @RequestParam(value = "tenantId") Integer tenantId,
            @RequestParam(value = "page") Integer page,
            @RequestParam(value = "pageSize") Integer pageSize);
}
