/*
 * Authorization failure that passes the caller's message and the fixed code 509 to BaseException.
 */
package com.cyderen.common.exception;

public class AuthorizeException extends BaseException{
    public AuthorizeException(String message) {
        super(message, 509);
    }
}
