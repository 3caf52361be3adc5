/*
 * Exposes a read-only endpoint that returns one tenant's dictionary entries of type
 * "nersing_type", fetched through BusDictionaryService and wrapped in a success BaseResponse.
 * Because of the class-level @ResponseBody, the returned object is written straight to the
 * response body.
 */
package com.cyderen.admin.controller;

import com.cyderen.admin.bean.BusDictionary;
import com.cyderen.admin.service.BusDictionaryService;
import com.cyderen.common.data.BaseResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 业务字典相关接口
 *
 */
@Controller
@RequestMapping("/api/busDict")
@ResponseBody
@Api(value = "BusDictionaryController", description = "业务字典相关接口")
public class BusDictionaryController {

	/**
	 * Injected by Spring; it is the only data source this controller uses.
	 */
	@Autowired
	private BusDictionaryService dictionaryService;

	@ApiOperation("获取当前机构所有的照护等级")
	@GetMapping("/nersinglevel")
	@ApiImplicitParams(@ApiImplicitParam(paramType = "query", dataType = "Integer", name = "tenantId", value = "机构ID", required = true))
	public BaseResponse listNersigLevels(HttpServletRequest request, @RequestParam("tenantId") Integer tenantId) {
		// The type key is passed exactly as spelled, so entries stored under any other type string
		// are not returned. tenantId is required, so a request without it fails binding before
		// this line runs.
		List<BusDictionary> dics = dictionaryService.selectByType("nersing_type", tenantId);
		return new BaseResponse("success", dics);
	}
}
