/*
 * Turns a JSON message whose "track_event" field holds a URL-encoded JSON string into one holder
 * with two optional sections, "fb" and "af". parse decodes that string, parses it again, and for
 * each section that is present reads the name under eventKey and copies every "params" entry as a
 * string: into a Bundle for fb and into a map for af. A section that is absent keeps an empty
 * name, empty params and type HONEST. The getters then hand out the stored values.
 */
package norreno.buros.hzc;

import android.os.Bundle;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds one fb event and one af event, each with a name, string params and a type. Instances are
 * normally built by parse.
 */
public class EnemySpiral {

    /**
     * parse leaves HONEST on an absent section, sets INSECT or PEST for fb and sets APRIL for af.
     */
    public enum AxiomLaugh {
		HONEST,APRIL,PEST,INSECT
    }
    private AxiomLaugh    afType = AxiomLaugh.HONEST;
    private String        afEventName = "";
    private AxiomLaugh    fbType = AxiomLaugh.HONEST;
    private String        fbEventName = "";
    private Bundle        fbParams = new Bundle();
    private Map<String,Object> afParams = new HashMap<>();

    /**
     * Returns the stored Bundle reference itself, so a caller that changes it changes this
     * instance.
     */
    public Bundle getFbParams() {
        return fbParams;
    }

    public String getFbEventName() {
        return fbEventName;
    }

    public String getAfEventName() {
        return afEventName;
    }

    public Map<String, Object> getAfParams() {
		return afParams;
	}

	public AxiomLaugh getAfType() {
		return afType ;
	}

	public AxiomLaugh getFbType() {
		return fbType;
	}

    /**
     * This key names the event in both the "fb" and "af" sections. It is not final, so assigning
     * to it changes what parse reads.
     */
    public static String eventKey = "event";

    /**
     * Stores each argument as given, with no checks or copies; the fb name comes before the af
     * name but the fb type before the af type, matching the call in parse.
     */
    public EnemySpiral(String aFbEventName,String aAfEventName, Bundle aFbParam, Map<String, Object> aAfParams, AxiomLaugh aFBType, AxiomLaugh aAfType) {
    	super();
        afEventName = aAfEventName;
        afType = aAfType;
        fbEventName = aFbEventName;
        fbParams = aFbParam;
        afParams = aAfParams;
        fbType =aFBType;
    }

    public static EnemySpiral parse(JSONObject aJSONObject) {
        try{
        	AxiomLaugh fbType = AxiomLaugh.HONEST;
        	String fbEventName = "";
        	Bundle fbParams = new Bundle();
        	 
        	AxiomLaugh afType = AxiomLaugh.HONEST;
        	String afEventName = "";
        	Map<String,Object> afParams = new HashMap<>();
        	
			// Decoding happens before JSON parsing, so "%7B" in the payload becomes "{" and a "+"
			// becomes a space.
			String trackEvent = URLDecoder.decode(aJSONObject.getString("track_event"), "UTF-8");
            // From here on the parameter refers to the inner object, so "fb" and "af" are looked
            // up there and not in the caller's object.
            aJSONObject = new JSONObject(trackEvent);
            if (aJSONObject.has("fb")) {
                JSONObject fbDic = aJSONObject.getJSONObject("fb");
                // A missing name or "params" object throws JSONException, which makes the whole
                // parse return null even if the other section is well formed.
                fbEventName = fbDic.getString(eventKey);
                JSONObject ps = fbDic.getJSONObject("params");
                Iterator<String> it = ps.keys();
                while (it.hasNext()) {
                    String key = it.next();
                    fbParams.putString(key, ps.getString(key));
                }
                fbType = AxiomLaugh.INSECT;
                // Only this exact name yields PEST; any other fb name, including an empty one,
                // yields INSECT.
                if(fbEventName.equals("fb_mobile_purchase")){
                	fbType = AxiomLaugh.PEST;
                }
            }
            if (aJSONObject.has("af")) {
                JSONObject afDic = aJSONObject.getJSONObject("af");
                afEventName = afDic.getString(eventKey);
                JSONObject ps = afDic.getJSONObject("params");
                afType = AxiomLaugh.APRIL;
                Iterator<String> it = ps.keys();
                while (it.hasNext()) {
                    String key = it.next();
					afParams.put(key, ps.getString(key));
                }
            }

		   return new EnemySpiral(fbEventName,afEventName, fbParams, afParams, fbType,afType);
        }catch (JSONException e){
        	// Both failure paths log and return null, so every caller must allow for a null
        	// result.
        	e.printStackTrace();
			return null;
        } catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			return null;
		}
    }

}
