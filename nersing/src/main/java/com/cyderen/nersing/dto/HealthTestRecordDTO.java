/*
 * Input for one health test result: under bean validation oldmanId must be non-null and result
 * non-blank, while note may be left out.
 */
package com.cyderen.nersing.dto;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

public class HealthTestRecordDTO {

	//老人ID
	@NotNull
	private Long oldmanId;
	
	//体测结果
	@NotBlank
	private String result;
	
	//备注
	private String note;

	public Long getOldmanId() {
		return oldmanId;
	}

	public String getResult() {
		return result;
	}

	public String getNote() {
		return note;
	}

	public void setOldmanId(Long oldmanId) {
		this.oldmanId = oldmanId;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public void setNote(String note) {
		this.note = note;
	}
	
	
}
