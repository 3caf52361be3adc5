/*
 * Empty Spring service bean with no fields or methods.
 */
package com.cyderen.admin.service;

import org.springframework.stereotype.Service;

@Service
public class SysUserService {

}
