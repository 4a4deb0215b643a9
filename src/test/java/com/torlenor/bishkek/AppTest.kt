/*
 * One end-to-end run of the app against the local feed server, through language choice, a step
 * back, the profile form and the home screen. It picks Uzbek, continues, goes back and switches to
 * English before filling the profile. It then waits up to 10 s for the AQI hero text, which only
 * loaded data brings.
 */
package com.torlenor.bishkek

import android.content.ContextWrapper
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.example.tutun.ui.screens.pickBirthdayAndStatus
import com.torlenor.bishkek.viewmodel.HomeViewModel
import org.junit.Rule
import org.junit.Test

@OptIn(ExperimentalTestApi::class)
class AppTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun walksFromLanguageThroughProfileToHome() = FeedServer().use {
        rule.setContent { App(ContextWrapper(null), HomeViewModel()) }
        rule.onNodeWithText("O'zbekcha").performClick()
        rule.onNodeWithText("Davom etish").performClick()
        rule.onNodeWithText("Orqaga").performClick()
        rule.onNodeWithText("English").performClick()
        rule.onNodeWithText("Continue").performClick()
        // Only the first name is typed, so reaching home shows that the last name isn't required
        // to go on.
        rule.onNodeWithText("First name").performTextInput("Aida")
        rule.pickBirthdayAndStatus("🏡 Retired")
        rule.onNodeWithText("Next").performClick()
        rule.waitUntilAtLeastOneExists(hasText("AQI · main PM2.5"), 10_000)
    }
}
