/*
 * Exposes tenant-scoped HTTP endpoints for listing, binding and unbinding devices and for
 * querying, confirming and configuring alarms, handing each one to a remote client. Every handler
 * gets the tenant from the inherited getTenantId() and passes it as the first argument to
 * DeviceUsingRemote, AlarmRemote or HzDpSettingsRemote, so no endpoint takes a tenant from the
 * request. Write endpoints stamp the acting user from getUserName() before forwarding. Responses
 * are either the remote's paged result returned as is, or a SaasBaseResponse success wrapper
 * around a message and optional data.
 */
package com.cyderen.saas.controller.device;

import com.cyderen.common.alarm.AlarmRule;
import com.cyderen.common.data.BaseResponse;
import com.cyderen.common.data.TableResultResponse;
import com.cyderen.common.enums.AlarmHandleStatus;
import com.cyderen.common.util.DateUtil;
import com.cyderen.saas.bean.HzDpSettings;
import com.cyderen.saas.common.SaasBaseResponse;
import com.cyderen.saas.controller.BaseController;
import com.cyderen.saas.remote.device.AlarmRemote;
import com.cyderen.saas.remote.device.DeviceUsingRemote;
import com.cyderen.saas.remote.device.model.Alarm;
import com.cyderen.saas.remote.device.model.OldmanDevice;
import com.cyderen.saas.remote.device.model.OldmanDeviceVO;
import com.cyderen.saas.remote.sys.HzDpSettingsRemote;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/api/devicemanage")
@ResponseBody
@Api(value = "DeviceManageController", description = "设备管理相关的接口")
public class DeviceManageController extends BaseController {

    /**
     * Remote client for device bindings, used by the list, bind and unbind endpoints.
     */
    @Autowired
    private DeviceUsingRemote deviceUsingRemote;
    @Autowired
    private AlarmRemote alarmRemote;
    /**
     * Source of per-tenant dashboard settings, read only for the system start time in dpCount.
     */
    @Autowired
    private HzDpSettingsRemote hzDpSettingsRemote;

    @GetMapping("/device/list")
    @ApiOperation(value = "设备列表")
    @ApiImplicitParams({
        @ApiImplicitParam(paramType = "query", dataType = "String", name = "name", value = "老人姓名", required = false),
        @ApiImplicitParam(paramType = "query", dataType = "String", name = "idNo", value = "身份证号", required = false),
        @ApiImplicitParam(paramType = "query", dataType = "String", name = "sn", value = "设备ID，序列号", required = false),
        @ApiImplicitParam(paramType = "query", dataType = "Integer", name = "status", value = "状态,0:离线；1：在线；2:未绑定", required = false),
        @ApiImplicitParam(paramType = "query", dataType = "Integer", name = "type", value = "类型", required = false),
        @ApiImplicitParam(paramType = "query", dataType = "Integer", name = "page", value = "页码", required = true),
        @ApiImplicitParam(paramType = "query", dataType = "Integer", name = "pageSize", value = "一页展示的记录数", required = true)
    })
    public TableResultResponse<OldmanDeviceVO> list(
        @RequestParam(name = "name", required = false) String name,
        @RequestParam(name = "idNo", required = false) String idNo,
        @RequestParam(name = "sn", required = false) String sn,
        @RequestParam(name = "status", required = false) Integer status,
        @RequestParam(name = "type", required = false) Integer type,
        @RequestParam("page") Integer page,
        @RequestParam(name = "pageSize", required = true) Integer pageSize) {
        // Filters and paging are forwarded untouched; unlike ConsultationController, page and
        // pageSize are not clamped here, so values below 1 reach the remote as given.
        return deviceUsingRemote.list(getTenantId(), name, idNo, sn, status, type, page, pageSize);
    }

    @GetMapping("/device/unbind")
    @ApiOperation("解除老者和设备的绑定关系，即删除设备操作")
    public BaseResponse unbind(@RequestParam("deviceSn") String deviceSn) {
        // The remote's return value is ignored, so the success message is sent whenever the call
        // returns without throwing.
        deviceUsingRemote.unbind(getTenantId(), deviceSn);
        return SaasBaseResponse.success("操作成功!");
    }

    @PostMapping("/device/bind")
    @ApiOperation("绑定老者和设备的关系")
    public BaseResponse bind(@RequestBody OldmanDevice oldmanDevice) {
        // Overwrites any operator sent in the body with the logged-in user's name, so the stored
        // binding names the caller; the device serial is then taken from the same body and also
        // passed separately.
        oldmanDevice.setOperator(getUserName());
        deviceUsingRemote.bind(getTenantId(), oldmanDevice.getDeviceSn(), oldmanDevice);
        return SaasBaseResponse.success("操作成功!");
    }


