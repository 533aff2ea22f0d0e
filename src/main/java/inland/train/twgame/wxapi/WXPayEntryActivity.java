/*
 * Receives payment results from the WeChat SDK through WeChatHelper.wxapi and reports type 5
 * results to JsbHelper.callbackToTs under WX_APP_PAY, closing the activity after any response.
 */
package inland.train.twgame.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.javascript.JsbHelper;
import org.cocos2dx.javascript.WeChatHelper;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private static final String TAG = "WXPayEntryActivity";

    @Override
    public void onReq(BaseReq baseReq) {
        Log.v(TAG, "here is onReq");
        // Requests are only logged; unlike responses, they do not close the activity.
        Log.i(TAG, baseReq.toString());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        WeChatHelper.wxapi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        WeChatHelper.wxapi.handleIntent(intent, this);
    }

    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp.getType() == 5) {
            Map<String, String> message = new HashMap<String, String>();
            int errCode = baseResp.errCode;
            // errCode 0 sends result success. -2 sends an error entry of cancel, and any other
            // code sends other; both carry the plain code as errCode, without the 000 suffix the
            // login activity adds.
            if (errCode == 0) {
                message.put("result", "success");
            } else if (errCode == -2) {
                message.put("error", "cancel");
                message.put("errCode", "" + baseResp.errCode);
            } else {
                message.put("error", "other");
                message.put("errCode", "" + baseResp.errCode);
            }
            JsbHelper.callbackToTs("WX_APP_PAY", message);
        }
        finish();
    }
}
