/*
 * The envelope every endpoint answers with: a status (200 unless a constructor or setStatus says
 * otherwise), a message and any data.
 */
package com.cyderen.common.data;

public class BaseResponse {

	private int status = 200;
	private String message;
	private Object data;

	public BaseResponse() {
	}

	public BaseResponse(String message) {
		this.message = message;
	}

	public BaseResponse(Object data) {
		this.message = "success";
		this.data = data;
	}

	public BaseResponse(String message, Object data) {
		this.message = message;
		this.data = data;
	}

	public BaseResponse(int status, String message, Object data) {
		this.status = status;
		this.message = message;
		this.data = data;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public Object getData() {
		return data;
	}

	public void setData(Object data) {
		this.data = data;
	}
}
