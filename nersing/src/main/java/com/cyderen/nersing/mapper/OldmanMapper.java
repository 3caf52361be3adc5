/*
 * Beyond the generic Oldman operations, returns a list of Oldman rows and an Integer count under
 * the toHealthTest names, both for one tenant, and builds an IndexStatisticsVO for a tenant and
 * region-grades id.
 */
package com.cyderen.nersing.mapper;

import com.cyderen.common.util.Mapper;
import com.cyderen.nersing.bean.Oldman;
import com.cyderen.nersing.vo.IndexStatisticsVO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface OldmanMapper extends Mapper<Oldman>{

	List<Oldman> toHealthTestList(@Param("tenantId")Integer tenantId);

	Integer toHealthTestCount(@Param("tenantId")Integer tenantId);

	IndexStatisticsVO indexStatistics(@Param("tenantId")Integer tenantId,@Param("regionGradesId")Long regionGradesId);
}
