// Stand-in for Google Play Billing 4.0.0 (com.android.billingclient.api): the billing service is not
// here. Only the members goods/PayUtils and GoodsActivity call; see BillingClient for the behaviour.
package com.android.billingclient.api;

public final class ConsumeParams {
    String purchaseToken;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final ConsumeParams params = new ConsumeParams();

        public Builder setPurchaseToken(String purchaseToken) {
            params.purchaseToken = purchaseToken;
            return this;
        }

        public ConsumeParams build() {
            return params;
        }
    }
}
