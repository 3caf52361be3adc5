/*
 * Holds one chart point: a String label x and a Long value y, both null until their setters are
 * called.
 */
package com.cyderen.admin.dto;

public class ChartData {
	private String x;
	private Long y;
	
	public String getX() {
		return x;
	}
	public Long getY() {
		return y;
	}
	public void setX(String x) {
		this.x = x;
	}
	public void setY(Long y) {
		this.y = y;
	}
	
	
}
