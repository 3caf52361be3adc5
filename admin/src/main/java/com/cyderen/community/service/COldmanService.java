/*
 * Serves oldman records: a paged, filtered list of OldmanItem rows through PageHelper and
 * COldmanMapper.filterByPage, and a single record read by primary key. Other services call the
 * inherited selectById to reach an oldman's tenant id.
 */
package com.cyderen.community.service;

import com.cyderen.admin.bean.OldmanItem;
import com.cyderen.admin.mapper.Oldman;
import com.cyderen.common.data.TableResultResponse;
import com.cyderen.common.service.BaseService;
import com.cyderen.community.mapper.COldmanMapper;
import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class COldmanService extends BaseService<COldmanMapper, Oldman> {

    @Autowired
     private COldmanMapper oldmanMapper ;


    public TableResultResponse<OldmanItem> list (OldmanItem oldmanItem, int pageNo, int size) {

        // PageHelper applies pageNo and size to the next query on this thread, so no other query
        // may run between this call and filterByPage.
        PageHelper.startPage(pageNo, size);
        Page<OldmanItem> page = oldmanMapper.filterByPage(oldmanItem) ;
        // Null or empty results give an empty TableResultResponse with no total or page count.
        if(page == null || page.size() < 1) {
            return new TableResultResponse<OldmanItem>();
        }
        return new TableResultResponse<OldmanItem>(page.getTotal(), page.getResult(), page.getPages());

    }


    public Oldman selectDetailById(Long oldmanId) {
        Oldman oldman = oldmanMapper.selectByPrimaryKey(oldmanId);
        return oldman;
    }
}
