/*
 * Lists the notices of the tenant an elder belongs to, one page at a time.
 */
package com.cyderen.app.controller;

import com.cyderen.app.bean.Oldman;
import com.cyderen.app.service.NoticeService;
import com.cyderen.app.service.OldmanService;
import com.cyderen.common.data.BaseResponse;
import com.cyderen.common.data.Constants;
import com.cyderen.common.exception.InvalidParamException;

import io.swagger.annotations.ApiOperation;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@ResponseBody
@RequestMapping("/api/notices")
public class NoticeController {
    @Autowired
    private NoticeService noticeService;

    @Autowired
    private OldmanService oldmanService;

    @GetMapping(value = "/list")
    @ApiOperation(value="公告列表")
    public BaseResponse notices(HttpServletRequest request,
                                                @RequestParam(value = "oldmanId") Long oldmanId,
                                                @RequestParam(value = "pageNo") Integer pageNo) {
        // The request names an elder, not a tenant: the tenant is read from the elder, and an
        // unknown id raises InvalidParamException, which is answered as ARG_INVALID.
        Oldman oldman = oldmanService.selectById(oldmanId);
        if (oldman == null) {
            throw new InvalidParamException("该老者不存在.");
        }
        Integer tenantId = oldman.getTenantId();
        // Page size is fixed by Constants.GENERAL_PAGE_SIZE, only pageNo comes from the request,
        // and the service's BaseResponse is returned as is.
        return noticeService.selectByTenantId(tenantId, pageNo, Constants.GENERAL_PAGE_SIZE);
    }
}
