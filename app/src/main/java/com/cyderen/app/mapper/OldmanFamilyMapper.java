/*
 * Mapper for family links that adds a lookup of a single link by the old person's id and a phone
 * number.
 */
package com.cyderen.app.mapper;

import com.cyderen.app.bean.OldmanFamily;
import com.cyderen.common.util.Mapper;

import org.apache.ibatis.annotations.Param;

public interface OldmanFamilyMapper extends Mapper<OldmanFamily> {

    OldmanFamily selectByOldmanIdAndPhone(@Param("oldmanId") Long oldmanId, @Param("phone") String phone);
}
