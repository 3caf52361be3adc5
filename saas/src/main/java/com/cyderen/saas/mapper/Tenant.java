/*
 * One row of tenant (the institution), as far as this program reads it: its id and name.
 */
package com.cyderen.saas.mapper;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Tenant {

    private Integer id;

    private String name;
}
