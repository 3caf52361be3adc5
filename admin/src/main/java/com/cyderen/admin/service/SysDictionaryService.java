/*
 * Manages dictionary entries grouped by type. BaseService handles insert and delete by id, while
 * the mapper supplies lookups by type or by type plus name, an insert without a value and a delete
 * by type and value.
 */
package com.cyderen.admin.service;

import com.cyderen.admin.bean.SysDictionary;
import com.cyderen.admin.mapper.SysDictionaryMapper;
import com.cyderen.common.service.BaseService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SysDictionaryService extends BaseService<SysDictionaryMapper,SysDictionary> {

    @Autowired
    private SysDictionaryMapper dictionaryMapper;

    /**
     * Always returns true, so a failed insert can only show up as an exception.
     */
    public boolean add(SysDictionary dic) {
        super.insert(dic);
        return true;
    }

    public boolean remove(Long id) throws Exception {
        super.deleteById(id);
        return true;
    }

    public List<SysDictionary> selectByTypeAndName(String type,String name) {
        return dictionaryMapper.selectByTypeAndName(type,name);
    }

    public List<SysDictionary> selectByType(String type) {
        return dictionaryMapper.selectByType(type);
    }

    public void addWithOutValue(SysDictionary dictionary) {
        dictionaryMapper.addWithOutValue(dictionary);
    }

    public void deleteByTypeAndValue(SysDictionary dictionary){
        dictionaryMapper.deleteByTypeAndValue(dictionary);
    }
}
