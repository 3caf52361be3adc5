/*
 * Edit model for a system role: its ID, name, note, enabled status, role kind (institution admin
 * or sub-account) and the IDs of the permissions it grants.
 */
package com.cyderen.saas.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Getter
@Setter
@ApiModel("系统角色编辑时的对象模型")
public class RoleEditDTO {

    @ApiModelProperty("角色ID")
    private Integer id;

    @ApiModelProperty("角色名称")
    private String name;
    @ApiModelProperty("备注")
    private String remark;
    @ApiModelProperty("状态,1:启用;0:停用")
    private Byte status;

    @ApiModelProperty("角色类型，1：机构管理员；2：机构子账户")
    private Integer type;

    /**
     * This field is package-private, but Lombok still generates public accessors for it.
     */
    @ApiModelProperty("权限的ID")
    List<Long> permissions;
}
