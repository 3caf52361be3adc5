/*
 * Feign client for patrol check records under /daily/patrol on aak-core-service. It offers a
 * filtered, paged list, create, update and delete, each answering with the shared BaseResponse or
 * TableResultResponse wrappers.
 */
package com.cyderen.saas.remote.daily;

import com.cyderen.common.data.BaseResponse;
import com.cyderen.common.data.TableResultResponse;
import com.cyderen.saas.remote.daily.model.PatrolCheck;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

@Service
@FeignClient(name = "aak-core-service")
@RequestMapping("/daily/patrol")
public interface PatrolCheckRemote {

    /**
     * pageNo and pageSize are primitive int, so callers must always supply them, while the other
     * filters are nullable and optional.
     */
    @GetMapping("/list")
    TableResultResponse<PatrolCheck> listQuery(
            @RequestParam(value = "tenantId", required = false) Integer tenantId,
            @RequestParam(value = "employeeId", required = false) Long employeeId,
            @RequestParam(value = "beginTime", required = false) String beginTime,
            @RequestParam(value = "endTime", required = false) String endTime,
            @RequestParam(value = "recorder", required = false) String recorder,
            @RequestParam(value = "pageNo") int pageNo,
            @RequestParam(value = "pageSize") int pageSize);

    @PostMapping("/add")
    BaseResponse save(
            @RequestParam(value = "tenantId") Integer tenantId,
            @RequestBody PatrolCheck patrolCheck);

    /**
     * Both tenantId and id go as query parameters, with the changed record as the JSON body.
     */
    @PostMapping("/update")
    BaseResponse update(
            @RequestParam(value = "tenantId") Integer tenantId,
            @RequestParam(value = "id") Long id,
            @RequestBody PatrolCheck patrolCheck);

    /**
     * Deletion goes over GET with the id in the query string.
     */
    @GetMapping("/delete")
    BaseResponse deleteById(@RequestParam(value = "tenantId") Integer tenantId, @RequestParam(value = "id") Long id);
}
