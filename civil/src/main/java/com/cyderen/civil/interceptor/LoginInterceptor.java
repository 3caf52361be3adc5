/*
 * Guards /api requests before their handlers run. A URI that starts with one of the anonymous
 * prefixes passes as is. Any other request needs a SESSION_ID header that SecurityManager resolves
 * to a user id; otherwise a JSON BaseResponse with INVALID_REQUEST is written and the handler is
 * skipped. On success the user id and username go into request attributes and the user goes into
 * UserInfoContext, where the Feign header interceptor reads it. afterCompletion clears it again.
 */
package com.cyderen.civil.interceptor;

import com.alibaba.fastjson.JSONObject;
import com.cyderen.civil.auth.SecurityManager;
import com.cyderen.civil.common.UserInfoContext;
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
     * These are matched as prefixes by in(), so longer paths that begin with one of them also pass
     * without a session.
     */
    private String[] anonPrefix = {"/api/login", "/api/logout", "/api/index", "/api/user/chgpwd/getSmsCode",
    "/api/user/chgpwd/validate", "/api/user/chgpwd/forgetchg"};
    @Autowired
    private SecurityManager securityManager;



    @Override
    public boolean preHandle(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse,
                             Object handler) throws Exception {
        // This has to happen before invalidRequest calls getWriter, or the written JSON would not
        // be encoded as UTF-8.
        httpServletResponse.setCharacterEncoding("UTF-8");
        // getPathInfo can be null, and defaultString turns that into "". Because the context path
        // comes first, the prefixes only match when the context path is empty.
        String uri = httpServletRequest.getContextPath() + httpServletRequest.getServletPath()
                + StringUtils.defaultString(httpServletRequest.getPathInfo());


        logger.debug("请求uri:{}", uri);
        if (in(anonPrefix, uri)) {
            return true;
        }

        // 检查登录
        String sessionId = httpServletRequest.getHeader("SESSION_ID");
        // A null, empty or whitespace-only header is refused without asking SecurityManager.
        if (StringUtils.isBlank(sessionId)) {
            invalidRequest(httpServletRequest, httpServletResponse);
            return false;
        }

        Integer userId = null;
        // A null id means the session is unknown or gone, and the request is refused the same way
        // as a missing header.
        if ((userId = securityManager.getUserId(sessionId)) != null) {
            httpServletRequest.setAttribute("userId", userId);
            httpServletRequest.setAttribute("userName", securityManager.getUser(sessionId).getUsername());
            UserInfoContext.setUser(securityManager.getUser(sessionId));

            return true;
        } else {
            invalidRequest(httpServletRequest, httpServletResponse);
            return false;
        }
    }

    /**
     * This sets no HTTP status, so the client reads the failure from the body's code. Returning
     * false after this call is what keeps the handler from running.
     */
    private void invalidRequest(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse) throws IOException {
        logger.warn("未登录的非法请求,请求来自IP:{}", httpServletRequest.getRemoteHost());
        BaseResponse res = new BaseResponse(ErrorCode.INVALID_REQUEST, "fail", null);
        httpServletResponse.getWriter().write(JSONObject.toJSONString(res));
    }

    @Override
    public void postHandle(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse, Object handler,
                           @Nullable ModelAndView modelAndView) throws Exception {

    }

    @Override
    public void afterCompletion(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse,
                                Object handler, @Nullable Exception e) throws Exception {
        // Spring calls this only when preHandle returned true, including when the handler threw.
        // It removes the user that preHandle put into UserInfoContext.
        UserInfoContext.setUser(null);
    }

    /**
     * indexOf == 0 is a starts-with test. For example, "/api/user/chgpwd/validate" matches a
     * prefix, but "/api/chgpwd/dochg" matches none and so needs a session.
     */
    private boolean in(String[] urls, String url) {
        for (String u : urls) {
            if (url.indexOf(u) == 0) {
                return true;
            }
        }
        return false;
    }
}
