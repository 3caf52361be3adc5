/*
 * Serves listing, creation, update and deletion of patrol check records under /api/daily/patrol.
 * Each handler forwards to PatrolCheckRemote with the tenant id from the inherited getTenantId().
 * Before forwarding, add and update set the recorder to the inherited getUserName(). The list
 * handler raises page numbers below 1 to 1, and delete rejects a null id before calling the
 * remote.
 */
package com.cyderen.saas.controller.daily;

import com.cyderen.common.data.BaseResponse;
import com.cyderen.common.data.TableResultResponse;
import com.cyderen.common.exception.InvalidParamException;
import com.cyderen.saas.common.SaasBaseResponse;
import com.cyderen.saas.controller.BaseController;
import com.cyderen.saas.remote.daily.PatrolCheckRemote;
import com.cyderen.saas.remote.daily.model.PatrolCheck;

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

@RequestMapping("/api/daily/patrol")
@Controller
@ResponseBody
@Api(value = "PatrolCheckController", description = "巡回检查相关的接口")
public class PatrolCheckController extends BaseController {

    /**
     * Injected by Spring; every handler here reads and writes records only through this client.
     */
    @Autowired
    private PatrolCheckRemote patrolCheckRemote ;

    @ApiOperation(value = "根据条件查询巡回记录列表")
    @GetMapping("/list")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "beginTime", value = "查询开始时间 yyyy/MM/dd HH:mm:ss", dataType = "String", paramType = "query"),
            @ApiImplicitParam(name = "endTime", value = "查询结束时间 yyyy/MM/dd HH:mm:ss", dataType = "String", paramType = "query"),
            @ApiImplicitParam(name = "recorder", value = "记录人姓名", dataType = "String", paramType = "query"),
            @ApiImplicitParam(name = "pageNo", value = "页数", dataType = "Integer", paramType = "query", required = true),
            @ApiImplicitParam(name = "pageSize", value = "页面大小", dataType = "Integer", paramType = "query", required = true) })
    public TableResultResponse<PatrolCheck> listQuery(@RequestParam(value = "beginTime", required = false) String beginTime, @RequestParam(value = "endTime", required = false) String endTime, @RequestParam(value = "recorder", required = false) String recorder, @RequestParam("pageNo") int pageNo, @RequestParam("pageSize") int pageSize) {
        // Raises pageNo to 1 when it is below 1, so 0 or -3 both become page 1. pageSize is passed
        // on as sent, even when it is 0 or negative.
        if(pageNo < 1){
            pageNo = 1 ;
        }
        // The second argument is always null here, so no value for that filter is sent. beginTime,
        // endTime and recorder go through as raw strings and are null when omitted.
        return patrolCheckRemote.listQuery(getTenantId(), null , beginTime , endTime , recorder , pageNo, pageSize);
    }

    @ApiOperation(value = "新增巡回检查记录")
    @PostMapping("/add")
    @ApiImplicitParams({
    })
    public BaseResponse save(@RequestBody PatrolCheck patrolCheck) {
        // Replaces any recorder sent in the body with the current user's name before saving.
        patrolCheck.setRecorder(this.getUserName());
        patrolCheckRemote.save(getTenantId(), patrolCheck);
        // Only a fixed message is returned; the saved record and its id are not sent back.
        return SaasBaseResponse.success("操作成功!");
    }

    @ApiOperation(value = "更新巡回记录")
    @PostMapping("/update")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "id", value = "id", dataType = "Long", paramType = "query", required = true) })
    public BaseResponse update(@RequestParam(value = "id") Long id , @RequestBody PatrolCheck patrolCheck) {
        // Sets the recorder again on update, so it ends up naming whoever last edited the record.
        patrolCheck.setRecorder(this.getUserName());
        // The id comes from the query string and goes to the remote as a separate argument next to
        // the body.
        patrolCheckRemote.update(getTenantId() ,id, patrolCheck);
        return SaasBaseResponse.success("操作成功!");
    }

    @ApiOperation(value = "删除巡回检查记录")
    @GetMapping("/delete")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "id", value = "id", dataType = "Long", paramType = "query", required = true) })
    public BaseResponse deleteById(@RequestParam(value = "id") Long id) {
        // Throws InvalidParamException on a null id, so deleteById is never called with null.
        if(id == null){
            throw new InvalidParamException() ;
        }
        patrolCheckRemote.deleteById(getTenantId(), id);
        return SaasBaseResponse.success("操作成功!");
    }
}
