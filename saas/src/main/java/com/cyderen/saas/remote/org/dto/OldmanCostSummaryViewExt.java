/*
 * Adds sign-type, nursing-type and gender labels and a bed number to the OldmanCostSummaryView
 * bean for display.
 */
package com.cyderen.saas.remote.org.dto;

import com.cyderen.saas.bean.OldmanCostSummaryView;

public class OldmanCostSummaryViewExt extends OldmanCostSummaryView{
	
	private String signTypeLabel;
	
	private String nersingTypeLabel;
	
	private String genderLabel;
	
	private String bedNo;

	public String getSignTypeLabel() {
		return signTypeLabel;
	}

	public String getNersingTypeLabel() {
		return nersingTypeLabel;
	}

	public String getGenderLabel() {
		return genderLabel;
	}

	

	/**
	 * Both bed-number accessors are overridden to use this class's own field, so values set here
	 * are read back here and never pass through the parent's implementation. Keep the pair
	 * overridden together.
	 */
	@Override
	public String getBedNo() {
		return bedNo;
	}

	public void setSignTypeLabel(final String signTypeLabel) {
		this.signTypeLabel = signTypeLabel;
	}

	public void setNersingTypeLabel(final String nersingTypeLabel) {
		this.nersingTypeLabel = nersingTypeLabel;
	}

	public void setGenderLabel(final String genderLabel) {
		this.genderLabel = genderLabel;
	}
	@Override
	public void setBedNo(final String bedNo) {
		this.bedNo = bedNo;
	}	
	
	
}
