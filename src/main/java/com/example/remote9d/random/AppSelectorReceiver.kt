/*
 * Receives the chooser's callback broadcast, reads the picked app's component from
 * EXTRA_CHOSEN_COMPONENT and writes its package name to the log.
 */
package com.example.remote9d.random

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log

/** Told which app the user picked in the feedback mail chooser; logs it. */
class AppSelectorReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // API 33 and up use the class-typed overload; older releases only have the untyped,
        // deprecated one. With no extra, both give null and the log shows "null".
        val chosen = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT, ComponentName::class.java)
        } else {
            @Suppress("DEPRECATION") intent.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT)
        }
        Log.i("AppSelectorReceiver", "Feedback sent with ${chosen?.packageName}")
    }
}
