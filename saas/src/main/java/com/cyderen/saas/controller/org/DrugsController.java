/*
 * Forwards drug stock, doctor's advice and medication-record operations under /api/org/drugs to a
 * single DrugsRemote, always prefixing the caller's tenant id from the inherited getTenantId.
 * Search handlers return the remote's TableResultResponse directly. Add, update, delete and status
 * handlers ignore the remote result and answer with a fixed success message once the call returns
 * without throwing. Request bodies and query values pass through without validation or
 * transformation here. Two handlers share the name switchStatus with different parameter lists:
 * one changes an advice's status and the other confirms a medication record.
 */
package com.cyderen.saas.controller.org;

import com.cyderen.common.data.BaseResponse;
import com.cyderen.common.data.TableResultResponse;
import com.cyderen.saas.common.SaasBaseResponse;
import com.cyderen.saas.controller.BaseController;
import com.cyderen.saas.remote.org.DrugsRemote;
import com.cyderen.saas.remote.org.dto.DoctorAdvice;
import com.cyderen.saas.remote.org.dto.DoctorAdviceExt;
import com.cyderen.saas.remote.org.dto.DrugsUseRecordExt;
import com.cyderen.saas.remote.org.dto.OldmanDrugs;
import com.cyderen.saas.remote.org.dto.OldmanDrugsExt;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 药品库存
 * 包含
 * 1、药品信息
 * 2、医嘱
 * 3、用药记录
 */
@Controller
@RequestMapping(value = "/api/org/drugs")
@ResponseBody
@Api(value = "DrugsController", description = "药品存量相关的接口")
public class DrugsController extends BaseController {


    /**
     * The only collaborator; every handler makes exactly one call on it with the caller's tenant
     * first.
     */
    @Autowired
    private DrugsRemote drugsRemote;

    /**
     * 检索药品信息
     * @return 列表
     */
    @GetMapping(value = "/list")
    @ApiOperation("药品信息列表")
    @ApiImplicitParams({
        @ApiImplicitParam(paramType = "query", dataType = "String", name = "drugsName", value = "药品名称", required = false),
        @ApiImplicitParam(paramType = "query", dataType = "String", name = "oldmanName", value = "长者姓名", required = false),
        @ApiImplicitParam(paramType = "query", dataType = "Long", name = "oldmanId", value = "长者ID", required = false),
        @ApiImplicitParam(paramType = "query", dataType = "String", name = "barCode", value = "药品条码", required = false),
        @ApiImplicitParam(paramType = "query", dataType = "Integer", name = "page", value = "页码", required = true),
        @ApiImplicitParam(paramType = "query", dataType = "Integer", name = "pageSize", value = "页大小", required = true)
    })
    public TableResultResponse<OldmanDrugsExt> list(
        @RequestParam(name = "drugsName", required = false) String drugsName,
        @RequestParam(name = "oldmanName", required = false) String oldmanName,
        @RequestParam(name = "oldmanId", required = false) Long oldmanId,
        @RequestParam(name = "barCode", required = false) String barCode,
        @RequestParam(name = "page", required = false) Integer page,
        @RequestParam(name = "pageSize", required = false) Integer pageSize
    ){
        // The page and pageSize parameters are bound as optional, so omitted values reach
        // listDrugs as null, together with any missing filter. How a null page is handled is left
        // to the remote. The oldmanId and oldmanName filters are independent and can be sent
        // together.
        return this.drugsRemote.listDrugs(this.getTenantId(), drugsName, oldmanName, oldmanId, barCode, page, pageSize);
    }

    /**
     * 新增药品信息
     * @return 成功
     */
    @PostMapping(value = "/add")
    @ApiOperation("药品新增信息")
    @ApiImplicitParams({
    })
    public BaseResponse add(
        @RequestBody OldmanDrugs oldmanDrugs
    ){
        // The body is forwarded untouched, with the tenant passed only as a separate argument,
        // unlike the course controller, which writes the tenant into its body.
        this.drugsRemote.add(this.getTenantId(), oldmanDrugs);
        return SaasBaseResponse.success("操作成功!");
    }

