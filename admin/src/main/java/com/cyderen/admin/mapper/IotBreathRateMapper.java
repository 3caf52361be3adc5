/*
 * Reads breathing rate series as lists of ChartData for one oldmanId over a begin and end given as
 * strings, at day, week, month, year and history-day granularity. It carries the same TableSplit
 * marking, tb_tenant with iot, as the other Iot mappers. Each query except selectDay also binds a
 * tenantId.
 */
package com.cyderen.admin.mapper;

import com.cyderen.admin.bean.IotBreathRate;
import com.cyderen.admin.dto.ChartData;
import com.cyderen.common.util.Mapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import com.cyderen.admin.tablesplit.TableSplit;

@TableSplit(value = "tb_tenant", strategy = "iot")
public interface IotBreathRateMapper extends Mapper<IotBreathRate> {
    /**
     * The only query here without tenantId, so its SQL can reference just oldmanId, begin and end.
     */
    List<ChartData> selectDay(@Param("oldmanId") Long oldmanId,
                              @Param("begin") String begin,
                              @Param("end") String end);

    List<ChartData> selectWeek(@Param("oldmanId") Long oldmanId,
                               @Param("begin") String begin,
                               @Param("end") String end,
                               @Param("tenantId") Integer tenantId);

    List<ChartData> selectMonth(@Param("oldmanId") Long oldmanId,
                                @Param("begin") String begin,
                                @Param("end") String end,
                                @Param("tenantId") Integer tenantId);

    List<ChartData> selectYear(@Param("oldmanId") Long oldmanId,
                               @Param("begin") String begin,
                               @Param("end") String end,
                               @Param("tenantId") Integer tenantId);


    /**
     * Has the same parameter list as selectWeek, selectMonth and selectYear; begin and end are
     * plain strings, so their format has to match what the SQL compares them with.
     */
    List<ChartData> selectHistoryDay(@Param("oldmanId") Long oldmanId,
                              @Param("begin") String begin,
                              @Param("end") String end,
                              @Param("tenantId") Integer tenantId);

}
