/*
 * Adds display labels for the record's coded fields so a response can show text next to the codes.
 * The labels are stored as given and never derived from the parent's values.
 */
package com.cyderen.saas.remote.org.dto;

public class DrugsUseRecordExt extends DrugsUseRecord {

	private String typeLabel;
	private String useConditionLabel;
	private String useMethodLabel;
	/**
	 * useUnitLabel has no matching code field in DrugsUseRecord, so it is set on its own.
	 */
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

	public void setUseUnitLabel(final String useUnitLabel) {
		this.useUnitLabel = useUnitLabel;
	}

}
