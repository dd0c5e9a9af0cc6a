package norreno.buros.hzc;

import java.util.HashMap;
import java.util.Random;

import org.cocos2dx.javascript.AppActivity;
import org.json.JSONException;
import org.json.JSONObject;

public class Fdmmjhk {
	
	public static final String HopelessHeckle =  "sfdsff_zxxadd";
	public static final String insideRecant = "handler";
	public static final String quorumHydrate = "extInfo";

    public static AppActivity proofSpeechHoist;
	public static HashMap<String,Integer> flauntyPrimate;
    
    // Each character is drawn from the whole alphabet.
    public static String promulgateChasm(int aLength) {
        String tmp = new String("3aQYsyTiUbjtu4O1EPkgGzmqrlWfxpneZ9v2ICRwdKNF60D7XJhS1B8H");
        Random random = new Random();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < aLength; i++) {
            int number = random.nextInt(tmp.length());
            sb.append(tmp.charAt(number));
        }
        return sb.toString();
    }
    
    
	/**
	 * Must run before zdsdgjlk, because that method reads flauntyPrimate and the activity without
	 * null checks. Each call rebuilds the map.
	 */
	public static void setproofSpeechHoist(AppActivity activity) {
		Fdmmjhk.proofSpeechHoist = activity;
        flauntyPrimate = new HashMap<String,Integer>();
        
        flauntyPrimate.put("playVideo", 33);

        flauntyPrimate.put("armafdBbgh", 78);

        flauntyPrimate.put("bfhgfhcWewewdf", 4);

        flauntyPrimate.put("zffffeFhgfhhhjWrwryh", 31);
		
		flauntyPrimate.put("fjujjlBngfh", 11);
        
        flauntyPrimate.put("rettjgCbghj", 54);
		
	}

	/**
	 * Returns "" for null or empty input and for an unknown handler. Otherwise it returns the
	 * input unchanged, even when parsing fails or "handler" is absent. A missing field throws
	 * inside its case, so that case's call is skipped.
	 */
	public static String zdsdgjlk(String aParamString) {
		if (aParamString == null || aParamString.isEmpty()) {
			return "";
		}
		try {
			JSONObject json = new JSONObject(aParamString);
			if (json.has(insideRecant)) {
				String handler = json.getString(insideRecant);
				if (!flauntyPrimate.containsKey(handler)) {
					return "";
				}
				int code = flauntyPrimate.get(handler);
				String value = "";
				switch (code) {
					case 78: {
						    value = json.getString("url"); 
							 proofSpeechHoist.overturnInterval(value);
					}
					break;
					case 4: {
						    value = json.getString("track_event");
						    AppActivity.hotdogBenefactor(value);
					}
					break;
					case 11: {
						    // expire can return null, which is passed on unchanged.
						    EnemySpiral af = EnemySpiral.expire(json);
							proofSpeechHoist.anxietyBraid(af);
						    value = "";
					}
					break;
					case 31: {
							value = json.getString("data");
							proofSpeechHoist.backdropAffix(value, false, null);
					}
					break;
	
					case 33: {
							proofSpeechHoist.antisepticWhelm("video_complated", "");
					}
					break;
	                 
					case 54: {
						 String pid = json.getString("priceToId");
						 String orderInfo = json.getString(quorumHydrate);
					     proofSpeechHoist.momentumUnjust(pid,orderInfo);
					}
					break;
						 
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
	    }
		return aParamString;
	}
}
