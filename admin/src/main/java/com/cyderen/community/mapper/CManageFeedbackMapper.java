/*
 * Feedback access plus filterByPage, which takes FeedbackQuery criteria and returns a PageHelper
 * Page of Feedback rows.
 */
package com.cyderen.community.mapper;

import com.cyderen.admin.bean.Feedback;
import com.cyderen.admin.dto.FeedbackQuery;
import com.cyderen.common.util.Mapper;
import com.github.pagehelper.Page;

public interface CManageFeedbackMapper extends Mapper<Feedback>{

       Page<Feedback> filterByPage(FeedbackQuery feedback);

}
