/*
 * Reads the business dictionary entries of one type for one tenant by passing both values straight
 * to the mapper and returning its list. All other CRUD comes from BaseService.
 */
package com.cyderen.admin.service;

import com.cyderen.admin.bean.BusDictionary;
import com.cyderen.admin.mapper.BusDictionaryMapper;
import com.cyderen.common.service.BaseService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BusDictionaryService extends BaseService<BusDictionaryMapper, BusDictionary> {

    @Autowired
    private BusDictionaryMapper dictionaryMapper;

    public List<BusDictionary> selectByType(String type, Integer tenantId) {
        return dictionaryMapper.selectByType(type, tenantId);
    }
}
