/*
 * Exposes HTTP endpoints under /api/daily/healthreport for elders' health-check reports. The
 * record endpoints delegate to OldmanHealthReportRemote and wrap what it returns in a response
 * object. List, empty-template, add and delete pass the tenant id from getTenantId(), while update
 * and detail pass only the record id. The upload endpoint instead stores a file through OssRemote
 * under a key built from the tenant and the elder, and returns the stored URL. The controller
 * holds no state of its own beyond the two injected remotes.
 */
package com.cyderen.saas.controller.daily;

import com.cyderen.common.data.BaseResponse;
import com.cyderen.common.data.TableResultResponse;
import com.cyderen.common.exception.InvalidParamException;
import com.cyderen.saas.common.SaasBaseResponse;
import com.cyderen.saas.controller.BaseController;
import com.cyderen.saas.remote.daily.OldmanHealthReportRemote;
import com.cyderen.saas.remote.daily.model.OldmanHealthReport;
import com.cyderen.saas.remote.oss.OssRemote;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;

@RequestMapping("/api/daily/healthreport")
@Controller
@ResponseBody
@Api(value = "OldmanHealthReportController", description = "长者健康档案相关的接口")
public class OldmanHealthReportController extends BaseController {

    /**
     * Remote behind every report-record endpoint; listing and all create, read, update and delete
     * calls go through it.
     */
    @Autowired
    private OldmanHealthReportRemote oldmanHealthReportRemote ;

    /**
     * Object-storage remote used only by the upload endpoint; the URL its upload returns is the
     * only data sent back to the client.
     */
    @Autowired
    private OssRemote ossRemote ;

    @ApiOperation(value = "根据条件查询体检报告")
    @GetMapping("/list")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "name", value = "老者姓名", dataType = "String", paramType = "query"),
            @ApiImplicitParam(name = "phone", value = "联系电话", dataType = "String", paramType = "query"),
            @ApiImplicitParam(name = "gender", value = "0:女；1：男", dataType = "Byte", paramType = "query"),
            @ApiImplicitParam(name = "pageNo", value = "页数", dataType = "Integer", paramType = "query", required = true),
            @ApiImplicitParam(name = "pageSize", value = "页面大小", dataType = "Integer", paramType = "query", required = true) })
    public TableResultResponse<OldmanHealthReport> list(@RequestParam(value = "name", required = false) String name, @RequestParam(value = "phone", required = false) String phone, @RequestParam(value = "gender", required = false) Byte gender, @RequestParam("pageNo") Integer pageNo, @RequestParam("pageSize") Integer pageSize) {
        // The optional filters name, phone and gender may be null and are forwarded unchanged.
        // pageNo and pageSize are passed through without any bounds check, unlike the leave list,
        // which raises pageNo to at least 1.
        return oldmanHealthReportRemote.list(getTenantId(), name , phone , gender, pageNo, pageSize);
    }

    @ApiOperation(value = "获取空白的体检报告")
    @GetMapping("/empty")
    public BaseResponse getEmpty() {
        // Returns whatever template the remote builds for the current tenant; nothing is saved by
        // this call.
        return SaasBaseResponse.success("查询成功!", oldmanHealthReportRemote.getEmpty(getTenantId())) ;
    }

    @ApiOperation(value = "新增体检报告")
    @PostMapping("/add")
    public BaseResponse add(@RequestBody OldmanHealthReport oldmanHealthReport) {
        // The value the remote returns from add becomes the response data, so the client receives
        // it directly.
        return SaasBaseResponse.success("操作成功!", oldmanHealthReportRemote.add(getTenantId() , oldmanHealthReport));
    }

    @ApiOperation(value = "更新体检报告")
    @PostMapping("/update")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "id", value = "id", dataType = "Long", paramType = "query", required = true) })
    public BaseResponse update(@RequestParam(value = "id") Long id , @RequestBody OldmanHealthReport oldmanHealthReport) {
        // Only the query id and the body are forwarded, with no tenant id. The remote's return
        // value is dropped and a fixed message is sent instead.
        oldmanHealthReportRemote.update(id ,  oldmanHealthReport);
        return SaasBaseResponse.success("操作成功!");
    }

    @ApiOperation(value = "根据id删除体检报告")
    @GetMapping("/delete")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "id", value = "id", dataType = "Long", paramType = "query", required = true) })
    public BaseResponse deleteById(@RequestParam(value = "id") Long id) {
        // A null id raises InvalidParamException before any remote call is made.
        if(id == null){
            throw new InvalidParamException() ;
        }
        oldmanHealthReportRemote.deleteById(getTenantId(), id);
        return SaasBaseResponse.success("操作成功!");
    }

    @ApiOperation(value = "根据ID获取报告详情")
    @GetMapping("/detail")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "id", value = "id", dataType = "Long", paramType = "query", required = true) })
    public BaseResponse detailById(@RequestParam(value = "id") Long id) {
        if(id == null){
            throw new InvalidParamException() ;
        }
        // Looks the report up by id alone and returns the remote's result as the response data.
        return SaasBaseResponse.success("查询成功!", oldmanHealthReportRemote.detailById(id));
    }

    @ApiOperation(value = "上传健康档案中的B超和报告")
    @PostMapping("/{oldmanId}/reports")
    public BaseResponse add(@PathVariable(value = "oldmanId") Long oldmanId , @RequestParam(value = "file") MultipartFile file) {
        // tenantId and oldmanId become path segments of the storage key, so files are grouped
        // first by tenant and then by elder.
        Integer tenantId = this.getTenantId();
        String fileName = file.getOriginalFilename() ;
        // keep only the extension of the uploaded file name
        if(StringUtils.isNotEmpty(fileName)) {
            // Because indexOf must be greater than 0, a name starting with a dot such as ".bashrc"
            // is kept whole. "scan.v2.pdf" reduces to "pdf" through lastIndexOf, and a name with
            // no dot is also kept whole and used as the extension.
            if(fileName.indexOf(".") > 0) {
                fileName = fileName.substring(fileName.lastIndexOf(".")+1,fileName.length());
            }
        }
        String dir = String.format("%s/%s/%s/reports", "org", tenantId, oldmanId);
        // For example, tenant 7, elder 42 and file "xray.jpg" give org/7/42/reports/<random
        // uuid>.jpg. The random UUID keeps repeated uploads with the same name on separate keys. A
        // null original name is formatted as "null".
        String key = String.format("%s/%s.%s", dir, UUID.randomUUID().toString(), fileName);
        String fileUrl = ossRemote.upload(key, file);

        Map<String, Object> result = new HashMap<>();
        result.put("url", fileUrl);
        // Built with BaseResponse directly rather than SaasBaseResponse, with message "success"
        // and a map holding the single key url.
        return new BaseResponse("success", result);
    }
}
