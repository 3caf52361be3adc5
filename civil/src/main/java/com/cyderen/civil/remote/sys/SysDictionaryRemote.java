/*
 * Declares a Feign client that fetches one named dictionary from the core service as a
 * BigTxtDictionary. Callers pass the dictionary name, and the Swagger annotations only describe
 * that query parameter in the generated API docs.
 */
package com.cyderen.civil.remote.sys;

import com.cyderen.civil.remote.sys.model.BigTxtDictionary;

import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

@Service
@FeignClient(value = "aak-core-service", path = "/sys/dictionarys")
public interface SysDictionaryRemote {

    @GetMapping("/bigTxt")
    @ApiOperation(value = "字典列表")
    @ApiImplicitParams({
            @ApiImplicitParam(paramType = "query", name = "name", dataType = "String", required = false, value = "字典名称，当前支持：cities(城市列表)")
    })
    public BigTxtDictionary bigTxt(@RequestParam(name = "name") String name);

}
