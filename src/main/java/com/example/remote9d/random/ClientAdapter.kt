package com.example.remote9d.random

import android.os.Handler
import android.os.Looper
import app.remote.ConnectionInfo2Result
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Builds the feedback API client for a base URL (or the feedback.base.url property's, when set). */
object ClientAdapter {
    fun feedbackService(baseUrl: String): ConnectionInfo2Result =
        Retrofit.Builder().baseUrl(System.getProperty("feedback.base.url", baseUrl))
            .callbackExecutor(Handler(Looper.getMainLooper())::post).addConverterFactory(GsonConverterFactory.create()).build()
            .create(ConnectionInfo2Result::class.java)
}
