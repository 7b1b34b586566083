package com.ps2.eather.sx2.api

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the content API's Retrofit. The base URL is the string api_url, handed over by
 * MyApplcation when the app starts.
 */
object ApiServiceBuilder {
    lateinit var baseUrl: String

    fun getInstance(): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
}
