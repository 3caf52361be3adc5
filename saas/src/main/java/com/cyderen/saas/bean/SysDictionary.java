/*
 * An entry of the platform's dictionary: its type, name and value.
 */
package com.cyderen.saas.bean;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class SysDictionary {

    private Long id;

    private String type;

    private String name;

    private Integer value;
}
