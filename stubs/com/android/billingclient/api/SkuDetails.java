// Stand-in for Google Play Billing (see BillingClient).
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class SkuDetails {
    private final JSONObject json;

    public SkuDetails(String json) throws JSONException { this.json = new JSONObject(json); }
    public String getSku() { return json.optString("productId"); }
}
