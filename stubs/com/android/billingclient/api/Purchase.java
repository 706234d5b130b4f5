// Stand-in for Google Play Billing 4.0.0 (com.android.billingclient.api): the billing service is not
// here. Only the members goods/PayUtils and GoodsActivity call; see BillingClient for the behaviour.
package com.android.billingclient.api;

public final class Purchase {
    private final String purchaseToken;
    private final String orderId;
    private final AccountIdentifiers accountIdentifiers;

    Purchase(String purchaseToken, String orderId, String obfuscatedAccountId) {
        this.purchaseToken = purchaseToken;
        this.orderId = orderId;
        this.accountIdentifiers = new AccountIdentifiers(obfuscatedAccountId);
    }

    /** The stand-in only ever creates completed purchases. */
    public int getPurchaseState() {
        return PurchaseState.PURCHASED;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public String getOrderId() {
        return orderId;
    }

    public AccountIdentifiers getAccountIdentifiers() {
        return accountIdentifiers;
    }

    public static final class PurchaseState {
        public static final int PURCHASED = 1;
    }
}