    /**
     * 更新药品信息
     * @return 成功
     */
    @PostMapping(value = "/update")
    @ApiOperation("药品更新信息")
    @ApiImplicitParams({
    })
    public BaseResponse update(
        @RequestBody OldmanDrugs oldmanDrugs
    ){
        // No id parameter exists on this endpoint, so the drug to update is identified only by
        // what the body carries.
        this.drugsRemote.update(this.getTenantId(), oldmanDrugs);
        return SaasBaseResponse.success("操作成功!");
    }

    /**
     * 根据ID删除药品信息
     * @return 成功
     */
    @GetMapping(value = "/delete")
    @ApiOperation("根据ID删除药品信息")
    @ApiImplicitParams({
        @ApiImplicitParam(paramType = "query", dataType = "Long", name = "drugsId", value = "药品ID", required = true)
    })
    public BaseResponse delete(
        @RequestParam Long drugsId
    ){
        // No required flag is set, so drugsId defaults to required and a request without it is
        // rejected by Spring before deletion is attempted.
        this.drugsRemote.delete(this.getTenantId(), drugsId);
        return SaasBaseResponse.success("操作成功!");
    }


    /**
     * 医嘱信息
     * @return 列表
     */
    @GetMapping(value = "/advices")
    @ApiOperation("医嘱列表")
    @ApiImplicitParams({
        @ApiImplicitParam(paramType = "query", dataType = "Integer", name = "type", value = "医嘱类型", required = false),
        @ApiImplicitParam(paramType = "query", dataType = "String", name = "drugsName", value = "药品名称", required = false),
        @ApiImplicitParam(paramType = "query", dataType = "String", name = "oldmanName", value = "长者姓名", required = false),
        @ApiImplicitParam(paramType = "query", dataType = "Integer", name = "physician", value = "责任医生", required = false),
        @ApiImplicitParam(paramType = "query", dataType = "Integer", name = "page", value = "页码", required = true),
        @ApiImplicitParam(paramType = "query", dataType = "Integer", name = "pageSize", value = "页大小", required = true)
    })
    public TableResultResponse<DoctorAdviceExt> listDoctorAdvices(
        @RequestParam(name = "type", required = false) Integer type,
        @RequestParam(name = "drugsName", required = false) String drugsName,
        @RequestParam(name = "oldmanName", required = false) String oldmanName,
        @RequestParam(name = "physician", required = false) String physician,
        @RequestParam(name = "page", required = false) Integer page,
        @RequestParam(name = "pageSize", required = false) Integer pageSize
    ){
        // The physician filter is bound as a String and forwarded unchanged. The type, drugsName,
        // oldmanName and paging values are optional and become null when missing.
        return this.drugsRemote.listDoctorAdvices(this.getTenantId(), type, drugsName, oldmanName, physician, page, pageSize);
    }

    /**
     * 医嘱新增信息
     * @return 成功
     */
    @PostMapping(value = "/advice/add")
    @ApiOperation("医嘱新增信息")
    @ApiImplicitParams({
    })
    public BaseResponse addAdvice(
        @RequestBody DoctorAdvice doctorAdvice
    ){
        // The advice is forwarded whole, with the caller's tenant as a separate argument and
        // nothing copied into the object.
        this.drugsRemote.addAdvice(this.getTenantId(), doctorAdvice);
        return SaasBaseResponse.success("操作成功!");
    }

    /**
     * 医嘱更新信息
     * @return 成功
     */
    @PostMapping(value = "/advice/update")
    @ApiOperation("医嘱更新信息")
    public BaseResponse updateAdvice(
        @RequestBody DoctorAdvice doctorAdvice
    ){
        // As with drug updates, the advice to change is identified only by data inside the body.
        this.drugsRemote.updateAdvice(this.getTenantId(), doctorAdvice);
        return SaasBaseResponse.success("操作成功!");
    }

