/*
 * Declares a Spring Cloud OpenFeign client, so each method call becomes an HTTP request to the
 * core service registered under the name in @FeignClient, and the reply body is mapped onto the
 * return type. Every path sits under /org/{tenantId}/wallets, so each method must supply tenantId
 * as a path variable or the URL cannot be expanded. The calls cover a tenant's wallet figures,
 * per-person cost summaries, bills, recharges and payment reminder "tips". Listing calls page
 * through pageNo and pageSize and return a TableResultResponse. No state is kept between calls.
 */
package com.cyderen.saas.remote.org;

import com.cyderen.common.data.TableResultResponse;
import com.cyderen.saas.bean.Bill;
import com.cyderen.saas.bean.OldmanCostSummaryView;
import com.cyderen.saas.remote.org.dto.BillMessage;
import com.cyderen.saas.remote.org.dto.OldmanCostSummaryViewExt;
import com.cyderen.saas.remote.org.dto.OldmanRechargeRecord;
import com.cyderen.saas.remote.org.dto.OrgWalletStatics;
import com.cyderen.saas.remote.org.dto.ServiceCostModel;
import com.cyderen.saas.remote.org.dto.WalletRechargeDTO;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 财务钱包相关接口动态代理
 */

@Service
@FeignClient(name="aak-core-service")
@RequestMapping("/org/{tenantId}/wallets")
public interface WalletRemote {
    /**
     * Expands to GET /org/{tenantId}/wallets/{oldmanId}/summary and returns the cost summary of
     * one person within the tenant.
     */
    @GetMapping("/{oldmanId}/summary")
    OldmanCostSummaryView summary(
            @PathVariable(name="oldmanId") Long oldmanId,
            @PathVariable(name="tenantId") Integer tenantId);

    /**
     * Pages through one person's bills; pageNo and pageSize are required by the mapping, unlike
     * the optional filters on the tenant-wide listings.
     */
    @GetMapping("/{oldmanId}/bills")
    TableResultResponse<Bill> bill(@PathVariable(name="oldmanId") Long oldmanId,
                                          @PathVariable(name="tenantId") Integer tenantId,
                                          @RequestParam(name="pageNo") Integer pageNo,
                                          @RequestParam(name="pageSize") Integer pageSize
    );
    /**
     * The empty mapping targets the base path itself; all filters are optional, and the date
     * bounds travel as plain strings whose format the server decides.
     */
    @GetMapping("")
    TableResultResponse<OldmanCostSummaryViewExt> summarys(
            @PathVariable(name="tenantId") Integer tenantId,
            @RequestParam(name="signType",required = false) Integer signType,
            @RequestParam(name="beginDate",required = false) String beginDate,
            @RequestParam(name="endDate",required = false) String endDate,
            @RequestParam(name="name",required = false) String name,
            @RequestParam(name="pageNo") Integer pageNo,
            @RequestParam(name="pageSize") Integer pageSize
    );


    /**
     * Returns the tenant-level aggregate in a single object, with no paging and no filters.
     */
    @GetMapping("/statics")
    OrgWalletStatics statics(@PathVariable(name = "tenantId") Integer tenantId);


    /**
     * POSTs the recharge as a JSON body; with a void return, a failure shows up only as the
     * exception Feign's default error handling raises for a non-2xx reply.
     */
    @PostMapping("/{oldmanId}/recharge")
    void recharge(@PathVariable(name = "oldmanId") Long oldmanId,
                  @PathVariable(name = "tenantId") Integer tenantId,
                  @RequestBody WalletRechargeDTO walletRechargeDTO
                  );

    /**
     * Unlike the other paged calls, costType is a required filter here, so each call lists records
     * of one cost type.
     */
    @GetMapping("/{oldmanId}/records")
    TableResultResponse<OldmanRechargeRecord> rechargeList(@PathVariable(name="oldmanId") Long oldmanId,
                                                                  @PathVariable(name="tenantId") Integer tenantId,
                                                                  @RequestParam(name="costType") Integer costType,
                                                                  @RequestParam(name="pageNo") Integer pageNo,
                                                                  @RequestParam(name="pageSize") Integer pageSize
    );

