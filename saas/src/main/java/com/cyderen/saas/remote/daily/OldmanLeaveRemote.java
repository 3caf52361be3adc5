/*
 * Feign client for leave records under /daily/leave on aak-core-service: a filtered, paged list,
 * creation, extending the return time, and confirming return. The ApiOperation labels are Swagger
 * documentation metadata and do not change the HTTP call.
 */
package com.cyderen.saas.remote.daily;

import com.cyderen.common.data.BaseResponse;
import com.cyderen.common.data.TableResultResponse;
import com.cyderen.saas.remote.daily.model.OldManLeave;
import com.cyderen.saas.remote.daily.model.OldmanLeaveBack;

import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

@Service
@FeignClient(name = "aak-core-service")
@RequestMapping("/daily/leave")
public interface OldmanLeaveRemote {

    /**
     * Only pageNo and pageSize are mandatory; the time bounds are plain strings and back is a Byte
     * filter, all optional.
     */
    @ApiOperation("根据条件查询请假录列表")
    @GetMapping("/list")
    TableResultResponse<OldManLeave> list(
            @RequestParam(value = "tenantId", required = false) Integer tenantId,
            @RequestParam(value = "employeeId", required = false) Long employeeId,
            @RequestParam(value = "beginTime", required = false) String beginTime,
            @RequestParam(value = "endTime", required = false) String endTime,
            @RequestParam(value = "back", required = false) Byte back,
            @RequestParam(value = "oldName", required = false) String oldName,
            @RequestParam(value = "pageNo") Integer pageNo,
            @RequestParam(value = "pageSize") Integer pageSize);

    @ApiOperation("新增请假记录")
    @PostMapping("/add")
    BaseResponse save(@RequestParam(value = "tenantId") Integer tenantId, @RequestBody OldManLeave oldManLeave);

    /**
     * A GET request that carries the new delayTime as a query string value alongside the record
     * id.
     */
    @ApiOperation("更新归院时间/延迟归院")
    @GetMapping("/delay")
    BaseResponse delayTime(
            @RequestParam(value = "id") Long id,
            @RequestParam(value = "delayTime") String delayTime);

    /**
     * Takes no tenantId or id parameter, so everything the service needs must be inside the
     * OldmanLeaveBack body.
     */
    @ApiOperation("确认归院")
    @PostMapping("/confirm")
    BaseResponse confirmBack(@RequestBody OldmanLeaveBack oldmanLeaveBack);
}
