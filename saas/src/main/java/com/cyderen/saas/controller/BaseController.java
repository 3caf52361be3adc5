/*
 * Gives controllers the current tenant id, user id and user name by reading request attributes of
 * those names from the request bound to the current thread. Each getter returns null if the
 * attribute was never set.
 */
package com.cyderen.saas.controller;

import javax.servlet.http.HttpServletRequest;

import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

public class BaseController {
    public Integer getTenantId(){
        return (Integer) getRequest().getAttribute("tenantId");
    }

    public Integer getUserId(){
        return (Integer) getRequest().getAttribute("userId");
    }

    public String getUserName(){
        return (String) getRequest().getAttribute("userName");
    }

    private HttpServletRequest getRequest() {
        // currentRequestAttributes throws IllegalStateException when no request is bound to the
        // thread, so these getters work only inside request handling.
        ServletRequestAttributes requestAttributes =  (ServletRequestAttributes) RequestContextHolder.currentRequestAttributes();
        HttpServletRequest request = requestAttributes.getRequest();
        return request;
    }
}
