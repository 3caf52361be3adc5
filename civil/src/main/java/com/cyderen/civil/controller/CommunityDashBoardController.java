/*
 * Exposes read-only dashboard statistics over HTTP GET, forwarding each request unchanged to the
 * injected CommunityDashBoardRemote and returning its BaseResponse as the response body. Every
 * endpoint accepts optional province, city and area filters, and the two time-series endpoints add
 * an optional date range and a required axis-scale type. No endpoint validates, transforms or
 * caches anything, so the only state is the single remote reference, and the order in which the
 * endpoints are called does not matter.
 */
package com.cyderen.civil.controller;

import com.cyderen.civil.remote.dashboard.CommunityDashBoardRemote;
import com.cyderen.common.data.BaseResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@ResponseBody
@RequestMapping("/api/community/dashboard")
@Api(value = "居家版仪表盘相关接口", description = "居家版仪表盘相关接口")
public class CommunityDashBoardController {
	
	
	/**
	 * This is the only collaborator and the only field; all handlers share it, and none of them
	 * writes to it after injection.
	 */
	@Autowired
	private CommunityDashBoardRemote communityDashBoardRemote;
	
	
	@GetMapping("/alarms")
	@ApiOperation(value="获取某个机构首页的异常统计信息")	
	@ApiImplicitParams({	
		// The Swagger required=false flags match the @RequestParam settings, so a caller that
		// omits a region filter reaches the handler with null for it, and that null is forwarded
		// as is.
		@ApiImplicitParam(paramType="query",dataType = "String", name = "province",value = "省份",required=false),
		@ApiImplicitParam(paramType="query",dataType = "String", name = "city",value = "城市",required=false),
		@ApiImplicitParam(paramType="query",dataType = "String", name = "area",value = "区域",required=false)
	})
	public BaseResponse orgStatics(@RequestParam(name="province",required=false) String province,
			@RequestParam(name="city",required=false) String city,@RequestParam(name="area",required=false) String area) {
		// The three region values reach the remote in the same province, city, area order as the
		// request parameters, and its response is returned without inspection.
		return communityDashBoardRemote.orgStatics(province,city,area);
	}
	
	@GetMapping("/living")
	@ApiOperation(value="获取某个而机构首页的年龄分布")	
	@ApiImplicitParams({	
		@ApiImplicitParam(paramType="query",dataType = "String", name = "province",value = "省份",required=false),
		@ApiImplicitParam(paramType="query",dataType = "String", name = "city",value = "城市",required=false),
		@ApiImplicitParam(paramType="query",dataType = "String", name = "area",value = "区域",required=false)
	})
	public BaseResponse living(@RequestParam(name="province",required=false) String province,
			@RequestParam(name="city",required=false) String city,@RequestParam(name="area",required=false) String area) {
		return communityDashBoardRemote.living(province,city,area);
	}
	
	@GetMapping("/ages")
	@ApiOperation(value="获取某个而机构首页的年龄分布")	
	@ApiImplicitParams({	
		@ApiImplicitParam(paramType="query",dataType = "String", name = "province",value = "省份",required=false),
		@ApiImplicitParam(paramType="query",dataType = "String", name = "city",value = "城市",required=false),
		@ApiImplicitParam(paramType="query",dataType = "String", name = "area",value = "区域",required=false)
	})
	public BaseResponse ages(@RequestParam(name="province",required=false) String province,
			@RequestParam(name="city",required=false) String city,@RequestParam(name="area",required=false) String area) {
		// Passes the same optional region filters through unchanged and returns the remote's age
		// statistics directly.
		return communityDashBoardRemote.ages(province,city,area);
	}
	
	@GetMapping("/gender")
	@ApiOperation(value="获取某个而机构首页的性别统计")	
	@ApiImplicitParams({	
		@ApiImplicitParam(paramType="query",dataType = "String", name = "province",value = "省份",required=false),
		@ApiImplicitParam(paramType="query",dataType = "String", name = "city",value = "城市",required=false),
		@ApiImplicitParam(paramType="query",dataType = "String", name = "area",value = "区域",required=false)
	})
	public BaseResponse gender( @RequestParam(name="province",required=false) String province,
			@RequestParam(name="city",required=false) String city,@RequestParam(name="area",required=false) String area) {
		// As with the other region-only endpoints, a request with no query string at all is valid
		// and sends three nulls to the remote.
		return communityDashBoardRemote.gender(province,city,area);
	}
	
