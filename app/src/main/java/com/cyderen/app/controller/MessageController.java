/*
 * Proxies a family member's notice messages under /api/messages to FamilyMessageRemote. It offers
 * a paged list and an unread count, both keyed by senior ID plus phone number, and marks one
 * message read by its ID. The controller adds no checks or state of its own.
 */
package com.cyderen.app.controller;

import com.cyderen.app.remote.oldman.FamilyMessageRemote;
import com.cyderen.app.remote.oldman.model.FamilyMessage;
import com.cyderen.common.data.BaseResponse;
import com.cyderen.common.data.CommonBaseResponse;
import com.cyderen.common.data.TableResultResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@ResponseBody
@RequestMapping("/api/messages")
@Api(value = "MessageController", description = "通知消息的相关接口")
public class MessageController {
    @Autowired
    private FamilyMessageRemote remote;

    @GetMapping(value = "/list")
    @ApiOperation(value="根据手机号码获取某个老者的公告消息")
    public TableResultResponse<FamilyMessage> messages(@RequestParam(value = "oldmanId") Long oldmanId,
                                                       @RequestParam(name = "phone", required = true) String phone,
                                                       @RequestParam(value = "pageNo") Integer pageNo,
                                                       @RequestParam(value = "pageSize") Integer pageSize) {
        // pageNo and pageSize are both required at binding and are passed on unchanged, with the
        // remote's table result returned as is.
        return remote.list(oldmanId, phone, pageNo, pageSize);
    }

    @GetMapping(value = "/number")
    @ApiOperation(value="根据手机号码获取某个老者的消息数量")
    public BaseResponse getUnReadNumber(@RequestParam(value = "oldmanId") Long oldmanId,
                                                     @RequestParam(name = "phone", required = true) String phone) {
        // The remote's BaseResponse is returned directly, so its message and payload come from
        // that service.
        return remote.getUnReadNumber(oldmanId, phone);
    }

    @GetMapping(value = "/{id}")
    @ApiOperation(value="将消息设置为已读")
    public BaseResponse hasReaded(@PathVariable(name = "id") Long id) {
        // Any return value is ignored; the reply is always the fixed success message unless this
        // call throws, in which case the exception propagates.
        remote.hasReaded(id);
        return CommonBaseResponse.success("操作成功!");
    }
}
