/*
 * An institution account with the care regions it is assigned to.
 */
package com.cyderen.saas.remote.org.dto;

import com.cyderen.saas.mapper.User;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class UserOfRegion extends User {

    private String regions;
}
