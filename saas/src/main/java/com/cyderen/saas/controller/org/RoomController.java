/*
 * Exposes REST endpoints under /api/org/rooms for rooms and beds: batch create and delete, paged
 * room and room-state queries, updates, booking, trial stay, check-in, check-out, building-to-room
 * listings and bed-device binding. Each handler passes its input straight to RoomRemote and adds
 * the tenant ID where it needs one. That ID comes either from BaseController's getTenantId() or
 * from SecurityManager using the current request. Write handlers return a fixed success message
 * only when the remote call returns normally; any exception it throws propagates out of the
 * handler instead.
 */
package com.cyderen.saas.controller.org;

import com.cyderen.common.data.BaseResponse;
import com.cyderen.common.data.TableResultResponse;
import com.cyderen.common.exception.InvalidParamException;
import com.cyderen.saas.bean.Bed;
import com.cyderen.saas.bean.Room;
import com.cyderen.saas.common.SaasBaseResponse;
import com.cyderen.saas.controller.BaseController;
import com.cyderen.saas.dto.BatchRoomDTO;
import com.cyderen.saas.dto.BookRoom;
import com.cyderen.saas.dto.EnterInfo;
import com.cyderen.saas.dto.ExitInfo;
import com.cyderen.saas.remote.org.RoomRemote;
import com.cyderen.saas.remote.org.dto.RoomStateTableResultResponse;
import com.cyderen.saas.remote.org.dto.RoomVO;
import com.cyderen.saas.vo.FloorState;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 房态管理相关接口（房间，楼宇，楼层）
 *
 */
@RequestMapping("/api/org/rooms")
@Controller
@ResponseBody
@Api(value = "RoomController", description = "房态管理相关接口")
public class RoomController extends BaseController {

    /**
     * Resolves the tenant ID from the HttpServletRequest; only the handlers that take the request
     * as a parameter use it (room list, state list, booking).
     */
    @Autowired
    private com.cyderen.saas.auth.SecurityManager securityManager;

    /**
     * Client to which every handler in this class delegates; no handler here keeps room state of
     * its own.
     */
    @Autowired
    private RoomRemote roomRemote;

    /**
     * 新增房间
     */
    @PostMapping("/addBatch")
    @ApiOperation(value = "新建房间")
    public BaseResponse addBatchRooms(@RequestBody BatchRoomDTO batchRoom) {
        // The DTO is forwarded exactly as received, and no tenant is attached to it here.
        roomRemote.addBatchRooms(batchRoom);
        return SaasBaseResponse.success("操作成功!");
    }

    /**
     * 删除房间
     */
    @GetMapping("/deleteBatch")
    @ApiOperation(value = "删除房间")
    public BaseResponse deleteRooms(@RequestParam("ids") String ids) {
        // ids arrives as one string and is passed on unparsed, together with the tenant, so
        // RoomRemote decides how it is split.
        roomRemote.deleteRooms(ids, getTenantId());
        return SaasBaseResponse.success("操作成功!");
    }


