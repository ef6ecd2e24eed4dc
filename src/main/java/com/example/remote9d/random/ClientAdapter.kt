package com.example.remote9d.random

import app.remote.ConnectionInfo2Result
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Builds the feedback API client for a base URL. */
object ClientAdapter {
    fun feedbackService(baseUrl: String): ConnectionInfo2Result =
        Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create()).build()
            .create(ConnectionInfo2Result::class.java)
}
