/*
 * Mapper for cost records. selectByCondition uses an OldmanCostRecord as its filter and returns a
 * PageHelper Page.
 */
package com.cyderen.app.mapper;

import com.cyderen.app.bean.OldmanCostRecord;
import com.cyderen.common.util.Mapper;
import com.github.pagehelper.Page;

public interface OldmanCostRecordMapper extends Mapper<OldmanCostRecord> {

    Page<OldmanCostRecord> selectByCondition(OldmanCostRecord example);
}
