package com.brivivo.mspay.merchant;

import stubs.server.Accounts;
import stubs.server.Billing;

/** A billing for tests only: every payment is made. The stand-ins take it through -Dstubs.billing. */
public class PaidBilling implements Billing {
    @Override
    public boolean pay(Accounts.User user, String what, double yuan) {
        return true;
    }
}
