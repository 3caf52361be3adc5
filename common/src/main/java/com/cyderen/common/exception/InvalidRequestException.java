/*
 * Request rejection built with no arguments, carrying a fixed message and code 503.
 */
package com.cyderen.common.exception;

import com.cyderen.common.data.ErrorCode;

public class InvalidRequestException extends BaseException {
    public InvalidRequestException() {
        super("非法请求",ErrorCode.INVALID_REQUEST);
    }
}
