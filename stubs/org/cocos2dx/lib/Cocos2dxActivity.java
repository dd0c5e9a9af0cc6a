// Stand-in for the Cocos2d-x engine's activity.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;

public abstract class Cocos2dxActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The engine's activity also loads native libraries and a renderer.
        Cocos2dxGLSurfaceView view = onCreateView();
        setContentView(view);
        view.requestFocus();
    }

    public abstract Cocos2dxGLSurfaceView onCreateView();

    // No GL thread here: the game-side work runs at once.
    public void runOnGLThread(Runnable runnable) { runnable.run(); }
}
