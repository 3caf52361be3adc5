/*
 * Extends the elder drug bean with the elder's name and text labels for the four coded fields, so
 * one object can carry both a code and its display text.
 */
package com.cyderen.app.remote.org.model;

public class OldmanDrugsExt extends  OldmanDrugs {

    
	private String oldmanName;
	
	/**
	 * Nothing here derives a label from its code: getTypeLabel returns null until setTypeLabel is
	 * called, and the same holds for the other labels and the name.
	 */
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

	public void setOldmanName(String oldmanName) {
		this.oldmanName = oldmanName;
	}

	public void setTypeLabel(String typeLabel) {
		this.typeLabel = typeLabel;
	}

	public void setMethodOfTakingLabel(String methodOfTakingLabel) {
		this.methodOfTakingLabel = methodOfTakingLabel;
	}

	public void setPackagingUnitLabel(String packagingUnitLabel) {
		this.packagingUnitLabel = packagingUnitLabel;
	}

	public void setSpecificationLabel(String specificationLabel) {
		this.specificationLabel = specificationLabel;
	}
	
	
	

}
