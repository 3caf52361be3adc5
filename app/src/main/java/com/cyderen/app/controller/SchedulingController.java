/*
 * Serves today's duty schedule for the facility that a given elder belongs to. It loads the elder
 * through OldmanService and reads the elder's tenant id. It passes that id, with today's date
 * formatted as a slash-separated "yyyy/MM/dd" string, to ScheduleRemote to fetch the day's grades.
 * One endpoint returns those grades as they are; the other flattens them into a single list of
 * users.
 */
package com.cyderen.app.controller;

import com.cyderen.app.bean.Oldman;
import com.cyderen.app.remote.org.ScheduleRemote;
import com.cyderen.app.remote.org.model.OneDayGrades;
import com.cyderen.app.remote.org.model.SysUser;
import com.cyderen.app.service.OldmanService;
import com.cyderen.common.data.BaseResponse;
import com.cyderen.common.data.CommonBaseResponse;
import com.cyderen.common.exception.InvalidParamException;
import com.cyderen.common.util.DateUtil;
import com.google.common.collect.Lists;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@ResponseBody
@RequestMapping("/api/schedulings")
@Api(value = "SchedulingController", description = "值班的相关接口")
public class SchedulingController {

	@Autowired
	private ScheduleRemote remote;

	@Autowired
	private OldmanService oldmanService;

	@GetMapping("/oneday")
	@ApiOperation("获取某一天的排班计划，按时间划分")
	public BaseResponse oneDayworks(@RequestParam("oldmanId") Long oldmanId) {
		List<OneDayGrades> list = getOneDayworks(oldmanId);
		return CommonBaseResponse.success("查询成功!", list);
	}

	private List<OneDayGrades> getOneDayworks(Long oldmanId) {
		Oldman oldman = oldmanService.selectById(oldmanId);
		// An unknown id ends the request with InvalidParamException instead of returning an empty
		// schedule.
		if (oldman == null) {
			throw new InvalidParamException("该长者不存在.");
		}

		// The day is always the current date: callers cannot choose another day, and the remote
		// receives it with slashes rather than dashes.
		String day = DateUtil.format(DateUtil.now(), "yyyy/MM/dd");
		return remote.oneDayworks(oldman.getTenantId(), day);
	}

	@GetMapping("/onedayEmployee")
	@ApiOperation("获取某一天的值班人员")
	public BaseResponse oneDayEmployee(@RequestParam("oldmanId") Long oldmanId) {
		
		Oldman oldman = oldmanService.selectById(oldmanId);
		if (oldman == null) {
			throw new InvalidParamException("该长者不存在.");
		}
		
		List<OneDayGrades> list = getOneDayworks(oldmanId);
		return CommonBaseResponse.success("查询成功!", makeUsers(list));
	}

	/**
	 * Joins the users of every grade in list order; null or empty input yields an empty list, and
	 * a user listed in several grades appears once per grade.
	 */
	private List<SysUser> makeUsers(List<OneDayGrades> list) {
		List<SysUser> users = Lists.newArrayList();
		if (CollectionUtils.isEmpty(list)) {
			return users;
		}
		for (OneDayGrades dayGrades : list) {
			users.addAll(dayGrades.getUsers());
		}

		return users;
	}
}
