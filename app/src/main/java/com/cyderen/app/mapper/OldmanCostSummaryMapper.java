/*
 * Mapper for cost summaries. selectByCondition uses an OldmanCostSummary as its filter and returns
 * a PageHelper Page.
 */
package com.cyderen.app.mapper;

import com.cyderen.app.bean.OldmanCostSummary;
import com.cyderen.common.util.Mapper;
import com.github.pagehelper.Page;

public interface OldmanCostSummaryMapper extends Mapper<OldmanCostSummary> {

    Page<OldmanCostSummary> selectByCondition(OldmanCostSummary example);
}
