/*
 * Feign client for resident records on aak-core-service under /oldmans, covering enrolment,
 * lookup, paging, a birthday list and per-resident alarm rules. enter creates a record and returns
 * its id as a Long. That id is then the key for detail, update and delete, and it is passed as
 * oldmanId to the rule endpoints. EnterInfo is the body for create and update and also the detail
 * response, while list and birthdayList return other row types wrapped in TableResultResponse.
 */
package com.cyderen.saas.remote.oldman;

import com.cyderen.common.alarm.OldmanAlarmRule;
import com.cyderen.common.data.BaseResponse;
import com.cyderen.common.data.TableResultResponse;
import com.cyderen.saas.bean.EnterInfo;
import com.cyderen.saas.bean.OldmanView;
import com.cyderen.saas.mapper.Oldman;

import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@Service
@FeignClient(name = "aak-core-service", path = "/oldmans")
public interface OldmanRemote {

    /**
     * Returns the same EnterInfo shape that enter and update send, so a fetched record can be
     * edited and sent back through update.
     */
    @GetMapping("/{id}")
    EnterInfo detail(@PathVariable("id") Long id);

    @DeleteMapping("/{id}")
    BaseResponse delete(@PathVariable("id") Long id, @RequestParam("tenantId") Integer tenantId);

    @PutMapping("/{id}")
    BaseResponse update(@PathVariable("id") Long id, @RequestBody EnterInfo oldman);

    /**
     * The Long returned is the id used by the /{id} endpoints and passed as oldmanId to the alarm
     * rule calls.
     */
    @PostMapping("")
    Long enter(@RequestBody EnterInfo oldman);

    /**
     * Every filter is optional and only page and pageSize are marked required. signType is a Short
     * and hasBed and isEnter are Integers, all sent as query parameters without conversion.
     */
    @GetMapping("")
    TableResultResponse<OldmanView> list(
            @RequestParam(value = "tenantId", required = false)Integer tenantId,
            @RequestParam(value = "signType", required = false) Short signType,
            @RequestParam(value = "beginDate", required = false) String beginDate,
            @RequestParam(value = "endDate", required = false) String endDate,
            @RequestParam(value = "name", required = false) String name,
            @RequestParam(value = "idNo", required = false) String idNo,
            @RequestParam(value = "phone", required = false) String phone,
            @RequestParam(value = "hasBed", required = false) Integer hasBed,
            @RequestParam(value = "isEnter", required = false) Integer isEnter,
            @RequestParam("page") Integer page,
            @RequestParam("pageSize") Integer pageSize
    );

    @GetMapping(value = "/birthdayList")
    @ApiImplicitParams({
            @ApiImplicitParam(paramType = "query", dataType = "Integer", name = "tenantId", value = "租户ID", required = true),
            @ApiImplicitParam(paramType = "query", dataType = "Integer", name = "page", value = "页码", required = true),
            @ApiImplicitParam(paramType = "query", dataType = "Integer", name = "pageSize", value = "一页展示多少记录", required = true)
    })
    TableResultResponse<Oldman> birthdayList(@RequestParam("tenantId") Integer tenantId,
                                             @RequestParam("page") Integer page,
                                             @RequestParam("pageSize") Integer pageSize);

    /**
     * Sends a resident's whole rule list in one JSON body. This POST shares its path with the GET
     * below, and only the HTTP method tells the two apart.
     */
    @PostMapping("/rule/configuration")
    @ApiOperation(value = "新增或者修改告警配置")
    void add(@RequestParam("oldmanId") Long oldmanId, @RequestBody List<OldmanAlarmRule> data);

    /**
     * Overloads the name of the paging list method, and Java tells the two apart by their
     * parameter lists. This one returns a plain List of rules for a single oldmanId.
     */
    @GetMapping("/rule/configuration")
    @ApiOperation(value = "获取配置")
    List<OldmanAlarmRule> list(@RequestParam(value = "oldmanId") Long oldmanId);
}
