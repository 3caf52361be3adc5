/*
 * Authorization failure that passes the caller's message and the fixed code 509 to BaseException.
 */
package com.cyderen.common.exception;

import com.cyderen.common.data.ErrorCode;

public class AuthorizeException extends BaseException{
    public AuthorizeException(String message) {
        super(message, ErrorCode.AUTH_FAILED);
    }
}
