/*
 * Extends HealthTestSurvey with a list of HealthTestItem entries, which stays null until setItems
 * is called.
 */
package com.cyderen.nersing.dto;

import com.cyderen.nersing.bean.HealthTestItem;
import com.cyderen.nersing.bean.HealthTestSurvey;

import java.util.List;

public class SurveyDTO extends HealthTestSurvey {

	
	
	public List<HealthTestItem> getItems() {
		return items;
	}

	public void setItems(List<HealthTestItem> items) {
		this.items = items;
	}

	private List<HealthTestItem> items;
}
