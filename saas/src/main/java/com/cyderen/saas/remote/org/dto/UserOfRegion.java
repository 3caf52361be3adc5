/*
 * A member of the institution's staff with the care regions it is assigned to.
 */
package com.cyderen.saas.remote.org.dto;

import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Getter
@Setter
public class UserOfRegion {

    private Long id;

    private String name;

    private Byte gender;

    private String phone;

    private String position;

    private List<Region> regions;
}