    /**
     * Shares its path with bill(); only the HTTP method (POST here, GET there) separates creating
     * a bill from listing them.
     */
    @PostMapping("/{oldmanId}/bills")
    void createBill(
            @PathVariable(name = "oldmanId") Long oldmanId,
            @PathVariable(name = "tenantId") Integer tenantId,
            @RequestBody ServiceCostModel serviceCostModel);


    /**
     * Tenant-wide bill listing. Note that signType is a String here, while summarys and tipList
     * take it as an Integer; billStatus is an optional extra filter.
     */
    @GetMapping("/bills")
    TableResultResponse<Bill> getTenantBills(@PathVariable(name="tenantId") Integer tenantId,
                                                    @RequestParam(name="signType",required = false) String signType,
                                                    @RequestParam(name="beginDate",required = false) String beginDate,
                                                    @RequestParam(name="endDate",required = false) String endDate,
                                                    @RequestParam(name="name",required = false) String name,
                                                    @RequestParam(name="billStatus",required = false) Integer billStatus,
                                                    @RequestParam(name="pageNo") Integer pageNo,
                                                    @RequestParam(name="pageSize") Integer pageSize
    );

    /**
     * Confirms one bill, identified by billId in the path under its person and tenant, through a
     * GET request.
     */
    @GetMapping("/{oldmanId}/bills/{billId}/confirm")
    void confirmBill(
            @PathVariable(name = "oldmanId") Long oldmanId,
            @PathVariable(name = "tenantId") Integer tenantId,
            @PathVariable(name = "billId") Long billId);

    /**
     * Creates a reminder for one person; the BillMessage goes as the JSON body, so its sendTime is
     * written in the pattern set on that field.
     */
    @PostMapping("/{oldmanId}/tips")
    void createTip(
            @PathVariable(name = "oldmanId") Long oldmanId, @PathVariable(name = "tenantId") Integer tenantId, @RequestBody BillMessage billMessage);

    /**
     * Uses value= where the other calls use name=; in Spring the two are aliases, so the query
     * keys are the same. It adds a phone filter that the bill listings lack.
     */
    @GetMapping("/tips")
    TableResultResponse<BillMessage> tipList(@PathVariable(name="tenantId") Integer tenantId,
                                                    @RequestParam(value="signType",required = false) Integer signType,
                                                    @RequestParam(value="beginDate",required = false) String beginDate,
                                                    @RequestParam(value="endDate",required = false) String endDate,
                                                    @RequestParam(value="name",required = false) String name,
                                                    @RequestParam(value="phone",required = false) String phone,
                                                    @RequestParam(name="pageNo") Integer pageNo,
                                                    @RequestParam(name="pageSize") Integer pageSize);


    @GetMapping("/tips/{tipId}/send")
    void sendTip(@PathVariable(name="tenantId") Integer tenantId, @PathVariable(name="tipId") Long tipId);


    /**
     * Sends the whole BillMessage as the body; its id field is the only tip identifier this call
     * carries, since the path names only the person.
     */
    @PostMapping("/{oldmanId}/tips/update")
    void updateTip(
            @PathVariable(name = "oldmanId") Long oldmanId, @PathVariable(name = "tenantId") Integer tenantId, @RequestBody BillMessage billMessage);

    /**
     * Deletes through a POST with the tip id as a required query parameter, not as a path segment.
     */
    @PostMapping("/{oldmanId}/tips/delete")
    void deleteTip(
            @PathVariable(name = "oldmanId") Long oldmanId, @PathVariable(name = "tenantId") Integer tenantId, @RequestParam(name = "tipId") Long tipId);
}
