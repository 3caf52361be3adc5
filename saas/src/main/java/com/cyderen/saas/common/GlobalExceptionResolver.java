/*
 * Turns exceptions thrown by handlers under com.cyderen.saas into BaseResponse bodies, so clients
 * get a status code and message instead of a raw error. Spring picks the handler that matches the
 * exception type most closely, and the Exception handler is the fallback. Validation and
 * InvalidParamException failures map to status 501. Duplicate-key and integrity failures map to
 * 500 with a readable message. BaseException keeps its own status. A Feign error is unwrapped so
 * the remote service's response reaches the client.
 */
package com.cyderen.saas.common;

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
import org.springframework.dao.DataIntegrityViolationException;
import org.springframework.dao.DuplicateKeyException;
import org.springframework.http.HttpStatus;
import org.springframework.web.bind.MethodArgumentNotValidException;
import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.ResponseBody;

@ControllerAdvice(value="com.cyderen.saas")
@ResponseBody
public class GlobalExceptionResolver {

    private Logger logger = LoggerFactory.getLogger(GlobalExceptionResolver.class);

    @ExceptionHandler(value = MethodArgumentNotValidException.class)
    public BaseResponse handle(MethodArgumentNotValidException ex) {
        // Only the first binding error is reported. With Spring's default message codes resolver,
        // a field error's codes run from most to least specific, and index 3 is the bare error
        // code, so the validator's code becomes the message.
        return new BaseResponse(ErrorCode.ARG_INVALID, ex.getBindingResult().getAllErrors().get(0).getCodes()[3], null);
    }

    @ExceptionHandler(value = InvalidParamException.class)
    public BaseResponse invalidParamExceptionHandler(HttpServletResponse response, InvalidParamException ex) {
        return new BaseResponse(ErrorCode.ARG_INVALID, ex.getMessage(),null);
    }

    @ExceptionHandler(value = DuplicateKeyException.class)
    public BaseResponse duplicateKeyException(HttpServletResponse response, Exception ex) {
        if(ex instanceof DuplicateKeyException){
            String msg = ex.getMessage();
            if(!StringUtils.isEmpty(msg)){
                // Pulls the duplicated value out of the driver message. Example: "...Duplicate
                // entry 'abc' for key 'name'" becomes "abc' for key 'name'" after the cut and the
                // replace, then "abc" after cutting at the next quote.
                msg = msg.substring(msg.indexOf("Duplicate entry"));
                msg = msg.replace("Duplicate entry '","");
                msg = msg.substring(0,msg.indexOf("'"));
                return new BaseResponse(500, String.format("参数【%s】已存在，请修改.",msg),null);
            }
        }
        return new BaseResponse(ErrorCode.INTERNAL_ERROR, "服务处理异常,请核对参数是否正确.",null);
    }

    @ExceptionHandler(value = DataIntegrityViolationException.class)
    public BaseResponse dataIntegrityViolationException(HttpServletResponse response, Exception ex) {
        if(ex instanceof DataIntegrityViolationException){
            String msg = ex.getMessage();
            // Only a message naming MySQL's constraint-violation exception is reported as
            // "resource in use, cannot delete". Any other integrity failure gets the generic
            // message.
            if(!StringUtils.isEmpty(msg) && msg.contains("MySQLIntegrityConstraintViolationException")){
                return new BaseResponse(500, "该资源已被使用，不能删除。",null);
            }
        }
        return new BaseResponse(ErrorCode.INTERNAL_ERROR, "服务处理异常,请核对参数是否正确.",null);
    }


    @ExceptionHandler(value = BaseException.class)
    public BaseResponse baseExceptionHandler(HttpServletResponse response, BaseException ex) {
        // Forces HTTP 200 so that the error is carried only in the body's status field.
        response.setStatus(HttpStatus.OK.value());
        return new BaseResponse(ex.getStatus(), ex.getMessage(),null);
    }


    @ExceptionHandler(FeignException.class)
    @ResponseBody
    public BaseResponse internalServerError(FeignException feignException) {
        return processFeignMessage(feignException.getMessage());
    }

    /**
     * Expects Feign's message to hold a semicolon, with the text after the first one starting
     * with "content:\n" followed by the remote body. The remote JSON is parsed back into a
     * BaseResponse so its status and message pass through unchanged. Text that is not JSON is
     * wrapped raw.
     */
    private BaseResponse processFeignMessage(String message) {
        if (StringUtils.isEmpty(message)) {
            return new BaseResponse(ErrorCode.INTERNAL_ERROR, "服务处理异常,请核对参数是否正确.", null);
        }
        String[] subStrings = message.split(";", 2);
        String errorString = subStrings.length > 1 ? subStrings[1].replace("content:\n", "") : message;
        try{
            return JSONObject.parseObject(errorString, BaseResponse.class);
        }catch (Exception exception){
            return new BaseResponse("未能正确处理您的请求", errorString);
        }
    }

    //未定义的其它异常
    @ExceptionHandler(value = Exception.class)
    public BaseResponse otherExceptionHandler(HttpServletResponse response, Exception ex) {
        response.setStatus(HttpStatus.OK.value());
        // Only this fallback logs the stack trace; the other handlers log nothing.
        logger.error(ex.getMessage(), ex);
        return new BaseResponse(ErrorCode.INTERNAL_ERROR, "服务处理异常,请核对参数是否正确.",null);
    }
    


}
