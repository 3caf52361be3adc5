/*
 * Mapper for heart-rate readings that returns chart points. It adds hourly queries to the day,
 * week, month and year ranges. Every query binds its time bounds under the names begin and end.
 * selectDay and selectHour take no tenant id, while the others do.
 */
package com.cyderen.app.mapper;

import com.cyderen.app.bean.IotHeartRate;
import com.cyderen.app.dto.ChartData;
import com.cyderen.common.util.Mapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface IotHeartRateMapper extends Mapper<IotHeartRate> {

    /**
     * 24h心跳详情
     * @param oldmanId
     * @param startTime
     * @param endTime
     * @return
     */
    List<ChartData> selectDay(@Param("oldmanId") Long oldmanId, @Param("begin") String startTime, @Param("end") String endTime);

    List<ChartData> selectWeek(@Param("oldmanId") Long oldmanId, @Param("begin") String startTime, @Param("end") String endTime, @Param("tenantId") Integer tenantId);

    List<ChartData> selectMonth(@Param("oldmanId") Long oldmanId, @Param("begin") String startTime, @Param("end") String endTime, @Param("tenantId") Integer tenantId);

    List<ChartData> selectYear(@Param("oldmanId") Long oldmanId, @Param("begin") String startTime, @Param("end") String endTime, @Param("tenantId") Integer tenantId);

    /**
     * Like selectDay, this query is scoped only by the old person's id and time bounds, with no
     * tenant id.
     */
    List<ChartData> selectHour(@Param("oldmanId") Long oldmanId, @Param("begin") String startTime, @Param("end") String endTime);

    /**
     * The tenant-scoped hourly counterpart of selectHour, taking the same bounds plus a tenant id.
     */
    List<ChartData> selectHistoryHour(@Param("oldmanId") Long oldmanId, @Param("begin") String startTime, @Param("end") String endTime, @Param("tenantId") Integer tenantId);

    List<ChartData> selectHistoryDay(@Param("oldmanId") Long oldmanId, @Param("begin") String startTime, @Param("end") String endTime, @Param("tenantId") Integer tenantId);
}
