/*
 * Stand-in for the TapTap SDK (sign-in and real-name compliance service), with only the members
 * this project calls. The check cannot be made here: startup keeps the user id and answers the
 * registered callback with UNAVAILABLE_HERE, unless a test's own call to answerNext set the code
 * for the next check.
 */
package com.taptap.sdk.compliance;

import android.app.Activity;

import java.util.HashMap;

public class TapTapCompliance {
    public static final int UNAVAILABLE_HERE = -1;

    public static String userId;
    private static TapTapComplianceCallback callback;
    private static int nextCode = UNAVAILABLE_HERE;

    public static void answerNext(int code) {
        nextCode = code;
    }

    public static void registerComplianceCallback(TapTapComplianceCallback complianceCallback) {
        callback = complianceCallback;
    }

    public static void startup(Activity activity, String user) {
        userId = user;
        int code = nextCode;
        nextCode = UNAVAILABLE_HERE;
        if (callback != null) {
            callback.onComplianceResult(code, new HashMap<String, Object>());
        }
    }
}
