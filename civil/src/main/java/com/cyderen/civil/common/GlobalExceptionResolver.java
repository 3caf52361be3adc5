/*
 * Turns exceptions thrown by controllers in the civil packages into BaseResponse bodies.
 * Validation and parameter errors get code 501, business exceptions keep their own status, and
 * duplicate keys and other failures get 500. Errors from remote Feign calls are replaced by the
 * remote service's own response body. Where the HTTP status is set explicitly it is 200, so
 * clients read the outcome from the body's code.
 */
package com.cyderen.civil.common;

import com.alibaba.fastjson.JSONObject;
import com.cyderen.common.data.BaseResponse;
import com.cyderen.common.data.ErrorCode;
import com.cyderen.common.exception.BaseException;
import com.cyderen.common.exception.InvalidParamException;

import feign.FeignException;

import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.annotation.Order;
import org.springframework.dao.DuplicateKeyException;
import org.springframework.http.HttpStatus;
import org.springframework.web.bind.MethodArgumentNotValidException;
import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.ResponseBody;

/**
* 统一的异常捕捉.<br/>
*/
@ControllerAdvice(value = {"com.cyderen.civil"}) 
@ResponseBody
public class GlobalExceptionResolver {
	
	private Logger logger = LoggerFactory.getLogger(GlobalExceptionResolver.class);
	/**
	 * 拦截参数校验非法的异常处理请求
	 */
    @ExceptionHandler(MethodArgumentNotValidException.class)
    @Order(value = 1)
    public BaseResponse handle(MethodArgumentNotValidException ex) {
        // Reports only the first binding error, using the fourth entry of its message-code array
        // as the message text.
        return new BaseResponse(ErrorCode.ARG_INVALID, ex.getBindingResult().getAllErrors().get(0).getCodes()[3], null);
    }
    
    /**
     * 拦截请求参数缺少校验的异常处理请求
     */
    @ExceptionHandler(InvalidParamException.class)
    @Order(value = 2)
    public BaseResponse invalidParamExceptionHandler(HttpServletResponse response, InvalidParamException ex) {
    	return new BaseResponse(ErrorCode.ARG_INVALID, ex.getMessage(), null);
    }
    
    /**
     * 拦截业务异常，按异常自带的状态码返回
     */
    @ExceptionHandler(BaseException.class)
    @Order(value = 3)
    public BaseResponse baseExceptionHandler(HttpServletResponse response, BaseException ex) {
    	// Forces HTTP 200 so that the error code travels only in the body.
    	response.setStatus(HttpStatus.OK.value());
    	return new BaseResponse(ex.getStatus(), ex.getMessage(), null);
    }
   
    /**
     * 拦截重复插入的key
     */
    @ExceptionHandler(value = DuplicateKeyException.class)
    @Order(value = 4)
    public BaseResponse duplicateKeyException(HttpServletResponse response, Exception ex) {
    	if (ex instanceof DuplicateKeyException) {
    		String msg = ex.getMessage();
        	// Pulls the duplicated value out of the database message. For example, "... Duplicate
        	// entry 'abc' for key 'uk'" is cut to "Duplicate entry 'abc' for key 'uk'", stripped
        	// to "abc' for key 'uk'", then cut at the first quote to "abc", giving 参数【abc】已存在.
        	if (!StringUtils.isEmpty(msg) && msg.contains("Duplicate entry '")) {
        		msg = msg.substring(msg.indexOf("Duplicate entry"));
                msg = msg.replace("Duplicate entry '", "");
                if (msg.contains("'")) {
    				msg = msg.substring(0, msg.indexOf("'")); 
    				return new BaseResponse(500, String.format("参数【%s】已存在，请修改.", msg), null);
                }
        	}
    	}
    	// Reached when the message has no recognisable duplicate-entry text, so no value can be
    	// named.
    	return new BaseResponse(ErrorCode.INTERNAL_ERROR, "服务处理异常,请核对参数是否正确.", null);
    }
    
    @ExceptionHandler(FeignException.class)
    @ResponseBody
    public BaseResponse internalServerError(FeignException feignException) {
    	return processFeignMessage(feignException.getMessage());
    }

    /**
     * 从远程调用的异常信息中取出响应内容并解析为BaseResponse
     */
    private BaseResponse processFeignMessage(String message) {
        // Takes what follows the first semicolon of the Feign message (or the whole message when it
        // has none), removes the "content:\n" prefix and parses the rest as a
        // BaseResponse; if parsing fails, the raw text becomes the data of a new response.
        String[] subStrings = StringUtils.defaultString(message).split(";", 2);
        String errorString = subStrings[subStrings.length - 1].replace("content:\n", "");
        try {
            return JSONObject.parseObject(errorString, BaseResponse.class);
        } catch (Exception exception) {
            return new BaseResponse("未能正确处理您的请求", errorString);
        }
    }
    
    /**
     * 拦截其它未被拦截捕捉处理的异常
     */
    @ExceptionHandler(value = Exception.class)
    @Order(value = 99)
    public BaseResponse otherExceptionHandler(HttpServletResponse response, Exception ex) {
    	// Catch-all for anything without a more specific handler, and the only handler that logs
    	// the stack trace.
    	response.setStatus(HttpStatus.OK.value());
    	logger.error(ex.getMessage(), ex);
    	return new BaseResponse(ErrorCode.INTERNAL_ERROR, "服务处理异常.", null);
    }
}
