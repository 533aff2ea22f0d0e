/*
 * Stand-in for the TapTap SDK (sign-in and real-name compliance service), with only the members
 * this project calls. No TapTap account can sign in here; see TapTapLogin and TapTapCompliance.
 */
package com.taptap.sdk.compliance;

import java.util.Map;

public interface TapTapComplianceCallback {
    void onComplianceResult(int code, Map<String, ?> extra);
}
