/*
 * Feign client that turns calls on this interface into HTTP GET requests to the aak-admin service
 * under /api/oldman. Every method sends tabIndex as a query parameter. The per-person endpoints
 * put the Long id into the URL path and the date into the query string, and they return an untyped
 * BaseResponse. The list method returns a paged TableResultResponse of OldmanItem.
 */
package com.cyderen.civil.remote.admin;

import com.cyderen.civil.remote.admin.model.OldmanItem;
import com.cyderen.common.data.BaseResponse;
import com.cyderen.common.data.TableResultResponse;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * @description: 老人服务
 * @fileName: com.cyderen.civil.remote.admin.OldmanRemote
 */
@Service
@FeignClient(name = "aak-admin", path = "/api/oldman")
public interface OldmanRemote {

    /**
     * Paged, filtered search. Only province, city and area are marked optional; every other
     * parameter keeps the default required setting. beginDate and endDate go out as plain strings,
     * so the caller chooses their format. Example: page 2 with pageSize 20 sends
     * page=2&pageSize=20.
     */
    @GetMapping("/list")
    TableResultResponse<OldmanItem> list(@RequestParam(value = "tabIndex") Integer tabIndex,
                                         @RequestParam(value = "province", required = false) String province, //省
                                         @RequestParam(value = "city", required = false) String city, //市
                                         @RequestParam(value = "area", required = false) String area, //区
                                         @RequestParam(value = "nersingType") Integer nersingType, //护理类型
                                         @RequestParam(value = "signType") Short signType, //入住类型
                                         @RequestParam(value = "tenantName") String tenantName, //机构名称
                                         @RequestParam(value = "name") String name, //名称
                                         @RequestParam(value = "idNo") String idNo, //身份证号
                                         @RequestParam(value = "phone") String phone,  //手机
                                         @RequestParam(value = "firstFamilyPhone") String firstFamilyPhone, //家人手机
                                         @RequestParam(value = "beginDate") String beginDate,
                                         @RequestParam(value = "endDate") String endDate,
                                         @RequestParam(value = "page") Integer page, //页码
                                         @RequestParam(value = "pageSize") Integer pageSize); //一页的记录数

    /**
     * Sleep record for one person on one date; the id fills the {oldmanId} path segment, so 42
     * gives /api/oldman/42/sleep/record.
     */
    @GetMapping("/{oldmanId}/sleep/record")
    BaseResponse sleepRecord(@RequestParam(value = "tabIndex") Integer tabIndex,
                             @PathVariable(value = "oldmanId", required = true) Long oldmanId,
                             @RequestParam(value = "date", required = true) String date);

    /**
     * Takes the same arguments as sleepRecord; only the last path segment differs.
     */
    @GetMapping("/{oldmanId}/sleep/report")
    BaseResponse sleepReport(@RequestParam(value = "tabIndex") Integer tabIndex,
                             @PathVariable(value = "oldmanId", required = true) Long oldmanId,
                             @RequestParam(value = "date", required = true) String date);

    /**
     * Takes the same arguments again, sent to the bedEvent path.
     */
    @GetMapping("/{oldmanId}/sleep/bedEvent")
    BaseResponse bedEvent(@RequestParam(value = "tabIndex") Integer tabIndex,
                          @PathVariable(value = "oldmanId", required = true) Long oldmanId,
                          @RequestParam(value = "date", required = true) String date);

    /**
     * Argument order here is id first and then tabIndex, the reverse of the sleep methods, so
     * positional calls must follow it.
     */
    @GetMapping("/{oldmanId}/detail")
    BaseResponse detail(@PathVariable(value = "oldmanId") Long oldmanId,
                        @RequestParam(value = "tabIndex") Integer tabIndex);
}
