/*
 * Lists user feedback one page at a time from one of two sources chosen by tabIndex. A value of 0
 * calls FeedbackRemote for the institution edition; any other value calls CFeedbackService for the
 * home-care edition. Paging values are corrected first, so both sources get a page of at least 1
 * and a positive page size. The optional filters (source, date range, account name) go to the
 * remote as separate arguments and to the local service packed in a FeedbackQuery.
 */
package com.cyderen.admin.controller;

import com.cyderen.admin.dto.FeedbackQuery;
import com.cyderen.admin.remote.saas.oldman.FeedbackRemote;
import com.cyderen.common.data.Constants;
import com.cyderen.common.data.TableResultResponse;
import com.cyderen.community.service.CFeedbackService;

import io.swagger.annotations.Api;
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
 * 意见反馈相关接口
 *
 */
@Controller
@RequestMapping("/api/feedback")
@Api(value = "FeedbackController", description = "意见反馈相关接口")
@ResponseBody
public class FeedbackController {

    @Autowired
    private CFeedbackService cfeedbackService;
    @Autowired
    private FeedbackRemote feedbackRemote;

    @GetMapping("/list")
    @ApiOperation("分页查询机构下符合条件的老人列表")
    @ApiImplicitParams({
            @ApiImplicitParam(paramType = "query", dataType = "Integer", name = "tabIndex", value = "0:机构版；1：居家版", required = true),
            @ApiImplicitParam(paramType = "query", dataType = "Integer", name = "come", value = "来源，1：小程序", required = false),

            @ApiImplicitParam(paramType = "query", dataType = "String", name = "beginDate", value = "开始日期", required = false),
            @ApiImplicitParam(paramType = "query", dataType = "String", name = "endDate", value = "结束日期", required = false),
            @ApiImplicitParam(paramType = "query", dataType = "String", name = "userName", value = "帐号", required = false),
            @ApiImplicitParam(paramType = "query", dataType = "Integer", name = "page", value = "页码", required = true),
            @ApiImplicitParam(paramType = "query", dataType = "Integer", name = "pageSize", value = "一页展示多少条记录", required = true)})
    public TableResultResponse<?> list(@RequestParam(name = "tabIndex") Integer tabIndex,
                                       @RequestParam(value = "come", required = false) Integer come,
                                       @RequestParam(value = "beginDate", required = false) String beginDate,
                                       @RequestParam(value = "endDate", required = false) String endDate,
                                       @RequestParam(value = "userName", required = false) String userName, @RequestParam("page") Integer page,
                                       @RequestParam("pageSize") Integer pageSize) {
        // Example: page=0 becomes 1 and pageSize=-5 becomes 20, while valid values such as page=3
        // and pageSize=50 pass unchanged. Both parameters are required, so unboxing here never
        // sees null.
        if (page < 1) page = 1;
        if (pageSize < 1) pageSize = Constants.GENERAL_PAGE_SIZE;
        // Built for the home-care branch only; the institution branch receives the same filters as
        // plain arguments.
        FeedbackQuery queryBack = new FeedbackQuery();
        queryBack.setBeginDate(beginDate);
        queryBack.setEndDate(endDate);
        queryBack.setUserName(userName);
        queryBack.setCome(come);
        // Any tabIndex other than 0, including 1, takes the home-care branch.
        if (tabIndex == 0) {

            // Filters are passed by position, with null in the fifth slot. The date strings are
            // forwarded without parsing.
            return feedbackRemote.list(userName, come, beginDate, endDate, null, page, pageSize);
        } else {
            return cfeedbackService.list(queryBack,page, pageSize);
        }

    }
}
