/*
 * Turns exceptions thrown by controllers in com.cyderen.admin into BaseResponse bodies instead of
 * error pages. Failed @Valid checks and InvalidParamException become ARG_INVALID, and a
 * BaseException keeps its own status and message. A duplicate-key error has the conflicting value
 * cut out of the database message, and anything else is logged and answered with INTERNAL_ERROR.
 * Spring chooses the handler whose exception type is closest to the one thrown.
 */
package com.cyderen.admin.common;

import com.cyderen.common.data.BaseResponse;
import com.cyderen.common.data.ErrorCode;
import com.cyderen.common.exception.BaseException;
import com.cyderen.common.exception.InvalidParamException;

import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.annotation.Order;
import org.springframework.dao.DuplicateKeyException;
import org.springframework.web.bind.MethodArgumentNotValidException;
import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.ResponseBody;

@ControllerAdvice(value="com.cyderen.admin")
@ResponseBody
public class GlobalExceptionResolver {
	private Logger logger = LoggerFactory.getLogger(GlobalExceptionResolver.class);
	@ExceptionHandler(MethodArgumentNotValidException.class)
	@Order(1)
	public BaseResponse handle(MethodArgumentNotValidException ex) {
		// Only the first error is reported, and entry 3 of its message codes becomes the message;
		// with Spring's default resolver that entry is the bare constraint code of a field error,
		// such as NotBlank.
		return new BaseResponse(ErrorCode.ARG_INVALID,ex.getBindingResult().getAllErrors().get(0).getCodes()[3],null);
	}
	
	@ExceptionHandler(InvalidParamException.class)
	@Order(2)
	public BaseResponse invalidParamExceptionHandler(HttpServletResponse response, InvalidParamException e) {
		
		return new BaseResponse(ErrorCode.ARG_INVALID, e.getMessage(), null);
	}
	@ExceptionHandler(BaseException.class)
	@Order(3)
	public BaseResponse baseExceptionHandler(HttpServletResponse response, BaseException e) {
		// Forces HTTP 200, so the client reads the failure from the status inside the body.
		response.setStatus(HttpServletResponse.SC_OK);
		return new BaseResponse(e.getStatus(), e.getMessage(), null);
	}
	/**
	 * 
	 * <p><b>功能描述</b></p>
	 *    
	 *  主键冲突异常处理
	 */
	@ExceptionHandler(DuplicateKeyException.class)
	@Order(4)
	public BaseResponse duplicateKeyException(HttpServletResponse response, Exception e) {
		if (e instanceof DuplicateKeyException) {
			String msg = e.getMessage();
			if (!StringUtils.isEmpty(msg)) {
				// For "... Duplicate entry 'alice' for key 'username'", this substring starts at
				// "Duplicate entry", the replace leaves "alice' for key ...", and the next cut
				// keeps "alice".
				msg = msg.substring(msg.indexOf("Duplicate entry"));
				msg = msg.replace("Duplicate entry '", "");
				msg = msg.substring(0, msg.indexOf("'"));
				// The body status is the literal 500, not an ErrorCode constant.
				return new BaseResponse(500, String.format("参数【%s】已存在，请修改.", msg), null);
			}
		}
		// Reached when the message is empty.
		return new BaseResponse(ErrorCode.INTERNAL_ERROR, "服务处理异常,请核对参数是否正确.", null);
	}
	@ExceptionHandler(Exception.class)
	@Order(99)
	public BaseResponse otherExceptionHandler(HttpServletResponse response, Exception e) {
		response.setStatus(HttpServletResponse.SC_OK);
		// Only this catch-all writes the stack trace to the log.
		logger.error(e.getMessage(),e);
		return new BaseResponse(ErrorCode.INTERNAL_ERROR, "服务处理异常.", null);
	}
}
