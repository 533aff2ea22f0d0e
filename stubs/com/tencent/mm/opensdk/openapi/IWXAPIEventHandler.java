/*
 * Stand-in for the WeChat Open SDK (the client of WeChat's sign-in and payment service), with only
 * the members this project calls. WeChat is not installed here; see WXAPIFactory for what it does.
 */
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public interface IWXAPIEventHandler {
    void onReq(BaseReq req);

    void onResp(BaseResp resp);
}
