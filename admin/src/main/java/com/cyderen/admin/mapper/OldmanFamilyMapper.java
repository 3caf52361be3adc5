/*
 * Declares the MyBatis mapper for family records of an elderly person, with one query that finds
 * them by that person's ID.
 */
package com.cyderen.admin.mapper;

import com.cyderen.admin.bean.OldmanFamily;
import com.cyderen.common.util.Mapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface OldmanFamilyMapper extends Mapper<OldmanFamily> {
    /**
     * 根据长者ID查询对应的长者家庭信息
     * @param oldmanId
     * @return
     */
    List<OldmanFamily> selectByOldmanId(@Param("oldmanId") Long oldmanId);
}
