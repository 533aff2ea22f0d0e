/*
 * Wraps TapTap SDK setup, login, logout and the real-name compliance check, using AppActivity.app
 * as the context. init configures the SDK with clientId and clientToken; the other methods call
 * the SDK after that. Login and compliance results return to the script side through
 * JsbHelper.callbackToTs under TAPTAP_LOGIN and CHECK_REAL_NAME; logout sends no reply.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import com.taptap.sdk.compliance.TapTapCompliance;
import com.taptap.sdk.compliance.TapTapComplianceCallback;
import com.taptap.sdk.compliance.option.TapTapComplianceOptions;
import com.taptap.sdk.core.TapTapSdk;
import com.taptap.sdk.core.TapTapSdkOptions;
import com.taptap.sdk.kit.internal.callback.TapTapCallback;
import com.taptap.sdk.kit.internal.exception.TapTapException;
import com.taptap.sdk.login.AccessToken;
import com.taptap.sdk.login.TapTapAccount;
import com.taptap.sdk.login.TapTapLogin;

import java.util.HashMap;
import java.util.Map;

public class TapHelper {
    public static String TAG = "TapHelper";

    /**
     * clientId and clientToken are read only in init, so changing them after init leaves the
     * running SDK unchanged.
     */
    public static String clientId = "YOUR_TAPTAP_CLIENT_ID";
    public static String clientToken = "YOUR_TAPTAP_CLIENT_TOKEN";

    public static void appLogin() {
        // Only the public_profile scope is requested.
        String[] permission = {"public_profile"};
        TapTapLogin.loginWithScopes(AppActivity.app, permission, new TapTapCallback<TapTapAccount>() {
            @Override
            public void onSuccess(TapTapAccount tapTapAccount) {
                // The token comes from the SDK's current account, not from the callback argument;
                // only its kid and mac_key are passed to the script side.
                AccessToken accessToken = TapTapLogin.getCurrentTapAccount().getAccessToken();
                Map<String, String> message = new HashMap<String, String>();
                message.put("kid", accessToken.getKid());
                message.put("mac_key", accessToken.getMacKey());

                JsbHelper.callbackToTs("TAPTAP_LOGIN", message);
            }

            @Override
            public void onCancel() {
                // Cancel and failure both set error to the string "true"; message holds "cancel"
                // or the exception text, which is how the script side tells them apart.
                Map<String, String> message = new HashMap<String, String>();
                message.put("error", "true");
                message.put("message", "cancel");

                JsbHelper.callbackToTs("TAPTAP_LOGIN", message);
            }

            @Override
            public void onFail(TapTapException e) {
                Log.d(TAG, "login fail " + e.getMessage() + " ddd: " + e.getLocalizedMessage() + " ddd: " + e.toString());
                Map<String, String> message = new HashMap<String, String>();
                message.put("error", "true");
                message.put("message", e.getMessage());

                JsbHelper.callbackToTs("TAPTAP_LOGIN", message);
            }
        });
    }

    public static void appLogout() {
        TapTapLogin.logout();
    }

    public static void init() {
        TapTapSdkOptions tapSDKOptions = new TapTapSdkOptions(clientId, clientToken, 0);
        TapTapComplianceOptions complianceOptions = new TapTapComplianceOptions(false, true);
        TapTapSdk.init(AppActivity.app, tapSDKOptions, complianceOptions);
    }

    public static void realNameAuth(Map data) {
        // A new callback is registered on every call, before startup, so it is in place when the
        // compliance result arrives.
        TapTapCompliance.registerComplianceCallback(new TapTapComplianceCallback() {
            @Override
            public void onComplianceResult(int i, Map<String, ?> map) {
                Map<String, Integer> message = new HashMap<String, Integer>();
                // Only the integer result code is forwarded; the extra map from the SDK is
                // dropped.
                message.put("code", i);

                JsbHelper.callbackToTs("CHECK_REAL_NAME", message);
            }
        });

        // A missing "id" key becomes the text "null", which is then passed as the user id.
        String userId = String.valueOf(data.get("id"));

        TapTapCompliance.startup(AppActivity.app, userId);
    }
}
