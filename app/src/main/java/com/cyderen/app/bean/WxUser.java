/*
 * A WeChat mini-program user: the openId WeChat gives, the bound phone, nickname, avatar and status (wx_user).
 */
package com.cyderen.app.bean;

/**
 * AccountController reads this user from the session and sets phoneNum and nickName when a phone
 * is bound. To edit the profile it builds a fresh instance holding only id, nickName and avatar.
 */
public class WxUser {
	private Long id;
	private String openId;
	/**
	 * This phone is what OldmanController and FamilyFeedbackController match against family
	 * records.
	 */
	private String phoneNum;
	private String nickName;
	private String avatar;
	private Short status;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getOpenId() {
		return openId;
	}

	public void setOpenId(String openId) {
		this.openId = openId;
	}

	public String getPhoneNum() {
		return phoneNum;
	}

	public void setPhoneNum(String phoneNum) {
		this.phoneNum = phoneNum;
	}

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public String getAvatar() {
		return avatar;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public Short getStatus() {
		return status;
	}

	public void setStatus(Short status) {
		this.status = status;
	}
}
