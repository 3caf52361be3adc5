/*
 * Generic per-entity data-access contract covering primary-key lookup, insert, selective and full
 * update, delete, and a listing by tenant id.
 */
package com.cyderen.common.util;

import java.util.List;

public interface Mapper<E> {

    int deleteByPrimaryKey(Object id);

    int insert(E record);

    int insertSelective(E record);

    E selectByPrimaryKey(Object id);

    int updateByPrimaryKeySelective(E record);

    int updateByPrimaryKey(E record);

    List<E> selectByTenantId(Integer tenantId);
}
