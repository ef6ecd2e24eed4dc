/*
 * Keeps a static reference to the activity most recently created, started, resumed or paused, and
 * logs each activity lifecycle event. The constructor registers the instance for the application's
 * activity callbacks and the process lifecycle, whose callbacks here do nothing. Stop and destroy
 * only log, so currentActivity can still point at a stopped or destroyed activity.
 */
package com.example.remote9d.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.example.remote9d.TvApplication

class ActivityObserver(mApplication: TvApplication) : DefaultLifecycleObserver,
    Application.ActivityLifecycleCallbacks {

    private var application: TvApplication


    /**
     * Registration runs at construction, so each instance created adds another set of callbacks.
     */
    init {
        application = mApplication
        application.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

    }

    companion object {
        /**
         * Null until the first activity callback that assigns it; shared by every instance through
         * the companion.
         */
        var currentActivity: Activity? = null
    }

    override fun onCreate(owner: LifecycleOwner) {}
    override fun onResume(owner: LifecycleOwner) {}
    override fun onPause(owner: LifecycleOwner) {}
    override fun onStart(owner: LifecycleOwner) {


    }

    override fun onStop(owner: LifecycleOwner) {

    }

    override fun onDestroy(owner: LifecycleOwner) {}
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        Log.e("ACTTT-onActivityCreated", activity.localClassName)
        currentActivity = activity
    }

    override fun onActivityStarted(activity: Activity) {
        Log.e("ACTTT-onActivityStarted", activity.localClassName)
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        Log.e("ACTTT-onActivityResumed", activity.localClassName)
        currentActivity = activity
    }

    override fun onActivityPaused(activity: Activity) {
        Log.e("ACTTT-onActivityPaused", activity.localClassName)
        // Assigned on pause as well, so it may name an activity leaving the foreground.
        currentActivity = activity
    }

    override fun onActivityStopped(activity: Activity) {
        Log.e("ACTTT-onActivityStopped", activity.localClassName)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {
        Log.e("ACTTT-onActivityDestroy", activity.localClassName)
    }
}
