/*
 * Request body carrying a phone number and password; both are marked required in the Swagger
 * model, and @NotBlank rejects null, empty or whitespace-only values when the object is validated.
 */
package com.cyderen.nersing.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotBlank;

@ApiModel("护工对象模型")
public class EmployeeDTO {

	@ApiModelProperty(value="手机号",required=true)
	@NotBlank
	private String phoneNo;
	
	@ApiModelProperty(value="密码",required=true)
	@NotBlank
	private String password;

	public String getPhoneNo() {
		return phoneNo;
	}

	public String getPassword() {
		return password;
	}

	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}

	public void setPassword(String password) {
		this.password = password;
	}
	
	
}
