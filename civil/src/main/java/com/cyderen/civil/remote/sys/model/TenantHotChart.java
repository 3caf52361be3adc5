/*
 * One tenant on the city heat map: the tenant's fields and its alarm counts, hots[{type (1 heart
 * rate, 2 breath, 4 toilet), number}].
 */
package com.cyderen.civil.remote.sys.model;

import com.cyderen.civil.remote.admin.model.Tenant;

import java.util.List;

public class TenantHotChart extends Tenant {

	private List<Hot> hots;

	public List<Hot> getHots() {
		return hots;
	}

	public void setHots(List<Hot> hots) {
		this.hots = hots;
	}

	public static class Hot {
		private Integer type;

		private Integer number;

		public Integer getType() {
			return type;
		}

		public Integer getNumber() {
			return number;
		}

		public void setType(Integer type) {
			this.type = type;
		}

		public void setNumber(Integer number) {
			this.number = number;
		}
	}
}
