/*
 * A Retrofit GET of data.json against the base URL, with the answer converted into a DataModel.
 */
package com.ps2.eather.sx2.api

import com.ps2.eather.sx2.models.DataModel
import retrofit2.Response
import retrofit2.http.GET

interface DataApi {
    @GET("data.json")
    suspend fun getData(): Response<DataModel>
}
