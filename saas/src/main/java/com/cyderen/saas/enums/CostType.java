/*
 * Codes for the cost kinds shown in the daily room view, with valid checking whether a code is one
 * of them.
 */
package com.cyderen.saas.enums;

/**
 * 该枚类型表示 每日房间信息 显示的费用类型
 */
public enum CostType {
    /**
     * 充值
     */
    RECHARGE(1),
    /**
     * 每日费用
     */
    COST(2),
    /**
     * 退住
     */
    RETREAT(3);

    private int type;

    CostType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /**
     * The short is widened to int for each comparison, so valid(2) returns true and valid(4)
     * returns false.
     */
    public static boolean valid(short s) {

        CostType[] types = CostType.values();

        for (CostType type: types) {
            if (type.getType() == s) {
                return true;
            }
        }

        return false;
    }

}
