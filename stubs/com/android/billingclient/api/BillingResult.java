// Stand-in for Google Play Billing (see BillingClient).
package com.android.billingclient.api;

public class BillingResult {
    private int responseCode;

    public int getResponseCode() { return responseCode; }
    public static Builder newBuilder() { return new Builder(); }
    public static class Builder {
        private final BillingResult result = new BillingResult();
        public Builder setResponseCode(int code) { result.responseCode = code; return this; }
        /**
         * Returns one shared instance, unlike Play Billing, which builds anew.
         */
        public BillingResult build() { return result; }
    }
}
