/*
 * Builds an elder's wallet history pages, one for consumption records and one for recharge
 * records, each with the current balance. Each handler resolves the caller as a WxUser through
 * SecurityManager and requires a family link between that user's phone number and the elder. It
 * queries one page of OldmanCostRecord filtered by cost type and elder, then loads the elder's
 * OldmanCostSummary for the balance. Finally it packs the total, the converted records, the page
 * count and the balance into an OldmanWalletResponse.
 */
package com.cyderen.app.controller;

import com.cyderen.app.bean.OldmanCostRecord;
import com.cyderen.app.bean.OldmanCostSummary;
import com.cyderen.app.bean.WxUser;
import com.cyderen.app.dto.OldmanWalletResponse;
import com.cyderen.app.enums.CostType;
import com.cyderen.app.service.OldmanCostRecordService;
import com.cyderen.app.service.OldmanCostSummaryService;
import com.cyderen.app.service.OldmanFamilyService;
import com.cyderen.app.vo.OldmanCostRecordVO;
import com.cyderen.common.data.BaseResponse;
import com.cyderen.common.data.Constants;
import com.cyderen.common.data.ErrorCode;
import com.cyderen.common.exception.BaseException;
import com.cyderen.common.exception.InvalidParamException;
import com.cyderen.common.util.FloatUtil;
import com.github.pagehelper.Page;

import io.swagger.annotations.ApiOperation;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

public class ChargeController {

    @Autowired
    private OldmanCostSummaryService oldmanCostSummaryService;

    @Autowired
    private OldmanCostRecordService oldmanCostRecordService;

    @Autowired
    private com.cyderen.app.auth.SecurityManager securityManager;

    @Autowired
    private OldmanFamilyService oldmanFamilyService;

    @ApiOperation("获取老者累计消费列表")
    @GetMapping("/wallets/history/cost")
    public BaseResponse historyCost(HttpServletRequest request,
                                    @RequestParam("oldmanId") Long oldmanId,
                                    @RequestParam("pageNo") Integer pageNo) {
        WxUser user = securityManager.getUser(request);
        // The elder must be linked to the caller's phone number through OldmanFamilyService. An
        // unlinked elder gets the same "not found" message as a missing one.
        if (oldmanFamilyService.selectByOldmanIdAndPhone(oldmanId, user.getPhoneNum()) == null) {
            throw new InvalidParamException("长者不存在.");
        }
        OldmanCostRecord queryBean = new OldmanCostRecord();
        // The COST type is the only difference from historyCharge below, which uses RECHARGE.
        queryBean.setType(CostType.COST.getType());
        queryBean.setOldmanId(oldmanId);
        // The returned Page holds the rows of the requested page plus the overall total and page
        // count, and all three go into the response.
        Page<OldmanCostRecord> page =  oldmanCostRecordService.selectPageByCondition(queryBean, pageNo, Constants.GENERAL_PAGE_SIZE);
        OldmanCostSummary oldmanCostSummary = oldmanCostSummaryService.selectById(oldmanId);
        // The summary is looked up by the elder id and is fetched after the records query. With no
        // summary row the request fails with RESOURCE_NOT_FOUND, even when cost records exist.
        if (oldmanCostSummary == null) {
            throw new BaseException("老者账户不存在", ErrorCode.RESOURCE_NOT_FOUND);
        }

        // The balance is sent as the string produced by FloatUtil.get2Scale rather than as a
        // number.
        String balance = FloatUtil.get2Scale(oldmanCostSummary.getBalance());
        return new OldmanWalletResponse(page.getTotal(), OldmanCostRecordVO.from(page.getResult()), page.getPages(), balance);
    }

    @ApiOperation("获取累计充值列表")
    @GetMapping("/wallets/history/charge")
    public BaseResponse historyCharge(HttpServletRequest request,
                                    @RequestParam("oldmanId") Long oldmanId,
                                    @RequestParam("pageNo") Integer pageNo) {
        WxUser user = securityManager.getUser(request);
        if (oldmanFamilyService.selectByOldmanIdAndPhone(oldmanId, user.getPhoneNum()) == null) {
            throw new InvalidParamException("长者不存在.");
        }
        OldmanCostRecord queryBean = new OldmanCostRecord();
        // From here on the flow is the same as in historyCost, but the records are filtered to the
        // RECHARGE type.
        queryBean.setType(CostType.RECHARGE.getType());
        queryBean.setOldmanId(oldmanId);
        Page<OldmanCostRecord> page =  oldmanCostRecordService.selectPageByCondition(queryBean, pageNo, Constants.GENERAL_PAGE_SIZE);
        OldmanCostSummary oldmanCostSummary = oldmanCostSummaryService.selectById(oldmanId);
        if (oldmanCostSummary == null) {
            throw new BaseException("老者账户不存在", ErrorCode.RESOURCE_NOT_FOUND);
        }

        String balance = FloatUtil.get2Scale(oldmanCostSummary.getBalance());
        return new OldmanWalletResponse(page.getTotal(), OldmanCostRecordVO.from(page.getResult()), page.getPages(), balance);
    }
}