    /**
     * 房间列表查询
     */
    @ApiOperation("获取房间列表")
    @GetMapping("/list")
    @ApiImplicitParams({@ApiImplicitParam(paramType = "query", dataType = "Long", name = "buildingId", value = "楼宇ID", required = false),
            @ApiImplicitParam(paramType = "query", dataType = "Long", name = "floorId", value = "楼层ID", required = false),
            @ApiImplicitParam(paramType = "query", dataType = "Integer", name = "type", value = "房型，1：单人房；2：双人房；3：三人房；", required = false),
            @ApiImplicitParam(paramType = "query", dataType = "Short", name = "status", value = "房态,1空闲；2住满", required = false),
            @ApiImplicitParam(paramType = "query", dataType = "String", name = "number", value = "房间号", required = false),
            @ApiImplicitParam(paramType = "query", dataType = "Integer", name = "page", value = "当前页数", required = true),
            @ApiImplicitParam(paramType = "query", dataType = "Integer", name = "pageSize", value = "当前一页大小", required = true)})
    public TableResultResponse<RoomVO> listRooms(HttpServletRequest request, @RequestParam(name = "buildingId",
            required = false) Long buildingId, @RequestParam(name = "floorId", required = false) Long floorId, @RequestParam(name = "type", required = false) Integer type, @RequestParam(name = "status", required = false) Short status, @RequestParam(name = "number", required = false) String number, @RequestParam(name = "page") Integer pageNo, @RequestParam(name = "pageSize") Integer pageSize) {
        // Every filter is optional and reaches the remote as null when absent. page and pageSize
        // are required by @RequestParam's default, so Spring rejects a request lacking either
        // before this line runs. The query parameter page is bound to pageNo.
        Integer tenantId = securityManager.getTenantId(request);
        return roomRemote.listRooms(tenantId, buildingId, floorId, type, status, number, pageNo, pageSize);
    }

    /**
     * 修改
     */
    @PostMapping("/update")
    @ApiOperation(value = "修改房间")
    public BaseResponse update(@RequestBody Room room) {
        // Whatever fields the Room body carries are passed through unchanged.
        roomRemote.update(room);
        return SaasBaseResponse.success("操作成功!");
    }


    /**
     * Returns room states paged as FloorState entries. The paging parameter here is pageNo, not
     * page as in listRooms, so clients must send different names to the two endpoints.
     */
    @ApiOperation("获取房态列表")
    @GetMapping("/stateList")
    @ApiImplicitParams({@ApiImplicitParam(paramType = "query", dataType = "Long", name = "floorId", value = "楼层ID", required = false),
            @ApiImplicitParam(paramType = "query", dataType = "Integer", name = "type", value = "房型，1：单人房；2：双人房；3：三人房；", required = false),
            @ApiImplicitParam(paramType = "query", dataType = "String", name = "roomNumber", value = "房间号", required = false),
            @ApiImplicitParam(paramType = "query", dataType = "String", name = "buildingName", value = "公寓名称", required = false),
            @ApiImplicitParam(paramType = "query", dataType = "String", name = "oldmanName", value = "老者姓名", required = false),
            @ApiImplicitParam(paramType = "query", dataType = "Integer", name = "bedStatus", value = "床态 3：闲置;4：预定；0：试住；1：入住；", required = false),
            @ApiImplicitParam(paramType = "query", dataType = "Integer", name = "pageNo", value = "当前页数", required = true),
            @ApiImplicitParam(paramType = "query", dataType = "Integer", name = "pageSize", value = "当前一页大小", required = true)})
    public RoomStateTableResultResponse<FloorState> listStateRooms(HttpServletRequest request,
                                                                   @RequestParam(name = "floorId", required = false) Long floorId, @RequestParam(name = "type", required = false) Integer type, @RequestParam(name = "bedStatus", required = false) Integer bedStatus, @RequestParam(name =
            "buildingName", required = false) String buildingName, @RequestParam(name = "oldmanName", required = false) String oldmanName, @RequestParam(name = "roomNumber", required = false) String roomNumber, @RequestParam(name = "pageNo") Integer pageNo, @RequestParam(name = "pageSize") Integer pageSize) {
        // bedStatus uses the codes listed in the annotation above (3 idle, 4 booked, 0 trial stay,
        // 1 checked in) and, like the other filters, is passed as null when absent.
        Integer tenantId = securityManager.getTenantId(request);
        return roomRemote.listStateRooms(tenantId, floorId, type, bedStatus, buildingName, oldmanName, roomNumber, pageNo, pageSize);
    }

