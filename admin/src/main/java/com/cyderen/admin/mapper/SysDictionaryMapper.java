/*
 * Declares the MyBatis mapper for dictionary entries, with lookups by type and name or by type
 * alone, an insert without a value, and a delete by type and value.
 */
package com.cyderen.admin.mapper;

import com.cyderen.admin.bean.SysDictionary;
import com.cyderen.common.util.Mapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface SysDictionaryMapper extends Mapper<SysDictionary> {

    /**
     * 根据字典类型和字典名称查询字典信息
     * @param type
     * @param name
     * @return
     */
    List<SysDictionary> selectByTypeAndName(@Param("type") String type, @Param("name") String name);

    /**
     * 根据字典类型查询字典信息
     * @param type
     * @return
     */
    List<SysDictionary> selectByType(@Param("type") String type);

    /**
     * 新增不带值的字典信息
     * @param dictionary
     */
    void addWithOutValue(SysDictionary dictionary);

    /**
     * 删除指定类型和值的字典信息
     * @param dictionary
     */
    void deleteByTypeAndValue(SysDictionary dictionary);

}
