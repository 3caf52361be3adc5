/*
 * Serves the elder-related read endpoints under /api/oldman. Every endpoint branches on tabIndex:
 * exactly 0 selects the institution edition (the plain services plus OldmanRemote), and any other
 * value selects the community or home edition (the C-prefixed services). The list endpoint
 * normalizes paging and then either forwards its filters to the remote call or packs them into an
 * OldmanItem for the community service. The sleep record, sleep report, bed-event and detail
 * endpoints pass the elder id, and the day string where there is one, to the chosen source. Each
 * wraps the result unchanged in a "success" BaseResponse. The controller holds no state of its own
 * beyond the injected collaborators.
 */
package com.cyderen.admin.controller;

import com.cyderen.admin.bean.OldmanEvent;
import com.cyderen.admin.bean.OldmanItem;
import com.cyderen.admin.bean.SleepMonitor;
import com.cyderen.admin.mapper.Oldman;
import com.cyderen.admin.remote.saas.oldman.OldmanRemote;
import com.cyderen.admin.service.DayQualityReportService;
import com.cyderen.admin.service.OldmanEventService;
import com.cyderen.admin.service.OldmanService;
import com.cyderen.admin.service.SleepMonitorService;
import com.cyderen.common.bean.SummaryReport;
import com.cyderen.common.data.BaseResponse;
import com.cyderen.common.data.Constants;
import com.cyderen.common.data.TableResultResponse;
import com.cyderen.common.enums.DeviceType;
import com.cyderen.community.service.CDayQualityReportService;
import com.cyderen.community.service.COldmanEventService;
import com.cyderen.community.service.COldmanService;
import com.cyderen.community.service.CSleepMonitorService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 长者管理相关接口。包括在机构版和居家版页面展示的接口，这些接口包括长者列表查询等。
 * */
@Controller
@ResponseBody
@RequestMapping("/api/oldman")
@Api(value = "OldmanController", description = "长者管理相关接口")
public class OldmanController {


    /**
     * Institution-edition service, used only when tabIndex is 0; cOldmanService below is its
     * counterpart for every other tabIndex, and the other service pairs follow the same split.
     */
    @Autowired
    private OldmanService oldmanService;

    @Autowired
    private COldmanService cOldmanService;

    @Autowired
    private SleepMonitorService sleepMonitorService;

    @Autowired
    private CSleepMonitorService csleepMonitorService;

    @Autowired
    private DayQualityReportService dayQualityReportService;

    @Autowired
    private CDayQualityReportService cdayQualityReportService;

    @Autowired
    private OldmanEventService oldmanEventService;

    @Autowired
    private COldmanEventService coldmanEventService;

    /**
     * Remote client that answers the institution-edition list and detail requests in place of a
     * local service.
     */
    @Autowired
    private OldmanRemote oldmanRemote;

