/*
 * Declares a Spring service for CBigTxtDictionary records over CBigTxtDictionaryMapper; it defines
 * no methods of its own, so all its operations come from BaseService.
 */
package com.cyderen.community.service;

import com.cyderen.common.service.BaseService;
import com.cyderen.community.bean.CBigTxtDictionary;
import com.cyderen.community.mapper.CBigTxtDictionaryMapper;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CSysBigTxtDictionaryService extends BaseService<CBigTxtDictionaryMapper, CBigTxtDictionary> {

    @Autowired
    private CBigTxtDictionaryMapper bigTxtDictionaryMapper;

}
