/*
 * Gives controllers typed access to the tenant id, user id and user name stored as attributes on
 * the current request, found through Spring's thread-bound request context.
 */
package com.cyderen.admin.common;

import javax.servlet.http.HttpServletRequest;

import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

public class BaseController {
	public Integer getTenantId(){
		return (Integer)getRequest().getAttribute("tenantId");
	}
	public Integer getUserId(){
		return (Integer)getRequest().getAttribute("userId");
	}
	public String getUserName() {
		return (String) getRequest().getAttribute("userName");
	}

	private HttpServletRequest getRequest() {
		return ((ServletRequestAttributes) RequestContextHolder.currentRequestAttributes()).getRequest();
	}
}
