/*
 * Adds to the generic mapper a lookup of BusDictionary entries by a type string and a tenant id,
 * bound as the type and tenantId parameters.
 */
package com.cyderen.admin.mapper;

import com.cyderen.admin.bean.BusDictionary;
import com.cyderen.common.util.Mapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface BusDictionaryMapper extends Mapper<BusDictionary> {

    List<BusDictionary> selectByType(@Param(value = "type") String type,
                                     @Param(value = "tenantId") Integer tenantId);


}
