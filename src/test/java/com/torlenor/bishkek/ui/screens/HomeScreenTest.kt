/*
 * UI tests for HomeScreen fed by the local stub feeds. They check what the loaded data shows in
 * English, Russian and Kyrgyz and what taps open. Each test gets its own FeedServer, shut down
 * afterwards, and a fresh HomeViewModel, then waits for loading to end. Lists are lazy, so items
 * further down are scrolled into view through the first scrollable node before being checked. The
 * expected numbers follow from the stubs: AQI 152 and PM10 61, plus the district and bill values
 * derived from them.
 */
package com.torlenor.bishkek.ui.screens

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import com.torlenor.bishkek.FeedServer
import com.torlenor.bishkek.viewmodel.HomeViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

@OptIn(ExperimentalTestApi::class)
class HomeScreenTest {
    @get:Rule
    val rule = createComposeRule()
    private val feeds = FeedServer()

    @After
    fun stop() = feeds.close()

    private fun show(language: String = "en", context: Context = ContextWrapper(null)) {
        val viewModel = HomeViewModel()
        rule.setContent { HomeScreen(viewModel, language, context) }
        // Waits up to 10 s until homeData no longer reports loading, so assertions start after the
        // fetch has succeeded or failed.
        rule.waitUntil(10_000) { !viewModel.homeData.value.isLoading }
    }

    /**
     * Scrolls the first scrollable node until a matching item is composed. substring allows
     * partial matches, such as a heading that starts with an emoji.
     */
    private fun scrollTo(text: String, substring: Boolean = false) =
        rule.onAllNodes(hasScrollToNodeAction()).onFirst().performScrollToNode(hasText(text, substring))

    private fun sees(text: String) = rule.waitUntilAtLeastOneExists(hasText(text), 10_000)

    @Test
    fun heroShowsAqiLabelWeatherAndCigarettes() {
        show()
        // 152 is Unhealthy because it falls in the 151 to 200 band.
        rule.onNode(hasText("Unhealthy") and hasAnySibling(hasText("AQI · main PM2.5"))).assertExists()
        rule.onNode(hasText("152") and hasAnySibling(hasText("-2°C · haze"))).assertExists()
        // 6.9 is the same figure AirBillCalculatorTest expects for 152.
        rule.onNodeWithText("🚬 ≈ 6.9 cigarettes a day").assertExists()
        rule.onNodeWithText("💧 78%   💨 1.5 m/s   🌅 08:08   🌇 17:14").assertExists()
    }

    @Test
    fun chipTapOpensItsPollutantSheet() {
        show()
        rule.onNodeWithText("PM10").performClick()
        // PM10 61 falls in the 51 to 100 band, hence Moderate.
        sees("Reading: 61")
        rule.onNode(hasText("Moderate") and hasAnySibling(hasText("Reading: 61"))).assertExists()
    }

    @Test
    fun teaserOpensBillSheetWithItsThreeParts() {
        show()
        rule.onNodeWithText("368 som").assertExists()
        rule.onNodeWithText("💸 Today's air bill").performClick()
        sees("Per day: 368 som")
        rule.onNodeWithText("🏥 Healthcare: 176 som").assertExists()
        rule.onNodeWithText("💼 Lost productivity: 118 som").assertExists()
        rule.onNodeWithText("😷 Prevention: 74 som").assertExists()
    }

    @Test
    fun districtTapShowsCityAqiTimesItsMultiplier() {
        show()
        scrollTo("Chuy District")
        rule.onNodeWithText("Chuy District").performClick()
        sees("AQI 129 · Unhealthy for sensitive groups")
        // 129 is 152 × 0.85 = 129.2 rounded, which lands in the 101 to 150 band.
        rule.onNodeWithText("City AQI 152 × 0.85").assertExists()
    }

    @Test
    fun errorCardRetriesAndHeaderRefreshesTheFeeds() {
        // Only the AQI feed fails, and the error card shows the status text the view model raised.
        feeds.failing += "aqi.json"
        show()
        rule.onNodeWithText("HTTP 500").assertExists()
        feeds.failing.clear()
        rule.onNodeWithText("Try again").performClick()
        sees("AQI · main PM2.5")
        // Counts the AQI requests so far, then expects exactly one more from the header's refresh
        // arrow.
        val asked = feeds.requested.count { it == "aqi.json" }
        rule.onNodeWithText("↻").performClick()
        rule.waitUntil(10_000) { feeds.requested.count { it == "aqi.json" } == asked + 1 }
        sees("AQI · main PM2.5")
    }

    @Test
    fun hourlyCellsShowBishkekTimeAndRainAbove10Percent() {
        show()
        scrollTo("14:00")
        rule.onNode(hasText("💧35%") and hasAnySibling(hasText("14:00"))).assertExists()
        // A 5% chance of rain gets no rain mark, while 35% does.
        rule.onNode(hasText("13:00") and hasAnySibling(hasText("💧5%"))).assertDoesNotExist()
        rule.onNodeWithText("12:00").assertExists()
        scrollTo("-9° / -1°")
    }

    @Test
    fun carouselCardShowsTitleInTheLanguageAndSendsItsLink() {
        var sent: Intent? = null
        // The context catches startActivity, so the test can check the link the card sends without
        // any app handling it.
        show("ru", object : ContextWrapper(null) {
            override fun startActivity(intent: Intent) {
                sent = intent
            }
        })
        scrollTo("Сводка ИИ", substring = true)
        sees("Как выбрать маску")
        rule.onNodeWithText("Как выбрать маску").performClick()
        assertEquals(Intent.ACTION_VIEW, sent!!.action)
        assertEquals("http://127.0.0.1:8765/masks.png", sent!!.data.toString())
    }

    @Test
    fun summaryAndSourcesSpeakTheLanguage() {
        show("ky")
        rule.onNodeWithText("Аба булганычтары").assertExists()
        scrollTo("Булгануу булактары")
        // 152 maps to Зыяндуу, and being above 100 it also gets the mask advice.
        rule.onNodeWithText("Абанын сапаты 152 AQI (Зыяндуу), негизинен PM2.5.", substring = true).assertExists()
        rule.onNodeWithText("Сыртта маска тагыңыз", substring = true).assertExists()
        rule.onNodeWithText("Көмүр менен жылытуу · 50%").assertExists()
    }
}
