/*
 * Declares an OpenFeign client that asks the aak-core-service service for one tenant's schedule on
 * a given day. It binds the JSON array in the reply to a list of OneDayGrades.
 */
package com.cyderen.app.remote.org;

import com.cyderen.app.remote.org.model.OneDayGrades;

import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

@Service
@FeignClient("aak-core-service")
@RequestMapping("/org/{tenantId}/schedules")
public interface ScheduleRemote {

    @GetMapping("/oneday")
    @ApiOperation("获取某一天的排班计划")
    public List<OneDayGrades> oneDayworks(@PathVariable("tenantId") Integer tenantId,
                                          @RequestParam("day") String day);
}
