/*
 * Declares the MyBatis mapper for elderly-person records: a paged filter query, a count over four
 * filters scoped to a tenant, and a single detail lookup.
 */
package com.cyderen.admin.mapper;

import com.cyderen.admin.bean.OldmanItem;
import com.cyderen.admin.dto.OldmanDetail;
import com.cyderen.common.util.Mapper;

import org.apache.ibatis.annotations.Param;

public interface OldmanMapper extends Mapper<Oldman> {
    /**
     * 分页查询
     * @param oldman
     * @return
     */
    com.github.pagehelper.Page<OldmanItem> filterByPage(com.cyderen.admin.bean.OldmanItem oldman);

    Integer count(@Param("tenantId") Integer tenantId, @Param("name") String name, @Param("idNo") String idNo, @Param("phone") String phone);


    /**
     * With a single unannotated argument, MyBatis lets the SQL reference the id under any name.
     */
    OldmanDetail selectOldmanViewById(Long id);
}
