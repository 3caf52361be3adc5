/*
 * Returns visit records for an oldmanId as a PageHelper Page, bound under the oldmanId name.
 */
package com.cyderen.nersing.mapper;

import com.cyderen.common.util.Mapper;
import com.cyderen.nersing.bean.VisitRecord;
import com.github.pagehelper.Page;

import org.apache.ibatis.annotations.Param;

public interface VisitRecordMapper extends Mapper<VisitRecord>{

	Page<VisitRecord> listByOldmanId(@Param("oldmanId")Long oldmanId);
}
