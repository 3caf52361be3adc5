/*
 * A named big-text dictionary (e.g. name "cities") and its text value.
 */
package com.cyderen.civil.remote.sys.model;

public class BigTxtDictionary {

	private String name;

	private String value;

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
