/*
 * One function (menu) a role may use; login answers the codes of the user's resources as menus.
 */
package com.cyderen.saas.bean;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class SysResource {

    private Long id;

    private String name;

    private String code;
}
