/*
 * A local HTTP server for tests. It answers each request with the file in stubs/feeds named by the
 * last part of the request path. On creation it starts and points the aqi.url, weather.url and
 * carousel.url properties at itself, so code that reads them reaches it. Tests add names to
 * failing to force a 500 and read requested to count calls. Both are synchronized because the
 * server answers on its own threads while the test thread uses them.
 */
package com.torlenor.bishkek

import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import java.io.File
import java.util.Collections

/** Serves stubs/feeds and points the three feed settings at it; names in [failing] answer 500. */
class FeedServer : Dispatcher(), AutoCloseable {
    val failing: MutableSet<String> = Collections.synchronizedSet(mutableSetOf())
    val requested: MutableList<String> = Collections.synchronizedList(mutableListOf())
    /**
     * Declared before init, so the server is already started when init asks it for URLs.
     */
    private val server = MockWebServer().also { it.dispatcher = this; it.start() }

    init {
        for ((setting, file) in listOf("aqi.url" to "aqi.json", "weather.url" to "onecall.json", "carousel.url" to "carousel.json")) {
            System.setProperty(setting, server.url("/feeds/$file").toString())
        }
    }

    override fun dispatch(request: RecordedRequest): MockResponse {
        // Keeps only the file name, so "/feeds/aqi.json" becomes "aqi.json".
        val name = request.path.orEmpty().substringAfterLast('/')
        // Every request is logged before the failure check, so forced failures are counted too.
        requested += name
        val file = File("stubs/feeds", name)
        // A name in failing, or one with no such file, gets a 500, which the view model reports as
        // "HTTP 500".
        if (name in failing || !file.isFile) return MockResponse().setResponseCode(500)
        return MockResponse().setBody(Buffer().write(file.readBytes()))
    }

    override fun close() = server.shutdown()
}
