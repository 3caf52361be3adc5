/*
 * An institution account (sys_user) as admin reads and changes it: the same login fields as a
 * console account (username, salted password, status of UserStatusEnum).
 */
package com.cyderen.admin.mapper;

import com.cyderen.admin.bean.AdminUser;

public class OrgUser extends AdminUser {
}
