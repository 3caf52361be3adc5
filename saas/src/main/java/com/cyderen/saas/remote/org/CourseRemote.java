/*
 * Feign client for a tenant's course records on aak-core-service under /org/{tenantId}/courses,
 * covering paged search, create, update and delete. addCourse returns the new id, which
 * updateCourse and deleteCourse then take as the {id} path segment.
 */
package com.cyderen.saas.remote.org;

import com.cyderen.common.data.TableResultResponse;
import com.cyderen.saas.remote.org.dto.Course;

import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

@Service
@FeignClient(name = "aak-core-service")
@RequestMapping("/org/{tenantId}/courses")
public interface CourseRemote {
    /**
     * name filters the courses, and page and pageSize choose which slice comes back inside
     * TableResultResponse.
     */
    @ApiOperation("查询菜品")
    @GetMapping("")
    @ApiImplicitParam(paramType = "query", dataType = "String", name = "name", value = "菜品名称", required = false)
    TableResultResponse<Course> queryCourse(@PathVariable("tenantId") Integer tenantId,
                                            @RequestParam("name") String name,
                                            @RequestParam("page") Integer page,
                                            @RequestParam("pageSize") Integer pageSize);

    /**
     * Returns the generated id as a Long, for later use in the /{id} calls.
     */
    @ApiOperation("添加菜品")
    @PostMapping("")
    Long addCourse(@PathVariable("tenantId") Integer tenantId, @RequestBody Course course);

    /**
     * The id goes in the path and the new values travel in the Course body.
     */
    @ApiOperation("修改菜品")
    @PutMapping("/{id}")
    void updateCourse(@PathVariable("tenantId") Integer tenantId, @PathVariable("id") Long id, @RequestBody Course course);

    @ApiOperation("添加菜品")
    @DeleteMapping("/{id}")
    void deleteCourse(@PathVariable("tenantId") Integer tenantId, @PathVariable("id") Long id);
}
