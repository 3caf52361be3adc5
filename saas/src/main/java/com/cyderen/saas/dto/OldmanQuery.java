/*
 * Elder search filter: Oldman fields plus date-range strings and hasBed and isEnter integer flags.
 */
package com.cyderen.saas.dto;

import com.cyderen.saas.mapper.Oldman;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class OldmanQuery extends Oldman {
    private String beginDate;
    private String endDate;
    private Integer hasBed;
    private Integer isEnter;

}
