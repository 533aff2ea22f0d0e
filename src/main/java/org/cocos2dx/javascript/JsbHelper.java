/*
 * Routes calls from the script side into native Android work and sends the results back. request
 * parses the JSON payload into a map and dispatches by event name to local methods or to
 * TapHelper, WeChatHelper and AppActivity. Replies travel through callbackToTs. It serializes a
 * map to JSON and evaluates a jsbHelper.emit call on the GL thread, so the script side receives it
 * as an event under the same name. Init must run first, because callbackToTs and copyToClipboard
 * use the stored activity. getSignature uses AppActivity.app instead.
 */
package org.cocos2dx.javascript;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Log;

import com.alibaba.fastjson.JSON;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class JsbHelper {
    private static final String TAG = "JsbHelper";

    /**
     * Only Init sets this; callbackToTs and copyToClipboard dereference it, so calling either
     * before Init throws NullPointerException.
     */
    private static AppActivity activity;

    public static void Init(AppActivity act) {
        Log.v(TAG, "init");
        activity = act;
    }

    private static String bytesToHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // Each byte becomes two uppercase hex digits with no separator; Formatter prints a
            // negative byte as its unsigned value, so bytes 0x0A and (byte) 0xFF give "0AFF".
            sb.append(String.format("%02X", b));
        }

        return sb.toString();
    }

    /**
     * Js 监听事件
     *
     * @param name    函数名
     * @param message 返回的消息
     */
    public static void callbackToTs(String name, Map message) {
        // The script call is queued through runOnGLThread; the map is serialized inside the
        // runnable, so it is read when the runnable runs, not when this method is called.
        activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                String jsonStr = JSON.toJSONString(message);
                Log.d(TAG, name + " " + jsonStr);
                // For name COPY_TO_CLIPBOARD and message {"result":"success"} this builds
                // jsbHelper.emit("COPY_TO_CLIPBOARD",{"result":"success"}); the name goes inside
                // quotes, the JSON goes in as an object literal.
                String jsCallStr = "jsbHelper.emit(\"" + name + "\"," + jsonStr + ")";
                int rtn = Cocos2dxJavascriptJavaBridge.evalString(jsCallStr);
                Log.d(TAG, name + " " + rtn + " " + jsCallStr);
            }
        });
    }

    /**
     * 复制 data 内容到剪贴板
     *
     * @param data 内容
     */
    public static void copyToClipboard(Map data) {
        // A missing "data" key becomes the four-character text "null" through String.valueOf, and
        // that text is what gets copied.
        String text = String.valueOf(data.get("data"));

        Log.d("copyToClipboard ", text);

        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);

        // Creates a new text clip to put on the clipboard
        ClipData clip = ClipData.newPlainText("text", text);

        // Set the clipboard's primary clip.
        clipboard.setPrimaryClip(clip);

        Map<String, String> message = new HashMap<String, String>();
        message.put("result", "success");

        // The reply is sent only after the clip is set, and this path always reports "success".
        callbackToTs("COPY_TO_CLIPBOARD", message);
    }

    public static void getSignature() {
        // "SHA" is the standard MessageDigest alias for SHA-1, so the default result is a
        // 40-character hex string.
        getSignature("SHA");
    }

    /**
     * 获取签名信息
     * Get Package Info
     *
     * @param type 摘要算法
     */
    public static void getSignature(String type) {
        try {
            PackageInfo packageInfo = AppActivity.app.getPackageManager()
                    .getPackageInfo(AppActivity.app.getPackageName(), PackageManager.GET_SIGNATURES);

            Signature[] signatures = packageInfo.signatures;

            // Only the first signature is hashed; with no signatures no callback is sent at all.
            if (signatures != null && signatures.length > 0) {
                byte[] cert = signatures[0].toByteArray();

                // An unknown algorithm name throws NoSuchAlgorithmException, which the catch below
                // reports.
                MessageDigest md = MessageDigest.getInstance(type);
                byte[] digest = md.digest(cert);
                final String result = bytesToHex(digest);

                Map<String, String> message = new HashMap<String, String>();
                message.put("result", result);

                callbackToTs("GET_PACKAGE_SIGN", message);
            }
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            e.printStackTrace();

            // Failures reply under the same event name but with an "err" key instead of "result",
            // so the script side tells them apart by which key is present.
            Map<String, String> message = new HashMap<String, String>();
            message.put("err", e.getMessage());

            callbackToTs("GET_PACKAGE_SIGN", message);
        }
    }

    /**
     * Js 调用事件
     *
     * @param name    函数名
     * @param jsonStr 数据内容（Json 格式）
     */
    public static void request(String name, String jsonStr) {
        // The payload is parsed before dispatch; INIT_SDK, GET_PACKAGE_SIGN, TAPTAP_LOGIN and
        // TAPTAP_LOGOUT never read it.
        Map mapData = JSON.parseObject(jsonStr);

        Log.d(TAG, "here is " + name + " " + jsonStr);

        switch (name) {
            case "INIT_SDK":
                AppActivity.initSDK();
                break;
            case "WX_APP_LOGIN":
                // WeChatHelper.login, WeChatHelper.pay and TapHelper.appLogout call no
                // callbackToTs themselves, so these requests get no reply through this bridge.
                WeChatHelper.login(mapData);
                break;
            case "WX_APP_PAY":
                WeChatHelper.pay(mapData);
                break;
            case "COPY_TO_CLIPBOARD":
                copyToClipboard(mapData);
                break;
            case "GET_PACKAGE_SIGN":
                // Always uses the default "SHA"; the payload cannot choose the algorithm.
                getSignature();
                break;
            case "TAPTAP_LOGIN":
                TapHelper.appLogin();
                break;
            case "TAPTAP_LOGOUT":
                TapHelper.appLogout();
                break;
            case "CHECK_REAL_NAME":
                TapHelper.realNameAuth(mapData);
                break;
            default:
                // 未知事件直接返回空数据
                callbackToTs(name, new HashMap<String, String>());
                break;
        }
    }
}
