/*
 * Stand-in for the WeChat Open SDK (the client of WeChat's sign-in and payment service), with only
 * the members this project calls. WeChat is not installed here; see WXAPIFactory for what it does.
 */
package com.tencent.mm.opensdk.openapi;

import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {
    boolean registerApp(String appId);

    boolean isWXAppInstalled();

    boolean sendReq(BaseReq req);

    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
