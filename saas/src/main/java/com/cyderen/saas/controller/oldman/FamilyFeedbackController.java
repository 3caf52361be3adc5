/*
 * Lists family feedback and marks a feedback item as handled, under /api/feedback. This class does
 * not extend BaseController. Each handler asks SecurityManager for the tenant id from the request
 * and throws InvalidRequestException before any remote call when none is found. The remote then
 * receives that tenant id with each query or status change.
 */
package com.cyderen.saas.controller.oldman;

import com.cyderen.common.data.BaseResponse;
import com.cyderen.common.data.Constants;
import com.cyderen.common.data.TableResultResponse;
import com.cyderen.common.exception.InvalidRequestException;
import com.cyderen.saas.bean.FamilyFeedback;
import com.cyderen.saas.remote.oldman.FamilyFeedbackRemote;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping(value = "/api/feedback")
@ResponseBody
@Api(value = "FamilyFeedbackController", description = "意见反馈相关的接口")
public class FamilyFeedbackController {

    @Autowired
    private com.cyderen.saas.auth.SecurityManager securityManager;
    @Autowired
    private FamilyFeedbackRemote familyFeedbackRemote;

    @PostMapping("/{id}/close")
    @ApiOperation("将反馈设置成已处理")
    public BaseResponse add(HttpServletRequest request, @PathVariable(name = "id") Long id) {
        Integer tenantId = securityManager.getTenantId(request);
        if(tenantId == null) {
            throw new InvalidRequestException();
        }
        // Passes the id first and the tenant id second, the opposite of list, where the tenant id
        // follows the filters.
        familyFeedbackRemote.chgStatus(id, tenantId);
        return new BaseResponse("success");
    }


    @GetMapping("/list")
    @ApiOperation("获取反馈列表")
    public TableResultResponse<FamilyFeedback> list(
        HttpServletRequest request,
        @RequestParam(name = "name", required = false) String name,
        @RequestParam(name = "come", required = false) Integer come,
        @RequestParam(name = "beginDate", required = false) String beginDate,
        @RequestParam(name = "endDate", required = false) String endDate,
        @RequestParam("page") Integer page, @RequestParam("pageSize") Integer pageSize) {
        // Raises a page number below 1 to 1.
        if(page < 1) {
            page = 1;
        }
        // Replaces a pageSize below 1 with Constants.GENERAL_PAGE_SIZE, so pageSize=0 falls back
        // to the default size.
        if(pageSize < 1) {
            pageSize = Constants.GENERAL_PAGE_SIZE;
        }
        // The tenant check comes after clamping; either order gives the same result, since
        // clamping only changes local values.
        Integer tenantId = securityManager.getTenantId(request);
        if(tenantId == null) {
            throw new InvalidRequestException();
        }
        // name, come and the date strings go to the remote unchanged and are null when omitted.
        return familyFeedbackRemote.list(name, come, beginDate, endDate, tenantId, page, pageSize);
    }


}
