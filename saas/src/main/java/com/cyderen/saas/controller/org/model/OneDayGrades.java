/*
 * One shift of a day's duty roster from aak-core-service: its name, hours and the staff on it.
 */
package com.cyderen.saas.controller.org.model;

import com.cyderen.saas.mapper.User;

import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Getter
@Setter
public class OneDayGrades {

    private Long id;

    private String name;

    private String beginTime;

    private String endTime;

    private List<User> users;
}
