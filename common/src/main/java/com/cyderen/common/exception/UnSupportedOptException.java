/*
 * Unsupported-operation error that always carries code 504, with either the default message or one
 * from the caller.
 */
package com.cyderen.common.exception;

import com.cyderen.common.data.ErrorCode;

/**
 * 不支持的操作
 */
public class UnSupportedOptException extends BaseException {
    /**
     * Keep this id unchanged, because Java serialization rejects streams written under a different
     * id.
     */
    private static final long serialVersionUID = 6620762473494736415L;

    public UnSupportedOptException() {
        super("不支持该操作", ErrorCode.UNSUPPORTED_OPT);
    }
    public UnSupportedOptException(String message){
        super(message,ErrorCode.UNSUPPORTED_OPT);
    }
}
