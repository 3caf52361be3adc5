/*
 * User account states with the short codes 0 to 4. Unlike the other enums, it has no lookup or
 * validity check.
 */
package com.cyderen.app.enums;

public enum  UserStatusEnum {
    UN_ACTIVE((short)0),
    ACTIVE((short)1),
    FORBIDDEN((short)2), //禁用
    FROZEN((short)3), //冻结
    DELETED((short)4);//删除
    private short status;

    /**
     * Takes a boxed Short; the (short) literals above are autoboxed on the way in and unboxed into
     * the field.
     */
    UserStatusEnum(Short status) {
        this.status = status;
    }

    public short getStatus() {
        return status;
    }
}
