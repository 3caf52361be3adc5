/*
 * Role management endpoints for the caller's tenant: paged listing, per-role permissions, batch
 * enable and disable, create or edit, and the full permission tree. Every call is passed to
 * RoleManageRemote. Enable and disable first run validate, so a user cannot switch their own role
 * on or off. Edits are checked by RoleValidator and bean validation before they reach the remote.
 */
package com.cyderen.saas.controller.sys;

import com.cyderen.common.data.BaseResponse;
import com.cyderen.common.exception.InvalidParamException;
import com.cyderen.saas.common.SaasBaseResponse;
import com.cyderen.saas.common.UserInfoContext;
import com.cyderen.saas.controller.BaseController;
import com.cyderen.saas.dto.RoleEditDTO;
import com.cyderen.saas.enums.RoleType;
import com.cyderen.saas.mapper.User;
import com.cyderen.saas.remote.sys.RoleManageRemote;
import com.cyderen.saas.validator.RoleValidator;

import io.swagger.annotations.Api;

import java.util.List;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.WebDataBinder;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.InitBinder;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@ResponseBody
@RequestMapping(value = "/api/rolemanange")
@Api(value = "RoleManageController", description = "角色管理相关接口")
public class RoleManageController extends BaseController {

    @Autowired
    private RoleManageRemote roleManageRemote;

	@InitBinder(value="roleEditDTO")
	public void initRoleBinder(WebDataBinder webDataBinder){
		webDataBinder.addValidators(new RoleValidator());
	}
    
    /**
     * 获取权限组列表
     * @param page
     * @param pageSize
     * @return
     */
    @GetMapping("/role/list")
    public BaseResponse list(@RequestParam("page") Integer page,
                             @RequestParam("pageSize") Integer pageSize) {
        // Returns the remote's response as is, without the success wrapper the other endpoints
        // add.
        return roleManageRemote.list(getTenantId(), page, pageSize);
    }

    /**
     * 获取角色权限
     * @param roleId
     * @return
     */
    @GetMapping("/role/permissions")
    public BaseResponse rolePermissions(@RequestParam("roleId") Integer roleId) {
        return SaasBaseResponse.success("查询成功!", roleManageRemote.rolePermissions(roleId));
    }

    /**
     * 启用角色
     * @param roleIds
     * @return
     */
    @PostMapping(value = "/role/enable")
    public BaseResponse enable(@RequestBody List<Integer> roleIds) {
    	validate(roleIds);
        roleManageRemote.enable(roleIds);
        return SaasBaseResponse.success("操作成功!");
    }

	/**
	 * Both sides are reduced to int, so the check compares numbers and not boxed objects. The
	 * first match throws before any remote call: for ids [3, 8] where the caller's role is 8, no
	 * role is changed. An empty list passes.
	 */
	private void validate(List<Integer> roleIds) {
		User currentUser = UserInfoContext.getUser();
    	for(Integer roleId:roleIds){
    		if(roleId.intValue()==currentUser.getRole().getId().intValue()){
    			throw new InvalidParamException("不能操作自己的角色!");
    		}
    	}
	}

    /**
     * 停用角色
     * @param roleIds
     * @return
     */
    @PostMapping(value = "/role/disable")
    public BaseResponse disable(@RequestBody List<Integer> roleIds) {
    	validate(roleIds);
        roleManageRemote.disable(roleIds);
        return SaasBaseResponse.success("操作成功!");
    }

    /**
     * 角色添加或编辑
     * @param role
     * @return
     */
    @PostMapping(value = "/role/edit")
    public BaseResponse editRole(@RequestBody @Valid RoleEditDTO role) {
    	// Every role saved here is set to the CHILD type, whatever the body says.
    	role.setType(RoleType.CHILD.getType());
        // An id means update; without one, a new role is added under the caller's tenant, which
        // the update call does not receive.
        if(null != role.getId()){
            roleManageRemote.updateRole(role);
        }else {
            roleManageRemote.addRole(getTenantId(), role);
        }
        return SaasBaseResponse.success("操作成功!");
    }

    @GetMapping(value = "/permissions/tree")
    public BaseResponse permissionTree() {
        return SaasBaseResponse.success("查询成功!", roleManageRemote.permissionTree());
    }
}
