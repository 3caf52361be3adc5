/*
 * The signed-in user as the session in Redis holds it (the User fields, password cleared).
 */
package com.cyderen.saas.auth;

import com.cyderen.saas.mapper.User;

public class Subject extends User {
}
