/*
 * Short codes 0 to 4 for sign states, with valid checking whether a raw short matches any of them.
 */
package com.cyderen.common.enums;

public enum  SignType {
    TRY_LIVE((short)0),LIVING((short)1),OUT((short)2),UN_LIVE((short)3),BOOKED((short)4);
    private short type;

    SignType(short type) {
        this.type = type;
    }

    public short getType() {
        return type;
    }
    /**
     * Scans every constant, so valid((short)4) is true while valid((short)5) or any negative value
     * is false.
     */
    public static boolean valid(short type){
        for(SignType signType : SignType.values()){
            if(signType.getType()==type)
                return true;
        }
        return false;
    }
}
