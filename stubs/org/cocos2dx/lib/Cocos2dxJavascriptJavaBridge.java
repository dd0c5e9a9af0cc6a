// Stand-in for the Cocos2d-x JS engine's entry: it logs the script.
package org.cocos2dx.lib;

public class Cocos2dxJavascriptJavaBridge {
    public static void evalString(String script) { android.util.Log.i("Cocos2dxJavascriptJavaBridge", script); }
}
