// Stand-in for Google Play Billing's client: it answers unpaid, each purchase flow a cancel.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

public class BillingClient {
    public @interface BillingResponseCode { int OK = 0; int USER_CANCELED = 1; }
    private PurchasesUpdatedListener listener;

    public static Builder newBuilder(Context context) { return new Builder(); }
    public static class Builder {
        private final BillingClient client = new BillingClient();
        public Builder setListener(PurchasesUpdatedListener listener) { client.listener = listener; return this; }
        public Builder enablePendingPurchases() { return this; }
        public BillingClient build() { return client; }
    }

    public void startConnection(BillingClientStateListener stateListener) {
        stateListener.onBillingSetupFinished(result(BillingResponseCode.OK));
    }

    /**
     * Play Billing shows the purchase screen; this stub instead logs and at once reports
     * USER_CANCELED with a null list.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        android.util.Log.i("BillingClient", "launchBillingFlow " + params.skuDetails.getSku() + " " + params.accountId);
        listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null);
        return result(BillingResponseCode.OK);
    }

    private static BillingResult result(int code) { return BillingResult.newBuilder().setResponseCode(code).build(); }
}
