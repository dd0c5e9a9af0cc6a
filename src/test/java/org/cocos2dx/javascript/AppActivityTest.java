/*
 * Robolectric tests drive the bridge the way the game would, by passing JSON messages to
 * Fdmmjhk.zdsdgjlk. Effects are checked through shadows and the log: the stub libraries write what
 * they are asked to do to Log, and ShadowLog collects it. answer() recovers the JSON that the game
 * last received from the last logged script. Each test gets a fresh activity whose setup registers
 * it with Fdmmjhk.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Process;
import android.view.KeyEvent;
import com.android.billingclient.api.*;
import java.util.List;
import java.util.stream.Collectors;
import norreno.buros.hzc.Fdmmjhk;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    /**
     * JUnit makes a new instance for each test method, so each test builds its own activity.
     * setup() runs onCreate, which points Fdmmjhk at this activity.
     */
    private final AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();

    private void pressBack() {
        // Down is sent before up, as in a real key press.
        for (int action : new int[] {KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
            activity.dispatchKeyEvent(new KeyEvent(action, KeyEvent.KEYCODE_BACK));
        }
    }

    private static String log(String tag) {
        // All messages under the tag are joined by newlines, so an exact-match assertion depends
        // on the log starting empty for each test.
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.joining("\n"));
    }

    // The JSON in the JS string that the game got last.
    private static JSONObject answer() throws Exception {
        // The greedy (?s).*\n removes everything up to the last newline, so "A\nB" leaves "B", the
        // last script.
        String script = log("Cocos2dxJavascriptJavaBridge").replaceAll("(?s).*\n", "");
        // The JS call wrapper is stripped, then each backslash-escaped character becomes itself,
        // undoing one level of string escaping before the JSON is parsed.
        return new JSONObject(script.replaceAll("^" + Fdmmjhk.JS_CALLBACK + "\\('(.*)'\\);$", "$1").replaceAll("\\\\(.)", "$1"));
    }

    @Test
    public void backTwiceWithinTheWindowKillsTheGame() throws Exception {
        pressBack();
        assertEquals("Click again to exit the Game", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // After 2000 ms the first press's window has passed, so the next press counts as a new
        // first press and only the third press kills.
        Thread.sleep(2000); // the view reads the real clock
        pressBack();
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        pressBack();
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void playVideoAnswersVideoComplated() throws Exception {
        Fdmmjhk.zdsdgjlk("{'handler':'playVideo'}");
        assertEquals("video_complated", answer().getString("handler"));
    }

    @Test
    public void purchaseReachesTheStoreAndAnswersTheGame() throws Exception {
        // The stub client logs the launch with the SKU and account id, then reports USER_CANCELED
        // with no purchases, so the game first receives recharge_fail.
        Fdmmjhk.zdsdgjlk("{'handler':'rettjgCbghj','priceToId':'gem_1','extInfo':'order-7'}");
        assertEquals("launchBillingFlow gem_1 order-7", log("BillingClient"));
        assertEquals("recharge_fail", answer().getString("handler"));
        BillingResult ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build();
        // The listener is called directly to stand in for a paid purchase; the quote in productId
        // checks that the escaping survives the round trip.
        activity.onPurchasesUpdated(ok, List.of(new Purchase("{'purchaseToken':'t1','productId':'a\"b'}", "")));
        assertEquals("asasfl_uiybcd", answer().getString("handler"));
        assertEquals("t1|a\"b", answer().getString("data"));
        // An OK code with a null list still counts as a failure.
        activity.onPurchasesUpdated(ok, null);
        assertEquals("recharge_fail", answer().getString("handler"));
    }

    @Test
    public void openUrlStartsTheBrowser() {
        Fdmmjhk.zdsdgjlk("{'handler':'armafdBbgh','url':'https://example.com/'}");
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://example.com/", started.getDataString());
    }

    @Test
    public void eventsAreReportedByTypeAndABadOneIsNot() {
        // Three events are sent: the first goes to both Facebook and AppsFlyer, the second is a
        // Facebook purchase, and the third names no event. The two-line Facebook log proves the
        // third reported nothing.
        Fdmmjhk.zdsdgjlk("{'handler':'fjujjlBngfh','track_event':'{fb:{event:lv,params:{}},af:{event:af_lv,params:{n:3}}}'}");
        Fdmmjhk.zdsdgjlk("{'handler':'bfhgfhcWewewdf','track_event':'{fb:{event:fb_mobile_purchase,params:{_valueToSum:1.5,fb_currency:EUR}}}'}");
        Fdmmjhk.zdsdgjlk("{'handler':'fjujjlBngfh','track_event':'{fb:{}}'}");
        assertEquals("logEvent lv Bundle[{}]\nlogPurchase 1.5 EUR Bundle[{_valueToSum=1.5, fb_currency=EUR}]", log("AppEventsLogger"));
        assertEquals("logEvent af_lv {n=3}", log("AppsFlyerLib"));
    }

    @Test
    public void messageShowsInADialogWithOk() {
        Fdmmjhk.zdsdgjlk("{'handler':'zffffeFhgfhhhjWrwryh','data':'Hello'}");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Hello", shadowOf(dialog).getMessage());
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals("OK", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText());
    }

    @Test
    public void randomStringsDrawFromTheWholeAlphabet() {
        // With 20000 draws, every one of the 55 symbols is all but sure to appear at least once.
        assertEquals(55, Fdmmjhk.promulgateChasm(20000).chars().distinct().count());
    }
}
