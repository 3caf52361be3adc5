/*
 * Serves a tenant's consultation reception records over HTTP: create, paged list, update and
 * delete, each forwarded to ConsultationRemote. The tenant id is resolved per request from the
 * HttpServletRequest through SecurityManager instead of from a base class. On add and update it is
 * also written into the request body, replacing whatever tenant the client sent. Responses are
 * BaseResponse values carrying "success", except list, which returns the remote's paged result.
 */
package com.cyderen.saas.controller.oldman;

import com.cyderen.common.data.BaseResponse;
import com.cyderen.common.data.Constants;
import com.cyderen.common.data.TableResultResponse;
import com.cyderen.saas.bean.Consultation;
import com.cyderen.saas.dto.ConsultationDTO;
import com.cyderen.saas.remote.oldman.ConsultationRemote;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping(value = "/api/consultation")
@ResponseBody
@Api(value = "ConsultationController", description = "咨询接待相关的接口")
public class ConsultationController {

    @Autowired
    private ConsultationRemote consultationRemote;
    /**
     * Resolves the caller's tenant from the current request; every handler here calls it before
     * reaching the remote.
     */
    @Autowired
    private com.cyderen.saas.auth.SecurityManager securityManager;

    @PostMapping("/add")
    @ApiOperation("新增咨询接待")
    public BaseResponse add(HttpServletRequest request, @RequestBody Consultation consultation) {
        // The tenant is set on the body and also passed as a separate argument, so both carry the
        // same value.
        Integer tenantId = securityManager.getTenantId(request);
        consultation.setTenantId(tenantId);
        consultationRemote.add(tenantId, consultation);
        return new BaseResponse("success");
    }

    @GetMapping("/list")
    @ApiOperation("咨询接待列表")
    @ApiImplicitParams({
        @ApiImplicitParam(name = "beginDate", value = "开始时间,yyyy-MM-dd", dataType = "String", paramType = "query", required = false),
        @ApiImplicitParam(name = "endDate", value = "结束时间,yyyy-MM-dd", dataType = "String", paramType = "query", required = false),
        @ApiImplicitParam(name = "name", value = "咨询人/长者姓名", dataType = "String", paramType = "query", required = false),
        @ApiImplicitParam(name = "phone", value = "手机号", dataType = "String", paramType = "query", required = false),
        @ApiImplicitParam(name = "page", value = "页码", dataType = "Integer", paramType = "query", required = true),
        @ApiImplicitParam(name = "pageSize", value = "页码", dataType = "Integer", paramType = "query", required = true)
    })
    public TableResultResponse<ConsultationDTO> list(
        HttpServletRequest request,
        @RequestParam(value = "beginDate", required = false) String beginDate,
        @RequestParam(value = "endDate", required = false) String endDate,
        @RequestParam(value = "name", required = false) String name,
        @RequestParam(value = "phone", required = false) String phone,
        @RequestParam(value = "page", required = true) Integer page,
        @RequestParam(value = "pageSize", required = true) Integer pageSize) {
        // Normalises paging before the remote call: page 0 or -3 becomes 1, and a pageSize of 0 or
        // below becomes Constants.GENERAL_PAGE_SIZE.
        page = page < 1 ? 1 : page;
        pageSize = pageSize < 1 ? Constants.GENERAL_PAGE_SIZE : pageSize;
        // The tenant is resolved only after paging is fixed, and it is passed separately from the
        // filters.
        Integer tenantId = securityManager.getTenantId(request);
        return consultationRemote.list(tenantId, beginDate, endDate, name, phone, page, pageSize);
    }

    @PostMapping("/update")
    @ApiOperation("更新咨询接待")
    public BaseResponse update(HttpServletRequest request, @RequestBody Consultation consultation) {
        Integer tenantId = securityManager.getTenantId(request);
        // The remote receives the record id from the body, so the client must send the id of the
        // record to update along with its new fields.
        consultation.setTenantId(tenantId);
        consultationRemote.update(consultation.getId(), consultation);
        return new BaseResponse("success");
    }

    @GetMapping("/delete")
    @ApiOperation("获取咨询接待详情")
    @ApiImplicitParams(
        {
            @ApiImplicitParam(name = "id", value = "开始时间,yyyy-MM-dd", dataType = "Long", paramType = "query", required = false),
        }
    )
    public BaseResponse delete(HttpServletRequest request, @RequestParam(value = "id", required = true) Long id) {
        // The id parameter is required, so Spring rejects a request without it before this method
        // runs; the tenant id from the request is passed alongside it.
        consultationRemote.delete(securityManager.getTenantId(request), id);
        return new BaseResponse("success", null);
    }


}
