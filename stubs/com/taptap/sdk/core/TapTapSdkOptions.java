/*
 * Stand-in for the TapTap SDK (sign-in and real-name compliance service), with only the members
 * this project calls. No TapTap account can sign in here; see TapTapLogin and TapTapCompliance.
 */
package com.taptap.sdk.core;

public class TapTapSdkOptions {
    public final String clientId;
    public final String clientToken;
    public final int region;

    public TapTapSdkOptions(String clientId, String clientToken, int region) {
        this.clientId = clientId;
        this.clientToken = clientToken;
        this.region = region;
    }
}
