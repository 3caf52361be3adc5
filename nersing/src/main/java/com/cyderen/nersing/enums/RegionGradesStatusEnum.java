/*
 * Gives each region-grades state an int code from 0 to 3: waiting, in progress, finished normally,
 * finished abnormally.
 */
package com.cyderen.nersing.enums;

public enum RegionGradesStatusEnum {

	FREE(0),//待选择
	WORKING(1),//执行中
	NORMAL_FINISH(2),//正常完成
	UNNORMAL_FINISH(3);//非正常完成
	
	private int status;
	private RegionGradesStatusEnum(int status) {
		this.status = status;
	}
	
	public int getStatus() {
		return status;
	}
}
