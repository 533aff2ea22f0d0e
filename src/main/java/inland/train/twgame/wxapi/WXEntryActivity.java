/*
 * Receives the results the WeChat SDK returns to the app, turns each one into a string map, passes
 * it with a callback name to JsbHelper.callbackToTs, and then closes the activity.
 * WeChatHelper.wxapi must already be set up, because onCreate and onNewIntent both hand their
 * intent to it, and it then calls onReq or onResp here.
 */
package inland.train.twgame.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.javascript.JsbHelper;
import org.cocos2dx.javascript.WeChatHelper;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private static final String TAG = "WXEntryActivity";
    /**
     * Public and not final, so it can be reassigned before a share; type 2 results go to whatever
     * name it holds when they arrive.
     */
    public static String shareCallbackName = "WX_SHARE_LINK";

    @Override
    public void onReq(BaseReq baseReq) {
        // Requests get no callback; the activity just closes.
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        WeChatHelper.wxapi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent in step with the latest intent delivered to this running activity.
        setIntent(intent);
        WeChatHelper.wxapi.handleIntent(intent, this);
    }

    @Override
    public void onResp(BaseResp baseResp) {
        Log.i(TAG, baseResp.errCode + " " + baseResp.getType() + " " + shareCallbackName);
        Map<String, String> message = new HashMap<String, String>();
        int type = baseResp.getType();
        int errCode = baseResp.errCode;
        // When errCode is 0 or -2, only type 1 and type 2 results are reported. errCode -4, and
        // any other nonzero code, go to WX_APP_LOGIN as errors whatever the type.
        if (errCode != -4) {
            if (errCode != -2) {
                if (errCode == 0) {
                    if (type == 1) {
                        // A type 1 success is reported as a login success with the code only when
                        // the response is a SendAuth.Resp; any other response sends an error under
                        // the same name.
                        if (baseResp instanceof SendAuth.Resp) {
                            SendAuth.Resp resp = (SendAuth.Resp) baseResp;
                            String code = resp.code;
                            Log.i(TAG, "code: " + code + ", state: " + resp.state);
                            message.put("result", "success");
                            message.put("code", code);
                        } else {
                            message.put("result", "error");
                            // The code is sent as a string with 000 appended, so -4 goes out as
                            // -4000.
                            message.put("errcode", baseResp.errCode + "000");
                            message.put("errStr", baseResp.errStr);
                        }
                        JsbHelper.callbackToTs("WX_APP_LOGIN", message);
                    } else if (type == 2) {
                        message.put("result", "true");
                        JsbHelper.callbackToTs(shareCallbackName, message);
                    }
                } else {
                    message.put("result", "error");
                    message.put("errcode", baseResp.errCode + "000");
                    JsbHelper.callbackToTs("WX_APP_LOGIN", message);
                }
            } else if (type == 1) {
                Log.v(TAG, "用户拒绝了登录");
                message.put("result", "error");
                message.put("errcode", baseResp.errCode + "000");
                JsbHelper.callbackToTs("WX_APP_LOGIN", message);
            } else if (type == 2) {
                Log.v(TAG, "用户取消了分享");
                message.put("result", "success");
                JsbHelper.callbackToTs(shareCallbackName, message);
            }
        } else {
            message.put("result", "error");
            message.put("errcode", baseResp.errCode + "000");
            JsbHelper.callbackToTs("WX_APP_LOGIN", message);
        }
        // Runs after every branch, including those that send nothing.
        finish();
    }
}
