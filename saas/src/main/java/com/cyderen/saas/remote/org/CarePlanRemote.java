/*
 * Feign client for the care plan items of one care level on aak-core-service. The class-level path
 * /org/{tenantId}/careplan/{careLevelId} needs both values in every call, so each method takes
 * them as path variables. Items are read either paged or as a full list, and editCarePlan writes
 * them back as a list of CarePlanItem.
 */
package com.cyderen.saas.remote.org;

import com.cyderen.common.data.TableResultResponse;
import com.cyderen.saas.controller.org.model.CarePlanItem;
import com.cyderen.saas.controller.org.model.CarePlanItemVO;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

@Service
@FeignClient(name = "aak-core-service")
@RequestMapping("/org/{tenantId}/careplan/{careLevelId}")
public interface CarePlanRemote {

    /**
     * Paged read of the plan items for the tenant and care level in the path, returned as
     * CarePlanItemVO rows.
     */
    @GetMapping("/querylist")
    TableResultResponse<CarePlanItemVO> listPlanItems(
            @PathVariable(name = "tenantId") Integer tenantId,
            @PathVariable(name = "careLevelId") Long careLevelId,
            @RequestParam(name = "page") Integer page,
            @RequestParam(name = "pageSize") Integer pageSize
    );

    /**
     * Returns the same items without paging, as a plain list, so every item of the level comes
     * back in one response.
     */
    @GetMapping("/editlist")
    List<CarePlanItemVO> listEdit(
            @PathVariable(name = "tenantId") Integer tenantId,
            @PathVariable(name = "careLevelId") Long careLevelId
    );

    /**
     * POSTs the CarePlanItem list as the JSON body, and the void return means any response body is
     * discarded.
     */
    @PostMapping("/doEdit")
    void editCarePlan(
            @PathVariable(name = "tenantId") Integer tenantId,
            @PathVariable(name = "careLevelId") Long careLevelId,
            @RequestBody List<CarePlanItem> plans
    );
}
