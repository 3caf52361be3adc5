/*
 * Serves read-only city-board data by forwarding to remote system services: alarm counts for the
 * heat map, and named text dictionaries such as the city list.
 */
package com.cyderen.civil.controller;

import com.cyderen.civil.remote.sys.OrgTenantManageRemote;
import com.cyderen.civil.remote.sys.SysDictionaryRemote;
import com.cyderen.civil.remote.sys.model.BigTxtDictionary;
import com.cyderen.common.data.BaseResponse;
import com.cyderen.common.data.CommonBaseResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@ResponseBody
@RequestMapping("/api/cityboard")
@Api(value = "CityBoardController", description = "城市看板相关接口")
public class CityBoardController {

	@Autowired
	private OrgTenantManageRemote remote;

	@Autowired
	private SysDictionaryRemote  dictionaryRemote;

	@ApiOperation(value = "热力图，hots中的数据为告警统计。type:1,心率,2:呼吸,4:如厕;number为对应的数量")
	@GetMapping("/hot")
	public BaseResponse hotChart() {
		// Passes the remote result through unchanged; a remote failure surfaces as a
		// FeignException and is answered by the controller advice's Feign handler.
		return CommonBaseResponse.success("查询成功!", remote.hotChart());
	}

	@GetMapping("/bigTxt")
	@ApiOperation(value = "字典列表")
	@ApiImplicitParams(
			@ApiImplicitParam(name = "name", value = "字典名称，当前支持：cities(城市列表)", dataType = "String", paramType = "query", required = false)
	)
	public BaseResponse bigTxt(HttpServletRequest request, @RequestParam(value="name", required = false) String name) {
		// The name is optional and is passed to the remote service as it is, null included.
		BigTxtDictionary dictionary = dictionaryRemote.bigTxt(name);
		String value = null;
		// A missing dictionary yields success with null data rather than an error, and only the
		// dictionary's value text is returned, not the dictionary object.
		if (dictionary != null) {
			value = dictionary.getValue();
		}
		return new BaseResponse("success", value);
	}

}
