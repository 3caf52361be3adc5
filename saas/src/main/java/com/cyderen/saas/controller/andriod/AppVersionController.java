/*
 * Exposes one GET endpoint that asks AppVersionRemote for the latest app version of a given type.
 * It returns that version under the key "version" in a map wrapped by SaasBaseResponse.success.
 */
package com.cyderen.saas.controller.andriod;

import com.cyderen.common.data.BaseResponse;
import com.cyderen.saas.common.SaasBaseResponse;
import com.cyderen.saas.remote.andriod.AppVersionRemote;
import com.cyderen.saas.remote.andriod.model.AppVersion;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * <p>
 * APP版本信息管理 前端控制器
 * </p>
 *
 */
@Controller
@RequestMapping("/api/apps")
@ResponseBody
@Api(value = "AppVersionController",description = "APP版本管理的相关接口(当前只支持安护APP)")
public class AppVersionController {

    @Autowired
    private AppVersionRemote appVersionRemote;

    @ApiOperation(value = "获取最新的版本号信息")
    @GetMapping("/version/last")
    public BaseResponse getLastVersion(@RequestParam("type") Integer type){
        // The type is passed through unchecked; Spring rejects a missing or non-numeric type
        // before this method runs.
        AppVersion appVersion = appVersionRemote.getLastVersion(type);
        Map<String,Object> result = new HashMap<>();
        // If the remote returns null, the map still holds "version" mapped to null, because
        // HashMap accepts null values.
        result.put("version",appVersion);
        return SaasBaseResponse.success("查询成功!",result);
    }
}
