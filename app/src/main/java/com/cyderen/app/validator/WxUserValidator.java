/*
 * Spring Validator for WxUser profile data. It rejects a blank nickname and a blank avatar,
 * recording each failure separately, so a user missing both gets two errors.
 */
package com.cyderen.app.validator;

import com.cyderen.app.bean.WxUser;

import org.apache.commons.lang3.StringUtils;
import org.springframework.lang.Nullable;
import org.springframework.validation.Errors;
import org.springframework.validation.Validator;

public class WxUserValidator implements Validator {
    @Override
    public boolean supports(Class<?> aClass) {
        // Matches WxUser exactly; subclasses are not supported.
        return WxUser.class.equals(aClass);
    }

    @Override
    public void validate(@Nullable Object target, Errors errors) {
        WxUser wxUser = (WxUser) target;
        if (StringUtils.isBlank(wxUser.getNickName())) {
            errors.rejectValue("nickName", "微信昵称不能为空.");
        }
        if (StringUtils.isBlank(wxUser.getAvatar())) {
            errors.rejectValue("avatar", "微信头像不能为空.");
        }
    }
}
