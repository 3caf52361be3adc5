/*
 * Declares IotHeartRate queries that return ChartData lists for one oldmanId between begin and end
 * strings, bound by @Param names the mapped statements use. selectDay and selectHour pass no
 * tenant. Week, month, year and both history queries also pass a tenantId. The string format of
 * begin and end must match what the statements compare them against.
 */
package com.cyderen.community.mapper;

import com.cyderen.admin.bean.IotHeartRate;
import com.cyderen.admin.dto.ChartData;
import com.cyderen.common.util.Mapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import com.cyderen.admin.tablesplit.TableSplit;

@TableSplit(value = "tb_tenant", strategy = "iot")
public interface CIotHeartRateMapper extends Mapper<IotHeartRate> {
    /**
     * 日数据查询
     * @param oldmanId
     * @param begin
     * @param end
     */
    List<ChartData> selectDay(@Param("oldmanId")Long oldmanId,  @Param("begin")String begin, @Param("end") String end);
    /**
     * 周数据查询
     * @param oldmanId
     * @param begin
     * @param end
     * @param tenantId
     */
    List<ChartData> selectWeek(@Param("oldmanId") Long oldmanId, @Param("begin") String begin, @Param("end") String end, @Param("tenantId") Integer tenantId);
    /**
     * 月数据查询
     * @param oldmanId
     * @param begin
     * @param end
     * @param tenantId
     */
    List<ChartData> selectMonth(@Param("oldmanId") Long oldmanId,@Param("begin") String begin, @Param("end") String end, @Param("tenantId") Integer tenantId);

    /**
     * 年数据查询
     * @param oldmanId
     * @param begin
     * @param end
     * @param tenantId
     */
    List<ChartData> selectYear(@Param("oldmanId") Long oldmanId,@Param("begin") String begin, @Param("end") String end, @Param("tenantId") Integer tenantId);
    /**
     * Takes only oldmanId, begin and end, the same shape as selectDay.
     */
    List<ChartData> selectHour(@Param("oldmanId") Long oldmanId, @Param("begin") String begin,@Param("end")  String end);
    /**
     * Same range parameters as selectHour plus tenantId, so the two cannot be swapped without
     * changing arguments.
     */
    List<ChartData> selectHistoryHour(@Param("oldmanId") Long oldmanId,@Param("begin")  String begin, @Param("end") String end, @Param("tenantId") Integer tenantId);

    /**
     * Takes tenantId, unlike the plain selectDay above, though its range parameters are the same.
     */
    List<ChartData> selectHistoryDay(@Param("oldmanId") Long oldmanId, @Param("begin") String begin,@Param("end")  String end, @Param("tenantId") Integer tenantId);
}