	@GetMapping("/alarms/history")
	@ApiOperation(value="获取时间段的异常统计,name:1,心率;2,呼吸率;3:离床;4:如厕。other:时间/日期/月份。number:y轴的数量")
	@ApiImplicitParams({	
		@ApiImplicitParam(paramType="query",dataType = "String", name = "province",value = "省份",required=false),
		@ApiImplicitParam(paramType="query",dataType = "String", name = "city",value = "城市",required=false),
		@ApiImplicitParam(paramType="query",dataType = "String", name = "area",value = "区域",required=false),
		@ApiImplicitParam(paramType="query",dataType = "String", name = "beginDate",value = "开始日期,yyyy/MM/dd",required=false),
		@ApiImplicitParam(paramType="query",dataType = "String", name = "endDate",value = "结束日期,yyyy/MM/dd",required=false),			
		@ApiImplicitParam(paramType="query",dataType = "Integer", name = "type",value = "x周的刻度，1：时；2：日；3：月",required=true)	
	})
	public BaseResponse enterinfo( @RequestParam(name="province",required=false)  String province,
			@RequestParam(name="city",required=false) String city,@RequestParam(name="area",required=false) String area,
			@RequestParam(name="beginDate",required=false) String beginDate, @RequestParam(name="endDate",required=false) String endDate,
			@RequestParam(name="type",required=true)  Integer type) {
		// The beginDate and endDate strings are forwarded raw. The yyyy/MM/dd format in the
		// Swagger text is not checked here, and either date may be null.
		return communityDashBoardRemote.enterinfo(province,city,area,beginDate,endDate,type);
	}
	
	/**
	 * Both deviceType and type are required Integers. A request such as ?deviceType=1 with no type
	 * is refused before the handler is invoked, while the region and date filters stay optional.
	 */
	@GetMapping("/bindDevices")
	@ApiOperation(value="设备绑定统计数据。number为Y轴的值；create_time为x轴时间，需要前端换算成小时(四舍五入)；status：-1、未绑定;0、掉线；1、在线")
	@ApiImplicitParams({	
		@ApiImplicitParam(paramType="query",dataType = "String", name = "province",value = "省份",required=false),
		@ApiImplicitParam(paramType="query",dataType = "String", name = "city",value = "城市",required=false),
		@ApiImplicitParam(paramType="query",dataType = "String", name = "area",value = "区域",required=false),
		@ApiImplicitParam(paramType="query",dataType = "Integer", name = "deviceType",value = "设备类型",required=true),
		@ApiImplicitParam(paramType="query",dataType = "String", name = "beginDate",value = "开始日期,yyyy/MM/dd",required=false),
		@ApiImplicitParam(paramType="query",dataType = "String", name = "endDate",value = "结束日期,yyyy/MM/dd",required=false),
		@ApiImplicitParam(paramType="query",dataType = "Integer", name = "type",value = "x周的刻度，1：时；2：日；3：月",required=true)
		
	})
	public BaseResponse bind( @RequestParam(name="province",required=false) String province,
			@RequestParam(name="city",required=false) String city,@RequestParam(name="area",required=false) String area,
			@RequestParam(name="deviceType",required=true) Integer deviceType,
			@RequestParam(name="beginDate",required=false) String beginDate,
			@RequestParam(name="endDate",required=false) String endDate,
			@RequestParam(name="type",required=true)   Integer type) {
		// The arguments are forwarded in the order province, city, area, deviceType, beginDate,
		// endDate, type, which differs from the order of the Swagger declarations. Binding is by
		// parameter name, so only this call's positional order matters.
		return communityDashBoardRemote.bind(province,city,area,deviceType,beginDate,endDate,type);
	}

}
