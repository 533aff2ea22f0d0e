/*
 * Stand-in for the Cocos2d-x engine's activity (not served, not rebuilt here). There is no GL
 * thread, so runOnGLThread posts the runnable to the main looper.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class Cocos2dxActivity extends Activity {
    public void runOnGLThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
