/*
 * Short codes for an employee's state: 1 active, 2 left, 3 frozen, 4 deleted, exposed through
 * getStatus.
 */
package com.cyderen.saas.enums;

public enum EmployeeStatus {
    ACTIVE((short)1),            //在职
    DISMISSION((short)2),      // 离职
    FROZEN((short)3),         // 冻结
    DELETED((short)4);

    private short status;

    EmployeeStatus(short status) {
        this.status = status;
    }

    public short getStatus() {
        return status;
    }
}
