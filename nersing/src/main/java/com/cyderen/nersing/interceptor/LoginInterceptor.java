/*
 * Decides in preHandle whether a request may reach its handler. Paths on the anonymous list pass
 * at once; any other request needs a non-blank SESSION_ID header and a non-null employee id from
 * the SecurityManager, which is then stored as the userId request attribute. Otherwise a JSON
 * BaseResponse with code 503 is written and false is returned, which makes Spring skip the
 * handler.
 */
package com.cyderen.nersing.interceptor;

import com.alibaba.fastjson.JSONObject;
import com.cyderen.common.data.BaseResponse;

import com.cyderen.common.data.ErrorCode;
import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.lang.Nullable;
import org.springframework.stereotype.Component;
import org.springframework.web.servlet.HandlerInterceptor;
import org.springframework.web.servlet.ModelAndView;

@Component
public class LoginInterceptor implements HandlerInterceptor {
	
	private Logger logger = LoggerFactory.getLogger(HandlerInterceptor.class);
	
	

	/**
	 * Compared by exact equality with the request URI, which includes any context path, so a
	 * trailing slash or a prefix makes the request need a session.
	 */
	private String[] anonPrefix = {"/api/employee/login","/api/employee/logout","/app/version/last"};

	@Autowired
	private com.cyderen.nersing.auth.SecurityManager securityManager;

	@Override
	public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler)
			throws Exception {
		// Must come before getWriter in invalidRequest, because a writer's encoding is fixed once
		// it has been obtained.
		response.setCharacterEncoding("UTF-8");
		String uri = request.getContextPath() + request.getServletPath()
				+ StringUtils.defaultString(request.getPathInfo());
		logger.debug("请求uri:{}",uri);
		if(in(anonPrefix,uri)){//登录、登出等匿名请求不拦截
			return true;
		}
		String sessionId = request.getHeader("SESSION_ID");
		if(StringUtils.isBlank(sessionId)) {
			invalidRequest(request,response);
			return false;
		}
		Integer userId = null;
		if((userId = securityManager.getEmployeeId(request))!=null) {//判断用户是否在服务器端登录过
			request.setAttribute("userId", userId);
			return true;
		}
		invalidRequest(request,response);
		return false;
	}

	private void invalidRequest(HttpServletRequest request,HttpServletResponse response) throws IOException {
		logger.warn("未登录的非法请求,请求来自IP:{}",request.getRemoteHost());
		// The 503 appears only in the JSON body; the HTTP status is not set here.
		BaseResponse res = new BaseResponse(ErrorCode.INVALID_REQUEST,"fail",null);
		response.getWriter().write(JSONObject.toJSONString(res));
	}

	@Override
	public void postHandle(HttpServletRequest request, HttpServletResponse response, Object handler,
			@Nullable ModelAndView modelAndView) throws Exception {
	}

	@Override
	public void afterCompletion(HttpServletRequest request, HttpServletResponse response, Object handler,
			@Nullable Exception ex) throws Exception {

	}
	
	private boolean in(String[] urls,String url) {
		for(String u:urls) {
			if(u.equals(url)) {
				return true;
			}
		}
		return false;
	}

}
