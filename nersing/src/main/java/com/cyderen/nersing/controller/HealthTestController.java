/*
 * Handles the health assessment questionnaire and its records, scoped to the tenant and employee
 * in the request. One endpoint returns the tenant's questionnaire, one stores a filled-in result
 * for an elderly resident, and one reads the stored record for a resident. Saving builds a new
 * record from only a few fields of the request body and takes the tester and audit fields from the
 * signed-in employee. Reading checks that the resident belongs to the caller's tenant.
 */
package com.cyderen.nersing.controller;

import com.alibaba.fastjson.JSONObject;
import com.cyderen.common.data.BaseResponse;
import com.cyderen.common.exception.InvalidParamException;
import com.cyderen.common.exception.InvalidRequestException;
import com.cyderen.nersing.bean.HealthTestRecord;
import com.cyderen.nersing.bean.Oldman;
import com.cyderen.nersing.dto.SurveyDTO;
import com.cyderen.nersing.service.HealthTestRecordService;
import com.cyderen.nersing.service.HealthTestSurveyService;
import com.cyderen.nersing.service.OldmanService;

import io.swagger.annotations.ApiOperation;

import java.util.Date;
import java.util.Objects;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@ResponseBody
@RequestMapping("/api/healthtest")
public class HealthTestController {

    @Autowired
    private com.cyderen.nersing.auth.SecurityManager securityManager;

    @Autowired
    private HealthTestSurveyService surveyService;

    @Autowired
    private HealthTestRecordService recordService;

    @Autowired
    private OldmanService oldmanService;

    @ApiOperation("获取该机构的问卷")
    @GetMapping("/survey")
    public BaseResponse getByTenantId(HttpServletRequest request) {
        Integer tenantId = this.securityManager.getTenantId(request);
        SurveyDTO dto = this.surveyService.getByTenantId(tenantId);
        return new BaseResponse("success", dto);
    }

    /**
     * 保存健康测评记录
     * @param request
     * @param healthTestRecord
     * @return
     */
    @ApiOperation("保存健康测评记录")
    @PostMapping("/record/add")
    public BaseResponse save(HttpServletRequest request, @RequestBody @Validated HealthTestRecord healthTestRecord) {
        Integer tenantId = this.securityManager.getTenantId(request);
        // A new record is built rather than saving the request body, so ids, times and audit
        // fields sent by the client are ignored; only the resident id, result and note are copied.
        HealthTestRecord record = new HealthTestRecord();
        record.setOldmanId(healthTestRecord.getOldmanId());
        record.setResult(healthTestRecord.getResult());
        record.setNote(healthTestRecord.getNote());
        // The tester name and the creator/updater ids come from the employee JSON held by the
        // security manager, using its "name" and "id" keys.
        JSONObject jsonObject = this.securityManager.getEmployee(request);
        record.setTester(jsonObject.getString("name"));
        record.setTestTime(new Date());
        record.setCreateTime(new Date());
        record.setUpdateTime(new Date());
        record.setCreateBy(jsonObject.getInteger("id"));
        record.setUpdateBy(jsonObject.getInteger("id"));
        this.recordService.save(record, tenantId);
        return new BaseResponse("success");
    }

    @ApiOperation("获取该老者的评测记录")
    @GetMapping("/record")
    public BaseResponse getRecordByOldmanId(HttpServletRequest request, @RequestParam("oldmanId") Long oldmanId) {
        if(oldmanId == null) {
            throw new InvalidParamException("请选择老者.");
        }
        Oldman oldman = this.oldmanService.selectById(oldmanId);
        // A resident of another tenant is rejected; if no resident is found, this check does not
        // apply and the record lookup still runs.
        if (oldman != null && !Objects.equals(oldman.getTenantId(), this.securityManager.getTenantId(request))) {
            throw new InvalidRequestException();
        }
        // A single record is returned per resident, not a history.
        HealthTestRecord record = this.recordService.selectByOldmanId(oldmanId);
        return new BaseResponse("success", record);
    }
}
