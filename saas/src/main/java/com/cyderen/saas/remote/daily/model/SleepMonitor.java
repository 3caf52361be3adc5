/*
 * One light or deep sleep span of an elder (sleep_monitor), as aak-core-service returns it.
 */
package com.cyderen.saas.remote.daily.model;

import lombok.Getter;
import lombok.Setter;

import java.util.Date;

@Getter
@Setter
public class SleepMonitor {

    private Long id;

    private Long oldmanId;

    private Integer status;

    private Date beginTime;

    private Date endTime;

    private Long period;
}
