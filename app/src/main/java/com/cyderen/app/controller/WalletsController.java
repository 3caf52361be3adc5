/*
 * Serves the REST endpoints under /api/wallets for an old person's account: a summary, a paged
 * list of recharge records and record statistics. Each handler first loads the person through
 * getOldman, which rejects an unknown id. It then passes the id and that person's tenant id to
 * WalletRemote and returns the result. Because the class carries @ResponseBody, every handler's
 * return value is written as the response body.
 */
package com.cyderen.app.controller;

import com.cyderen.app.bean.Oldman;
import com.cyderen.app.remote.oldman.WalletRemote;
import com.cyderen.app.remote.oldman.model.OldmanRechargeRecord;
import com.cyderen.app.service.OldmanService;
import com.cyderen.common.data.BaseResponse;
import com.cyderen.common.data.CommonBaseResponse;
import com.cyderen.common.data.TableResultResponse;
import com.cyderen.common.exception.InvalidParamException;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@ResponseBody
@RequestMapping(value = "/api/wallets")
@Api(value = "WalletsController", description = "老者账户的相关接口")
public class WalletsController {
    /**
     * Client for the remote wallet service. Every call sends the tenant id of the person loaded
     * here, never one taken from the request.
     */
    @Autowired
    private WalletRemote remote;

    /**
     * Used only by getOldman, to check that the id exists and to find its tenant.
     */
    @Autowired
    private OldmanService oldmanService;

    @GetMapping(value = "/{oldmanId}/summary")
    @ApiImplicitParams({@ApiImplicitParam(paramType = "path", dataType = "Long", name = "oldmanId", value = "长者ID", required = false)})
    @ApiOperation(value = "获取老者的账户情况")
    public BaseResponse summary(@PathVariable(name = "oldmanId") Long oldmanId) {
        Oldman oldman = getOldman(oldmanId);
        return CommonBaseResponse.success("查询成功!", remote.summary(oldman.getId(), oldman.getTenantId()));
    }

    @GetMapping(value = "/{oldmanId}/records")
    @ApiImplicitParams({
            @ApiImplicitParam(paramType = "path", dataType = "Long", name = "oldmanId", value = "老者ID", required = false),
            @ApiImplicitParam(paramType = "query", dataType = "String", name = "beginDate", value = "开始日期", required = false),
            @ApiImplicitParam(paramType = "query", dataType = "String", name = "endDate", value = "结束页数", required = true),
            @ApiImplicitParam(paramType = "query", dataType = "Integer", name = "pageNo", value = "当前页数", required = true),
            @ApiImplicitParam(paramType = "query", dataType = "Integer", name = "pageSize", value = "当前一页大小", required = true)})
    @ApiOperation(value = "充值记录")
    public TableResultResponse<OldmanRechargeRecord> rechargeList(@PathVariable(name = "oldmanId") Long oldmanId,
                                                                  @RequestParam("beginDate") String beginDate,
                                                                  @RequestParam("endDate") String endDate,
                                                                  @RequestParam("pageNo") Integer pageNo,
                                                                  @RequestParam("pageSize") Integer pageSize) {
        // costType is always null here, so every request sends a null cost type to
        // WalletRemote.rechargeList.
        Integer costType = null;
        Oldman oldman = getOldman(oldmanId);
        // The path id is sent as given; the lookup supplies only the tenant id and the existence
        // check. The remote TableResultResponse is returned as it comes, without the success
        // wrapper used by the other two endpoints.
        return remote.rechargeList(oldmanId, oldman.getTenantId(), costType, beginDate, endDate, pageNo, pageSize);
    }

    @GetMapping(value = "/{oldmanId}/statics")
    @ApiImplicitParams({
            @ApiImplicitParam(paramType = "path", dataType = "Long", name = "oldmanId", value = "老者ID", required = false),
            @ApiImplicitParam(paramType = "query", dataType = "String", name = "beginDate", value = "开始日期", required = false),
            @ApiImplicitParam(paramType = "query", dataType = "String", name = "endDate", value = "结束日期", required = false)})
    @ApiOperation(value = "充值记录统计")
    public BaseResponse recordsStatics(@PathVariable(name = "oldmanId") Long oldmanId,
                                       @RequestParam("beginDate") String beginDate,
                                       @RequestParam("endDate") String endDate) {
        // getOldman runs inside the argument list, so validation and the tenant lookup finish
        // before remote.recordsStatics is called.
        return CommonBaseResponse
                .success("查询成功!", remote.recordsStatics(oldmanId, getOldman(oldmanId).getTenantId(), beginDate, endDate));
    }

    /**
     * Shared lookup for every handler. It either returns a non-null Oldman or throws
     * InvalidParamException, so callers can dereference the result without a null check.
     */
    private Oldman getOldman(Long oldmanId) {
        Oldman oldman = oldmanService.selectById(oldmanId);
        if (oldman == null) {
            throw new InvalidParamException("长者不存在.");
        }
        return oldman;
    }
}
