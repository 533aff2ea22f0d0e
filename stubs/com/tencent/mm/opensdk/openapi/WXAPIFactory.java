/*
 * Stand-in for the WeChat Open SDK (the client of WeChat's sign-in and payment service), with only
 * the members this project calls. WeChat is not installed here: isWXAppInstalled is false,
 * registerApp keeps the id, and sendReq keeps the request in lastRequest for a caller playing
 * WeChat; nothing signs in or pays on its own. handleIntent turns an intent carrying the extras
 * EXTRA_TYPE (int), EXTRA_ERR_CODE (int), EXTRA_ERR_STR, and for login EXTRA_CODE and EXTRA_STATE,
 * into WeChat's answer: a SendAuth.Resp for type 1, a response of the given type otherwise.
 */
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

public class WXAPIFactory {
    public static final String EXTRA_TYPE = "stand_in.wx.type";
    public static final String EXTRA_ERR_CODE = "stand_in.wx.errCode";
    public static final String EXTRA_ERR_STR = "stand_in.wx.errStr";
    public static final String EXTRA_CODE = "stand_in.wx.code";
    public static final String EXTRA_STATE = "stand_in.wx.state";

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new LocalWXAPI();
    }

    public static class LocalWXAPI implements IWXAPI {
        public String registeredAppId;
        public BaseReq lastRequest;

        @Override
        public boolean registerApp(String appId) {
            registeredAppId = appId;
            return true;
        }

        @Override
        public boolean isWXAppInstalled() {
            return false;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            lastRequest = req;
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            if (intent == null || !intent.hasExtra(EXTRA_TYPE)) {
                return false;
            }
            final int type = intent.getIntExtra(EXTRA_TYPE, 0);
            BaseResp resp;
            if (type == 1) {
                SendAuth.Resp auth = new SendAuth.Resp();
                auth.code = intent.getStringExtra(EXTRA_CODE);
                auth.state = intent.getStringExtra(EXTRA_STATE);
                resp = auth;
            } else {
                resp = new BaseResp() {
                    @Override
                    public int getType() {
                        return type;
                    }
                };
            }
            resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, 0);
            resp.errStr = intent.getStringExtra(EXTRA_ERR_STR);
            handler.onResp(resp);
            return true;
        }
    }
}
