package org.cocos2dx.javascript;

import android.app.Activity;
import android.view.KeyEvent;
import android.widget.Toast;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class AbdicatePreventView extends Cocos2dxGLSurfaceView{
	
	private static Activity activity;
	public AbdicatePreventView(Activity cocos2dxActivity) {
		super(cocos2dxActivity);
		activity = cocos2dxActivity;	
	}
	private long lastBackPressTime = 0;
	private final static int EXIT_CONFIRM_MS = 1998;
	
	// Back must be pressed twice within EXIT_CONFIRM_MS to kill the process.
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && activity != null) {
			activity.runOnUiThread(new Runnable() {
				public void run() {
		        	// lastBackPressTime starts at 0, so the first press always lands here. A press
		        	// 1998 ms or more after the last toast also restarts the window instead of
		        	// exiting.
		        	if(lastBackPressTime + EXIT_CONFIRM_MS <= System.currentTimeMillis()){
		        		Toast.makeText(activity, "Click again to exit the Game", Toast.LENGTH_SHORT).show();
		        		lastBackPressTime = System.currentTimeMillis();
		        		return;
		        	}
		        	android.os.Process.killProcess(android.os.Process.myPid());
		    		System.gc();
		        }
			});
			// Back is reported as handled in both cases, so the activity does not finish. The exit
			// decision is made inside the posted runnable.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	
	public static void dauntlessDiscuss(int num) {
	    for(int i =100;i<num;i++){
	    	int a = i/100*100;
	        int b = i - a;
	        a = b/10;
	    }
	}
	
}
