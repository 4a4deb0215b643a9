/*
 * Suspends 2.5 seconds, then clears the shared validation flag to false.
 */
package com.example.tutun.ui.screens

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun hideValidationAfterDelay(showValidation: MutableState<Boolean>) {
    delay(2500)
    showValidation.value = false
}
