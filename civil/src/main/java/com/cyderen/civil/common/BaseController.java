/*
 * Gives subclassing controllers the tenant id, user id and user name stored as attributes on the
 * current HTTP request; each getter returns null when its attribute was never set.
 */
package com.cyderen.civil.common;

import javax.servlet.http.HttpServletRequest;

import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

public class BaseController {

    public Integer getTenantId() {
        return (Integer) getRequest().getAttribute("tenantId");
    }

    public Integer getUserId() {
        return (Integer) getRequest().getAttribute("userId");
    }

    public String getUserName() {
        return (String) getRequest().getAttribute("userName");
    }

    /**
     * Works only on a thread bound to a request; Spring throws IllegalStateException otherwise.
     */
    private HttpServletRequest getRequest(){
        return ((ServletRequestAttributes) RequestContextHolder.currentRequestAttributes()).getRequest();
    }


}
