/*
 * Guards API requests before their handler runs. Paths that start with a login or logout prefix
 * pass straight through. Any other request needs a non-blank SESSION_ID header and a user that
 * securityManager can resolve. Otherwise a JSON INVALID_REQUEST body is written and the handler is
 * skipped. For a resolved user, the id is stored as the request attribute userId, and any oldmanId
 * in the query or path must be linked to the user's phone through oldmanFamilyService. The
 * post-handle and completion hooks are empty.
 */
package com.cyderen.app.interceptor;

import com.alibaba.fastjson.JSONObject;
import com.cyderen.app.bean.WxUser;
import com.cyderen.app.service.OldmanFamilyService;
import com.cyderen.common.data.BaseResponse;

import com.cyderen.common.data.ErrorCode;
import com.cyderen.common.exception.InvalidParamException;
import java.io.IOException;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.lang.Nullable;
import org.springframework.stereotype.Component;
import org.springframework.web.servlet.HandlerInterceptor;
import org.springframework.web.servlet.HandlerMapping;
import org.springframework.web.servlet.ModelAndView;

@Component
public class LoginInterceptor implements HandlerInterceptor {
    private Logger logger = LoggerFactory.getLogger(HandlerInterceptor.class);
    /**
     * Matched as prefixes of the whole URI, context path included. For example, "/api/loginX"
     * passes, but "/ctx/api/login" under a context path "/ctx" does not.
     */
    private String[] anonPrefix = new String[]{
            "/api/login",
            "/api/logout"
    };
    @Autowired
    private com.cyderen.app.auth.SecurityManager securityManager;
    @Autowired
    private OldmanFamilyService oldmanFamilyService;

    @Override
    public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler) throws Exception {
        response.setCharacterEncoding("UTF-8");
        // defaultString turns a null path info into "", so the URI is context path plus servlet
        // path when there is no extra path.
        String uri = request.getContextPath() + request.getServletPath()
                + StringUtils.defaultString(request.getPathInfo());
        logger.debug("请求uri:{}", uri);
        if (in(anonPrefix, uri)) {
            return true;
        }
        // Only blankness is checked here; a present but unknown id still fails later, when getUser
        // returns null.
        String sessionId = request.getHeader("SESSION_ID");
        if (StringUtils.isBlank(sessionId)) {
            invalidRequest(request, response);
            return false;

        }
        WxUser user = securityManager.getUser(request);
        if(user != null){
            Long userId = user.getId();
            // Set only for a resolved user, before the elder check, so it is present even if that
            // check throws.
            request.setAttribute("userId", userId);
            // An elder the request names, in its query or its path, must be one of this user's family.
            Map<?, ?> pathVariables = (Map<?, ?>) request.getAttribute(HandlerMapping.URI_TEMPLATE_VARIABLES_ATTRIBUTE);
            // A query parameter wins over a path template variable with the same name.
            String oldmanId = request.getParameter("oldmanId");
            if (oldmanId == null && pathVariables != null) {
                oldmanId = (String) pathVariables.get("oldmanId");
            }
            // toLong gives 0 for text that is not a number, so "abc" is looked up as elder 0.
            if (oldmanId != null && oldmanFamilyService.selectByOldmanIdAndPhone(NumberUtils.toLong(oldmanId), user.getPhoneNum()) == null) {
                throw new InvalidParamException("长者不存在.");
            }
            return true;
        }
        invalidRequest(request, response);
        return false;
    }

    /**
     * Writes the rejection body only; both callers then return false so no handler runs.
     */
    private void invalidRequest(HttpServletRequest request, HttpServletResponse response) throws IOException {
        //记录非法请求
        logger.warn("未登录的非法请求,请求来自IP:{}", request.getRemoteHost());
        BaseResponse res = new BaseResponse(ErrorCode.INVALID_REQUEST, "fail", null);
        response.getWriter().write(JSONObject.toJSONString(res));
    }

    @Override
    public void postHandle(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse, Object o, @Nullable ModelAndView modelAndView) throws Exception {

    }

    @Override
    public void afterCompletion(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse, Object o, @Nullable Exception e) throws Exception {

    }

    /**
     * indexOf(u) == 0 is a prefix test, the same as startsWith.
     */
    private boolean in(String[] urls, String url) {
        for (String u : urls) {
            if(url.indexOf(u) == 0){
                return true;
            }
        }
        return false;
    }

}
