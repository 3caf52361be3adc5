/*
 * The parent of the project's exceptions: a message with the status code that the exception
 * resolvers answer with (500 unless given).
 */
package com.cyderen.common.exception;

import com.cyderen.common.data.ErrorCode;

public class BaseException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	private int status = ErrorCode.INTERNAL_ERROR;

	public BaseException(String message) {
		super(message);
	}

	public BaseException(String message, int status) {
		super(message);
		this.status = status;
	}

	public int getStatus() {
		return status;
	}
}
