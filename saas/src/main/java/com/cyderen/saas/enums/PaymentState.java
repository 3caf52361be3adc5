/*
 * Int payment state codes: 0 unpaid, 1 paid, 2 renewed, read through getStatus.
 */
package com.cyderen.saas.enums;

public enum PaymentState {
    UNPAID(0),
    PAYED(1),
    RENEW(2);

    private int status;

    PaymentState(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
