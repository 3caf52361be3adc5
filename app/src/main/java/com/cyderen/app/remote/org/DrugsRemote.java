/*
 * Declares an OpenFeign client for the aak-core-service service that covers three linked sets of
 * data under /org/drugs: an elder's own drugs, the doctor's advices that prescribe them, and the
 * use record of each dose. Unlike the task and schedule clients, it sends tenantId as a query
 * parameter, not as a path segment. Lists come back as TableResultResponse pages of the Ext types,
 * which add text labels to numeric codes. Writes send a plain OldmanDrugs or DoctorAdvice as the
 * JSON body.
 */
package com.cyderen.app.remote.org;

import com.cyderen.app.remote.org.model.DoctorAdvice;
import com.cyderen.app.remote.org.model.DoctorAdviceExt;
import com.cyderen.app.remote.org.model.DrugsUseRecordExt;
import com.cyderen.app.remote.org.model.OldmanDrugs;
import com.cyderen.app.remote.org.model.OldmanDrugsExt;
import com.cyderen.common.data.TableResultResponse;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

@Service
@FeignClient("aak-core-service")
@RequestMapping("/org/drugs")
public interface DrugsRemote {

    /**
     * Each filter and the paging values are declared without required=false, unlike the optional
     * filters in the task clients.
     */
    @GetMapping("/list")
    public TableResultResponse<OldmanDrugsExt> listDrugs(@RequestParam("tenantId") Integer tenantId,
                                                            @RequestParam("drugsName") String drugsName,
                                                            @RequestParam("oldmanName") String oldmanName,
                                                            @RequestParam("barCode") String barCode,
                                                            @RequestParam("page") Integer page,
                                                            @RequestParam("pageSize") Integer pageSize);
    /**
     * Sends the drug as a JSON body and returns the Long from the reply body as is.
     */
    @PostMapping("/add")
    public Long add(@RequestParam("tenantId") Integer tenantId, @RequestBody OldmanDrugs oldmanDrugs);
    /**
     * Posts the whole OldmanDrugs object and returns nothing, so with Feign's default error
     * handling an error status shows up only as an exception from this call.
     */
    @PostMapping("/update")
    public void update(@RequestParam("tenantId") Integer tenantId,@RequestBody OldmanDrugs oldmanDrugs);
    @GetMapping("/delete")
    public void delete(@RequestParam("tenantId") Integer tenantId, @RequestParam("drugsId") Long drugsId);

    /**
     * type and physician narrow the advices beyond the drug and elder filters. The result is a
     * page of DoctorAdviceExt with labels for the coded fields.
     */
    @GetMapping("/advices")
    public TableResultResponse<DoctorAdviceExt> listDoctorAdvices(@RequestParam("tenantId") Integer tenantId,
                                                                 @RequestParam("type") Integer type,
                                                                 @RequestParam("drugsName") String drugsName,
                                                                 @RequestParam("oldmanName") String oldmanName,
                                                                 @RequestParam("oldmanId") Long oldmanId,
                                                                 @RequestParam("physician") String physician,
                                                                 @RequestParam("page") Integer page,
                                                                 @RequestParam("pageSize") Integer pageSize);
    /**
     * DoctorAdvice marks its id as needed only on update, so addAdvice can post it with the id
     * left null. The Long in the reply is returned unchanged.
     */
    @PostMapping("/advice/add")
    public Long addAdvice(@RequestParam("tenantId") Integer tenantId, @RequestBody DoctorAdvice doctorAdvice);
    /**
     * Unlike addAdvice, the posted DoctorAdvice here must carry its id.
     */
    @PostMapping("/advice/update")
    public void updateAdvice(@RequestParam("tenantId") Integer tenantId,@RequestBody DoctorAdvice doctorAdvice);

    @GetMapping("/advice/delete")
    public void deleteAdvice(@RequestParam("tenantId") Integer tenantId,@RequestParam("adviceId") Long adviceId);

    /**
     * The Byte status goes out as a query parameter exactly as given, because this client does no
     * range check.
     */
    @GetMapping("/advice/status")
    public void switchStatus(@RequestParam("tenantId") Integer tenantId,@RequestParam("adviceId") Long adviceId,@RequestParam("status") Byte status);

    /**
     * Takes the same filters as listDoctorAdvices plus a status filter on the record's execution
     * state, and returns DrugsUseRecordExt pages.
     */
    @GetMapping("/records")
    public TableResultResponse<DrugsUseRecordExt> records(@RequestParam("tenantId") Integer tenantId,
                                                            @RequestParam("type") Integer type,
                                                            @RequestParam("drugsName") String drugsName,
                                                            @RequestParam("oldmanName") String oldmanName,
                                                            @RequestParam("oldmanId") Long oldmanId,
                                                            @RequestParam("physician") String physician,
                                                            @RequestParam("status") Byte status,
                                                            @RequestParam("page") Integer page,
                                                            @RequestParam("pageSize") Integer pageSize);

    /**
     * This method overloads the advice switchStatus by its parameters. It takes a recordId and
     * calls /records/confirm, so a call with two arguments picks this version and a call with
     * three picks the advice version.
     */
    @GetMapping("/records/confirm")
    public void switchStatus(@RequestParam("tenantId") Integer tenantId, @RequestParam("recordId") Long recordId);

}
