// Stand-in for Google Play Billing 4.0.0 (com.android.billingclient.api): the billing service is not
// here. Only the members goods/PayUtils and GoodsActivity call; see BillingClient for the behaviour.
package com.android.billingclient.api;

public final class BillingFlowParams {
    String obfuscatedAccountId;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final BillingFlowParams params = new BillingFlowParams();

        public Builder setSkuDetails(SkuDetails skuDetails) {
            return this;
        }

        public Builder setObfuscatedAccountId(String obfuscatedAccountId) {
            params.obfuscatedAccountId = obfuscatedAccountId;
            return this;
        }

        public BillingFlowParams build() {
            return params;
        }
    }
}
