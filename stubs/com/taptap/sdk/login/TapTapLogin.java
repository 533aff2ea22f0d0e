/*
 * Stand-in for the TapTap SDK (sign-in and real-name compliance service), with only the members
 * this project calls. No TapTap account can sign in here: loginWithScopes answers onFail, unless a
 * test's own call set the next answer (answerSignedIn makes that account the current one before
 * onSuccess; answerCancelled gives onCancel). logout clears the current account.
 */
package com.taptap.sdk.login;

import android.app.Activity;

import com.taptap.sdk.kit.internal.callback.TapTapCallback;
import com.taptap.sdk.kit.internal.exception.TapTapException;

public class TapTapLogin {
    private static TapTapAccount current;
    private static TapTapAccount nextAccount;
    private static boolean nextCancelled;

    public static void answerSignedIn(String kid, String macKey) {
        nextAccount = new TapTapAccount(new AccessToken(kid, macKey));
    }

    public static void answerCancelled() {
        nextCancelled = true;
    }

    public static void loginWithScopes(Activity activity, String[] scopes, TapTapCallback<TapTapAccount> callback) {
        TapTapAccount account = nextAccount;
        boolean cancelled = nextCancelled;
        nextAccount = null;
        nextCancelled = false;
        if (account != null) {
            current = account;
            callback.onSuccess(account);
        } else if (cancelled) {
            callback.onCancel();
        } else {
            callback.onFail(new TapTapException("no TapTap account can sign in here"));
        }
    }

    public static TapTapAccount getCurrentTapAccount() {
        return current;
    }

    public static void logout() {
        current = null;
    }
}
