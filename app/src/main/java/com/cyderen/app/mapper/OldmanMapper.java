/*
 * Mapper for Oldman that adds a list of the people linked to a family phone and a detail lookup
 * for one person by id.
 */
package com.cyderen.app.mapper;

import com.cyderen.app.bean.Oldman;
import com.cyderen.common.util.Mapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface OldmanMapper extends Mapper<Oldman> {

    List<Oldman> listByFamilyPhone(@Param("phone") String phone);

    Oldman selectOldmanDetail(@Param("oldmanId") Long oldmanId);
}
