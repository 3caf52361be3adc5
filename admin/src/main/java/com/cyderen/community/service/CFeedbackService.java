/*
 * Returns one page of feedback records filtered by a FeedbackQuery, using PageHelper to page the
 * mapper query and wrapping the total, rows and page count in a TableResultResponse.
 */
package com.cyderen.community.service;

import com.cyderen.admin.bean.Feedback;
import com.cyderen.admin.dto.FeedbackQuery;
import com.cyderen.common.data.TableResultResponse;
import com.cyderen.common.service.BaseService;
import com.cyderen.community.mapper.CManageFeedbackMapper;
import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CFeedbackService extends BaseService<CManageFeedbackMapper, Feedback> {

     @Autowired
     private CManageFeedbackMapper mapper ;

    public TableResultResponse<Feedback> list(FeedbackQuery queryBack, Integer pageNo, Integer pageSize) {
        // startPage must come directly before filterByPage, since PageHelper applies the page
        // settings to the next query run on this thread.
        PageHelper.startPage(pageNo, pageSize);
        Page<Feedback> page = mapper.filterByPage(queryBack);
        // A null or empty page yields a TableResultResponse from its no-argument constructor
        // instead of one carrying total and page count.
        if(page == null || page.size() < 1) {
            return new TableResultResponse<Feedback>();
        }
        return new TableResultResponse<Feedback>(page.getTotal(), page.getResult(), page.getPages()) ;

    }
}
