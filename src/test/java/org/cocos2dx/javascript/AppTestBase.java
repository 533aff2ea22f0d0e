package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.List;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts AppActivity under Robolectric and reads back what reached the script engine.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static final List<String> evaluated = Cocos2dxJavascriptJavaBridge.evaluated;
    protected AppActivity activity;

    @Before
    public void startApp() {
        evaluated.clear();
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    /** Hands one event to the bridge as the script does, and lets the posted answers run. */
    protected void request(String name, String json) {
        JsbHelper.request(name, json);
        idle();
    }

    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The payload of the last event emitted under name, or null when none was. */
    protected JSONObject emitted(String name) throws Exception {
        String prefix = "jsbHelper.emit(\"" + name + "\",";
        for (int i = evaluated.size() - 1; i >= 0; i--) {
            String call = evaluated.get(i);
            if (call.startsWith(prefix) && call.endsWith(")")) {
                return new JSONObject(call.substring(prefix.length(), call.length() - 1));
            }
        }
        return null;
    }
}
