/*
 * Exposes HTTP endpoints under /api/daily/leave for elders' leave-of-absence records: a filtered
 * list, creating a leave, moving the expected return time, and confirming a return. Every handler
 * forwards to OldmanLeaveRemote. Apart from list, each handler replies with a fixed success
 * message rather than the remote's result. Only list and add pass the tenant id from
 * getTenantId(); delay identifies the record by id, and confirm passes only the posted body. The
 * controller holds no state besides the injected remote.
 */
package com.cyderen.saas.controller.daily;

import com.cyderen.common.data.BaseResponse;
import com.cyderen.common.data.TableResultResponse;
import com.cyderen.common.exception.InvalidParamException;
import com.cyderen.saas.common.SaasBaseResponse;
import com.cyderen.saas.controller.BaseController;
import com.cyderen.saas.remote.daily.OldmanLeaveRemote;
import com.cyderen.saas.remote.daily.model.OldManLeave;
import com.cyderen.saas.remote.daily.model.OldmanLeaveBack;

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

@RequestMapping("/api/daily/leave")
@Controller
@ResponseBody
@Api(value = "OldmanLeaveController", description = "长者请假相关的接口")
public class OldmanLeaveController extends BaseController {

    /**
     * Sole dependency; the work behind every endpoint here is done by this remote.
     */
    @Autowired
    private OldmanLeaveRemote oldmanLeaveRemote;

    @ApiOperation(value = "根据条件查询请假录列表")
    @GetMapping("/list")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "employeeId", value = "记录人/员工id", dataType = "Long", paramType = "query"),
            @ApiImplicitParam(name = "beginTime", value = "查询开始时间 yyyy/MM/dd HH:mm:ss", dataType = "String", paramType = "query"),
            @ApiImplicitParam(name = "endTime", value = "查询结束时间 yyyy/MM/dd HH:mm:ss", dataType = "String", paramType = "query"),
            @ApiImplicitParam(name = "back", value = "请假状态  0：请假中 1：已归院 2：逾期未归 3：在住", dataType = "Integer", paramType = "query"),
            @ApiImplicitParam(name = "oldName", value = "老者姓名", dataType = "String", paramType = "query"),
            @ApiImplicitParam(name = "pageNo", value = "页数", dataType = "Integer", paramType = "query", required = true),
            @ApiImplicitParam(name = "pageSize", value = "页面大小", dataType = "Integer", paramType = "query", required = true) })
    public TableResultResponse<OldManLeave> list(HttpServletRequest request, @RequestParam(value = "employeeId", required = false) Long employeeId,
                                                 @RequestParam(value = "beginTime", required = false) String beginTime,
                                                 @RequestParam(value = "endTime", required = false) String endTime,
                                                 @RequestParam(value = "back", required = false) Byte back,
                                                 @RequestParam(value = "oldName", required = false) String oldName,
                                                 @RequestParam("pageNo") Integer pageNo,
                                                 @RequestParam("pageSize") Integer pageSize) {
        // A pageNo below 1 is raised to 1, so 0 and -5 both request the first page. pageSize gets
        // no such check and is forwarded as sent.
        if (pageNo < 1) {
            pageNo = 1;
        }
        // beginTime and endTime stay strings in the documented yyyy/MM/dd HH:mm:ss form. back is a
        // status code from 0 to 3 (on leave, returned, overdue, in residence). Any null filter is
        // forwarded as null.
        return oldmanLeaveRemote.list(getTenantId(), employeeId, beginTime, endTime, back, oldName, pageNo, pageSize);
    }

    @ApiOperation(value = "新增请假记录")
    @PostMapping("/add")
    @ApiImplicitParams({

    })
    public BaseResponse save(@RequestBody OldManLeave oldManLeave) {
        // The tenant id is supplied separately from the body, and the response carries no data
        // from the save.
        oldmanLeaveRemote.save(getTenantId(), oldManLeave);
        return SaasBaseResponse.success("操作成功!");
    }

    @ApiOperation(value = "更新归院时间/延迟归院")
    @GetMapping("/delay")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "id", value = "id", dataType = "Long", paramType = "query", required = true),
            @ApiImplicitParam(name = "delayTime", value = "延迟时间 yyyy/MM/dd HH:mm:ss", dataType = "String", paramType = "query", required = true)
    })
    public BaseResponse delayTime(HttpServletRequest request, @RequestParam("id") Long id, @RequestParam("delayTime") String delayTime) {
        // A null id or delayTime raises InvalidParamException before the remote is called.
        // delayTime is not parsed here, so the date string reaches the remote exactly as sent.
        if (id == null || delayTime == null) {
            throw new InvalidParamException();
        }
        oldmanLeaveRemote.delayTime(id, delayTime);
        return SaasBaseResponse.success("操作成功!");
    }

    @ApiOperation(value = "确认归院")
    @PostMapping("/confirm")
    public BaseResponse confirmBack(@RequestBody OldmanLeaveBack oldmanLeaveBack) {
        // No id or tenant id is added here; the remote receives only the posted OldmanLeaveBack
        // body, and the reply is the fixed success message.
        oldmanLeaveRemote.confirmBack(oldmanLeaveBack);
        return SaasBaseResponse.success("操作成功!");
    }


}
