/*
 * Lists device kinds with int codes 0 to 4 and derives a kind from the first two characters of a
 * serial number.
 */
package com.cyderen.common.enums;

public enum DeviceType {
    GATEWAY(0),//网关
    HAND_RING(1),//手环
    MATTRESS(2),//床垫
    BUCKLE(3),//卡扣
    TOILET_MAT(4);//马桶垫
    private int type;
    DeviceType(int type){
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /**
     * 床垫与马桶垫分别用01与04做sn前缀区分
     */
    public static int getTypeFromMattSn(String sn){
        // Needs a non-null sn of at least two characters, or substring throws; e.g. "04A1" gives
        // "04" and so 4, while a prefix such as "02" falls to the default and returns GATEWAY's 0.
        String typeStr = sn.substring(0,2);
        switch (typeStr){
            case "01" :
                return MATTRESS.getType();
            case "04" :
                return TOILET_MAT.getType();
            default:return GATEWAY.getType();
        }
    }
}
