/*
 * Exposes the /api/oldman endpoints for oldman records: pending health tests, avatar upload, leave
 * records, a daily summary report and the oldman list for the current shift. Each handler resolves
 * the tenant, and where needed the employee, from the request through SecurityManager. It scopes
 * its service calls by them and wraps the result in BaseResponse or TableResultResponse. Avatar
 * files go to object storage through IFileStorageOSSService, and the returned URL is saved on the
 * Oldman row. The shift list depends on RegionGradesService finding an active region grade for the
 * calling employee.
 */
package com.cyderen.nersing.controller;

import com.alibaba.fastjson.JSONObject;
import com.aliyun.oss.common.utils.IOUtils;
import com.cyderen.common.bean.DayQualityReport;
import com.cyderen.common.bean.SummaryReport;
import com.cyderen.common.data.BaseResponse;
import com.cyderen.common.data.Constants;
import com.cyderen.common.data.ErrorCode;
import com.cyderen.common.data.TableResultResponse;
import com.cyderen.common.exception.InvalidParamException;
import com.cyderen.common.exception.InvalidRequestException;
import com.cyderen.common.exception.UnSupportedOptException;
import com.cyderen.common.oss.IFileStorageOSSService;
import com.cyderen.nersing.bean.Oldman;
import com.cyderen.nersing.bean.OldmanItem;
import com.cyderen.nersing.bean.OldmanLeave;
import com.cyderen.nersing.bean.RegionGrades;
import com.cyderen.nersing.service.DayQualityReportService;
import com.cyderen.nersing.service.OldmanItemService;
import com.cyderen.nersing.service.OldmanLeaveService;
import com.cyderen.nersing.service.OldmanService;
import com.cyderen.nersing.service.RegionGradesService;

import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.util.CollectionUtils;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;

@Controller
@ResponseBody
@RequestMapping("/api/oldman")
public class OldmanController {

    @Autowired
    private OldmanItemService oldmanItemService;
    @Autowired
    private OldmanService oldmanService;
    @Autowired
    private com.cyderen.nersing.auth.SecurityManager securityManager;
    @Autowired
    private IFileStorageOSSService fileStorageOSSService;
    @Autowired
    private OldmanLeaveService oldmanLeaveService;
    @Autowired
    private DayQualityReportService dayQualityReportService;
    @Autowired
    private RegionGradesService regionGradesService;

    @ApiOperation(value = "待健康评测的老者列表")
    @GetMapping("/toHealthTestList")
    public TableResultResponse<Oldman> toHealthTestList(HttpServletRequest request){
        Integer tenantId = securityManager.getTenantId(request);
        List<Oldman> itemList = oldmanService.toHealthTestList(tenantId);
        // The whole list is returned at once, so the total is the list size and the page count is
        // fixed at 1.
        return new TableResultResponse<>(itemList.size(),itemList,1);
    }

    @ApiOperation(value = "待测评的老者人数")
    @GetMapping("/toHealthTestCount")
    public BaseResponse toHealthTestCount(HttpServletRequest request){
        Integer tenantId = securityManager.getTenantId(request);
        Integer count = oldmanService.toHealthTestCount(tenantId);
        Map<String,Object> result = new HashMap<>();
        result.put("count",count);
        return new BaseResponse("success",result);
    }

    @ApiOperation("上传老者的头像")
    @PostMapping("/{id}/avatar")
    @ApiImplicitParams(
            @ApiImplicitParam(paramType = "path", dataType = "Long",name = "id", value = "id：老者ID;", required = true)
    )
    public BaseResponse uploadAvatar(HttpServletRequest request,@PathVariable("id") Long oldmanId,@RequestParam("file")MultipartFile file){

        InputStream is=null;
        Integer tenantId = securityManager.getTenantId(request);

        // A missing oldman and one owned by another tenant give the same error, so the caller
        // cannot tell the two cases apart.
        Oldman oldman = oldmanService.selectById(oldmanId);
        if (oldman == null || !Objects.equals(oldman.getTenantId(), tenantId)){
            throw new InvalidParamException("长者不存在.");
        }

        // Reduces the original file name to its extension: me.jpg becomes jpg. A name with no dot,
        // such as photo, or one whose only dot comes first, such as .png, is kept whole, giving
        // keys like oldman_avatar_3_42.photo or oldman_avatar_3_42..png.
        String fileName = file.getOriginalFilename();
        if (StringUtils.isNotEmpty(fileName)
                && fileName.lastIndexOf(".")>0){
            fileName=fileName.substring(fileName.lastIndexOf(".")+1,fileName.length());
        }
        // Tenant 3, oldman 42 and me.jpg give oldman_avatar_3_42.jpg, so a later upload with the
        // same extension reuses the same key.
        String key = String.format("oldman_avatar_%s_%s.%s",tenantId,oldmanId,fileName);
        try {
            is = file.getInputStream();
            // The row is updated only after putObject has returned, so an IOException while
            // reading the file leaves the stored avatar unchanged.
            String avatarUrl = fileStorageOSSService.putObject(key, is);
            oldman.setAvatar(avatarUrl);
            oldmanService.updateById(oldman);
        } catch (IOException e) {
            // An I/O failure is reported as an INTERNAL_ERROR body with message fail instead of
            // being thrown.
            return new BaseResponse(ErrorCode.INTERNAL_ERROR, "fail", null);
        }finally {
            // Closing sits in finally so it runs on success, on the early return above and on any
            // exception.
            IOUtils.safeClose(is);
        }

        return new BaseResponse("success");
    }

