package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app as its Android host would, under Robolectric: builds AppActivity, gives the
 * installed app the signing certificate in the file named by -Dcert (when given), then hands each
 * line `NAME JSON` of the file named by -Drequests to JsbHelper.request as the script does. Each
 * script call that reaches evalString is printed by the engine's stand-in, between the app's log lines.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    @Test
    public void start() throws Exception {
        ShadowLog.stream = System.out;
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        String cert = System.getProperty("cert");
        if (cert != null && !cert.isEmpty()) {
            PackageInfo info = shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName());
            info.signatures = new Signature[] {new Signature(Files.readAllBytes(Paths.get(cert)))};
        }
        for (String line : Files.readAllLines(Paths.get(System.getProperty("requests")), StandardCharsets.UTF_8)) {
            if (line.trim().isEmpty()) {
                continue;
            }
            String[] parts = line.trim().split(" ", 2);
            System.out.println("request: " + line.trim());
            JsbHelper.request(parts[0], parts.length > 1 ? parts[1] : "{}");
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
