/*
 * One tenant on the city heat map: the tenant, where it is, and its alarm counts, hots[{type
 * (1 heart rate, 2 breath, 4 toilet), number}].
 */
package com.cyderen.civil.remote.sys.model;

import java.util.List;

public class TenantHotChart {

	private Integer tenantId;

	private String name;

	/**
	 * Longitude and latitude are kept as text, and nothing here parses or checks them as numbers.
	 */
	private String longitude;

	private String latitude;

	/**
	 * Null until it is set. Getters and setters hand over the list itself.
	 */
	private List<Hot> hots;

	public Integer getTenantId() {
		return tenantId;
	}

	public String getName() {
		return name;
	}

	public String getLongitude() {
		return longitude;
	}

	public String getLatitude() {
		return latitude;
	}

	public List<Hot> getHots() {
		return hots;
	}

	public void setTenantId(Integer tenantId) {
		this.tenantId = tenantId;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public void setHots(List<Hot> hots) {
		this.hots = hots;
	}

	/**
	 * Static, so a JSON library can create it without an enclosing TenantHotChart.
	 */
	public static class Hot {
		private Integer type;

		/**
		 * The count is a Long, while type and tenantId are Integers.
		 */
		private Long number;

		public Integer getType() {
			return type;
		}

		public Long getNumber() {
			return number;
		}

		public void setType(Integer type) {
			this.type = type;
		}

		public void setNumber(Long number) {
			this.number = number;
		}
	}
}
