/*
 * Int codes for supplier kinds, where only DRUGS, coded 1, is defined.
 */
package com.cyderen.common.enums;

public enum SupplierTypeEnums {
    DRUGS(1);
    private int type;
    SupplierTypeEnums(int type){
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