    @GetMapping("/leave/list")
    @ApiOperation("老者请假列表")
    @ApiImplicitParams(
            {
                    @ApiImplicitParam(name = "oldmanId",value = "长者ID",dataType = "Long",paramType = "query",required = true),
                    @ApiImplicitParam(name = "page",value = "页码",dataType = "Integer",paramType = "query")
            }
    )
    public TableResultResponse<OldmanLeave> leaveList(HttpServletRequest request,
                                                      @RequestParam(value = "oldmanId",required = true) Long oldmanId,
                                                      @RequestParam(value = "page",required = true) Integer page){
        Integer tenantId = securityManager.getTenantId(request);
        if (tenantId==null){
            throw new InvalidRequestException();
        }
        // Both oldman id and tenant id are conditions, so the query is limited to the caller's
        // tenant as well as to the oldman. The page number is passed on without being raised to 1.
        Map<String,Object> conditions=new HashMap<>();
        conditions.put("oldmanId",oldmanId);
        conditions.put("tenantId",tenantId);
        return oldmanLeaveService.selectByCondition(conditions,page,Constants.GENERAL_PAGE_SIZE);
    }

    @PostMapping("/leave/add")
    @ApiOperation("新增老者请假记录")
    public BaseResponse leaveAdd(HttpServletRequest request,
                                 @RequestBody @Validated OldmanLeave oldmanLeave){
        Integer tenantId = securityManager.getTenantId(request);
        if (tenantId==null){
            throw new InvalidRequestException();
        }
        // Tenant, recorder and back flag are set from the session before the overlap check. Values
        // sent in the body for these fields are replaced, and the check sees the final record.
        oldmanLeave.setTenantId(tenantId);
        JSONObject employee = securityManager.getEmployee(request);
        oldmanLeave.setRecorder(employee.getString("name"));
        // Every new leave starts with back set to 0.
        oldmanLeave.setBack((byte) 0);

        // A leave whose period clashes with an existing one, as judged by hasLeaved, is rejected
        // before anything is inserted.
        boolean hasLeaved = oldmanLeaveService.hasLeaved(oldmanLeave);
        if(hasLeaved){
            throw new InvalidParamException("该时间段已请假,不能再次提交请假记录.");
        }

        oldmanLeaveService.insert(oldmanLeave);
        return new BaseResponse("success");
    }

    @PostMapping("/leave/back")
    @ApiOperation("归院确认")
    @ApiImplicitParams(
            {
                    @ApiImplicitParam(name = "oldmanId",value = "长者ID",dataType = "Long",paramType = "query")
            }
    )
    public BaseResponse back(HttpServletRequest request,
                             @RequestParam(value = "oldmanId",required = true) Long oldmanId){
        Integer tenantId = securityManager.getTenantId(request);
        if (tenantId==null){
            throw new InvalidRequestException();
        }
        // The tenant id travels with the oldman id so the service can limit the confirmation to
        // the caller's tenant.
        oldmanLeaveService.back(oldmanId, tenantId);
        return new BaseResponse("success");
    }

    @ApiOperation(value = "获取老者的综合报告")
    @GetMapping("/{oldmanId}/summary/report")
    @ApiImplicitParams(
            {
                    @ApiImplicitParam(paramType = "path", dataType = "Long",name = "oldmanId", value = "长者ID", required = true),
                    @ApiImplicitParam(paramType = "query", dataType = "String",name = "date", value = "日期,yyyy-MM-dd", required = true),
            }
    )
    public BaseResponse summaryReport(HttpServletRequest request,
                                      @PathVariable(value = "oldmanId",required = true) Long oldmanId,
                                      @RequestParam(value = "date",required = true) String date){
        Oldman oldman = oldmanService.selectById(oldmanId);
        // An oldman found under another tenant is rejected before any report is read.
        if (oldman != null && !Objects.equals(oldman.getTenantId(), securityManager.getTenantId(request))) {
            throw new InvalidRequestException();
        }
        // All three queries use the same oldman id and the date string exactly as sent, which is
        // expected as yyyy-MM-dd.
        List<DayQualityReport> dailyReports = dayQualityReportService.selectDailyReport(oldmanId, date);
        SummaryReport.ReportDetail sleepResult = dayQualityReportService.selectSleepReport(oldmanId, date);
        SummaryReport.ReportDetail toiletResult = dayQualityReportService.selectToiletReport(oldmanId, date);
        // Details are in a fixed order: sleep first, then toilet.
        List<SummaryReport.ReportDetail> details=new ArrayList<>();
        details.add(sleepResult);
        details.add(toiletResult);
        return new BaseResponse("success",new SummaryReport(dailyReports,details));
    }

    @ApiOperation(value = "获取本次排班需要负责的老者列表-不包括楼宇房间等信息")
    @GetMapping("/list")
    public BaseResponse list(HttpServletRequest request){
        Integer tenantId = securityManager.getTenantId(request);

        // The employee, not the tenant, decides which shift is active.
        Integer employeeId = securityManager.getEmployeeId(request);

        RegionGrades regionGrades = regionGradesService.findActiveRegionGrades(employeeId);
        // Without an active region grade the employee is treated as off duty and gets
        // UnSupportedOptException instead of an empty list.
        if(regionGrades==null){
            throw new UnSupportedOptException("当前未在值班状态，不能查看数据.");
        }

        List<OldmanItem> itemList = oldmanItemService.getOldmanByGrade(tenantId, regionGrades.getId());
        Map<String,Object> result = new HashMap<>();
        // An empty or null service result becomes an empty list, so the grade key is always
        // present and never null.
        if(CollectionUtils.isEmpty(itemList)){
            itemList = Collections.emptyList();
        }
        result.put("grade",itemList);
        return new BaseResponse("success",result);
    }
}
