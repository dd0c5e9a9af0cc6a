// Stand-in for Google Play Billing (see BillingClient).
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
    private final JSONObject json;

    /**
     * The signature is ignored here, while Play Billing's Purchase keeps it.
     */
    public Purchase(String json, String signature) throws JSONException { this.json = new JSONObject(json); }
    public String getPurchaseToken() { return json.optString("purchaseToken"); }
    public String getSku() { return json.optString("productId"); }
}
