/*
 * Stores a feedback message that a WeChat family member sends about one elder. The elder must
 * exist and the user's bound phone must match one of that elder's family records, otherwise
 * InvalidRequestException is thrown. The handler then overwrites the sender, elder and bookkeeping
 * fields of the request body from those records before saving it.
 */
package com.cyderen.app.controller;

import com.cyderen.app.bean.FamilyFeedback;
import com.cyderen.app.bean.Oldman;
import com.cyderen.app.bean.OldmanFamily;
import com.cyderen.app.bean.WxUser;
import com.cyderen.app.service.FamilyFeedbackService;
import com.cyderen.app.service.OldmanFamilyService;
import com.cyderen.app.service.OldmanService;
import com.cyderen.common.data.BaseResponse;
import com.cyderen.common.exception.InvalidRequestException;

import io.swagger.annotations.ApiOperation;

import java.util.Date;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@ResponseBody
@RequestMapping("/api/feedback")
public class FamilyFeedbackController {
    @Autowired
    private FamilyFeedbackService familyFeedbackService;

    @Autowired
    private com.cyderen.app.auth.SecurityManager securityManager;

    @Autowired
    private OldmanService oldmanService;

    @Autowired
    private OldmanFamilyService oldmanFamilyService;

    @ApiOperation(value = "提交反馈的接口")
    @PostMapping("/add")
    public BaseResponse add(HttpServletRequest request, @RequestBody FamilyFeedback familyFeedback) {
        WxUser user = securityManager.getUser(request);
        Oldman oldman = oldmanService.selectById(familyFeedback.getOldmanId());
        if (oldman == null) {
            throw new InvalidRequestException();
        }
        OldmanFamily oldmanFamily = oldmanFamilyService.selectByOldmanIdAndPhone(oldman.getId(), user.getPhoneNum());
        if (oldmanFamily == null) {
            throw new InvalidRequestException();
        }

        // come, type and userType are fixed at 1, and hasHandled at false, for every feedback from
        // this endpoint, whatever the body sent.
        familyFeedback.setCome(1);
        familyFeedback.setType(1);
        familyFeedback.setName(oldmanFamily.getName());
        familyFeedback.setOldmanId(familyFeedback.getOldmanId());
        familyFeedback.setOldmanName(oldman.getName());
        // The bed label joins building, floor, room and bed with hyphens: building 2, floor 3,
        // room 301, bed 1 gives 2-3-301-1, and a null part prints as null.
        familyFeedback.setBedNo(String.format("%s-%s-%s-%s", oldman.getBuildingNo(), oldman.getFloor(), oldman.getRoomNo(), oldman.getBedNo()));
        familyFeedback.setHasHandled(false);
        familyFeedback.setCreateTime(new Date());
        // Tenant and phone come from the elder and the session, not from the body.
        familyFeedback.setTenantId(oldman.getTenantId());
        familyFeedback.setUserType(1);
        familyFeedback.setPhone(user.getPhoneNum());

        familyFeedbackService.add(familyFeedback);
        return new BaseResponse("success");
    }
}
