/*
 * Parameter error that always carries code 501, with either the default message or one from the
 * caller.
 */
package com.cyderen.common.exception;

import com.cyderen.common.data.ErrorCode;

/**
 * 错误参数异常
 */
public class InvalidParamException extends BaseException {
    public InvalidParamException() {
        super("参数错误!", ErrorCode.ARG_INVALID);
    }
    public InvalidParamException(String message){
        super(message,ErrorCode.ARG_INVALID);
    }
}
