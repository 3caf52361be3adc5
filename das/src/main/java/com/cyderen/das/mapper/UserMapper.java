/*
 * Maps Spring Boot's SecurityProperties.User type and lists those users for a tenant id.
 */
package com.cyderen.das.mapper;

import com.cyderen.common.util.Mapper;

import java.util.List;

import org.springframework.boot.autoconfigure.security.SecurityProperties;

public interface UserMapper extends Mapper<SecurityProperties.User> {

    List<SecurityProperties.User> selectbyTenant(Integer tenantId);
}
