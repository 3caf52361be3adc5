/*
 * Serves elderly-person data for the admin side: a filtered, paged list built by starting a
 * PageHelper page just before the mapper's filter query, and a detail view that joins the person's
 * view row with a family list from OldmanFamilyService. Generic CRUD comes from BaseService.
 */
package com.cyderen.admin.service;

import com.cyderen.admin.bean.OldmanFamily;
import com.cyderen.admin.bean.OldmanItem;
import com.cyderen.admin.dto.OldmanDetail;
import com.cyderen.admin.mapper.Oldman;
import com.cyderen.admin.mapper.OldmanMapper;
import com.cyderen.common.data.TableResultResponse;
import com.cyderen.common.service.BaseService;
import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class OldmanService extends BaseService<OldmanMapper,Oldman> {

    @Autowired
    private OldmanMapper oldmanMapper;
    @Autowired
    private OldmanFamilyService oldmanFamilyService;

    public TableResultResponse<OldmanItem> list(OldmanItem oldmanItem,int pageNo,int size) {
        // startPage has to run immediately before the mapper call, because PageHelper limits the
        // next query on this thread. A null or empty page returns the no-argument response.
        PageHelper.startPage(pageNo,size);
        Page<OldmanItem> page = oldmanMapper.filterByPage(oldmanItem);
        if(page==null || page.size()<1) {
            return new TableResultResponse<OldmanItem>();
        }
        return new TableResultResponse<OldmanItem>(page.getTotal(),page.getResult(),page.getPages());
    }

    //查询老人详情
    public Oldman selectDetailById(Long oldmanId) {
        // oldmanId must match a row, because the result is used below with no null check.
        OldmanDetail oldmanDetail = oldmanMapper.selectOldmanViewById(oldmanId);
        List<OldmanFamily> familyList = oldmanFamilyService.selectByOldmanId(oldmanId);
        oldmanDetail.setFamilyList(familyList);
        return oldmanDetail;
    }

}
