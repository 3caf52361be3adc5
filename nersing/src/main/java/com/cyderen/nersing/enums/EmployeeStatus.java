/*
 * Maps each employee state to a short code read back through getStatus: 1 active, 2 resigned, 3
 * frozen, 4 deleted.
 */
package com.cyderen.nersing.enums;

public enum EmployeeStatus {

	ACTIVE((short)1),//正常
	DISMISSION((short)2),//离职
	FROZEN((short)3),//冻结
	DELETED((short)4);//删除
	
	private short status;
	private EmployeeStatus(short s) {
		status = s;
	}
	public short getStatus() {
		return status;
	}
}
