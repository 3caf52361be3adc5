/*
 * Recharge types with the codes 1 and 2, plus a check that a short code belongs to one of them.
 */
package com.cyderen.app.enums;

/**
 * 充值类型:1-保证金充值,2-充值余额',
 *
 */
public enum RechargeType {
    DEPOSIT(1),//押金
    BALANCE(2);
    private int type;
    private RechargeType(int type) {
        this.type = type;
    }
    public int getType() {
        return type;
    }

    /**
     * Compares the code with each constant in turn. 1 and 2 return true; any other value,
     * including 0 or a negative number, returns false.
     */
    public static boolean valid(short value) {
        RechargeType[] types = RechargeType.values();
        for (RechargeType type : types) {
            if(type.getType() == value) {
                return true;
            }
        }
        return false;
    }
}
