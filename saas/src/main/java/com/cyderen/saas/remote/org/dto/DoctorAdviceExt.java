/*
 * Extends the medication-order bean with display text for five of its coded fields, so one object
 * can carry both the stored codes and their readable names in a response. The labels are plain
 * strings that the caller fills in. Setting a code in the parent never changes the matching label,
 * and a null label just means none was supplied.
 */
package com.cyderen.saas.remote.org.dto;

public class DoctorAdviceExt extends DoctorAdvice {

	private String typeLabel;
	private String useConditionLabel;
	private String useMethodLabel;
	private String useFrequenceTypeLabel;
	private String useUnitLabel;

	public String getTypeLabel() {
		return typeLabel;
	}

	public String getUseConditionLabel() {
		return useConditionLabel;
	}

	public String getUseMethodLabel() {
		return useMethodLabel;
	}

	public String getUseFrequenceTypeLabel() {
		return useFrequenceTypeLabel;
	}

	public String getUseUnitLabel() {
		return useUnitLabel;
	}

	public void setTypeLabel(final String typeLabel) {
		this.typeLabel = typeLabel;
	}

	public void setUseConditionLabel(final String useConditionLabel) {
		this.useConditionLabel = useConditionLabel;
	}

	public void setUseMethodLabel(final String useMethodLabel) {
		this.useMethodLabel = useMethodLabel;
	}

	public void setUseFrequenceTypeLabel(final String useFrequenceTypeLabel) {
		this.useFrequenceTypeLabel = useFrequenceTypeLabel;
	}

	public void setUseUnitLabel(final String useUnitLabel) {
		this.useUnitLabel = useUnitLabel;
	}

}
