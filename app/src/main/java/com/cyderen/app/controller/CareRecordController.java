/*
 * Exposes two read-only endpoints under /api/carerecord: one lists an elder's care tasks and one
 * lists meal arrangements, both fetched from remote services. Both follow the same steps. They
 * load the elder through OldmanService and reject an unknown elder with InvalidParamException.
 * They then forward the elder's tenant id and the filters to CareTaskRemote or CourseTaskRemote,
 * and return the TableResultResponse as received.
 */
package com.cyderen.app.controller;

import com.cyderen.app.bean.Oldman;
import com.cyderen.app.remote.org.CareTaskRemote;
import com.cyderen.app.remote.org.CourseTaskRemote;
import com.cyderen.app.remote.org.model.CareTask;
import com.cyderen.app.remote.org.model.CourseTask;
import com.cyderen.app.service.OldmanService;
import com.cyderen.common.data.TableResultResponse;
import com.cyderen.common.exception.InvalidParamException;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 照护记录
 */
@Controller
@ResponseBody
@RequestMapping("/api/carerecord")
@Api(value = "CareRecordController", description = "照护记录的相关接口")
public class CareRecordController {

    @Autowired
    private CareTaskRemote careTaskRemote;

    @Autowired
    private CourseTaskRemote courseTaskRemote;

    @Autowired
    private OldmanService oldmanService;

    /**
     * Both handlers share the Java name queryCourseTask. They are overloads told apart by their
     * parameter lists, and Spring routes them by path: /cares here and /courses below.
     */
    @GetMapping("/cares")
    @ApiOperation("照护服务列表")
    @ApiImplicitParams(
            {
                    @ApiImplicitParam(paramType = "query", dataType = "Byte", name = "status", value = "用餐状态,0、待照护；1、已照护", required = false),
                    @ApiImplicitParam(paramType = "query", dataType = "Long", name = "oldmanId", value = "长者ID", required = false),
                    @ApiImplicitParam(paramType = "query", dataType = "Integer", name = "pageNo", value = "当前页数", required = false),
                    @ApiImplicitParam(paramType = "query", dataType = "Integer", name = "pageSize", value = "当前一页大小", required = false)
            })
    public TableResultResponse<CareTask> queryCourseTask(@RequestParam(name = "status", required = false)
                                                                         Byte status,
                                                         @RequestParam(name = "oldmanId", required = false)
                                                                 Long oldmanId,
                                                         @RequestParam(name = "pageNo", required = false)
                                                                 Integer pageNo,
                                                         @RequestParam(name = "pageSize", required = false)
                                                                 Integer pageSize) {
        // The parameter is marked optional, but the handler only continues when selectById returns
        // an elder for the given id. Otherwise it throws before the remote call.
        Oldman oldman = oldmanService.selectById(oldmanId);
        if (oldman == null) {
            throw new InvalidParamException("该长者不存在.");
        }
        // The third argument is passed as null. status, pageNo and pageSize go through exactly as
        // received, so when they are omitted the remote service decides what null means.
        return careTaskRemote.queryCourseTask(oldman.getTenantId(), status, null, oldmanId, pageNo,
                pageSize);
    }

    @GetMapping("/courses")
    @ApiOperation("用餐安排列表")
    @ApiImplicitParams(
            {
                    @ApiImplicitParam(paramType = "query", dataType = "Long", name = "oldmanId", value = "长者ID", required = false),
                    @ApiImplicitParam(paramType = "query", dataType = "String", name = "day", value = "日期，yyyy/MM/dd", required = false)
            })
    public TableResultResponse<CourseTask> queryCourseTask(@RequestParam(name = "oldmanId", required = false)
                                                                       Long oldmanId,
                                                           @RequestParam(name = "day", required = false)
                                                                   String day) {
        // This is the same existence check as in the care list, and it also provides the tenant
        // for the remote query.
        Oldman oldman = oldmanService.selectById(oldmanId);
        if (oldman == null) {
            throw new InvalidParamException("该长者不存在.");
        }
        // Only the tenant, the elder and day are set, and every other filter argument is null. day
        // is forwarded as the raw string, which is documented as yyyy/MM/dd.
        return courseTaskRemote.queryCourseTask(oldman.getTenantId(), null, null, null, oldmanId,
                day, null, null);
    }
}
