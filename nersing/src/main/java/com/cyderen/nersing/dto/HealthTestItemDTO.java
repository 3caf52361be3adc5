/*
 * Reuses HealthTestItem unchanged, adding no fields or methods.
 */
package com.cyderen.nersing.dto;

import com.cyderen.nersing.bean.HealthTestItem;

public class HealthTestItemDTO extends HealthTestItem{

	
}
