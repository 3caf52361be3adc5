package com.cyderen.nersing.enums;

public enum TaskStatusEnum {

	TODO((byte)0),
	FINISH((byte)1);
	
	private byte status;
	private TaskStatusEnum(byte status) {
		this.status = status;
	}
	
	public byte getStatus() {
		return this.status;
	}
}
