/*
 * Reads step counts as lists of ChartData for one oldmanId, carrying the same TableSplit tb_tenant
 * and iot marking as the other Iot mappers. Its parameters are named date, beginDate and endDate,
 * not the begin and end used in those mappers, so the SQL for this interface must refer to these
 * names. Each query except selectday also binds tenantId.
 */
package com.cyderen.admin.mapper;

import com.cyderen.admin.bean.IotStep;
import com.cyderen.admin.dto.ChartData;
import com.cyderen.common.util.Mapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import com.cyderen.admin.tablesplit.TableSplit;

@TableSplit(value = "tb_tenant", strategy = "iot")
public interface IotStepMapper extends Mapper<IotStep> {
    /**
     * Takes a single date string and no tenantId; the name is lowercase selectday, and the mapped
     * statement id must match it exactly.
     */
    List<ChartData> selectday(@Param("oldmanId") Long oldmanId,
                              @Param("date") String date);

    List<ChartData> selectYear(@Param("oldmanId") Long oldmanId,
                               @Param("beginDate") String beginDate,
                               @Param("endDate") String endDate,
                               @Param("tenantId") Integer tenantId);

    List<ChartData> selectMonth(@Param("oldmanId") Long oldmanId,
                                @Param("beginDate") String beginDate,
                                @Param("endDate") String endDate,
                                @Param("tenantId") Integer tenantId);

    List<ChartData> selectWeek(@Param("oldmanId") Long oldmanId,
                               @Param("beginDate") String beginDate,
                               @Param("endDate") String endDate,
                               @Param("tenantId") Integer tenantId);

    /**
     * Binds only beginDate and tenantId, with no end bound, unlike selectHistoryDay in the other
     * Iot mappers.
     */
    List<ChartData> selectHistoryDay(@Param("oldmanId") Long oldmanId,
                                     @Param("beginDate") String beginDate,
                                     @Param("tenantId") Integer tenantId);
}
