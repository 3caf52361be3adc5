/*
 * Int codes for an up or down event, with DOWN as 1 and UP as 2.
 */
package com.cyderen.common.enums;

public enum OldmanEventType {
	UP(2),
	DOWN(1);
	private OldmanEventType(int type) {
		this.type = type;
	}
	private int type;
	public int getType() {
		return type;
	}

}
