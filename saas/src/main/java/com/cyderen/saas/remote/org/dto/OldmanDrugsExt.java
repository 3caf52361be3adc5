/*
 * Adds the elder's name and readable labels for the four coded drug fields, so a list can show
 * text instead of codes.
 */
package com.cyderen.saas.remote.org.dto;

public class OldmanDrugsExt extends OldmanDrugs{
	
	/**
	 * The parent keeps only oldmanId. This name is a separate value that is neither looked up nor
	 * kept in step with that ID here.
	 */
	private String oldmanName;	
	
	private String typeLabel;
	
	private String methodOfTakingLabel;
	
	private String packagingUnitLabel;
	
	private String specificationLabel;

	public String getOldmanName() {
		return oldmanName;
	}

	public String getTypeLabel() {
		return typeLabel;
	}

	public String getMethodOfTakingLabel() {
		return methodOfTakingLabel;
	}

	public String getPackagingUnitLabel() {
		return packagingUnitLabel;
	}

	public String getSpecificationLabel() {
		return specificationLabel;
	}

	public void setOldmanName(final String oldmanName) {
		this.oldmanName = oldmanName;
	}

	public void setTypeLabel(final String typeLabel) {
		this.typeLabel = typeLabel;
	}

	public void setMethodOfTakingLabel(final String methodOfTakingLabel) {
		this.methodOfTakingLabel = methodOfTakingLabel;
	}

	public void setPackagingUnitLabel(final String packagingUnitLabel) {
		this.packagingUnitLabel = packagingUnitLabel;
	}

	public void setSpecificationLabel(final String specificationLabel) {
		this.specificationLabel = specificationLabel;
	}	
	
	
	
	
}
