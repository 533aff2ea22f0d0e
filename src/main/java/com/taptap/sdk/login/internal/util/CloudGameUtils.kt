package com.taptap.sdk.login.internal.util

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder

object CloudGameUtils {
    // Running in the cloud environment is detected by whether the gaming daemon service can be bound.
    fun isCloudGame(activity: Activity) : Boolean {
        val intent = Intent("com.cloud.taptap.gaming.daemon")
        // Naming the package makes the intent explicit, which bindService requires.
        intent.setPackage("com.cloud.taptap.gaming")
        // Callbacks stay empty because the binder is never used.
        val connection = object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            }

            override fun onServiceDisconnected(name: ComponentName?) {
            }
        }
        val bindFlags = Context.BIND_AUTO_CREATE
        val success = activity.bindService(intent, connection, bindFlags)
        // Unbind at once, whatever the result: only the bind result matters, and Android keeps the
        // connection registered even when the bind fails, so it would leak from the activity.
        activity.unbindService(connection)
        return success
    }
}
