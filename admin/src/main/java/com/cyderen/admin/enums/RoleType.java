/*
 * Maps ADMIN to the int code 1 and CHILD to 2, and valid checks a raw code against them.
 */
package com.cyderen.admin.enums;

public enum RoleType {

	ADMIN(1),
	CHILD(2),
	;

	RoleType(int type) {
		this.type=type;
	}

	private int type;

	public int getType() {
		return type;
	}

	/**
	 * Widens value to int and compares it with the code of every constant, so only 1 or 2 return
	 * true; for example 3 returns false.
	 */
	public static boolean valid(short value) {
		for (RoleType type:RoleType.values()) {
			if(type.getType()==value) {
				return true;
			}
		}
		return false;
	}

}
