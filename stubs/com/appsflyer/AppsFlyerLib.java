// Stand-in for AppsFlyer (ad measurement): it logs what it is asked to report.
package com.appsflyer;

import android.content.Context;
import java.util.Map;

public class AppsFlyerLib {
    public static AppsFlyerLib getInstance() { return new AppsFlyerLib(); }
    public void logEvent(Context context, String name, Map<String, Object> values) {
        // Only logs; AppsFlyer sends the event.
        android.util.Log.i("AppsFlyerLib", "logEvent " + name + " " + values);
    }
}
