/*
 * Role types: the institution's administrator role (1) and the roles it creates for its staff (2).
 */
package com.cyderen.saas.enums;

public enum RoleType {

    ADMIN(1),
    CHILD(2),
    ;

    RoleType(int type) {
        this.type = type;
    }

    private int type;

    public int getType() {
        return type;
    }
}
