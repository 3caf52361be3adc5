/*
 * One point of the device-binding chart: number (y), createTime (x) and status (-1 unbound,
 * 0 offline, 1 online).
 */
package com.cyderen.saas.remote.org.dto;

import lombok.Getter;
import lombok.Setter;

import java.util.Date;

@Getter
@Setter
public class DeviceBindStatics {

    private Integer number;

    private Date createTime;

    private Integer status;
}
