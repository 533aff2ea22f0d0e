/*
 * Checks the WeChat side of the bridge, with INIT_SDK sent before each test. It covers
 * registration, the login and pay requests built from script payloads, and how the two entry
 * activities turn WeChat's answers into events for the script. Requests are read back from the
 * registered API object, and answers arrive as intents carrying type, error code and code.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import inland.train.twgame.wxapi.WXEntryActivity;
import inland.train.twgame.wxapi.WXPayEntryActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

public class WeChatTest extends AppTestBase {
    @Before
    public void initSdk() {
        request("INIT_SDK", "{}");
    }

    private WXAPIFactory.LocalWXAPI weChat() {
        // The API object created by init is a LocalWXAPI here, which keeps the registered app ID
        // and the last request sent.
        return (WXAPIFactory.LocalWXAPI) WeChatHelper.wxapi;
    }

    /** WeChat's answer arriving as the intent that starts the entry activity; returns whether it finished. */
    private boolean answer(Class<? extends Activity> entry, int type, int errCode, String code) {
        // Cleared first so that emitted sees only what this answer produced.
        evaluated.clear();
        Intent intent = new Intent(activity, entry)
                .putExtra(WXAPIFactory.EXTRA_TYPE, type)
                .putExtra(WXAPIFactory.EXTRA_ERR_CODE, errCode)
                .putExtra(WXAPIFactory.EXTRA_CODE, code);
        // Only create runs, so the entry activity must handle the intent in onCreate; idle then
        // lets its posted emits run, and isFinishing shows it closed itself.
        Activity started = Robolectric.buildActivity(entry, intent).create().get();
        idle();
        return started.isFinishing();
    }

    @Test
    public void initRegistersAppWithWeChat() {
        assertEquals(WeChatHelper.APP_ID, weChat().registeredAppId);
        assertFalse(WeChatHelper.isWxAppHas());
    }

    @Test
    public void loginSendsAuthRequestWithScopeAndState() {
        request("WX_APP_LOGIN", "{\"scope\":\"snsapi_userinfo\",\"state\":\"s1\"}");
        SendAuth.Req req = (SendAuth.Req) weChat().lastRequest;
        assertEquals("snsapi_userinfo", req.scope);
        assertEquals("s1", req.state);

        request("WX_APP_LOGIN", "{\"scope\":\"snsapi_userinfo\"}");
        // A payload without state sends the string null as state.
        assertEquals("null", ((SendAuth.Req) weChat().lastRequest).state);
    }

    @Test
    public void paySendsPayRequestFromPayload() {
        request("WX_APP_PAY", "{\"partnerId\":\"p1\",\"prepayId\":\"wx1\",\"nonceStr\":\"n1\",\"timeStamp\":\"17\",\"sign\":\"S1\"}");
        PayReq req = (PayReq) weChat().lastRequest;
        assertEquals(weChat().registeredAppId, req.appId);
        // appId comes from registration, not the payload, and packageValue is the fixed
        // Sign=WXPay.
        assertEquals("p1 wx1 Sign=WXPay n1 17 S1",
                String.join(" ", req.partnerId, req.prepayId, req.packageValue, req.nonceStr, req.timeStamp, req.sign));
    }

    @Test
    public void entryActivityReportsLoginAndShareAnswers() throws Exception {
        assertTrue(answer(WXEntryActivity.class, 1, 0, "code1"));
        JSONObject login = emitted("WX_APP_LOGIN");
        assertEquals("success", login.getString("result"));
        assertEquals("code1", login.getString("code"));

        assertTrue(answer(WXEntryActivity.class, 1, -2, null));
        JSONObject refused = emitted("WX_APP_LOGIN");
        // A failed login reports errcode as the error code times 1000: -2 gives -2000, -4 gives
        // -4000.
        assertEquals("error -2000", refused.getString("result") + " " + refused.getString("errcode"));
        assertTrue(answer(WXEntryActivity.class, 1, -4, null));
        assertEquals("-4000", emitted("WX_APP_LOGIN").getString("errcode"));

        assertTrue(answer(WXEntryActivity.class, 2, 0, null));
        // Type 2 answers are share results, emitted under shareCallbackName rather than
        // WX_APP_LOGIN.
        assertEquals("true", emitted(WXEntryActivity.shareCallbackName).getString("result"));
        assertTrue(answer(WXEntryActivity.class, 2, -2, null));
        assertEquals("success", emitted(WXEntryActivity.shareCallbackName).getString("result"));
    }

    @Test
    public void payEntryActivityReportsPayAnswers() throws Exception {
        assertTrue(answer(WXPayEntryActivity.class, 5, 0, null));
        assertEquals("success", emitted("WX_APP_PAY").getString("result"));

        assertTrue(answer(WXPayEntryActivity.class, 5, -2, null));
        JSONObject cancel = emitted("WX_APP_PAY");
        // Type 5 answers are pay results: 0 gives success, -2 cancel, and the other tested code,
        // -1, gives other, each with its errCode.
        assertEquals("cancel -2", cancel.getString("error") + " " + cancel.getString("errCode"));

        assertTrue(answer(WXPayEntryActivity.class, 5, -1, null));
        JSONObject other = emitted("WX_APP_PAY");
        assertEquals("other -1", other.getString("error") + " " + other.getString("errCode"));

        assertTrue(answer(WXPayEntryActivity.class, 1, 0, null));
        // A non-pay answer reaching the pay entry emits nothing under WX_APP_PAY, yet the activity
        // still finishes.
        assertNull(emitted("WX_APP_PAY"));
    }
}
