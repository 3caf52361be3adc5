/*
 * Int codes for IN as 1 and OUT as 2, read through getType.
 */
package com.cyderen.saas.enums;

public enum  RepertoryInOutTypeEnums {

    IN(1),
    OUT(2);

    private int type;

    RepertoryInOutTypeEnums(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
