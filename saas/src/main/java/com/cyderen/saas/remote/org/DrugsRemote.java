/*
 * Feign client for the resident-medicine and doctor's-order endpoints of aak-core-service, all
 * under /org/drugs. The tenant id travels as a tenantId query parameter on every call rather than
 * in the path. The methods fall into three groups: a resident's drugs (list, add, update, delete),
 * doctor's orders (list, add, update, delete, status switch) and use records (list, confirm).
 * Writes send their entity as a JSON body, while deletes and status changes are GET requests that
 * carry ids in the query string.
 */
package com.cyderen.saas.remote.org;

import com.cyderen.common.data.TableResultResponse;
import com.cyderen.saas.remote.org.dto.DoctorAdvice;
import com.cyderen.saas.remote.org.dto.DoctorAdviceExt;
import com.cyderen.saas.remote.org.dto.DrugsUseRecordExt;
import com.cyderen.saas.remote.org.dto.OldmanDrugs;
import com.cyderen.saas.remote.org.dto.OldmanDrugsExt;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

@Service
@FeignClient(name = "aak-core-service")
@RequestMapping(value = "/org/drugs")
public interface DrugsRemote {
    
    /**
     * Paged search. page and pageSize are sent as given, and the reply is decoded as a
     * TableResultResponse of OldmanDrugsExt rows. None of the filters is marked required=false.
     */
    @GetMapping("/list")
    TableResultResponse<OldmanDrugsExt> listDrugs(@RequestParam("tenantId") Integer tenantId,
              @RequestParam("drugsName") String drugsName, @RequestParam("oldmanName") String oldmanName,
              @RequestParam("oldmanId") Long oldmanId, @RequestParam("barCode") String barCode, 
              @RequestParam("page") Integer page,@RequestParam("pageSize") Integer pageSize);
    /**
     * 添加药品
     * @param oldmanDrugs
     */
    @PostMapping("/add")
    Long add(@RequestParam("tenantId") Integer tenantId, @RequestBody OldmanDrugs oldmanDrugs);
    
    /**
     * 更新药品
     * @param oldmanDrugs
     */
    @PostMapping("/update")
    void update(@RequestParam("tenantId") Integer tenantId, @RequestBody OldmanDrugs oldmanDrugs);
    /**
     * 删除老人的药品
     * @param drugsId
     */
    @GetMapping("/delete")
    void delete(@RequestParam("tenantId") Integer tenantId, @RequestParam("drugsId") Long drugsId);
    
    
    /**
     * 获取医嘱列表
     * 
     * @return
     */
    @GetMapping("/advices")
    TableResultResponse<DoctorAdviceExt> listDoctorAdvices(@RequestParam("tenantId") Integer tenantId, @RequestParam("type") Integer type, 
        @RequestParam("drugsName") String drugsName, @RequestParam("oldmanName") String oldmanName,
        @RequestParam("physician") String physician, @RequestParam("page") Integer page,@RequestParam("pageSize") Integer pageSize);
        
    /**
     * The order travels as a JSON body, and the method returns whatever Long the service replies
     * with, just as add does for drugs.
     */
    @PostMapping("/advice/add")
    Long addAdvice(@RequestParam("tenantId") Integer tenantId, @RequestBody DoctorAdvice doctorAdvice);
    
    /**
     * There is no id parameter, so the record to change is identified only by what the
     * DoctorAdvice body carries.
     */
    @PostMapping("/advice/update")
    void updateAdvice(@RequestParam("tenantId") Integer tenantId, @RequestBody DoctorAdvice doctorAdvice);
    
    /**
     * 删除医嘱
     * @param adviceId
     */
    @GetMapping("/advice/delete")
    void deleteAdvice(@RequestParam("tenantId") Integer tenantId, @RequestParam("adviceId") Long adviceId);
    
    /**
     * 切换药品（医嘱）状态
     * @param tenantId
     * @param adviceId
     * @param status
     */
    @GetMapping("/advice/status")
    void switchStatus(@RequestParam("tenantId") Integer tenantId, @RequestParam("adviceId") Long adviceId, @RequestParam("status") Byte status);
    
    /**
     * Takes the same filter set as listDoctorAdvices but reads use records, decoded as
     * DrugsUseRecordExt rows.
     */
    @GetMapping("/records")
    TableResultResponse<DrugsUseRecordExt> records(@RequestParam("tenantId") Integer tenantId, @RequestParam("type") Integer type, 
        @RequestParam("drugsName") String drugsName, @RequestParam("oldmanName") String oldmanName,
        @RequestParam("physician") String physician, @RequestParam("page") Integer page,@RequestParam("pageSize") Integer pageSize);
        
    /**
     * Overloads switchStatus by parameter list. This two-argument form hits /records/confirm with
     * a recordId, while the three-argument form changes an order's status. A call that passes a
     * status always resolves to the other one.
     */
    @GetMapping("/records/confirm")
    void switchStatus(@RequestParam("tenantId") Integer tenantId, @RequestParam("recordId") Long recordId);
    
}
