// Stand-in for Facebook App Events (ad measurement): it logs what it is asked to report.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import java.math.BigDecimal;
import java.util.Currency;

public class AppEventsLogger {
    public static AppEventsLogger newLogger(Context context) { return new AppEventsLogger(); }
    /**
     * Both methods only log, while Facebook's logger sends events.
     */
    public void logEvent(String name, Bundle params) { Log.i("AppEventsLogger", "logEvent " + name + " " + params); }
    public void logPurchase(BigDecimal amount, Currency currency, Bundle params) { Log.i("AppEventsLogger", "logPurchase " + amount + " " + currency + " " + params); }
}
