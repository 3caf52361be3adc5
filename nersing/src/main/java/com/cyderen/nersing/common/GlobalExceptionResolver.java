/*
 * Turns exceptions thrown by handlers in com.cyderen.nersing.controller into BaseResponse bodies
 * instead of error pages. Spring picks the handler whose declared exception type is the closest
 * match, so the Exception handler only receives what the four narrower handlers do not claim.
 * Validation and parameter errors map to code 501, duplicate keys and every other failure map to
 * 500, and BaseException keeps its own status.
 */
package com.cyderen.nersing.common;

import com.cyderen.common.data.BaseResponse;
import com.cyderen.common.data.ErrorCode;
import com.cyderen.common.exception.BaseException;
import com.cyderen.common.exception.InvalidParamException;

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
 *全局异常处理类
 */
@ControllerAdvice(value = {"com.cyderen.nersing.controller"})
@ResponseBody
public class GlobalExceptionResolver {
    @Autowired
    private ApplicationContext applicationContext;

    private Logger logger = LoggerFactory.getLogger(GlobalExceptionResolver.class);

    @ExceptionHandler(value = {MethodArgumentNotValidException.class})
    public BaseResponse handle(MethodArgumentNotValidException ex) {
        // Takes the first binding error's most specific message code, such as
        // NotNull.visitRecord.oldmanId, and resolves it through the context's message source in
        // the server's default locale. That code must have a message defined.
        String errorMsg =  applicationContext.getMessage(ex.getBindingResult().getAllErrors().get(0).getCodes()[0], null, Locale.getDefault());
        return new BaseResponse(ErrorCode.ARG_INVALID, errorMsg, null);
    }

    @ExceptionHandler(value = {InvalidParamException.class})
    public BaseResponse invalidParamExceptionHandler(HttpServletResponse response, InvalidParamException ex) {
        return new BaseResponse(ErrorCode.ARG_INVALID, ex.getMessage(), null);
    }

    @ExceptionHandler(value = {BaseException.class})
    public BaseResponse baseExceptionHandler(HttpServletResponse response, BaseException ex) {
        // Forcing HTTP 200 means clients must read the failure from the status inside the
        // BaseResponse body.
        response.setStatus(HttpServletResponse.SC_OK);
        return new BaseResponse(ex.getStatus(), ex.getMessage(), null);
    }

    @ExceptionHandler(value = {DuplicateKeyException.class})
    public BaseResponse duplicateKeyException(HttpServletResponse response, Exception ex) {
        if (ex instanceof DuplicateKeyException) {
            String msg = ex.getMessage();
            if (!StringUtils.isEmpty(msg)) {
                // extract the duplicated value from "Duplicate entry '<value>'"
                msg = msg.substring(msg.indexOf("Duplicate entry"));
                msg = msg.replace("Duplicate entry '", "");
                // For a message containing Duplicate entry 'A01' for key ..., the prefix is cut
                // away and the text up to the next quote is kept, which yields A01.
                msg = msg.substring(0, msg.indexOf("'") );
                return new BaseResponse(500, String.format("参数【%s】已存在，请修改.", msg), null);
            }
        }
        return new BaseResponse(ErrorCode.INTERNAL_ERROR, "服务处理异常,请核对参数是否正确.", null);
    }

    @ExceptionHandler(value = {Exception.class})
    public BaseResponse otherExceptionHandler(HttpServletResponse response, Exception ex) {
        response.setStatus(HttpServletResponse.SC_OK);
        // Only this catch-all logs the stack trace; the narrower handlers return without logging.
        logger.error(ex.getMessage(), ex);
        return new BaseResponse(ErrorCode.INTERNAL_ERROR, ex.getMessage(), null);
    }
}
