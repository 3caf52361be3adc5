/*
 * The jscode2session reply of the WeChat API: openid and session_key, or errcode and errmsg.
 */
package com.cyderen.app.wx;

/**
 * Plain holder with no logic; which fields are filled depends on the reply, so openId is null on
 * an error and errcode is null on success.
 */
public class WeixinSession {
	private String openId;
	private String sessionKey;
	private String unionId;
	/**
	 * Boxed, so a reply without a code leaves null rather than 0, and callers can tell the success
	 * form apart.
	 */
	private Integer errcode;
	private String errmsg;

	public String getOpenId() {
		return openId;
	}

	public void setOpenId(String openId) {
		this.openId = openId;
	}

	public String getSessionKey() {
		return sessionKey;
	}

	public void setSessionKey(String sessionKey) {
		this.sessionKey = sessionKey;
	}

	public String getUnionId() {
		return unionId;
	}

	public void setUnionId(String unionId) {
		this.unionId = unionId;
	}

	public Integer getErrcode() {
		return errcode;
	}

	public void setErrcode(Integer errcode) {
		this.errcode = errcode;
	}

	public String getErrmsg() {
		return errmsg;
	}

	public void setErrmsg(String errmsg) {
		this.errmsg = errmsg;
	}
}
