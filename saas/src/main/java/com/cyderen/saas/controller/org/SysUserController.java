/*
 * Exposes one paged endpoint, /api/org/users/regions, that returns the current tenant's users
 * together with their region information. It delegates entirely to SysUserRemote, passing the
 * tenant from BaseController's getTenantId().
 */
package com.cyderen.saas.controller.org;

import com.cyderen.common.data.TableResultResponse;
import com.cyderen.saas.controller.BaseController;
import com.cyderen.saas.remote.org.SysUserRemote;
import com.cyderen.saas.remote.org.dto.UserOfRegion;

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
@RequestMapping(value = "/api/org/users")
@Api(value = "SysUserController", description = "用户相关接口")
public class SysUserController extends BaseController {

    /**
     * Package-private rather than private, and filled in by Spring field injection.
     */
    @Autowired
    SysUserRemote sysUserRemote;

    @GetMapping("/regions")
    @ApiOperation(value = "查询用户列表，附带区域信息")
    @ApiImplicitParams({
            @ApiImplicitParam(paramType = "query", dataType = "Integer", name = "page", value = "页码", required = true),
            @ApiImplicitParam(paramType = "query", dataType = "Integer", name = "pageSize", value = "页大小", required = true),
    })
    public TableResultResponse<UserOfRegion> list(@RequestParam("page") Integer page, @RequestParam("pageSize")Integer pageSize) {
        // page and pageSize are both required, so Spring rejects a request missing either one. The
        // remote's TableResultResponse is returned directly, without the SaasBaseResponse wrapper
        // the other controllers use.
        return sysUserRemote.usersWithRegions(getTenantId(), page, pageSize);
    }
}
