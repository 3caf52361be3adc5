/*
 * Maps five user states to the short codes 0 through 4 in declaration order, so each ordinal
 * equals its code.
 */
package com.cyderen.admin.enums;

public enum UserStatusEnum {

	UN_ACTIVE((short)0),
	ACTIVE((short)1),
	FORBIDDEN((short)2),
	FROZEN((short)3),
	DELETED((short)4),
	;

	UserStatusEnum(Short status) {
		this.status=status;
	}

	private short status;

	public short getStatus() {
		return status;
	}
}
