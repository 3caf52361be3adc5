/*
 * A care region of the institution (a set of rooms that a group of staff look after).
 */
package com.cyderen.saas.remote.org.dto;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Region {

    private Long id;

    private Integer tenantId;

    private String name;
}
