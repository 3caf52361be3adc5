/*
 * Feign client for visit records under /daily/visit on aak-core-service, mirroring the patrol
 * check client: a paged, filtered list plus create, update and delete calls that return
 * BaseResponse.
 */
package com.cyderen.saas.remote.daily;

import com.cyderen.common.data.BaseResponse;
import com.cyderen.common.data.TableResultResponse;
import com.cyderen.saas.remote.daily.model.VisitRecord;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

@Service
@FeignClient(name = "aak-core-service")
@RequestMapping("/daily/visit")
public interface VisitRecordRemote {

    /**
     * Paging uses primitive int and cannot be null; tenantId, employeeId, the string time bounds
     * and name are optional filters.
     */
    @GetMapping("/list")
    TableResultResponse<VisitRecord> listQuery(
            @RequestParam(value = "tenantId", required = false) Integer tenantId,
            @RequestParam(value = "employeeId", required = false) Long employeeId,
            @RequestParam(value = "beginTime", required = false) String beginTime,
            @RequestParam(value = "endTime", required = false) String endTime,
            @RequestParam(value = "name", required = false) String name,
            @RequestParam(value = "pageNo") int pageNo,
            @RequestParam(value = "pageSize") int pageSize);

    @PostMapping("/add")
    BaseResponse save(
            @RequestParam(value = "tenantId") Integer tenantId,
            @RequestBody VisitRecord visitRecord);

    /**
     * tenantId and id are query parameters and the VisitRecord is the request body, so the id sent
     * is separate from any id inside the body.
     */
    @PostMapping("/update")
    BaseResponse update(
            @RequestParam(value = "tenantId") Integer tenantId,
            @RequestParam(value = "id") Long id,
            @RequestBody VisitRecord visitRecord);

    /**
     * Uses GET for deletion, passing only the record id.
     */
    @GetMapping("/delete")
    BaseResponse deleteById(@RequestParam(value = "tenantId") Integer tenantId, @RequestParam(value = "id") Long id);
}
