/*
 * Downloads the carousel JSON text with a blocking OkHttp GET and returns the body as a string.
 */
package com.torlenor.bishkek.ui.screens

import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient
import okhttp3.Request

internal suspend fun CoroutineScope.fetchCarouselJson(jsonUrl: String): String {
    val client = OkHttpClient()
    val request = Request.Builder()
        .url(jsonUrl)
        .build()
    // use closes the response even when error throws, and a non-2xx code raises
    // IllegalStateException.
    return client.newCall(request).execute().use { response ->
        if (!response.isSuccessful) {
            error("HTTP ${response.code}")
        }
        // A missing body gives an empty string.
        response.body?.string().orEmpty()
    }
}
