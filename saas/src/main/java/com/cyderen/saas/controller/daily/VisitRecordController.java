/*
 * Serves listing, creation, update and deletion of visit records under /api/daily/visit, with the
 * same shape as the patrol controller. Each handler forwards to VisitRecordRemote with the
 * inherited tenant id, and add and update set the recorder to the inherited user name. Unlike the
 * patrol controller, the list can filter by employeeId and one name string. Every write answers
 * with a plain BaseResponse("success").
 */
package com.cyderen.saas.controller.daily;

import com.cyderen.common.data.BaseResponse;
import com.cyderen.common.data.TableResultResponse;
import com.cyderen.saas.controller.BaseController;
import com.cyderen.saas.remote.daily.VisitRecordRemote;
import com.cyderen.saas.remote.daily.model.VisitRecord;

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

@RequestMapping("/api/daily/visit")
@Controller
@ResponseBody
@Api(value = "VisitRecordController", description = "探视来访相关的接口")
public class VisitRecordController extends BaseController {
    /**
     * Injected by Spring; all persistence of visit records goes through this client.
     */
    @Autowired
    private VisitRecordRemote visitRecordRemote ;

    @ApiOperation(value = "根据条件查询来访记录列表")
    @GetMapping("/list")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "employeeId", value = "记录人/员工id", dataType = "Long", paramType = "query"),
            @ApiImplicitParam(name = "beginTime", value = "查询开始时间 yyyy/MM/dd HH:mm:ss", dataType = "String", paramType = "query"),
            @ApiImplicitParam(name = "endTime", value = "查询结束时间 yyyy/MM/dd HH:mm:ss", dataType = "String", paramType = "query"),
            @ApiImplicitParam(name = "name", value = "老者姓名/来访者姓名/记录人", dataType = "String", paramType = "query"),
            @ApiImplicitParam(name = "pageNo", value = "页数", dataType = "Integer", paramType = "query", required = true),
            @ApiImplicitParam(name = "pageSize", value = "页面大小", dataType = "Integer", paramType = "query", required = true) })
    public TableResultResponse<VisitRecord> listQuery(@RequestParam(value = "employeeId", required = false) Long employeeId, @RequestParam(value = "beginTime", required = false) String beginTime, @RequestParam(value = "endTime", required = false) String endTime, @RequestParam(value = "name", required = false) String name, @RequestParam("pageNo") int pageNo, @RequestParam("pageSize") int pageSize) {
        // Raises page numbers below 1 to 1, so 0 becomes 1; pageSize is passed on unchanged.
        if(pageNo < 1){
            pageNo = 1 ;
        }
        // employeeId fills the argument that the patrol list always sends as null, and name is a
        // single free-text filter.
        return visitRecordRemote.listQuery(getTenantId(), employeeId , beginTime , endTime , name , pageNo, pageSize);
    }

    @ApiOperation(value = "新增探望来访记录")
    @PostMapping("/add")
    public BaseResponse save(@RequestBody VisitRecord visitRecord) {
        // Replaces any recorder in the request body with the current user's name before saving.
        visitRecord.setRecorder(this.getUserName());
        visitRecordRemote.save(getTenantId(), visitRecord);
        // Builds the reply with the BaseResponse constructor rather than SaasBaseResponse.success,
        // which the patrol controller uses.
        return new BaseResponse("success");
    }

    @ApiOperation(value = "更新探望来访记录")
    @PostMapping("/update")
    public BaseResponse update(@RequestParam(value = "id") Long id , @RequestBody VisitRecord visitRecord) {
        // Sets the recorder again on update, so it names the last editor.
        visitRecord.setRecorder(this.getUserName());
        visitRecordRemote.update(getTenantId() ,id, visitRecord);
        return new BaseResponse("success");
    }

    @ApiOperation(value = "删除探望来访记录")
    @GetMapping("/delete")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "id", value = "id", dataType = "Long", paramType = "query", required = true) })
    public BaseResponse deleteById(@RequestParam(value = "id") Long id) {
        // The id goes straight to the remote. Because the parameter is required, Spring rejects a
        // request that lacks id before this method runs.
        visitRecordRemote.deleteById(getTenantId(), id);
        return new BaseResponse("success");
    }
}
