/*
 * Looks up a business dictionary entry by tenant, type and name, caching each result in saasCache.
 */
package com.cyderen.das.service;

import com.cyderen.common.service.BaseService;
import com.cyderen.das.bean.BusDictionary;
import com.cyderen.das.mapper.BusDictionaryMapper;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Service;

/**
 * 业务字典
 */
@Service
public class BusDictionaryService extends BaseService<BusDictionaryMapper, BusDictionary> {

   @Autowired
   private BusDictionaryMapper busDictionaryMapper;

    /**
     * Key example: tenant 3, type a and name b give busDictionary_3_a_b, and repeated calls with
     * the same three values skip the mapper.
     */
    @Cacheable(key= "'busDictionary_'+#tenantId+'_'+#type+'_'+#name",value="saasCache")
    public BusDictionary getByTenantAndTypeAndName(Integer tenantId, String type, String name) {
       return busDictionaryMapper.getByTenantAndTypeAndName(tenantId,type,name);
    }
}
