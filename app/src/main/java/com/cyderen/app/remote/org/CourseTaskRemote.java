/*
 * Declares an OpenFeign client that pages through one tenant's course tasks on the
 * aak-core-service service. A course task carries a meal type, a course name and a send time.
 * Spring generates the implementation and maps the JSON reply to a TableResultResponse of
 * CourseTask.
 */
package com.cyderen.app.remote.org;

import com.cyderen.app.remote.org.model.CourseTask;
import com.cyderen.common.data.TableResultResponse;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Calls go to GET /org/{tenantId}/coursestask, with tenantId in the path. status, mealType,
 * oldmanName, oldmanId and day are optional filters, and day is sent as a plain string. pageNo and
 * pageSize carry no required=false.
 */
@Service
@FeignClient("aak-core-service")
@RequestMapping("/org/{tenantId}/coursestask")
public interface CourseTaskRemote {

    /**
     *  获取指定时间的送餐计划
     * @param day 送餐的日期
     */

    @GetMapping("")
    public TableResultResponse<CourseTask> queryCourseTask(@PathVariable(name = "tenantId", required = true) Integer tenantId,
                                                           @RequestParam(name = "status", required = false) Byte status,
                                                           @RequestParam(name = "mealType", required = false) Byte mealType,
                                                           @RequestParam(name = "oldmanName", required = false) String oldmanName,
                                                           @RequestParam(name = "oldmanId", required = false) Long oldmanId,
                                                           @RequestParam(name = "day", required = false) String day,
                                                           @RequestParam("pageNo") Integer pageNo,
                                                           @RequestParam("pageSize") Integer pageSize);
}
