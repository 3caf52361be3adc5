/*
 * Mapper for step counts that returns chart points. Its time bounds are bound under the names
 * beginDate and endDate, not begin and end as in the other Iot mappers. The day query is spelled
 * selectday and takes one date string.
 */
package com.cyderen.app.mapper;

import com.cyderen.app.bean.IotStep;
import com.cyderen.app.dto.ChartData;
import com.cyderen.common.util.Mapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface IotStepMapper extends Mapper<IotStep> {

    /**
     * 每天步数详细信息
     * @param oldmanId
     * @param date
     * @return
     */
    List<ChartData> selectday(@Param("oldmanId") Long oldmanId, @Param("date") String date);

    List<ChartData> selectYear(@Param("oldmanId") Long oldmanId, @Param("beginDate") String beginDate, @Param("endDate") String endDate, @Param("tenantId") Integer tenantId);

    List<ChartData> selectMonth(@Param("oldmanId") Long oldmanId, @Param("beginDate") String beginDate, @Param("endDate") String endDate, @Param("tenantId") Integer tenantId);

    List<ChartData> selectWeek(@Param("oldmanId") Long oldmanId, @Param("beginDate") String beginDate, @Param("endDate") String endDate, @Param("tenantId") Integer tenantId);

    /**
     * Takes only a begin date and a tenant id, with no end bound, unlike the range queries above.
     */
    List<ChartData> selectHistoryDay(@Param("oldmanId") Long oldmanId, @Param("beginDate") String beginDate, @Param("tenantId") Integer tenantId);
}
