/*
 * Evaluates every statistic that belongs to a named group. It loads the group's definitions from
 * the mapper and hands each one, with the same parameter map, to StaticsExecutor. The executed
 * results are collected in the order the mapper returned them.
 */
package com.cyderen.app.service;

import com.cyderen.app.mapper.SysStaticsMapper;
import com.cyderen.common.bean.SysStatics;
import com.cyderen.common.service.BaseService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SysStaticsService extends BaseService<SysStaticsMapper, SysStatics> {

    @Autowired
    private SysStaticsMapper sysStaticsMapper;

    @Autowired
    private StaticsExecutor executor;

    public List<SysStatics> selectByGroup(String group) {
        return sysStaticsMapper.selectByGroup(group);
    }

    /**
     * A group that is null or has no definitions gives an empty, mutable list rather than null.
     */
    public List<SysStatics> doCount(Map<String, Object> params, String group) {
        List<SysStatics> staticsResultList = new ArrayList<>();

        List<SysStatics> sysStatics = sysStaticsMapper.selectByGroup(group);
        if (CollectionUtils.isNotEmpty(sysStatics)) {
            for (SysStatics statics : sysStatics) {
                staticsResultList.add(executor.execute(statics, params));
            }

            return staticsResultList;
        }

        return staticsResultList;
    }

}
