/*
 * One row of the elder list: the elder's record with the bed, room and building they live in.
 */
package com.cyderen.saas.bean;

import com.cyderen.saas.mapper.Oldman;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class OldmanView extends Oldman {

    private Long bedId;

    private String bedNo;

    private String roomNumber;

    private String buildingName;
}