    @GetMapping("/alarm/list")
    @ApiOperation(value = "告警列表")
    @ApiImplicitParams({
        @ApiImplicitParam(value = "开始日期", paramType = "query", required = false, dataType = "String", name = "beginDate"),
        @ApiImplicitParam(value = "结束日期", paramType = "query", required = false, dataType = "String", name = "endDate"),
        @ApiImplicitParam(value = "是否已处理，1:已处理;0:未处理", paramType = "query", required = false, dataType = "Byte", name = "hasHandled"),
        @ApiImplicitParam(value = "长者姓名", paramType = "query", required = false, dataType = "String", name = "oldmanName"),
        @ApiImplicitParam(value = "页数", paramType = "query", required = true, dataType = "Integer", name = "pageNo"),
        @ApiImplicitParam(paramType = "query", dataType = "Integer", name = "pageSize", value = "一页展示的记录数", required = true)
    })
    public TableResultResponse<Alarm> alarms(
        @RequestParam(value = "beginDate", required = false) String beginDate,
        @RequestParam(value = "endDate", required = false) String endDate,
        @RequestParam(value = "hasHandled", required = false) Byte hasHandled,
        @RequestParam(value = "oldmanName", required = false) String oldmanName,
        @RequestParam(value = "pageNo", required = true) Integer pageNo,
        @RequestParam(value = "pageSize", required = true) Integer pageSize) {
        // beginDate and endDate stay raw strings here; this method does no parsing or format
        // checking of them.
        return alarmRemote.alarms(getTenantId(), beginDate, endDate, hasHandled, oldmanName, pageNo, pageSize);
    }

    @PostMapping("/alarm/confirm")
    @ApiOperation(value = "修改告警信息")
    public BaseResponse put(@RequestBody Alarm alarm) {
        // Builds a fresh Alarm instead of forwarding the body, so only id and result come from the
        // client; the handled status, handled time and handler are set on the server side, and any
        // other fields in the request are dropped.
        Alarm realAlarm = new Alarm();
        realAlarm.setId(alarm.getId());
        realAlarm.setHandled(AlarmHandleStatus.HANDLE.getStatus());
        realAlarm.setHandledTime(DateUtil.now());
        realAlarm.setResult(alarm.getResult());
        realAlarm.setHandler(getUserName());
        // The id passed to the remote is the one copied from the request body, so a body without
        // an id reaches the remote with a null id.
        alarmRemote.put(getTenantId(), realAlarm.getId(), realAlarm);
        return SaasBaseResponse.success("操作成功!");
    }

    @PostMapping("/alarm/config")
    @ApiOperation(value = "新增或者修改告警配置")
    public BaseResponse add(@RequestBody List<AlarmRule> alarmRules) {
        // The whole rule list goes in one call; this method does not separate new rules from
        // existing ones.
        alarmRemote.add(getTenantId(), alarmRules);
        return SaasBaseResponse.success("操作成功!");
    }

    @GetMapping("/alarm/getConfig")
    @ApiOperation(value = "获取配置")
    public BaseResponse list() {
        // The tenant's rule list becomes the data of a success response.
        return SaasBaseResponse.success("操作成功!", alarmRemote.alarmRuleList(getTenantId()));
    }

    @GetMapping("/alarm/count")
    @ApiOperation(value = "获取告警数量")
    public BaseResponse count(@RequestParam(value = "hasHandled", required = true) Integer hasHandled) {
        // The third argument is null here, as for the total in dpCount, which instead passes a
        // yyyy-MM-dd date string in that slot for its todayCount.
        return SaasBaseResponse.success("查询成功!", alarmRemote.count(getTenantId(), hasHandled, null));
    }

    @GetMapping("/alarm/dpcount")
    @ApiOperation(value = "获取大屏上的告警数量")
    public BaseResponse dpCount() {
        // Both counts pass 1 as hasHandled; the first has no date, the second gets today's date
        // formatted as yyyy-MM-dd.
        Integer total = alarmRemote.count(getTenantId(), 1, null);
        Integer todayCount = alarmRemote.count(getTenantId(), 1, DateUtil.format(DateUtil.now(), "yyyy-MM-dd"));
        Map<String, Object> result = new HashMap<>();
        result.put("total", total);
        result.put("todayCount", todayCount);
        // Stays 0 when the tenant has no settings or no recorded start time.
        long systemRunTimes = 0;
        HzDpSettings settings = hzDpSettingsRemote.get(getTenantId());
        if(settings != null && settings.getSystemStartTime() != null) {
            // Milliseconds since the configured start; a start time in the future would give a
            // negative difference, so it is clamped to 0.
            systemRunTimes = DateUtil.now().getTime() - settings.getSystemStartTime().getTime();
            if(systemRunTimes < 0) {
                systemRunTimes = 0;
            }
        }
        // Reported in whole seconds by integer division, e.g. 90500 ms becomes 90.
        result.put("systemRunTimes", systemRunTimes / 1000);
        return SaasBaseResponse.success("查询成功!", result);
    }


}
