/*
 * Feign client for a tenant's business dictionary entries on aak-core-service under
 * /org/busdictionarys. Entries are created one at a time or in batch, with tenantId as a query
 * parameter. They are updated singly by path id or in batch through the body, and deleted in batch
 * by tenant, type, name and value. list returns a generic BaseResponse, whereas listTypes returns
 * Dictionary objects directly.
 */
package com.cyderen.saas.remote.org;

import com.cyderen.common.data.BaseResponse;
import com.cyderen.saas.bean.Dictionary;
import com.cyderen.saas.dto.BusDictionaryDTO;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@Service
@FeignClient(name = "aak-core-service", path = "/org/busdictionarys")
public interface BusDictionaryRemote {

    /**
     * type and name filter the entries, and the result is an untyped BaseResponse whose payload
     * the caller reads itself.
     */
    @GetMapping("")
    BaseResponse list(@RequestParam("type") String type,
                           @RequestParam("name") String name,
                           @RequestParam("page") Integer page,
                           @RequestParam("size") Integer size,
                           @RequestParam("pageSize") Integer pageSize);

    /**
     * Returns the Dictionary entries of one type for one tenant as a plain list, with no paging.
     */
    @GetMapping("/types")
    List<Dictionary> listTypes(@RequestParam("type") String type, @RequestParam("tenantId") Integer tenantId);


    @PostMapping("")
    void addWithOutValue(@RequestParam("tenantId") Integer tenantId, @RequestBody BusDictionaryDTO dictionary);

    /**
     * Batch form of addWithOutValue, sending the whole list in one JSON body under the same
     * tenantId.
     */
    @PostMapping("/batch")
    void addWithOutValues(@RequestParam("tenantId") Integer tenantId, @RequestBody List<BusDictionaryDTO> dictionaries);

    @PutMapping("/{id}")
    void updateByTypeAndValue(@PathVariable("id") Long id, @RequestBody Dictionary dictionary);

    /**
     * No tenant and no id travel outside the body, so whatever identifies each entry has to be
     * inside its Dictionary object.
     */
    @PutMapping("/batch")
    void updateByTypeAndValues(@RequestBody List<Dictionary> dictionaries);

    /**
     * A DELETE with four query parameters and no body, so the target entries are matched by these
     * values rather than by id.
     */
    @DeleteMapping("/batch")
    void delete(
            @RequestParam("tenantId") Integer tenantId,
            @RequestParam("type") String type,
            @RequestParam("name") String name,
            @RequestParam("value") String value);
}
