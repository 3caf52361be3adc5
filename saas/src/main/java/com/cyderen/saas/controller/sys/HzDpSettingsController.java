/*
 * REST endpoints for the big-screen display settings of the current tenant, each passing storage
 * to HzDpSettingsRemote. Reads and writes are keyed by getTenantId() and not by a tenant sent in
 * the body, and only creation stamps the system start time.
 */
package com.cyderen.saas.controller.sys;

import com.cyderen.common.data.BaseResponse;
import com.cyderen.common.data.CommonBaseResponse;
import com.cyderen.common.util.DateUtil;
import com.cyderen.saas.bean.HzDpSettings;
import com.cyderen.saas.controller.BaseController;
import com.cyderen.saas.remote.sys.HzDpSettingsRemote;

import io.swagger.annotations.Api;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@ResponseBody
@RequestMapping("/api/hzdp")
@Api(value = "HzDpSettingsController", description = "大屏显示的相关接口")
public class HzDpSettingsController extends BaseController {

    @Autowired
    private HzDpSettingsRemote remote;

    /**
     * 查询 setting
     *
     * @return
     */
    @GetMapping("/info")
    public BaseResponse list() {
        // Wraps whatever the remote returns for this tenant in a success response, with no check
        // on the result.
        return CommonBaseResponse.success("查询成功", remote.get(getTenantId()));
    }


    /**
     * 新增
     *
     * @param settings
     * @return
     */
    @PostMapping("/add")
    public BaseResponse add(@RequestBody HzDpSettings settings) {
        // Overwrites any tenantId in the body, so the settings are stored under the caller's
        // tenant.
        settings.setTenantId(getTenantId());
        // Stamped once here at creation; update sets this field to null before calling the remote.
        settings.setSystemStartTime(DateUtil.now());
        remote.add(settings);
        return CommonBaseResponse.success("操作成功");
    }

    /**
     * 更新
     *
     * @param settings
     * @return
     */
    @PostMapping("/update")
    public BaseResponse update(@RequestBody HzDpSettings settings) {
        // 不进行系统开始时间的更新
        settings.setSystemStartTime(null);
        settings.setTenantId(getTenantId());
        // The tenant is set after the start time is cleared, and both are set before the remote
        // call, so the remote receives the settings with these two fields in their final state.
        remote.update(settings);
        return CommonBaseResponse.success("操作成功");
    }
}
