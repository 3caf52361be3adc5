/*
 * Codes for panel recharge types, 1 for deposit and 2 for balance, plus a membership check.
 */
package com.cyderen.saas.enums;

/**
 * 面板充值时的充值类型
 */
public enum  RechargeType {

    // 1 定金
    DEPOSIT (1),
    // 2 结余
    BALANCE (2);

    private int type;

    RechargeType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /**
     * Compares the short against each int code after widening; any value other than 1 or 2 yields
     * false.
     */
    public static boolean valid(short type) {
        RechargeType[] types = RechargeType.values();

        for (RechargeType ty : types) {
            if (ty.getType() == type) {
                return true;
            }
        }

        return false;
    }
}
