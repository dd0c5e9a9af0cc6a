/*
 * Routes JSON commands to the shared activity. setActivity stores the activity and builds a table
 * from handler names to integer codes; zdsdgjlk reads the "handler" name, looks up its code and
 * switches on it to open a URL, forward a tracking string, report a parsed event, show a message,
 * tell the game a video finished or start a purchase. Both methods use the same static fields, so
 * setActivity must run first.
 */
package norreno.buros.hzc;

import java.util.HashMap;
import java.util.Random;

import org.cocos2dx.javascript.AppActivity;
import org.json.JSONException;
import org.json.JSONObject;

public class Fdmmjhk {
	
	public static final String JS_CALLBACK =  "sfdsff_zxxadd";
	public static final String HANDLER_KEY = "handler";
	public static final String EXT_INFO_KEY = "extInfo";

    public static AppActivity activity;
	public static HashMap<String,Integer> handlerCodes;
    
    // Each character is drawn from the whole alphabet.
    public static String promulgateChasm(int aLength) {
        String alphabet = "3aQYsyTiUbjtu4O1EPkgGzmqrlWfxpneZ9v2ICRwdKNF60D7XJhS1B8H";
        Random random = new Random();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < aLength; i++) {
            sb.append(alphabet.charAt(random.nextInt(alphabet.length())));
        }
        return sb.toString();
    }
    
    
	/**
	 * Must run before zdsdgjlk, because that method reads handlerCodes and the activity without
	 * null checks. Each call rebuilds the map.
	 */
	public static void setActivity(AppActivity activity) {
		Fdmmjhk.activity = activity;
        handlerCodes = new HashMap<String,Integer>();
        
        // Each number here must equal a case label in zdsdgjlk; changing one side alone leaves
        // that handler doing nothing.
        handlerCodes.put("playVideo", 33);

        handlerCodes.put("armafdBbgh", 78);

        handlerCodes.put("bfhgfhcWewewdf", 4);

        handlerCodes.put("zffffeFhgfhhhjWrwryh", 31);
		
		handlerCodes.put("fjujjlBngfh", 11);
        
        handlerCodes.put("rettjgCbghj", 54);
		
	}

	public static String zdsdgjlk(String aParamString) {
		// Null or empty input returns "" before handlerCodes is touched.
		if (aParamString == null || aParamString.isEmpty()) {
			return "";
		}
		try {
			JSONObject json = new JSONObject(aParamString);
			if (json.has(HANDLER_KEY)) {
				String handler = json.getString(HANDLER_KEY);
				// An unknown handler name returns "" with no action.
				if (!handlerCodes.containsKey(handler)) {
					return "";
				}
				int code = handlerCodes.get(handler);
				String value = "";
				switch (code) {
					case 78: {
						    // A missing field throws JSONException, which the catch below handles,
						    // so the original string comes back and nothing runs.
						    value = json.getString("url"); 
							 activity.openUrl(value);
					}
					break;
					case 4: {
						    value = json.getString("track_event");
						    AppActivity.trackEvent(value);
					}
					break;
					case 11: {
						    // parse can return null, which is passed on unchanged.
						    activity.reportEvent(EnemySpiral.parse(json));
						    value = "";
					}
					break;
					case 31: {
							value = json.getString("data");
							activity.showMessage(value, false, null);
					}
					break;
	
					case 33: {
							activity.sendToGame("video_complated", "");
					}
					break;
	                 
					case 54: {
						 String pid = json.getString("priceToId");
						 String orderInfo = json.getString(EXT_INFO_KEY);
					     activity.purchase(pid,orderInfo);
					}
					break;
						 
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
	    }
		// The input is returned unchanged after a handled command, a JSON error or a missing
		// "handler" key, so only "" signals empty input or an unknown handler.
		return aParamString;
	}
}
