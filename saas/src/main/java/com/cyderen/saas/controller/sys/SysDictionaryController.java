/*
 * Exposes two read-only GET endpoints under /api/sys/dictionarys that hand system dictionary
 * lookups to an injected remote client. The list query returns the client's result as it is, while
 * the big-text endpoint takes the value out of a single dictionary entry and wraps it in a
 * BaseResponse.
 */
package com.cyderen.saas.controller.sys;

import com.cyderen.common.data.BaseResponse;
import com.cyderen.saas.bean.BigTxtDictionary;
import com.cyderen.saas.bean.SysDictionary;
import com.cyderen.saas.remote.sys.SysDictionaryRemote;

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

@Controller
@ResponseBody
@RequestMapping(value = "/api/sys/dictionarys")
@Api(value = "SysDictionaryController", description = "系统字典相关接口")
public class SysDictionaryController {
	/**
	 * Injected by Spring, and both handlers use it.
	 */
	@Autowired
	SysDictionaryRemote remote;

	/**
	 * 查询系统字典
	 */
	@GetMapping("")
	@ApiOperation(value="查询系统字典")
	@ApiImplicitParams({
		// All three filters are optional, so any one left out reaches the remote call as null.
		@ApiImplicitParam(name="type",value="字典类型",paramType="query",dataType="String"),
		@ApiImplicitParam(name="name",value="字典名称",paramType="query",dataType="String"),
		@ApiImplicitParam(name="value",value="字典的值",paramType="query",dataType="Integer")
	})
	public List<SysDictionary> query(@RequestParam(required=false) String type,
			@RequestParam(required=false) String name,@RequestParam(required=false) Integer value) {
		return remote.query(type,name,value);
	}
	/**
	 * 获取字典列表
	 */
	@GetMapping("/bigTxt")
	@ApiOperation(value="字典列表")
	@ApiImplicitParams(
		@ApiImplicitParam(name="name",value="字典名称，当前支持：cities(城市列表)",paramType="query",dataType="String",required=false)
	)
	public BaseResponse bigTxt(HttpServletRequest request, @RequestParam(value = "name", required = false) String name) {

		BigTxtDictionary dictionary = remote.bigTxt(name);
		// When no dictionary comes back, value stays null, and the response still carries
		// "success" with a null value.
		String value = null;
		if (dictionary != null) {
			value = dictionary.getValue();
		}
		// For example, name=cities yields "success" with that entry's value.
		return new BaseResponse("success", value);
	}

}