    @ApiOperation("分页查询机构下符合条件的老人列表")
    @ApiImplicitParams({
            @ApiImplicitParam(paramType = "query", dataType = "Integer", name = "tabIndex", value = "0:机构版；1：居家版", required = true),
            @ApiImplicitParam(paramType = "query", dataType = "String", name = "tenantName", value = "机构名称", required = false),
            @ApiImplicitParam(paramType = "query", dataType = "String", name = "province", value = "省份", required = false),
            @ApiImplicitParam(paramType = "query", dataType = "String", name = "city", value = "城市", required = false),
            @ApiImplicitParam(paramType = "query", dataType = "String", name = "area", value = "区域", required = false),
            @ApiImplicitParam(paramType = "query", dataType = "Integer", name = "nersingType", value = "照护等级", required = false),
            @ApiImplicitParam(paramType = "query", dataType = "Short", name = "signType", value = "居住状态", required = false),
            @ApiImplicitParam(paramType = "query", dataType = "String", name = "name", value = "老人姓名", required = false),
            @ApiImplicitParam(paramType = "query", dataType = "String", name = "idNo", value = "身份证号", required = false),
            @ApiImplicitParam(paramType = "query", dataType = "String", name = "phone", value = "老人电话", required = false),
            @ApiImplicitParam(paramType = "query", dataType = "String", name = "firstFamilyPhone", value = "家属电话", required = false),
            @ApiImplicitParam(paramType = "query", dataType = "String", name = "beginDate", value = "入住查询的开始日期", required = false),
            @ApiImplicitParam(paramType = "query", dataType = "String", name = "endDate", value = "入住查询的结束日期", required = false),
            @ApiImplicitParam(paramType = "query", dataType = "Integer", name = "page", value = "页码", required = true),
            @ApiImplicitParam(paramType = "query", dataType = "Integer", name = "pageSize", value = "一页展示多少条记录", required = true),
    })
    @GetMapping("/list")
    public TableResultResponse<OldmanItem> list(HttpServletRequest request,
                                                @RequestParam(name = "tabIndex") Integer tabIndex,
                                                @RequestParam(name = "province", required = false) String province, // 省份
                                                @RequestParam(name = "city", required = false) String city, // 城市
                                                @RequestParam(name = "area", required = false) String area, // 区域
                                                @RequestParam(name = "nersingType", required = false) Integer nersingType, // 照护等级
                                                @RequestParam(name = "signType", required = false) Short signType, // 居住状态
                                                @RequestParam(value = "tenantName", required = false) String tenantName,
                                                @RequestParam(value = "name", required = false) String name,
                                                @RequestParam(value = "idNo", required = false) String idNo,
                                                @RequestParam(value = "phone", required = false) String phone,
                                                @RequestParam(value = "firstFamilyPhone", required = false) String firstFamilyPhone,
                                                @RequestParam(value = "beginDate", required = false) String beginDate,
                                                @RequestParam(value = "endDate", required = false) String endDate,
                                                @RequestParam("page") Integer page,
                                                @RequestParam("pageSize") Integer pageSize) {

        // A page below 1 is clamped to the first page, so page=0 or page=-3 becomes 1. page is a
        // required parameter, so it is never null here.
        if (page < 1) {
            page = 1;
        }

        // A non-positive page size falls back to 20 rows rather than to 1, so pageSize=0 returns
        // pages of 20.
        if (pageSize < 1) {
            pageSize = Constants.GENERAL_PAGE_SIZE;
        }

        // Only the exact value 0 takes the institution path. tabIndex values of 1, 2 or -1 all
        // fall through to the community query below.
        if (tabIndex == 0) {
            // nersingType is widened to Long for the remote call, and null stays null. province,
            // city and area are not forwarded on this path, so the geographic filters take effect
            // only on the community branch.
            return oldmanRemote.selectAllTenantOldmen((nersingType == null) ? null : nersingType.longValue(), signType, tenantName,
                    name, idNo, phone, firstFamilyPhone, beginDate, endDate, page, pageSize);
        }

        // The community query object carries neither beginDate nor endDate, so the check-in date
        // range is applied only on the institution path.
        OldmanItem queryItem = new OldmanItem();
        queryItem.setTenantName(tenantName);
        queryItem.setNersingType(nersingType);
        queryItem.setSignType(signType);
        queryItem.setName(name);
        // The idNo request parameter is stored in the identificationNo field.
        queryItem.setIdentificationNo(idNo);
        queryItem.setPhone(phone);
        queryItem.setProvince(province);
        queryItem.setCity(city);
        queryItem.setArea(area);

        // page and pageSize arrive here already normalized by the checks above.
        return cOldmanService.list(queryItem, page, pageSize);
    }


    @ApiOperation("获取老者的睡眠记录")
    @GetMapping("/{oldmanId}/sleep/record")
    @ApiImplicitParams({
            @ApiImplicitParam(paramType = "query", dataType = "Integer", name = "tabIndex", value = "0:机构版；1：居家版", required = true),
            @ApiImplicitParam(paramType = "path", dataType = "Long", name = "oldmanId", value = "长者ID", required = true),
            @ApiImplicitParam(paramType = "query", dataType = "String", name = "date", value = "日期,yyyy-MM-dd", required = true),
    })
    public BaseResponse sleepRecord(HttpServletRequest request, @RequestParam(name = "tabIndex") Integer tabIndex,
                                    @PathVariable(value = "oldmanId", required = true) Long oldmanId,
                                    @RequestParam(value = "date", required = true) String date) {
        // The null initializer is always overwritten, because both branches assign the list.
        List<SleepMonitor> sleepMonitors = null;
        if (tabIndex == 0) {
            sleepMonitors = sleepMonitorService.selectByDayAndOldmanId(oldmanId, date);
        } else {
            sleepMonitors = csleepMonitorService.selectByDayAndOldmanId(oldmanId, date);
        }

        // The selected service's list is returned as is, whether it holds one record or none.
        return new BaseResponse("success", sleepMonitors);
    }

