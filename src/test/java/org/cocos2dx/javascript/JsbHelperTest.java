/*
 * Drives JsbHelper through the bridge for three events and reads back what the script engine
 * received: an unknown event, clipboard copies and the package signature.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.Signature;

import org.json.JSONObject;
import org.junit.Test;

public class JsbHelperTest extends AppTestBase {
    @Test
    public void unknownEventIsAnsweredWithEmptyPayloadAfterRequestReturns() {
        JsbHelper.request("NO_SUCH_EVENT", "{}");
        assertTrue(evaluated.isEmpty());
        idle();
        // Nothing is emitted while request runs; the empty-payload answer appears only once the
        // main looper runs what was posted.
        assertEquals("jsbHelper.emit(\"NO_SUCH_EVENT\",{})", String.join("\n", evaluated));
    }

    @Test
    public void copyToClipboardCopiesDataOrNull() throws Exception {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        request("COPY_TO_CLIPBOARD", "{\"data\":\"hello\"}");
        assertEquals("hello", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("success", emitted("COPY_TO_CLIPBOARD").getString("result"));

        request("COPY_TO_CLIPBOARD", "{}");
        // A payload without data copies the literal text null.
        assertEquals("null", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void packageSignIsSha1OfFirstCertificate() throws Exception {
        assertEquals("inland.train.twgame", activity.getPackageName());
        request("GET_PACKAGE_SIGN", "{}");
        // With no signing certificate the event gets no answer at all.
        assertTrue("no signature, no answer", evaluated.isEmpty());

        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName()).signatures =
                new Signature[] {new Signature("abc".getBytes("US-ASCII")), new Signature(new byte[] {1})};
        request("GET_PACKAGE_SIGN", "{}");
        // The answer is the SHA-1 of the first certificate's bytes in uppercase hex without
        // separators; the second certificate plays no part.
        assertEquals("A9993E364706816ABA3E25717850C26C9CD0D89D", emitted("GET_PACKAGE_SIGN").getString("result"));

        JsbHelper.getSignature("NO-SUCH-DIGEST");
        idle();
        JSONObject error = emitted("GET_PACKAGE_SIGN");
        // An unknown digest name is reported, still under GET_PACKAGE_SIGN, as an err text
        // containing that name.
        assertTrue(error.toString(), error.getString("err").contains("NO-SUCH-DIGEST"));
    }
}