    /**
     * 房间预定
     */
    @PostMapping("/book")
    @ApiOperation(value = "预定房间")
    public BaseResponse bookRoom(HttpServletRequest request, @RequestBody BookRoom bookRoom) {
        Integer tenantId = securityManager.getTenantId(request);
        // The tenant is written into the body before forwarding. This overwrites any tenantId the
        // client sent, so every booking carries the caller's tenant.
        bookRoom.setTenantId(tenantId);
        roomRemote.bookRoom(bookRoom);
        return SaasBaseResponse.success("操作成功!");
    }

    /**
     * 房间试住
     */
    @PostMapping("/try")
    @ApiOperation(value = "办理试住")
    public BaseResponse roomTry(@RequestBody EnterInfo enterInfo) {
        // EnterInfo serves both trial stay and check-in; the two handlers differ only in which
        // remote method receives it.
        roomRemote.roomTry(enterInfo);
        return SaasBaseResponse.success("操作成功!");
    }

    /**
     * 房间入住
     */
    @PostMapping("/enter")
    @ApiOperation(value = "办理入住")
    public BaseResponse roomEnter(@RequestBody EnterInfo enterInfo) {
        roomRemote.roomEnter(enterInfo);
        return SaasBaseResponse.success("操作成功!");
    }

    /**
     * 房间退住
     */

    @PostMapping("/exit")
    @ApiOperation(value = "退住结算")
    public BaseResponse roomExit(@RequestBody ExitInfo exitInfo) {
        // Check-out settlement is delegated wholly to the remote; this handler adds nothing to
        // ExitInfo.
        roomRemote.roomExit(exitInfo);
        return SaasBaseResponse.success("操作成功!");
    }

    /**
     * Three-level nested listing (building, floor, room) for the current tenant, returned inside a
     * query-success response.
     */
    @GetMapping("/listBuiding2Room")
    @ApiOperation(value = "楼宇到房间的三级列表")
    public BaseResponse listBuiding2Room() {
        return SaasBaseResponse.success("查询成功.", roomRemote.listBuiding2Room(getTenantId()));
    }

    /**
     * Same tenant scope as listBuiding2Room, but as a single flat level; the remote does the
     * shaping.
     */
    @GetMapping("/listFlatBuiding2Room")
    @ApiOperation(value = "楼宇到房间的平级列表")
    public BaseResponse listFlatBuiding2Room() {
        return SaasBaseResponse.success("查询成功.", roomRemote.listFlatBuiding2Room(getTenantId()));
    }

    @PostMapping("/bed/binding")
    @ApiOperation(value = "床位绑定设备，只需要传入id和deviceSn")
    public BaseResponse bindingDevice(@RequestBody Bed bed) {
        // The serial number is checked before the ID, so a body missing both reports the
        // serial-number error. StringUtils.isEmpty rejects null and the empty string but lets
        // whitespace through.
        if (StringUtils.isEmpty(bed.getDeviceSn())) {
            throw new InvalidParamException("设备序列号为空");
        }
        if (bed.getId() == null) {
            throw new InvalidParamException("床位ID为空");
        }
        // A fresh Bed is built so that only id, deviceSn and the tenant reach the remote, and
        // other body fields are dropped. Example: a body {id: 5, deviceSn: "A1", tenantId: 9}
        // forwards id 5, deviceSn "A1" and the tenant from getTenantId(), not 9.
        Bed dbBed = new Bed();
        dbBed.setId(bed.getId());
        dbBed.setDeviceSn(bed.getDeviceSn());
        dbBed.setTenantId(getTenantId());
        roomRemote.bindingDevice(dbBed);
        return SaasBaseResponse.success("绑定成功.");
    }

    @PostMapping("/bed/unbinding")
    @ApiOperation(value = "床位解绑设备，只需要传入id")
    public BaseResponse unbindingDevice(@RequestBody Bed bed) {
        // Unlike binding, this handler validates nothing and reuses the request object itself.
        // Only tenantId is overwritten, so other body fields reach the remote as sent.
        bed.setTenantId(getTenantId());
        roomRemote.unbindingDevice(bed);
        return SaasBaseResponse.success("解绑成功");
    }

}
