/*
 * Adds a list of HealthTestItem to the fields inherited from HealthTestSurvey, so a survey and its
 * items travel together.
 */
package com.cyderen.saas.remote.org.dto;

import java.util.List;

public class SurveyDTO extends HealthTestSurvey {
	
	private List<HealthTestItem> items;

	public List<HealthTestItem> getItems() {
		return items;
	}

	/**
	 * @param items
	 *            the items to set
	 */
	public void setItems(final List<HealthTestItem> items) {
		this.items = items;
	}

	
	
}
