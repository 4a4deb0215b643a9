/*
 * UI tests for the language and profile setup screens, run with a compose rule. A shared helper
 * picks a fixed birthday on three wheels and a status card; the app-level test uses it too. The
 * profile tests record what the screen hands on through its last callback in handedOn, which stays
 * null while the form is incomplete. One test holds the frame clock still to check that the
 * missing-field hint appears at once and is gone after its 2500 ms.
 */
package com.example.tutun.ui.screens

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeContentTestRule
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test

/** Picks 02.02.2025 on the birthday wheels and the given status. */
internal fun ComposeContentTestRule.pickBirthdayAndStatus(status: String) {
    // Each value is matched only inside the wheel with that test tag, because the same text, such
    // as "02", appears on both the day and month wheels.
    for ((wheel, value) in listOf("day" to "02", "month" to "02", "year" to "2025")) {
        onNode(hasText(value) and hasAnyAncestor(hasTestTag(wheel))).performClick()
    }
    onNodeWithText(status).performClick()
}

class OnboardingTest {
    @get:Rule
    val rule = createComposeRule()
    /**
     * Stays null until the screen accepts the form, so a null after Next shows that it refused.
     */
    private var handedOn: List<String>? = null

    private fun profile(language: String) = rule.setContent {
        // The first callback is ignored. The last one receives first name, last name, birthday and
        // status code.
        ProfileSetupScreen(language, {}) { first, last, birthday, status -> handedOn = listOf(first, last, birthday, status) }
    }

    @Test
    fun choosingALanguageMarksItAndReportsItsCode() {
        var reported = ""
        rule.setContent {
            // The selection is hoisted here so the screen redraws with it, as the app's caller
            // would do.
            var selected by remember { mutableStateOf("") }
            LanguageSelectionScreen(selected, { selected = it; reported = it }) {}
        }
        rule.onNodeWithText("Русский").performClick()
        assertEquals("ru", reported)
        rule.onNodeWithText("Русский").assertIsSelected()
        rule.onNodeWithText("Kyrgyz").assertIsNotSelected()
        // Seeing the Russian button text shows that the screen switches its own texts to the
        // chosen language.
        rule.onNodeWithText("Продолжить").assertIsEnabled()
    }

    @Test
    fun namesKeepLettersAndSpacesUpTo30() {
        profile("en")
        // Digits and punctuation are dropped as they are typed, so "Ann3e! Marie" keeps "Anne
        // Marie". The matched node must hold both the label and the value.
        rule.onNodeWithText("First name").performTextInput("Ann3e! Marie")
        rule.onNode(hasText("First name") and hasText("Anne Marie")).assertExists()
        // Forty letters are cut down to the first 30.
        rule.onNodeWithText("Last name").performTextInput("B".repeat(40))
        rule.onNode(hasText("Last name") and hasText("B".repeat(30))).assertExists()
    }

    @Test
    fun wheelsAndStatusCardSetTheirValues() {
        profile("ky")
        rule.pickBirthdayAndStatus("🎓 Студент")
        rule.onNodeWithText("Туулган күнүңүз 02.02.2025").assertExists()
        rule.onNodeWithText("🎓 Студент").assertIsSelected()
    }

    @Test
    fun nextOnIncompleteFormHintsAtFirstMissingFieldFor2500ms() {
        profile("ru")
        // With auto-advance off, the clock moves only when told, so the hint can be checked before
        // and after its 2500 ms.
        rule.mainClock.autoAdvance = false
        rule.onNodeWithText("Далее").performClick()
        rule.mainClock.advanceTimeByFrame()
        rule.onNodeWithText("👆 Введите ваше имя").assertExists()
        // 2600 ms clears the 2500 ms window with some margin.
        rule.mainClock.advanceTimeBy(2600)
        rule.onNodeWithText("👆 Введите ваше имя").assertDoesNotExist()
        // Once the first name is filled, the hint moves on to the next missing field, the
        // birthday.
        rule.onNodeWithText("Имя").performTextInput("Айгүл")
        rule.onNodeWithText("Далее").performClick()
        rule.mainClock.advanceTimeByFrame()
        rule.onNodeWithText("👆 Выберите дату рождения").assertExists()
        assertNull(handedOn)
    }

    @Test
    fun nextOnCompleteFormHandsOnTheProfile() {
        profile("en")
        rule.onNodeWithText("First name").performTextInput("Aida")
        rule.onNodeWithText("Last name").performTextInput("Bekova")
        rule.pickBirthdayAndStatus("💼 Working")
        rule.onNodeWithText("Next").performClick()
        // The status card's text maps to a code, so "💼 Working" is handed on as "worker".
        assertEquals(listOf("Aida", "Bekova", "02.02.2025", "worker"), handedOn)
    }
}
