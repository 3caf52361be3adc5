/*
 * Exposes the organisation's health-assessment endpoints under /api/org/healthtest. Each handler
 * gets the caller's tenant id from the inherited getTenantId() and forwards the work to
 * HealthTestRemote. Results are wrapped in a success BaseResponse, except the paged record
 * listing, which returns the remote's TableResultResponse unchanged.
 */
package com.cyderen.saas.controller.org;

import com.cyderen.common.data.BaseResponse;
import com.cyderen.common.data.TableResultResponse;
import com.cyderen.saas.common.SaasBaseResponse;
import com.cyderen.saas.controller.BaseController;
import com.cyderen.saas.remote.org.HealthTestRemote;
import com.cyderen.saas.remote.org.dto.HealthTestRecord;
import com.cyderen.saas.remote.org.dto.HealthTestRecordVO;
import com.cyderen.saas.remote.org.dto.SurveyDTO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@ResponseBody
@RequestMapping("/api/org/healthtest")
@Api(value = "HealthTestController", description = "健康测评相关")
public class HealthTestController extends BaseController {

    /**
     * Every handler hands its data work to this remote client; the controller keeps no other
     * state.
     */
    @Autowired
    HealthTestRemote healthTestRemote;

    /**
     * 功能描述: 机构添加健康评测问卷的接口
     * @param surveyDTO 参数内容，就是添加的问卷
     */
    @PostMapping("/survey/add")
    @ApiOperation("添加问卷")
    public BaseResponse add(@RequestBody SurveyDTO surveyDTO) {
        // The tenant id is written into the survey body, replacing any value the client sent, and
        // is also passed to the remote call as a separate argument.
        surveyDTO.setTenantId(getTenantId());
        healthTestRemote.add(getTenantId(), surveyDTO);
        return SaasBaseResponse.success("查询成功!");
    }

    /**
     * 功能描述: 根据tenantId查询机构自己的问卷
     * @return 机构的问卷
     */
    @ApiOperation("获取该机构的问卷")
    @GetMapping("/survey")
    public BaseResponse getByTenantId() {
        SurveyDTO surveyDTO = healthTestRemote.getByTenantId(getTenantId());
        return SaasBaseResponse.success("查询成功!", surveyDTO);
    }

    /**
     * 功能描述: 根据oldmanId查询该老人的测评记录
     * @param oldmanId 老人id
     */
    @ApiOperation("获取评测记录。oldmanId不传时，获取整个机构的评测记录")
    @GetMapping("/{oldmanId}/record")
    public BaseResponse getRecordByOldmanId(@PathVariable(name = "oldmanId", required = true) Long oldmanId) {
        // Both the caller's tenant id and the oldmanId from the path go to the remote, and its
        // result is returned as the response data unchanged.
        HealthTestRecord result = healthTestRemote.getRecordByOldmanId(getTenantId(), oldmanId);
        return SaasBaseResponse.success("查询成功!",result);
    }
    /**
     * 功能描述: 查询机构下面所有的测评记录
     * @param pageNo
     * @param pageSize
     * @return com.cyderen.common.data.TableResultResponse<com.cyderen.saas.remote.org.dto.HealthTestRecordVO>
     */
    @GetMapping("/records")
    public TableResultResponse<HealthTestRecordVO> getRecordByTenantId(@RequestParam("pageNo") Integer pageNo, @RequestParam("pageSize") Integer pageSize) {
        // pageNo and pageSize are required query parameters and are passed through without checks.
        return healthTestRemote.getRecordByTenantId(getTenantId(), pageNo, pageSize);

    }

    /**
     * 功能描述: 保存健康测评的记录
     * @param healthTestRecord 测评的内容。
     */
    @ApiOperation("保存健康测评记录")
    @PostMapping("/record/add")
    public BaseResponse save(@RequestBody HealthTestRecord healthTestRecord){
        // Unlike the survey add, the tenant id is not set on the record body; it travels only as
        // the separate remote argument.
        healthTestRemote.save(getTenantId(), healthTestRecord);
        return SaasBaseResponse.success("操作成功!");
    }
}
