package org.cocos2dx.javascript;

import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game's main activity: hands itself to the script bridge, which then takes the script's
 * events through JsbHelper.request.
 */
public class AppActivity extends Cocos2dxActivity {
    public static AppActivity app;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app = this;
        JsbHelper.Init(this);
    }

    /**
     * The script's INIT_SDK: registers with WeChat and starts TapTap.
     */
    public static void initSDK() {
        WeChatHelper.Init(app);
        TapHelper.init();
    }
}
