/*
 * Stand-in for the WeChat Open SDK (the client of WeChat's sign-in and payment service), with only
 * the members this project calls. WeChat is not installed here; see WXAPIFactory for what it does.
 */
package com.tencent.mm.opensdk.modelpay;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public class PayReq extends BaseReq {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String packageValue;
    public String nonceStr;
    public String timeStamp;
    public String sign;

    @Override
    public int getType() {
        return 5;
    }
}