    /**
     * 根据ID删除医嘱
     * @return 成功
     */
    @GetMapping(value = "/advice/delete")
    @ApiOperation("根据ID删除医嘱")
    @ApiImplicitParams({
        @ApiImplicitParam(paramType = "query", dataType = "Long", name = "adviceId", value = "医嘱ID", required = true)
    })
    public BaseResponse deleteAdvice(
        @RequestParam Long adviceId
    ){
        // Same binding as the drug delete: adviceId is mandatory, and the call is scoped to the
        // caller's tenant.
        this.drugsRemote.deleteAdvice(this.getTenantId(), adviceId);
        return SaasBaseResponse.success("操作成功!");
    }

    /**
     * 修改医嘱状态
     * @return 成功
     */
    @GetMapping(value = "/advice/status")
    @ApiOperation("修改医嘱状态")
    @ApiImplicitParams({
        @ApiImplicitParam(paramType = "query", dataType = "Long", name = "adviceId", value = "医嘱ID", required = true),
        @ApiImplicitParam(paramType = "query", dataType = "Byte", name = "status", value = "医嘱状态，1:启用;2:停用", required = true),
    })
    public BaseResponse switchStatus(
        @RequestParam Long adviceId,
        @RequestParam Byte status
    ){
        // Both parameters are required. According to the parameter docs, status 1 enables and 2
        // disables an advice, but no check here limits the value, so status=3 would be forwarded
        // as is. Non-numeric status text fails Byte conversion before this runs.
        this.drugsRemote.switchStatus(this.getTenantId(), adviceId, status);
        return SaasBaseResponse.success("操作成功!");
    }

    /**
     * 用药记录
     * @return 列表
     */
    @GetMapping(value = "/records")
    @ApiOperation("用药记录列表")
    @ApiImplicitParams({
        @ApiImplicitParam(paramType = "query", dataType = "Integer", name = "type", value = "医嘱类型", required = false),
        @ApiImplicitParam(paramType = "query", dataType = "String", name = "drugsName", value = "药品名称", required = false),
        @ApiImplicitParam(paramType = "query", dataType = "String", name = "oldmanName", value = "长者姓名", required = false),
        @ApiImplicitParam(paramType = "query", dataType = "Integer", name = "physician", value = "责任医生", required = false),
        @ApiImplicitParam(paramType = "query", dataType = "Integer", name = "page", value = "页码", required = true),
        @ApiImplicitParam(paramType = "query", dataType = "Integer", name = "pageSize", value = "页大小", required = true)
    })
    public TableResultResponse<DrugsUseRecordExt> records(
        @RequestParam(name = "type", required = false) Integer type,
        @RequestParam(name = "drugsName", required = false) String drugsName,
        @RequestParam(name = "oldmanName", required = false) String oldmanName,
        @RequestParam(name = "physician", required = false) String physician,
        @RequestParam(name = "page", required = false) Integer page,
        @RequestParam(name = "pageSize", required = false) Integer pageSize
    ){
        // Applies the same filter set as the advice list to medication records. Every filter and
        // both paging values may reach records as null.
        return this.drugsRemote.records(this.getTenantId(), type, drugsName, oldmanName, physician, page, pageSize);
    }

    /**
     * 用药人确认用药请求
     * @param recordId 记录ID
     * @return 成功
     */
    @GetMapping(value = "/records/confirm")
    @ApiOperation("确认用药的操作")
    @ApiImplicitParams({
        @ApiImplicitParam(paramType = "query", dataType = "Long", name = "recordId", value = "用药记录的ID", required = true)
    })
    public BaseResponse switchStatus(
        @RequestParam Long recordId
    ){
        // This overload is mapped to /records/confirm and takes only the record id. It calls the
        // remote's two-argument switchStatus, a different remote method from the advice status
        // switch above. For example, GET /records/confirm?recordId=8 confirms record 8 for the
        // caller's tenant.
        this.drugsRemote.switchStatus(this.getTenantId(), recordId);
        return SaasBaseResponse.success("操作成功!");
    }

}
