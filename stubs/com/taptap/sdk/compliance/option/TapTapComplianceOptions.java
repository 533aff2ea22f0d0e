/*
 * Stand-in for the TapTap SDK (sign-in and real-name compliance service), with only the members
 * this project calls. No TapTap account can sign in here; see TapTapLogin and TapTapCompliance.
 */
package com.taptap.sdk.compliance.option;

public class TapTapComplianceOptions {
    public final boolean first;
    public final boolean second;

    public TapTapComplianceOptions(boolean first, boolean second) {
        this.first = first;
        this.second = second;
    }
}
