/*
 * Byte codes for a task's receive state, NORMAL as 0 and RECEIVE as 1.
 */
package com.cyderen.nersing.enums;

public enum TaskReceiveStatusEnum {

	NORMAL((byte)0),
	RECEIVE((byte)1);
	
	private byte status;
	private TaskReceiveStatusEnum(byte status) {
		this.status = status;
	}
	
	public byte getStatus() {
		return this.status;
	}
}
