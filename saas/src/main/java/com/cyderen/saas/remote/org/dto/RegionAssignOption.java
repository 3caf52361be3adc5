/*
 * One choice (a room or an employee) when a region is assigned: its id and name.
 */
package com.cyderen.saas.remote.org.dto;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class RegionAssignOption {

    private Long id;

    private String name;
}
