/*
 * Loads an app-open ad and shows it each time the whole app returns to the foreground. Activity
 * lifecycle callbacks record the most recently started activity. The process-wide ON_START event
 * either shows a ready ad on that activity after a short delay or starts a load. A loaded ad stays
 * in appOpenAd until something else clears it. Only one load runs at a time.
 */
package com.example.remote9d.ads_manager

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import app.ads.AppOpenManagerCallback
import app.remote.AppUtils
import com.example.remote9d.utils.showLog
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

class AppOpenManager(val application: Application) : LifecycleObserver,
    Application.ActivityLifecycleCallbacks {
    /**
     * Null until a load succeeds; while it is set, loadAd does nothing and onStart tries to show
     * it.
     */
    var appOpenAd: AppOpenAd? = null
    var loadCallback: AppOpenAd.AppOpenAdLoadCallback? = null
    /**
     * Target for the delayed show; onActivityStarted sets it, and stop or destroy clears it.
     */
    var activity: Activity? = null
    var isShowingAd: Boolean = false
    /**
     * Set just before the asynchronous load and cleared in both load callbacks, so overlapping
     * onStart calls cannot start a second request.
     */
    var isLoadingAd = false

    /** Constructor. */
    init {
        application.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    /**
     * ProcessLifecycleOwner sends this once when the app as a whole becomes visible, not for each
     * activity.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        try {
            // With no ad yet, this branch only loads, so the first foreground loads an ad and a
            // later one shows it.
            if (!isShowingAd && appOpenAd != null) {
                val callback = AppOpenManagerCallback(this)
                appOpenAd?.fullScreenContentCallback = callback
                // Shows the ad after 500 ms, on whichever activity last started. That field is
                // cleared when that activity stops or is destroyed.
                Handler(Looper.getMainLooper()).postDelayed({
                    val host = activity
                    if (host != null && !host.isFinishing && appOpenAd != null) {
                        appOpenAd!!.show(host)
                    } else {
                        isShowingAd = false
                    }
                }, 500)
            } else {
                // Also reached while isShowingAd is true; loadAd then returns at once as long as
                // appOpenAd is still held.
                loadAd()
            }

        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun loadAd() {
        if (appOpenAd == null && !isLoadingAd) {
            loadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    super.onAdLoaded(ad)
                    appOpenAd = ad
                    isLoadingAd = false
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    isLoadingAd = false
                    showLog(
                        "app_open_all",
                        "${loadAdError.code} | ${loadAdError.message}"
                    )
                }
            }
            isLoadingAd = true
            AppOpenAd.load(
                application.applicationContext,
                AppUtils.appOpenAdId,
                AdRequest.Builder().build(),
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                loadCallback!!
            )
        }
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) = Unit
    override fun onActivityDestroyed(activity: Activity) {
        // Compares by reference, so an older activity being destroyed cannot clear a newer one
        // that has already started.
        if (this.activity === activity) this.activity = null
    }

    override fun onActivityStarted(activity: Activity) {
        this.activity = activity
    }

    override fun onActivityStopped(activity: Activity) {
        if (this.activity === activity) this.activity = null
    }
    override fun onActivityResumed(activity: Activity) = Unit
    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, p1: Bundle) = Unit
}
