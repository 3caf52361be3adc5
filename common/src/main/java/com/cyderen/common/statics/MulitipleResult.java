/*
 * One row of a multiple-result statistic: the label (name), the value (number) and an extra
 * column (other, e.g. the time), as the statistic's SQL aliases them.
 */
package com.cyderen.common.statics;

public class MulitipleResult {

	private String name;
	private Integer number;
	private String other;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Integer getNumber() {
		return number;
	}

	public void setNumber(Integer number) {
		this.number = number;
	}

	public String getOther() {
		return other;
	}

	public void setOther(String other) {
		this.other = other;
	}
}
