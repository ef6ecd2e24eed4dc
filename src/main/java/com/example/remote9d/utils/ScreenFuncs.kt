package com.example.remote9d.utils

import android.app.Activity
import android.view.View

// The same helpers in the call form some screens use: f(activity) / f(view) instead of receiver.f().

fun hideStatusBar(activity: Activity) = activity.hideStatusBar()

fun statusBarIconColors(activity: Activity) = activity.statusBarIconColors()

fun activityAnimation(activity: Activity) = activity.activityAnimation()

fun initVibrator(activity: Activity) = activity.initVibrator()

fun visible(view: View) = view.visible()

fun gone(view: View) = view.gone()
