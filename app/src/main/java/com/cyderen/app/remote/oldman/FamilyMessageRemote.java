/*
 * Declares an OpenFeign client for an elder's family messages: an unread count, a paged list and a
 * read mark for a single message. Both the count and the list are keyed by elder id together with
 * a phone number.
 */
package com.cyderen.app.remote.oldman;

import com.cyderen.app.remote.oldman.model.FamilyMessage;
import com.cyderen.common.data.BaseResponse;
import com.cyderen.common.data.TableResultResponse;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

@Service
@FeignClient(name = "aak-core-service")
@RequestMapping("/oldmans/familymessage")
public interface FamilyMessageRemote {

    @GetMapping(value = {"/number"})
    BaseResponse getUnReadNumber(@RequestParam("oldmanId") Long oldmanId, @RequestParam(name = "phone") String phone);

    /**
     * The empty path serves the list at the base mapping itself; the page parameter is named page
     * here, not pageNo.
     */
    @GetMapping(value = {""})
    public TableResultResponse<FamilyMessage> list(@RequestParam("oldmanId") Long oldmanId,
                                                   @RequestParam(name = "phone") String phone,
                                                   @RequestParam("page") Integer page,
                                                   @RequestParam("pageSize") Integer pageSize);

    /**
     * Marks a message read through a plain GET by id; the void return means no result reaches the
     * caller.
     */
    @GetMapping(value = {"/{id}"})
    public void hasReaded(@PathVariable(name = "id") Long id);


}
