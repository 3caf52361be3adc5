/*
 * Widens a health assessment with the elder's identity and demographics for views: a gender code
 * and its label, age, name, ID document number, and a flag saying whether a test exists. All
 * additions are hidden from Swagger and are set independently, so genderLabel does not follow
 * gender.
 */
package com.cyderen.saas.remote.org.dto;

import io.swagger.annotations.ApiModelProperty;

public class HealthTestRecordVO extends HealthTestRecord{

	@ApiModelProperty(hidden = true)
	private Integer gender;	
	
	@ApiModelProperty(hidden = true)
	private Integer age;		

	@ApiModelProperty(hidden = true)
	private String genderLabel;
	
	/**
	 * A Boolean object, so it has three states: true, false, or null when never set.
	 */
	@ApiModelProperty(hidden = true)
	private Boolean hasHealthTest;				
	
	@ApiModelProperty(hidden = true)
	private String oldmanName;	

	@ApiModelProperty(hidden = true)
	private String identificationNo;
		

	public Integer getGender() {
		return gender;
	}

	public Integer getAge() {
		return age;
	}

	public String getGenderLabel() {
		return genderLabel;
	}

	public Boolean getHasHealthTest() {
		return hasHealthTest;
	}


	public String getOldmanName() {
		return oldmanName;
	}

	public String getIdentificationNo() {
		return identificationNo;
	}

	public void setGender(final Integer gender) {
		this.gender = gender;
	}

	public void setAge(final Integer age) {
		this.age = age;
	}

	public void setGenderLabel(final String genderLabel) {
		this.genderLabel = genderLabel;
	}

	public void setHasHealthTest(final Boolean hasHealthTest) {
		this.hasHealthTest = hasHealthTest;
	}

	public void setOldmanName(final String oldmanName) {
		this.oldmanName = oldmanName;
	}

	public void setIdentificationNo(final String identificationNo) {
		this.identificationNo = identificationNo;
	}


}
