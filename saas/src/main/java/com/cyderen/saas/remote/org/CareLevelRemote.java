/*
 * Feign client for care levels on aak-core-service under /org/carelevels. All four operations use
 * the bare base path and differ only by HTTP method. No call carries an id in the path: delete
 * sends its id as a query parameter.
 */
package com.cyderen.saas.remote.org;

import com.cyderen.common.data.TableResultResponse;
import com.cyderen.saas.bean.CareLevel;

import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@Service
@FeignClient(name = "aak-core-service", path = "/org/carelevels")
public interface CareLevelRemote {
    /**
     * The CareLevel goes as the JSON body and the tenant as a query parameter.
     */
    @PostMapping("")
    void addNersingLevel(@RequestBody CareLevel nersingLevel, @RequestParam("tenantId") Integer tenantId);

    @DeleteMapping("")
    void deleteNersingLevel(@RequestParam("id") Long id, @RequestParam("tenantId") Integer tenantId);

    /**
     * Pages through one tenant's care levels, and page and pageSize are both required.
     */
    @GetMapping("")
    TableResultResponse<CareLevel> listNersigLevels(@RequestParam("tenantId") Integer tenantId, @RequestParam("page") Integer page,
                                                    @RequestParam("pageSize") Integer pageSize);

    /**
     * Only the body and tenantId are sent, so whatever identifies the level to change has to be
     * inside the CareLevel object.
     */
    @PutMapping("")
    @ApiOperation("修改照护等级")
    void updateNersingLevel(@RequestBody CareLevel nersingLevel, @RequestParam("tenantId") Integer tenantId);
}
