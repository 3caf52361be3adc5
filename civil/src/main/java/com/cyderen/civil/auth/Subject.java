/*
 * The signed-in user as the session in Redis holds it (the CivilUser fields, password cleared).
 */
package com.cyderen.civil.auth;

import com.cyderen.civil.bean.CivilUser;

public class Subject extends CivilUser {
}
