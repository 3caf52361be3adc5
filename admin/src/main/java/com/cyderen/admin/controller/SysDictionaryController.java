/*
 * Serves two dictionary lookups under /api/dict. list returns the SysDictionary entries filtered
 * by an optional type and name. bigTxt fetches one CBigTxtDictionary through a separate community
 * service, using the name parameter as its id, and returns only that entry's stored text value.
 * Both endpoints always answer "success", even when nothing is found.
 */
package com.cyderen.admin.controller;

import com.cyderen.admin.bean.SysDictionary;
import com.cyderen.admin.service.SysDictionaryService;
import com.cyderen.common.data.BaseResponse;
import com.cyderen.community.bean.CBigTxtDictionary;
import com.cyderen.community.service.CSysBigTxtDictionaryService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 系统字典相关接口，用于查询平台公共数据字典。
 * */
@Controller
@RequestMapping("/api/dict")
@ResponseBody
@Api(value = "SysDictionaryController", description = "系统字典相关接口")
public class SysDictionaryController {

    /**
     * Backs the list endpoint; the big-text entries come from the separate service below.
     */
    @Autowired
    private SysDictionaryService dictionaryService;

    @Autowired
    private CSysBigTxtDictionaryService bigTxtDictionaryService;

    @GetMapping("/list")
    @ApiOperation("字典列表")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "type", value = "字典类型", dataType="String", paramType = "query", required = false),
            @ApiImplicitParam(name = "name", value = "字典名称(模糊匹配)", dataType="String", paramType = "query", required = false)
    })
    public BaseResponse list(HttpServletRequest request,
                             @RequestParam(value = "type", required = false) String type,
                             @RequestParam(value = "name", required = false) String name) {

        // Either filter may be null, and both are passed to the service unchanged.
        List<SysDictionary> dicts = dictionaryService.selectByTypeAndName(type, name);
        return new BaseResponse("success", dicts);
    }

    @GetMapping("/bigTxt")
    @ApiOperation("字典列表")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "name", value = "字典名称，当前支持：cities(城市列表)", dataType="String", paramType = "query", required = false)
    })
    public BaseResponse bigTxt(HttpServletRequest request,
                             @RequestParam(value = "name", required = false) String name) {

        // The name parameter is used directly as the record id. When the request omits name, the
        // lookup runs with null.
        CBigTxtDictionary dictionary = bigTxtDictionaryService.selectById(name);

        // The value stays null when no entry matches, so the success response then carries null
        // data.
        String value = null;
        if (dictionary != null) {
            value = dictionary.getValue();
        }

        return new BaseResponse("success", value);
    }
}
