/*
 * Bridges a Cocos2d-x JS game to Android services. onCreate hands the activity to Fdmmjhk, and
 * every reply to the game goes through sendToGame, which evaluates a JS callback on the GL thread.
 * Ad events are parsed into EnemySpiral and routed by their types to Facebook App Events,
 * AppsFlyer or both. purchase builds a fresh billing client for each call and launches the flow
 * once the connection is set up. The store then calls onPurchasesUpdated, which turns the outcome
 * into FlotsamTherefor status and payload pairs for the game.
 */
package org.cocos2dx.javascript;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.android.billingclient.api.*;
import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.appsflyer.AppsFlyerLib;
import com.facebook.appevents.AppEventsLogger;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.List;

import norreno.buros.hzc.*;
import norreno.buros.hzc.EnemySpiral.AxiomLaugh;

import org.cocos2dx.lib.*;
import org.json.JSONException;
import org.json.JSONObject;

public class AppActivity extends Cocos2dxActivity implements PurchasesUpdatedListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before trackEvent, which is static and reaches this activity only through
        // Fdmmjhk.activity.
        Fdmmjhk.setActivity(this);
    }

    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
        return new AbdicatePreventView(this);
    }

    // Calls the game's JS with {handler, data} as JSON in a JS string; data comes escaped.
    public void sendToGame(String handler, String data) {
        // handler is inserted as it is. With HANDLER_KEY k, handler "recharge_fail" and data ""
        // the script is JS_CALLBACK('{"k":"recharge_fail","data":""}');.
        String script = Fdmmjhk.JS_CALLBACK + "('{\"" + Fdmmjhk.HANDLER_KEY + "\":\"" + handler + "\",\"data\":\"" + data + "\"}');";
        // The script is evaluated on the GL thread, because the game's JS runs there.
        runOnGLThread(() -> Cocos2dxJavascriptJavaBridge.evalString(script));
    }

    public void openUrl(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void trackEvent(String trackEvent) throws JSONException {
        // The event is wrapped as {"track_event": trackEvent}. If EnemySpiral.parse gives null,
        // reportEvent returns at once and nothing is reported.
        Fdmmjhk.activity.reportEvent(EnemySpiral.parse(new JSONObject().put("track_event", trackEvent)));
    }

    public void reportEvent(EnemySpiral event) {
        if (event == null) {
            return;
        }
        Bundle fbParams = event.getFbParams();
        // The Facebook and AppsFlyer checks are independent, so one event can go to both, one or
        // neither.
        if (event.getFbType() == AxiomLaugh.INSECT) {
            AppEventsLogger.newLogger(this).logEvent(event.getFbEventName(), fbParams);
        } else if (event.getFbType() == AxiomLaugh.PEST) {
            // _valueToSum must hold a decimal string and fb_currency an ISO currency code; a
            // missing or malformed value throws here.
            AppEventsLogger.newLogger(this).logPurchase(new BigDecimal(fbParams.getString("_valueToSum")),
                    Currency.getInstance(fbParams.getString("fb_currency")), fbParams);
        }
        if (event.getAfType() == AxiomLaugh.APRIL) {
            AppsFlyerLib.getInstance().logEvent(this, event.getAfEventName(), event.getAfParams());
        }
    }

    public void showMessage(String message, boolean cancelable, DialogInterface.OnClickListener onOk) {
        runOnUiThread(() -> new AlertDialog.Builder(this).setMessage(message).setCancelable(cancelable)
                .setPositiveButton("OK", onOk).show());
    }

    public void purchase(String pid, String orderInfo) throws JSONException {
        // orderInfo travels as the account id, and the SkuDetails is built from JSON that holds
        // only the product id.
        BillingFlowParams params = BillingFlowParams.newBuilder().setObfuscatedAccountId(orderInfo)
                .setSkuDetails(new SkuDetails(new JSONObject().put("productId", pid).toString())).build();
        // The listener is this activity, so every result of the flow arrives in
        // onPurchasesUpdated.
        BillingClient client = BillingClient.newBuilder(this).setListener(this).enablePendingPurchases().build();
        client.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
                // The flow is started only from this callback, after the connection attempt has
                // finished.
                client.launchBillingFlow(AppActivity.this, params);
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    @Override
    public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        // A non-OK code, a null list or an empty list each give exactly one fail message.
        if (result.getResponseCode() != BillingResponseCode.OK || purchases == null || purchases.isEmpty()) {
            FlotsamTherefor fail = new FlotsamTherefor().failed();
            sendToGame(fail.getStatus(), fail.getPayload());
            return;
        }
        // Each purchase produces its own message built from its token and SKU, so a list of n
        // purchases sends n messages.
        for (Purchase purchase : purchases) {
            FlotsamTherefor paid = new FlotsamTherefor().purchased(purchase.getPurchaseToken(), purchase.getSku());
            sendToGame(paid.getStatus(), paid.getPayload());
        }
    }
}
