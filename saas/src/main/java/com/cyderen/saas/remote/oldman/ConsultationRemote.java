/*
 * Declares a Spring Cloud OpenFeign client whose methods become HTTP calls to the aak-core-service
 * service under /consultations. Callers get a generated proxy and never handle the transport
 * themselves. Each argument goes out as a query parameter, a path segment or a JSON body, as its
 * annotation says. Create, list, single lookup and delete are scoped by a tenantId query
 * parameter, while update addresses a record by id alone.
 */
package com.cyderen.saas.remote.oldman;

import com.cyderen.common.data.TableResultResponse;
import com.cyderen.saas.bean.Consultation;
import com.cyderen.saas.dto.ConsultationDTO;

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
@FeignClient(name = "aak-core-service", path = "/consultations")
public interface ConsultationRemote {
    /**
     * The Consultation is serialized as the JSON body, and the int result is whatever the remote
     * endpoint returns for the insert.
     */
    @PostMapping("")
    int add(@RequestParam("tenantId") Integer tenantId,
            @RequestBody Consultation consultation);

    /**
     * All seven arguments go out as query parameters, and page and pageSize choose which slice
     * comes back inside TableResultResponse.
     */
    @GetMapping("")
    TableResultResponse<ConsultationDTO> list(@RequestParam("tenantId") Integer tenantId,
                                              @RequestParam("beginDate") String beginDate,
                                              @RequestParam("endDate") String endDate,
                                              @RequestParam("name") String name,
                                              @RequestParam("phone") String phone,
                                              @RequestParam("page") Integer page,
                                              @RequestParam("pageSize") Integer pageSize);

    @GetMapping("/{id}")
    ConsultationDTO details(@RequestParam("tenantId") Integer tenantId,
                         @RequestParam("id") Long id);

    /**
     * Update and delete carry no tenantId, so the id in the path is the only selector for the
     * record.
     */
    @PutMapping("/{id}")
    void update(@PathVariable("id") Long id, @RequestBody Consultation consultation);

    @DeleteMapping("/{id}")
    void delete(@RequestParam("tenantId") Integer tenantId, @PathVariable("id") Long id);
}
