/*
 * One chart point: a string x label paired with a Long y value.
 */
package com.cyderen.saas.dto;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ChartData {

    private String x;
    private Long y;
}
