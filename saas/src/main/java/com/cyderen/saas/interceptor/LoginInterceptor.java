/*
 * Guards API requests by session. preHandle lets URIs that begin with an anonymous prefix through
 * unchecked; otherwise it reads the SESSION_ID header, resolves it to a user through
 * SecurityManager, stores the user in UserInfoContext and puts userId, tenantId and userName on
 * the request for later handlers to read. A blank or unknown session stops the request and writes
 * a JSON failure body instead.
 */
package com.cyderen.saas.interceptor;

import com.alibaba.fastjson.JSONObject;
import com.cyderen.common.data.BaseResponse;
import com.cyderen.common.data.ErrorCode;
import com.cyderen.saas.common.UserInfoContext;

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
     * 不用登录就也能访问接口的PREFIX列表
     */
    private String[] anonPrefix = {"/api/login", "/api/logout", "/api/user/chgpwd/getSmsCode",
            "/api/user/chgpwd/validate", "/api/user/chgpwd/forgetchg", "/api/index/getKey",
            "/api/index/getKaptcha", "/api/index/checkKaptcha", "/api/index/getSmsCode", "/api/index/apply", "/api/apps/version/last"
    };

    @Autowired
    private com.cyderen.saas.auth.SecurityManager securityManager;

    @Override
    public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler) throws Exception {
        // Set before anything is written so that the JSON failure body is encoded as UTF-8.
        response.setCharacterEncoding("UTF-8");

        String uri = request.getContextPath() + request.getServletPath()
                + StringUtils.defaultString(request.getPathInfo());
        logger.debug("请求uri:{}", uri);

        if (in(anonPrefix, uri)) {
            return true;
        }

        String sessionId = request.getHeader("SESSION_ID");

        Long userId = null;

        // Returning false makes Spring stop processing, so the controller is never called.
        if (StringUtils.isBlank(sessionId)) {
            invalidRequest(request, response);
            return false;
        } else if ((userId = securityManager.getUserId(sessionId)) != null) {
            UserInfoContext.setUser(securityManager.getUser(request));
            // Stored as an int, not as a Long.
            request.setAttribute("userId",userId.intValue());
            request.setAttribute("tenantId",securityManager.getTenantId(request));
            request.setAttribute("userName", securityManager.getSubject(request).getName());
            return true;
        }

        invalidRequest(request, response);
        return false;
    }

    private void invalidRequest(HttpServletRequest request, HttpServletResponse response) throws IOException {
        logger.warn("未登录的非法请求,请求来自IP:{}",request.getRemoteHost());
        // Code 503 goes only into the JSON body; the HTTP status of the response is left unchanged
        // here.
        BaseResponse res = new BaseResponse(ErrorCode.INVALID_REQUEST,"fail", null);
        response.getWriter().write(JSONObject.toJSONString(res));
    }

    @Override
    public void postHandle(HttpServletRequest request, HttpServletResponse response, Object handler, @Nullable ModelAndView modelAndView) throws Exception {

    }

    @Override
    public void afterCompletion(HttpServletRequest request, HttpServletResponse response, Object handler, @Nullable Exception ex) throws Exception {
        UserInfoContext.setUser(null);
    }

    /**
     * Prefix match: indexOf(u) == 0 means url starts with u, so /api/login/x passes as anonymous
     * while /x/api/login does not.
     */
    private boolean in(String[] urls, String url) {
        for (String u : urls) {
            if (url.indexOf(u) == 0 ) {
                return true;
            }
        }
        return false;
    }
}
