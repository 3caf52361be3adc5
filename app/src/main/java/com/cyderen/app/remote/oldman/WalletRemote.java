/*
 * Declares an OpenFeign client for an elder's wallet: a summary, a paged ledger of recharges and
 * spending, and totals over a date range. The class-level path contains {tenantId}, so every
 * method must supply tenantId as a path variable alongside oldmanId to build the URL. Summary,
 * ledger and totals are independent calls; the records and totals queries take the same date
 * bounds, so a caller can show a page of entries beside the matching sums.
 */
package com.cyderen.app.remote.oldman;

import com.cyderen.app.remote.oldman.model.OldmanCostSummaryView;
import com.cyderen.app.remote.oldman.model.OldmanRechargeRecord;
import com.cyderen.app.remote.oldman.model.RechargeRecordStatics;
import com.cyderen.common.data.TableResultResponse;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Because tenantId sits in the shared prefix, changing that prefix changes the URL of all three
 * methods at once.
 */
@Service
@FeignClient(name = "aak-core-service")
@RequestMapping("/org/{tenantId}/wallets")
public interface WalletRemote {
    //入住信息（钱包摘要）
    @GetMapping(value = {"/{oldmanId}/summary"})
    public OldmanCostSummaryView summary(@PathVariable(name = "oldmanId") Long oldmanId,
                                          @PathVariable(name = "tenantId") Integer tenantId);

    //充值消费流水
    @GetMapping(value = {"/{oldmanId}/records"})
    public TableResultResponse<OldmanRechargeRecord> rechargeList(@PathVariable(name = "oldmanId") Long oldmanId,
                                            @PathVariable(name = "tenantId") Integer tenantId,
                                            @RequestParam("costType") Integer costType,
                                            @RequestParam("beginDate") String beginDate,
                                            @RequestParam("endDate") String endDate,
                                            @RequestParam("pageNo") Integer pageNo,
                                            @RequestParam("pageSize") Integer pageSize);
    //充值消费流水统计
    @GetMapping(value = {"/{oldmanId}/statics"})
    public RechargeRecordStatics recordsStatics(@PathVariable(name = "oldmanId") Long oldmanId,
                                                @PathVariable(name = "tenantId") Integer tenantId,
                                                @RequestParam("beginDate") String beginDate,
                                                @RequestParam("endDate") String endDate);
}
