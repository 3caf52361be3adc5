/*
 * Per-person alarm rule mapper: it lists and deletes by oldmanId, finds one rule by name and
 * filters by type.
 */
package com.cyderen.das.mapper;

import com.cyderen.common.alarm.OldmanAlarmRule;
import com.cyderen.common.util.Mapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface OldmanAlarmRuleMapper extends Mapper<OldmanAlarmRule> {

    public List<OldmanAlarmRule> selectByOldmanId(@Param("oldmanId")Long id);

    public void deleteByOldmanId(@Param("oldmanId")Long id);

    /**
     * Returns a single result, so more than one matching name for the same oldmanId makes MyBatis
     * throw.
     */
    public OldmanAlarmRule selectByName(@Param("name")String name,@Param("oldmanId")Long id);

    public List<OldmanAlarmRule> selectByOldmanIdAndType(@Param("oldmanId")Long id, @Param("type") int type);
}
