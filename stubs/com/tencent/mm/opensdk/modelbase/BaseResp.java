/*
 * Stand-in for the WeChat Open SDK (the client of WeChat's sign-in and payment service), with only
 * the members this project calls. WeChat is not installed here; see WXAPIFactory for what it does.
 */
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {
    public int errCode;
    public String errStr;

    public abstract int getType();
}
