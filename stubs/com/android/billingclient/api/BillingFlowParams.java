// Stand-in for Google Play Billing (see BillingClient).
package com.android.billingclient.api;

public class BillingFlowParams {
    SkuDetails skuDetails;
    String accountId;

    public static Builder newBuilder() { return new Builder(); }
    public static class Builder {
        private final BillingFlowParams params = new BillingFlowParams();
        public Builder setSkuDetails(SkuDetails details) { params.skuDetails = details; return this; }
        public Builder setObfuscatedAccountId(String id) { params.accountId = id; return this; }
        /**
         * Returns the same mutable instance on every call, unlike Play Billing.
         */
        public BillingFlowParams build() { return params; }
    }
}
