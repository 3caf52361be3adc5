/*
 * Cost record types with the numeric codes 1, 2 and 3. valid tells whether a short code matches
 * one of them.
 */
package com.cyderen.app.enums;

/**
 * 扣费类型:1-充值,2-扣费,3-退费'
 *
 */
public enum CostType {
    RECHARGE(1),
    COST(2),
    RETREAT(3);
    private int type;

    private CostType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /**
     * Scans values() in declaration order, widening the short to int for each comparison. For
     * example, 2 returns true, while 0 or 4 return false.
     */
    public static boolean valid(short value) {
        CostType[] types = CostType.values();
        for (CostType type : types) {
            if(type.getType() == value) {
                return true;
            }
        }
        return false;
    }
}
