/*
 * Handles WeChat mini-program users. It turns a login code into an openId, looks users up by
 * openId, and binds a phone number and nickname onto an existing user record.
 */
package com.cyderen.app.service;

import com.cyderen.app.bean.WxUser;
import com.cyderen.app.mapper.WxUserMapper;
import com.cyderen.app.wx.WeixinClientUtil;
import com.cyderen.app.wx.WeixinSession;
import com.cyderen.common.service.BaseService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class WxUserService extends BaseService<WxUserMapper, WxUser> {

    @Autowired
    private WxUserMapper mapper;

    /**
     * Returns null when WeixinClientUtil yields no session for the code; otherwise it returns the
     * session's openId.
     */
    public String login(String code) {
        WeixinSession session = WeixinClientUtil.getSession(code);
        if (session == null) {
            return null;
        }

        return session.getOpenId();
    }

    public WxUser getByOpenId(String openId) {
        return mapper.getByOpenId(openId);
    }

    /**
     * Only id, phone number and nickname are copied into a fresh object, so no other field of the
     * caller's user reaches the update.
     */
    public void bindUser(WxUser user) {
        WxUser updatedUser = new WxUser();
        updatedUser.setId(user.getId());
        updatedUser.setPhoneNum(user.getPhoneNum());
        updatedUser.setNickName(user.getNickName());

        super.updateSelectiveById(updatedUser);
    }
}
