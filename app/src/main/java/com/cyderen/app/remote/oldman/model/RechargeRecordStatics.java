/*
 * Holds the recharge and spending totals for a period, either returned by
 * WalletRemote.recordsStatics or summed locally by starting from defaultInstance and adding one
 * entry at a time.
 */
package com.cyderen.app.remote.oldman.model;

public class RechargeRecordStatics {

    private Float recharge;
    private Float expend;

    /**
     * Starts both totals at zero so the increase methods can add to them without unboxing null.
     */
    public static RechargeRecordStatics defaultInstance(){
        RechargeRecordStatics statics = new RechargeRecordStatics(0f,0f);
        return statics;
    }

    /**
     * Unboxes both sides, so it throws NullPointerException if the total or value is null, as
     * after the no-arg constructor; from defaultInstance, adding 50 and then 20 leaves 70.
     */
    public void increaseRecharge(Float value){
        this.recharge = this.recharge + value;
    }

    public void increaseExpend(Float value){
        this.expend = this.expend + value;
    }

    public Float getRecharge() {
        return recharge;
    }

    public Float getExpend() {
        return expend;
    }

    public void setRecharge(Float recharge) {
        this.recharge = recharge;
    }

    public void setExpend(Float expend) {
        this.expend = expend;
    }

    /**
     * Leaves both totals null, unlike defaultInstance.
     */
    public RechargeRecordStatics() {
    }

    public RechargeRecordStatics(Float recharge, Float expend) {
        this.recharge = recharge;
        this.expend = expend;
    }
}
