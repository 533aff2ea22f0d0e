/*
 * Checks the TapTap side of the bridge, with INIT_SDK sent before each test. It covers the options
 * the SDK is started with, login and logout, the real-name check and cloud-game detection. The SDK
 * classes here are given their next answer through answer methods and expose what they were
 * passed, so each test sets an answer, sends the event and reads what was emitted.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.taptap.sdk.compliance.TapTapCompliance;
import com.taptap.sdk.core.TapTapSdk;
import com.taptap.sdk.login.TapTapLogin;
import com.taptap.sdk.login.internal.util.CloudGameUtils;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowApplication;

public class TapTapTest extends AppTestBase {
    @Before
    public void initSdk() {
        request("INIT_SDK", "{}");
    }

    @Test
    public void initStartsTapTapWithClientAndComplianceOptions() {
        assertEquals(TapHelper.clientId, TapTapSdk.options.clientId);
        assertEquals(TapHelper.clientToken, TapTapSdk.options.clientToken);
        assertEquals(0, TapTapSdk.options.region);
        // The two compliance flags are pinned as passed: first false, second true.
        assertFalse(TapTapSdk.complianceOptions.first);
        assertTrue(TapTapSdk.complianceOptions.second);
    }

    @Test
    public void loginReportsAccountCancelOrFailure() throws Exception {
        TapTapLogin.answerSignedIn("kid1", "mac1");
        request("TAPTAP_LOGIN", "{}");
        JSONObject signedIn = emitted("TAPTAP_LOGIN");
        assertEquals("kid1 mac1", signedIn.getString("kid") + " " + signedIn.getString("mac_key"));

        TapTapLogin.answerCancelled();
        request("TAPTAP_LOGIN", "{}");
        JSONObject cancelled = emitted("TAPTAP_LOGIN");
        assertEquals("true cancel", cancelled.getString("error") + " " + cancelled.getString("message"));

        // The cancel answer was used up by the previous login, so with no answer set this login
        // fails with the fixed message.
        request("TAPTAP_LOGIN", "{}");
        JSONObject failed = emitted("TAPTAP_LOGIN");
        assertEquals("true no TapTap account can sign in here", failed.getString("error") + " " + failed.getString("message"));
    }

    @Test
    public void logoutSignsOutSilently() {
        TapTapLogin.answerSignedIn("kid1", "mac1");
        request("TAPTAP_LOGIN", "{}");
        assertNotNull(TapTapLogin.getCurrentTapAccount());
        evaluated.clear();

        request("TAPTAP_LOGOUT", "{}");
        assertNull(TapTapLogin.getCurrentTapAccount());
        // Logout clears the current account and emits nothing back to the script.
        assertTrue(evaluated.isEmpty());
    }

    @Test
    public void realNameCheckReportsCodeForUser() throws Exception {
        TapTapCompliance.answerNext(500);
        request("CHECK_REAL_NAME", "{\"id\":\"u1\"}");
        assertEquals("u1", TapTapCompliance.userId);
        assertEquals(500, emitted("CHECK_REAL_NAME").getInt("code"));

        request("CHECK_REAL_NAME", "{}");
        assertEquals("null", TapTapCompliance.userId);
        // Without an id the string null is passed as the user, and with no answer queued the code
        // is UNAVAILABLE_HERE.
        assertEquals(TapTapCompliance.UNAVAILABLE_HERE, emitted("CHECK_REAL_NAME").getInt("code"));
    }

    @Test
    public void cloudGameIsDetectedByBindingTheDaemon() {
        ShadowApplication application = shadowOf(activity.getApplication());
        assertTrue(CloudGameUtils.INSTANCE.isCloudGame(activity));
        // Detection binds a service, and afterwards exactly one connection shows as unbound.
        assertEquals(1, application.getUnboundServiceConnections().size());

        application.declareActionUnbindable("com.cloud.taptap.gaming.daemon");
        // Once binding the daemon action is refused, the app is not treated as a cloud game.
        assertFalse(CloudGameUtils.INSTANCE.isCloudGame(activity));
    }
}
