/*
 * An institution account as it is added, changed or given a new password on the core service.
 */
package com.cyderen.saas.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@ApiModel("机构帐号编辑时的对象模型")
public class UserEditDTO {

    @ApiModelProperty("帐号ID,修改时必填")
    private Long id;

    @ApiModelProperty("姓名")
    private String name;

    @ApiModelProperty("密码")
    private String password;

    @ApiModelProperty("手机号")
    private String phone;

    @ApiModelProperty("状态,1:启用;0:停用")
    private Short status;

    @ApiModelProperty("性别")
    private Byte gender;

    @ApiModelProperty("角色ID")
    private Integer roleId;
}
