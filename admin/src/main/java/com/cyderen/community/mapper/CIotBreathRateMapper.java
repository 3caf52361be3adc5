/*
 * Declares IotBreathRate queries that return ChartData lists for one oldmanId between begin and
 * end strings. selectDay and selectHour pass only those three values. The week, month, year and
 * both history queries also pass a tenantId. Callers choose the query and build the range strings,
 * and the mapped statements do the aggregation.
 */
package com.cyderen.community.mapper;

import com.cyderen.admin.bean.IotBreathRate;
import com.cyderen.admin.dto.ChartData;
import com.cyderen.common.util.Mapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import com.cyderen.admin.tablesplit.TableSplit;

@TableSplit(value = "tb_tenant", strategy = "iot")
public interface CIotBreathRateMapper extends Mapper<IotBreathRate> {
    List<ChartData> selectDay(@Param("oldmanId")Long oldmanId, @Param("begin") String begin, @Param("end")String end);
    List<ChartData> selectWeek(@Param("oldmanId") Long oldmanId, @Param("begin") String begin, @Param("end")String end, @Param("tenantId") Integer tenantId);
    List<ChartData> selectMonth(@Param("oldmanId") Long oldmanId, @Param("begin") String begin,@Param("end")  String end,@Param("tenantId")  Integer tenantId);
    List<ChartData> selectYear(@Param("oldmanId") Long oldmanId, @Param("begin") String begin, @Param("end") String end, @Param("tenantId") Integer tenantId);
    //历史数据
    List<ChartData> selectHistoryDay(@Param("oldmanId") Long oldmanId, @Param("begin") String begin, @Param("end")  String end, @Param("tenantId")  Integer tenantId);
   /**
    * Like selectDay, this passes no tenantId, unlike its history counterpart below.
    */
   List<ChartData> selectHour(@Param("oldmanId") Long oldmanId, @Param("begin") String begin, @Param("end")  String end);
    //历史数据
    List<ChartData> selectHistoryHour(@Param("oldmanId") Long oldmanId, @Param("begin") String begin, @Param("end")  String end, @Param("tenantId")  Integer tenantId);
}
