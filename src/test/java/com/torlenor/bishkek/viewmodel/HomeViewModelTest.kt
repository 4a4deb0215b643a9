/*
 * Tests HomeViewModel against a local FeedServer. They check that fetchAllData fills both feeds'
 * data, that one failing feed sets an error and ends loading, and where AQI labels change. Each
 * test gets its own server, which is closed after the test.
 */
package com.torlenor.bishkek.viewmodel

import com.torlenor.bishkek.FeedServer
import com.torlenor.bishkek.data.model.HomeData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class HomeViewModelTest {
    private val feeds = FeedServer()

    @After
    fun stop() = feeds.close()

    private fun load(viewModel: HomeViewModel): HomeData {
        viewModel.fetchAllData()
        val end = System.currentTimeMillis() + 10_000
        // Polls every 20 ms until loading ends or 10 seconds pass, so a hung fetch shows up as
        // failed assertions rather than a stuck test.
        while (viewModel.homeData.value.isLoading && System.currentTimeMillis() < end) Thread.sleep(20)
        return viewModel.homeData.value
    }

    @Test
    fun fetchFillsHomeDataFromBothFeeds() {
        val data = load(HomeViewModel())
        assertFalse(data.isLoading)
        assertNull(data.error)
        assertTrue(data.lastUpdated > 0)
        assertEquals(152, data.aqiData!!.aqi)
        assertEquals(61.0, data.aqiData!!.reading("pm10")!!, 0.0)
        assertEquals(-6.8, data.owmData!!.current.feels_like, 0.0)
        assertEquals(8, data.owmData!!.daily.size)
    }

    @Test
    fun failingFeedLeavesErrorAndEndsLoading() {
        // With one feed failing, the test expects no AQI data either.
        feeds.failing += "onecall.json"
        val data = load(HomeViewModel())
        assertFalse(data.isLoading)
        assertEquals("HTTP 500", data.error)
        assertNull(data.aqiData)
    }

    @Test
    fun aqiLabelsChangeAtCategoryBounds() {
        val viewModel = HomeViewModel()
        // The pairs sit on both sides of each bound, e.g. 50 is Good and 51 is Moderate.
        val expected = listOf(
            0 to "Good", 50 to "Good", 51 to "Moderate", 100 to "Moderate", 101 to "Unhealthy for sensitive groups",
            151 to "Unhealthy", 200 to "Unhealthy", 201 to "Very unhealthy", 300 to "Very unhealthy", 301 to "Hazardous"
        )
        for ((aqi, label) in expected) assertEquals("AQI $aqi", label, viewModel.getAqiLabel(aqi, "en"))
        assertEquals("Вредно", viewModel.getAqiLabel(152, "ru"))
        // An unlisted language is expected to fall back to the English label.
        assertEquals("Good", viewModel.getAqiLabel(10, "fr"))
    }
}
