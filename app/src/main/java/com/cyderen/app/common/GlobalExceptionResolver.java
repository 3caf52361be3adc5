/*
 * Converts exceptions thrown by handlers in com.cyderen.app.controller into BaseResponse bodies
 * that carry an error code and a message. Spring picks the closest matching @ExceptionHandler by
 * exception type, so the Exception handler only gets what the narrower ones do not claim, and it
 * alone logs. Feign errors are unpacked so that the remote service's own BaseResponse reaches the
 * client unchanged when it parses.
 */
package com.cyderen.app.common;

import com.alibaba.fastjson.JSONObject;
import com.cyderen.common.data.BaseResponse;
import com.cyderen.common.data.ErrorCode;
import com.cyderen.common.exception.BaseException;
import com.cyderen.common.exception.InvalidParamException;

import feign.FeignException;

import java.util.Locale;

import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.dao.DuplicateKeyException;
import org.springframework.web.bind.MethodArgumentNotValidException;
import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 定义全局异常捕捉处理
 * 
 */
@ControllerAdvice(value = "com.cyderen.app.controller")
@ResponseBody
public class GlobalExceptionResolver {

    @Autowired
    private ApplicationContext applicationContext;

    private Logger logger = LoggerFactory.getLogger(GlobalExceptionResolver.class);

    @ExceptionHandler({MethodArgumentNotValidException.class})
    public BaseResponse handle(MethodArgumentNotValidException ex) {
        // Only the first binding error is reported, resolved from its first message code in the
        // JVM default locale; ApplicationContext.getMessage throws NoSuchMessageException when
        // that code has no message.
        String errorMsg = applicationContext
                .getMessage(ex.getBindingResult().getAllErrors().get(0).getCodes()[0], null, Locale.getDefault());
        return new BaseResponse(ErrorCode.ARG_INVALID, errorMsg, null);
    }

    @ExceptionHandler({InvalidParamException.class})
    public BaseResponse invalidParamExceptionHandler(HttpServletResponse response, InvalidParamException ex) {
        return new BaseResponse(ErrorCode.ARG_INVALID, ex.getMessage(), null);
    }

    @ExceptionHandler({BaseException.class})
    public BaseResponse baseExceptionHandler(HttpServletResponse response, BaseException ex) {
        // Forces HTTP 200, so the failure shows only in the body's status, which comes from the
        // exception; the catch-all handler does the same.
        response.setStatus(200);
        return new BaseResponse(ex.getStatus(), ex.getMessage(), null);
    }

    @ResponseBody
    @ExceptionHandler(FeignException.class)
    public BaseResponse internalServerError(FeignException feignException) {
        return processFeignMessage(feignException.getMessage());
    }

    private BaseResponse processFeignMessage(String message){
        // Keeps the text after the first semicolon and drops every content:\n marker. For example,
        // 'status 500; content:\n{...}' becomes ' {...}'. A message with no semicolon is used
        // whole, and a null message becomes empty.
        String[] subStrings = StringUtils.defaultString(message).split(";", 2);
        String errorString = subStrings[subStrings.length - 1].replace("content:\n", "");
        try {
            BaseResponse parsed = JSONObject.parseObject(errorString, BaseResponse.class);
            // A null result and a parse failure both return the raw text under a generic message.
            return parsed != null ? parsed : new BaseResponse("未能正确处理您的请求", errorString);
        } catch (Exception exception) {
            return new BaseResponse("未能正确处理您的请求", errorString);
        }
    }

    @ExceptionHandler({DuplicateKeyException.class})
    public BaseResponse duplicateKeyException(HttpServletResponse response, Exception ex) {
        if (ex instanceof DuplicateKeyException) {
            String msg = ex.getMessage();
            if (!StringUtils.isEmpty(msg)) {
                // Pulls the duplicated value out of the database message: from "Duplicate entry
                // 'abc' for key ..." it keeps the text after the prefix up to the next quote,
                // giving abc.
                msg = msg.substring(msg.indexOf("Duplicate entry"));
                msg = msg.replace("Duplicate entry '", "");
                msg = msg.substring(0, msg.indexOf("'"));
                return new BaseResponse(500,
                        String.format("参数【%s】已存在，请修改.", msg), null);

            }
        }

        // Reached when the exception carries no message.
        return new BaseResponse(ErrorCode.INTERNAL_ERROR, "服务处理异常,请核对参数是否正确.", null);
    }

    @ExceptionHandler({Exception.class})
    public BaseResponse otherExceptionHandler(HttpServletResponse response, Exception ex) {
        response.setStatus(200);
        logger.error(ex.getMessage(), ex);
        return new BaseResponse(ErrorCode.INTERNAL_ERROR, ex.getMessage(), null);
    }

}
