package com.android.billingclient.api;

/** Test-side switch of the billing stand-in between unpaid (its answer) and paid. */
public final class TestBilling {
    public static void setPaid(boolean paid) {
        BillingClient.testPaid = paid;
    }
}
