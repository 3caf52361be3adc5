/*
 * A tenant's dictionary entry (bus_dictionary), e.g. the system_config SMS alarm settings.
 * Cached in saasCache, so Serializable.
 */
package com.cyderen.das.bean;

import java.io.Serializable;

public class BusDictionary implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer value;

	public Integer getValue() {
		return value;
	}

	public void setValue(Integer value) {
		this.value = value;
	}
}