    @ApiOperation("获取老者的睡眠报告")
    @GetMapping("/{oldmanId}/sleep/report")
    @ApiImplicitParams({
            @ApiImplicitParam(paramType = "query", dataType = "Integer", name = "tabIndex", value = "0:机构版；1：居家版", required = true),
            @ApiImplicitParam(paramType = "path", dataType = "Long", name = "oldmanId", value = "长者ID", required = true),
            @ApiImplicitParam(paramType = "query", dataType = "String", name = "date", value = "日期,yyyy-MM-dd", required = true),
    })
    public BaseResponse sleepReport(HttpServletRequest request, @RequestParam(name = "tabIndex") Integer tabIndex,
                                    @PathVariable(value = "oldmanId", required = true) Long oldmanId,
                                    @RequestParam(value = "date", required = true) String date) {

        // The report is filled by whichever edition tabIndex selects, using the same elder id and
        // yyyy-MM-dd date.
        SummaryReport.ReportDetail report = null;
        if (tabIndex == 0) {
            report = dayQualityReportService.selectSleepReport(oldmanId, date);
        } else {
            report = cdayQualityReportService.selectSleepReport(oldmanId, date);
        }

        return new BaseResponse("success", report);
    }

    @ApiOperation("获取老者的在离床事件")
    @GetMapping("/{oldmanId}/sleep/bedEvent")
    @ApiImplicitParams({
            @ApiImplicitParam(paramType = "query", dataType = "Integer", name = "tabIndex", value = "0:机构版；1：居家版", required = true),
            @ApiImplicitParam(paramType = "path", dataType = "Long", name = "oldmanId", value = "长者ID", required = true),
            @ApiImplicitParam(paramType = "query", dataType = "String", name = "date", value = "日期,yyyy-MM-dd", required = true),
    })
    public BaseResponse bedEvent(HttpServletRequest request, @RequestParam(name = "tabIndex") Integer tabIndex,
                                 @PathVariable(value = "oldmanId", required = true) Long oldmanId,
                                 @RequestParam(value = "date", required = true) String date) {


        // The condition map is built once and handed to either service, so both editions receive
        // identical keys.
        Map<String,Object> params = new HashMap<>();
        params.put("oldmanId", oldmanId);
        params.put("date", date);
        // deviceType is fixed to the mattress type, so a caller of this endpoint cannot request
        // events for any other device type.
        params.put("deviceType", DeviceType.MATTRESS.getType());

        List<OldmanEvent> reports = null;
        if (tabIndex == 0) {
            reports = oldmanEventService.selectByCondition(params);
        } else {
            reports = coldmanEventService.selectByCondition(params);
        }
        return new BaseResponse("success", reports);
    }

    /**
     * 获取某老者的详细信息
     */
    @ApiOperation("获取某个老者的详细信息")
    @GetMapping("/{oldmanId}/detail")
    @ApiImplicitParams({
            @ApiImplicitParam(paramType = "query", dataType = "Integer", name = "tabIndex", value = "0:机构版；1：居家版", required = true),
    })
    public BaseResponse detail(HttpServletRequest request, @PathVariable(name = "oldmanId") Long oldmanId,
                               @RequestParam(name = "tabIndex") Integer tabIndex) {

        // As in the other endpoints, tabIndex 0 reads the detail remotely, and any other value
        // reads it from the community service.
        Oldman oldman = null;

        if (tabIndex == 0) {
            oldman = oldmanRemote.detail(oldmanId);
        } else {
            oldman = cOldmanService.selectDetailById(oldmanId);
        }
        return new BaseResponse("success", oldman);
    }
}
