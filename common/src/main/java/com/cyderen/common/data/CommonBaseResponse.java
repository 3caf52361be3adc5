/*
 * Static factories for BaseResponse. Both success forms pass only the message to the constructor,
 * one also attaching data. failure additionally overrides the status with the given code.
 */
package com.cyderen.common.data;

public class CommonBaseResponse extends BaseResponse {

    public static BaseResponse success(String msg, Object data) {
        BaseResponse baseResponse = new BaseResponse(msg);
        baseResponse.setData(data);
        return baseResponse;
    }

    public static BaseResponse success(String msg) {
        BaseResponse baseResponse = new BaseResponse(msg);
        return baseResponse;
    }

    public static BaseResponse failure(int code, String msg) {
        BaseResponse baseResponse = new BaseResponse( msg );
        baseResponse.setStatus(code);
        return baseResponse;
    }
}
