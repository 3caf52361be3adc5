/*
 * User extended with a sessionId string and a list of SysResource entries.
 */
package com.cyderen.saas.dto;

import com.cyderen.saas.bean.SysResource;
import com.cyderen.saas.mapper.User;

import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Getter
@Setter
public class UserDTO extends User{
    private String sessionId;

    List<SysResource> resources;
}
