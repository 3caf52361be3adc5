/*
 * Feign client for one tenant's staff shift scheduling. It lists shifts over a date range, adds a
 * shift, runs one-click batch scheduling, manages who takes part in scheduling, deletes shifts and
 * reads one day's plan. The tenant id is always a path variable. Dates cross the wire as plain
 * strings and are never parsed on this side.
 */
package com.cyderen.saas.remote.org;

import com.cyderen.saas.bean.Scheduling;
import com.cyderen.saas.controller.org.model.OneDayGrades;
import com.cyderen.saas.remote.org.dto.BatchSchedulingDTO;
import com.cyderen.saas.remote.org.dto.EmployeeSchdulingRecordDTO;

import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

@Service
@FeignClient(name = "aak-core-service")
@RequestMapping(value = "/org/{tenantId}/schedules")
public interface ScheduleRemote {

	/**
	 * Here tenantId is the last argument rather than the first; the PathVariable annotation, not
	 * its position, puts it into the path.
	 */
	@GetMapping("")
	@ApiOperation(value = "排班列表，支持排班区域、月份和姓名检索")
    @ApiImplicitParams(
        {
            // These ApiImplicitParam entries only feed the API docs, where the date format is
            // given as slash-separated year/month/day. The RequestParam annotations on the method
            // alone shape the query that is sent.
            @ApiImplicitParam(paramType = "query", dataType = "Long", name = "regionId", value = "区域ID", required = false),
            @ApiImplicitParam(paramType = "query", dataType = "String", name = "name", value = "姓名", required = false),
            @ApiImplicitParam(paramType = "query", dataType = "String", name = "beginDate", value = "年/月/日,如:2018/11/01", required = true),
            @ApiImplicitParam(paramType = "query", dataType = "String", name = "endDate", value = "年/月/日,如:2018/11/01", required = true),
            @ApiImplicitParam(paramType = "path", dataType = "Integer", name = "tenantId", value = "租户ID", required = true)
        }
    )
	List<EmployeeSchdulingRecordDTO> list(@RequestParam(name = "regionId", required = false) Long regionId,
			@RequestParam(name = "name", required = false) String name, @RequestParam(name = "beginDate", required = false) String beginDate,
            @RequestParam(name = "endDate", required = false) String endDate, @PathVariable("tenantId")Integer tenantId);
	
	/**
	 * Posts one Scheduling as JSON; onekey below covers the batch case.
	 */
	@PostMapping("")
	@ApiOperation(value = "新增排班记录")
	void add(@PathVariable("tenantId")Integer tenantId, @RequestBody Scheduling scheduling); 
	
	/**
	 * Batch counterpart of add, sending one BatchSchedulingDTO body per call.
	 */
	@PostMapping("/onekey")
	@ApiOperation(value = "一键排班")
	void onekey(@PathVariable("tenantId")Integer tenantId, @RequestBody BatchSchedulingDTO batchScheduling);
	
	/**
	 * The body is a bare JSON array of employee ids, while deleteEmp removes participants one at a
	 * time by id.
	 */
	@PostMapping("/addEmp")
	@ApiOperation(value = "添加参与排班的人员")
	void addEmp(@PathVariable("tenantId")Integer tenantId, @RequestBody List<Long> employeeIds);
 	
	/**
	 * Removal goes out as a GET with the id as a query parameter, not as a DELETE.
	 */
	@ApiOperation(value = "单个删除参与排班的人员")
	@GetMapping("/deleteEmp")
	void deleteEmp(@PathVariable("tenantId")Integer tenantId, @RequestParam("id") Long id);
	
	/**
	 * A DELETE whose target is described by the Scheduling body rather than by an id in the path.
	 */
	@ApiOperation(value = "删除排班记录")
	@DeleteMapping("")
	void delete(@PathVariable("tenantId")Integer tenantId, @RequestBody Scheduling scheduling);
	
	/**
	 * day is sent as the string it is given, and the result is a list of OneDayGrades for that
	 * day.
	 */
	@GetMapping("/oneday")
	@ApiOperation(value = "获取某一天的排班计划")
	List<OneDayGrades> oneDayworks(@PathVariable("tenantId")Integer tenantId, @RequestParam("day") String day);
	
}
