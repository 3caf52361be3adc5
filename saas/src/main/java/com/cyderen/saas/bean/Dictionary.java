/*
 * An entry of an institution's own dictionary (e.g. its nursing-service types).
 */
package com.cyderen.saas.bean;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Dictionary {

    private Long id;

    private Integer tenantId;

    private String type;

    private String name;

    private Integer value;
}
