/*
 * Request rejection built with no arguments, carrying a fixed message and code 503.
 */
package com.cyderen.common.exception;

public class InvalidRequestException extends BaseException {
    public InvalidRequestException() {
        super("非法请求",503);
    }
}
