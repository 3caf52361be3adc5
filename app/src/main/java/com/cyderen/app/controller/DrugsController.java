/*
 * Exposes two read-only JSON endpoints under /api/drugs that list a senior's doctor advices and
 * medication-use records. Each handler forwards its query parameters straight to DrugsRemote,
 * filling the remote call's other argument positions with null, and returns the remote's paged
 * table result unchanged. No checks, conversion or state live in this controller.
 */
package com.cyderen.app.controller;

import com.cyderen.app.remote.org.DrugsRemote;
import com.cyderen.app.remote.org.model.DoctorAdviceExt;
import com.cyderen.app.remote.org.model.DrugsUseRecordExt;
import com.cyderen.common.data.TableResultResponse;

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
 * 用药
 */
@Controller
@ResponseBody
@RequestMapping("/api/drugs")
public class DrugsController {
    /**
     * Injected client that carries every query; the controller keeps no other fields.
     */
    @Autowired
    private DrugsRemote drugsRemote;

    @GetMapping(value = "/advices")
    @ApiOperation(value = "医嘱列表")
    @ApiImplicitParams({
        @ApiImplicitParam(paramType="query",dataType="Integer",name="type",value="医嘱类型",required=false),
        @ApiImplicitParam(paramType="query",dataType="Long",name="oldmanId",value="长者ID",required=true),
        @ApiImplicitParam(paramType="query",dataType="Integer",name="page",value="页码",required=true),
        @ApiImplicitParam(paramType="query",dataType="Integer",name="pageSize",value="页大小",required=true),
    })
    public TableResultResponse<DoctorAdviceExt> list(@RequestParam(name = "type", required = false)Integer type, // 类型
                                                     @RequestParam(name = "oldmanId", required = true) Long oldmanId,
                                                     @RequestParam(name = "page", required = false) Integer page,
                                                     @RequestParam(name = "pageSize", required = false) Integer pageSize) {
        // Only type, oldmanId and the paging values come from the request; the four null arguments
        // are fixed for every call. page and pageSize bind as optional although the Swagger
        // entries mark them required, so a request without them forwards null for each.
        return drugsRemote.listDoctorAdvices(null, type, null, null, oldmanId, null, page, pageSize);
    }

    @GetMapping("/records")
    @ApiOperation(value = "用药记录列表")
    @ApiImplicitParams({
        @ApiImplicitParam(paramType="query",dataType="Integer",name="type",value="医嘱类型",required=false),
        @ApiImplicitParam(paramType="query",dataType="Long",name="oldmanId",value="长者ID",required=true),
        @ApiImplicitParam(paramType="query",dataType="Byte",name="status",value="用药状态:0:未用药;1:已用药",required=false),
        @ApiImplicitParam(paramType="query",dataType="Integer",name="page",value="页码",required=true),
        @ApiImplicitParam(paramType="query",dataType="Integer",name="pageSize",value="页大小",required=true),
    })
    public TableResultResponse<DrugsUseRecordExt> records(@RequestParam(name = "type", required = false) Integer type, // 类型
                                                          @RequestParam(name = "oldmanId", required = true) Long oldmanId,
                                                          @RequestParam(name = "status", required = false) Byte status,
                                                          @RequestParam(name = "page", required = false) Integer page,
                                                          @RequestParam(name = "pageSize", required = false) Integer pageSize) {
        // Same argument layout as the advice list, with status placed just before the paging
        // values. Omitting type or status sends null in that position, and a status value outside
        // the Byte range fails at binding before this call is reached.
        return drugsRemote.records(null, type, null, null, oldmanId, null, status, page, pageSize);
    }
}
