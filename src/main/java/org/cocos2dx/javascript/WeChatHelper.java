/*
 * Creates the WeChat API object, registers the app id with it, and sends login and payment
 * requests built from the script payload. Init must run first: it calls regToWx, and login, pay
 * and isWxAppHas all dereference wxapi. Replies from WeChat are not handled here.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.util.Log;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

public class WeChatHelper extends Activity {
    private static final String TAG = "WeChatHelper";

    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    /**
     * Null until regToWx runs; each regToWx call replaces it.
     */
    public static IWXAPI wxapi;

    public static void Init(AppActivity act) {
        Log.v(TAG, "init");
        regToWx();
    }

    public static boolean isWxAppHas() {
        return wxapi.isWXAppInstalled();
    }

    /**
     * 微信登录
     *
     * @param data 其他额外数据
     */
    public static void login(Map data) {
        final SendAuth.Req req = new SendAuth.Req();
        // Missing payload keys become the text "null" through String.valueOf, here and in pay.
        req.scope = String.valueOf(data.get("scope"));
        req.state = String.valueOf(data.get("state"));
        wxapi.sendReq(req);
    }

    public static void pay(Map data) {
        PayReq request = new PayReq();
        // appId comes from the constant and packageValue is fixed; the rest of the signed fields
        // come from the payload.
        request.appId = APP_ID;
        request.partnerId = String.valueOf(data.get("partnerId"));
        request.prepayId = String.valueOf(data.get("prepayId"));//预支付交易会话id
        request.packageValue = "Sign=WXPay";
        request.nonceStr = String.valueOf(data.get("nonceStr"));
        request.timeStamp = String.valueOf(data.get("timeStamp"));
        request.sign = String.valueOf(data.get("sign"));
        wxapi.sendReq(request);
    }

    /**
     * 向微信注册
     */
    public static void regToWx() {
        // The third argument asks the SDK to check app signatures; the registerApp result is
        // logged as "true" or "false".
        wxapi = WXAPIFactory.createWXAPI(AppActivity.app, APP_ID, true);

        // 注册
        Log.e("regToWx ", wxapi.registerApp(APP_ID) + "");
    }
}
