/*
 * Static factories that build a BaseResponse from a message, optionally attach data or override
 * the status, and return a plain BaseResponse rather than a SaasBaseResponse.
 */
package com.cyderen.saas.common;

import com.cyderen.common.data.BaseResponse;

public class SaasBaseResponse extends BaseResponse {

    public static BaseResponse success(String msg, Object data){
        BaseResponse baseResponse = new BaseResponse(msg);
        baseResponse.setData(data);
        return baseResponse;
    }

    public static BaseResponse success(String msg){

        BaseResponse baseResponse = new BaseResponse(msg);

        return baseResponse;
    }

    /**
     * The message constructor sets the default status, which is then overwritten.
     */
    public static BaseResponse failure(int status, String msg){
        BaseResponse baseResponse = new BaseResponse(msg);
        baseResponse.setStatus(status);
        return baseResponse;
    }
}
