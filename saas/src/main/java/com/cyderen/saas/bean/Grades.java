/*
 * A shift of the institution's duty roster: its name and hours.
 */
package com.cyderen.saas.bean;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Grades {

    private Long id;

    private Integer tenantId;

    private String name;

    private String startTime;

    private String endTime;
}
