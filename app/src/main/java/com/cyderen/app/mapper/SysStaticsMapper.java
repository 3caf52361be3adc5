/*
 * Mapper for statistics definitions. selectByGroup reads them by function group. The two execute
 * methods run a SQL string passed in, returning either a single int or a list of MulitipleResult.
 */
package com.cyderen.app.mapper;

import com.cyderen.common.bean.SysStatics;
import com.cyderen.common.statics.MulitipleResult;
import com.cyderen.common.util.Mapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface SysStaticsMapper extends Mapper<SysStatics> {



    List<SysStatics> selectByGroup(@Param("funcGroup") String funcGroup);

    int executeSingleResultSql(@Param("sql") String sql);

    List<MulitipleResult> executeMulitipleResultSql(@Param("sql") String sql);
}
