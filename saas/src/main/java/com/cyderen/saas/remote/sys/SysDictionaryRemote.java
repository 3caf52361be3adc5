/*
 * Feign client for looking up system dictionary entries on the remote service under
 * /sys/dictionarys. query filters entries by type, name and value, while bigTxt fetches one large
 * text dictionary by name. The Swagger annotations only document the parameters and do not change
 * how Feign builds the request.
 */
package com.cyderen.saas.remote.sys;

import com.cyderen.saas.bean.BigTxtDictionary;
import com.cyderen.saas.bean.SysDictionary;

import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

@Service
@FeignClient(name = "aak-core-service", path = "/sys/dictionarys")
public interface SysDictionaryRemote {

    /**
     * The empty-string mapping sends this call to the base path itself, with all three filters as
     * query parameters.
     */
    @GetMapping("")
    @ApiOperation(value = "查询系统字典")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "type", paramType = "query", value = "字典类型", dataType = "String"),
            @ApiImplicitParam(name = "name", paramType = "query", value = "字典名称", dataType = "String"),
            @ApiImplicitParam(name = "value", paramType = "query", value = "字典的值", dataType = "Integer")
    })
    List<SysDictionary> query(@RequestParam("type") String type, @RequestParam("name") String name, @RequestParam("value") Integer value);

    /**
     * The Swagger note names cities as the only dictionary currently supported. The name is sent
     * as a query parameter, and the whole dictionary comes back in one BigTxtDictionary.
     */
    @GetMapping("/bigTxt")
    @ApiOperation(value = "字典列表")
    @ApiImplicitParams(
            @ApiImplicitParam(name = "name", value = "字典名称，当前支持：cities(城市列表)", dataType = "String", paramType = "query", required = false)
    )
    BigTxtDictionary bigTxt(@RequestParam("name") String name);

}
