/*
 * Int codes for where drugs come from, SELF as 1 and ORG as 2, with valid checking membership.
 */
package com.cyderen.saas.enums;

public enum OldmanDrugsComeEnums {

    SELF(1),
    ORG(2);

    private int type;

    OldmanDrugsComeEnums(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /**
     * t is unboxed for each comparison, so it must not be null; valid(2) is true and valid(3) is
     * false.
     */
    public static boolean valid(Integer t) {
        OldmanDrugsComeEnums[] types = OldmanDrugsComeEnums.values();

        for (OldmanDrugsComeEnums type : types) {
            if (type.getType() == t) {
                return true;
            }
        }

        return  false;
    }
}
