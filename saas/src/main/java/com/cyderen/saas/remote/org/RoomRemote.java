/*
 * Feign client for rooms and beds in aak-core-service, rooted at /org/rooms through the
 * FeignClient path attribute. It covers batch room creation, batch removal by a comma-separated id
 * string, paged room and room-state queries, the resident calls for booking, trial stay, check-in
 * and check-out, building-to-room listings, and binding devices to beds. Where a tenant id appears
 * at all it is a query parameter; the resident and bed calls carry everything in their JSON
 * bodies. The client imposes no order on booking, trial, entry and exit; any such rule is left to
 * the service.
 */
package com.cyderen.saas.remote.org;

import com.cyderen.common.data.TableResultResponse;
import com.cyderen.saas.bean.Bed;
import com.cyderen.saas.bean.Room;
import com.cyderen.saas.controller.org.model.Building2Room;
import com.cyderen.saas.controller.org.model.FlatBuilding2Room;
import com.cyderen.saas.dto.BatchRoomDTO;
import com.cyderen.saas.dto.BookRoom;
import com.cyderen.saas.dto.EnterInfo;
import com.cyderen.saas.dto.ExitInfo;
import com.cyderen.saas.remote.org.dto.RoomStateTableResultResponse;
import com.cyderen.saas.remote.org.dto.RoomVO;
import com.cyderen.saas.vo.FloorState;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Query names come from each annotation's name or value, not from the Java names. In
 * listStateRooms the status argument is sent as bedStatus. Both paged queries require pageNo and
 * pageSize, while filters such as floorId, type and number are marked required=false.
 */
@Service
@FeignClient(name = "aak-core-service", path = "/org/rooms")
public interface RoomRemote {
    
    /**
     * 批量增加房间
     *
     * @param batchRoomDTO
     */
    @PostMapping(value = "/batch")
    void addBatchRooms(@RequestBody BatchRoomDTO batchRoomDTO);

    /**
     * 批量删除房间 room=0
     *
     * @param ids ids 多个房间ID使用,分割
     */
    @DeleteMapping("/batch")
    void deleteRooms(@RequestParam("ids") String ids, @RequestParam("tenantId") Integer tenantId);

    /**
     * 房间的分页查询
     *
     * @param buildingId 机构ID 楼层ID 不传
     * @param type       房间类型:1长护,2兼护,3自理 不传
     * @param status     状态:0预约,1正常使用,2损坏,3入住,4体验,5退住 不传
     * @param number     房间位置:包含
     * @param pageNo     必传
     * @param pageSize   必传
     * @return
     */

    @GetMapping
    TableResultResponse<RoomVO> listRooms(@RequestParam(name = "tenantId") Integer tenantId,
                                          @RequestParam(name = "buildingId") Long buildingId,
                                          @RequestParam(name = "floorId", required = false) Long floorId,
                                          @RequestParam(name = "type", required = false) Integer type,
                                          @RequestParam(name = "status", required = false) Short status,
                                          @RequestParam(name = "number", required = false) String number,
                                          @RequestParam(value = "pageNo") Integer pageNo,
                                          @RequestParam(value = "pageSize") Integer pageSize);
    
    /**
     * 房间更新
     *
     * @param room
     */
    @PutMapping
    void update(@RequestBody Room room);
    
    
    /**
     * 房间状态列表
     *
     * @param tenantId
     * @param floorId
     * @param type
     * @param status
     * @param buildingName
     * @param oldmanName
     * @param roomNumber
     * @param pageNo
     * @param pageSize
     * @return
     */
    @GetMapping(value = "/stateRooms")
    RoomStateTableResultResponse<FloorState> listStateRooms(@RequestParam(name = "tenantId") Integer tenantId,
                                                            @RequestParam(name = "floorId", required = false) Long floorId,
                                                            @RequestParam(name = "type", required = false) Integer type,
                                                            @RequestParam(name = "bedStatus", required = false) Integer status,
                                                            @RequestParam(name = "buildingName", required = false) String buildingName,
                                                            @RequestParam(name = "oldmanName", required = false) String oldmanName,
                                                            @RequestParam(name = "roomNumber", required = false) String roomNumber,
                                                            @RequestParam(value = "pageNo") Integer pageNo,
                                                            @RequestParam(value = "pageSize") Integer pageSize);
    
    /**
     * 预定床位
     *
     * @param bookRoom
     */
    @PostMapping(value = "/book")
    void bookRoom(@RequestBody BookRoom bookRoom);
    
    /**
     * 尝试入住
     *
     * @param enterInfo
     */
    @PostMapping(value = "/try")
    void roomTry(@RequestBody EnterInfo enterInfo);
    
    /**
     * 办理入住
     *
     * @param enterInfo
     */
    @PostMapping(value = "/enter")
    void roomEnter(@RequestBody EnterInfo enterInfo);
    
    /**
     * 退住
     *
     * @param exitInfo
     */
    @PostMapping(value = "/exit")
    void roomExit(@RequestBody ExitInfo exitInfo);
    
    /**
     * Returns the tenant's buildings with their rooms as Building2Room entries. The path keeps the
     * spelling Buiding, so it must match the server's mapping exactly.
     */
    @GetMapping(value = "/listBuiding2Room")
    List<Building2Room> listBuiding2Room(@RequestParam(name = "tenantId") Integer tenantId);
    
    /**
     * Same tenant query at its own path, decoded into FlatBuilding2Room entries instead.
     */
    @GetMapping(value = "/listFlatBuiding2Room")
    List<FlatBuilding2Room> listFlatBuiding2Room(@RequestParam(name = "tenantId") Integer tenantId);
    
    /**
     * Binding posts a whole Bed, and the call carries no id in the path or query, so the bed and
     * device involved are read from that body.
     */
    @PostMapping("/bed/binding")
    void bindingDevice(@RequestBody Bed bed);
    
    /**
     * Counterpart of bindingDevice at /bed/unbinding, taking the same Bed body.
     */
    @PostMapping("/bed/unbinding")
    void unbindingDevice(@RequestBody Bed bed);
    
}
