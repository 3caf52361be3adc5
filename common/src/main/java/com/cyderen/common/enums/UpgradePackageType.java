/*
 * Int codes for upgrade package kinds; BOOT takes 0 though declared last, so the codes do not
 * follow ordinal().
 */
package com.cyderen.common.enums;

public enum UpgradePackageType {
    FW(1),ALG(2),BOOT(0); //FW：固件，ALG:算法，BOOT:Bootloader
    private int type;

    UpgradePackageType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

}
