/*
 * Stand-in for the TapTap SDK (sign-in and real-name compliance service), with only the members
 * this project calls. No TapTap account can sign in here; see TapTapLogin and TapTapCompliance.
 */
package com.taptap.sdk.core;

import android.content.Context;

import com.taptap.sdk.compliance.option.TapTapComplianceOptions;

public class TapTapSdk {
    public static TapTapSdkOptions options;
    public static TapTapComplianceOptions complianceOptions;

    public static void init(Context context, TapTapSdkOptions sdkOptions, TapTapComplianceOptions compliance) {
        options = sdkOptions;
        complianceOptions = compliance;
    }
}
