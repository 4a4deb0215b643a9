/*
 * Draws the second onboarding step as a centered column with a localized heading, progress dots,
 * two name fields, an age picker and a status picker. The caller owns the four MutableState
 * holders. This class reads them to show the current values and writes them from input callbacks,
 * so each change triggers recomposition. Choosing an age or a status also hides the soft keyboard
 * and clears focus, which closes any name field still being edited.
 */
package com.example.tutun.ui.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.torlenor.bishkek.ui.screens.TEXT_COLOR

internal class ProfileSetupContent(
    private val selectedLanguage: String,
    private val keyboardController: SoftwareKeyboardController?,
    private val focusManager: FocusManager,
    private val firstName: MutableState<String>,
    private val lastName: MutableState<String>,
    private val selectedAge: MutableState<String>,
    private val selectedStatus: MutableState<String>,
) {
    @Composable
    fun invoke(scope: AnimatedVisibilityScope) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The heading falls back to English for any language code other than uz, ru or ky.
            Text(
                text = when (selectedLanguage) {
                    "uz" -> "O'zingiz haqida"
                    "ru" -> "О себе"
                    "ky" -> "Өзүңүз жөнүндө"
                    else -> "About yourself"
                },
                modifier = Modifier.fillMaxWidth(),
                color = TEXT_COLOR,
                fontSize = 22.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(12.dp))
            // Passes step 2 as the current step to the dots indicator.
            OnboardingDots(currentStep = 2)
            Spacer(modifier = Modifier.height(12.dp))
            NameCard(
                label = localizedLabel("first", selectedLanguage),
                value = firstName.value,
                onValueChange = { newValue ->
                    // Names keep only letters and whitespace, at most 30 characters
                    val filtered = newValue.filter { it.isLetter() || it.isWhitespace() }
                    firstName.value = filtered.take(30)
                }
            )
            Spacer(modifier = Modifier.height(12.dp))
            // Uses the same filter as the first name. For example, typing "Ali3 " stores "Ali "
            // because the digit is dropped, and pasted text longer than 30 kept characters is cut
            // to its first 30.
            NameCard(
                label = localizedLabel("last", selectedLanguage),
                value = lastName.value,
                onValueChange = { newValue ->
                    val filtered = newValue.filter { it.isLetter() || it.isWhitespace() }
                    lastName.value = filtered.take(30)
                }
            )
            Spacer(modifier = Modifier.height(12.dp))
            // The age callback receives the chosen range string and stores it as is, with no
            // parsing here.
            AgeCard(
                selectedAge = selectedAge.value,
                onAgeSelected = { range ->
                    onAgeSelected(keyboardController, focusManager, selectedAge, range)
                },
                selectedLanguage = selectedLanguage
            )
            Spacer(modifier = Modifier.height(12.dp))
            // StatusCard reports a code rather than display text, and that code is what
            // selectedStatus holds.
            StatusCard(
                selectedStatus = selectedStatus.value,
                onSelected = { code ->
                    onStatusSelected(keyboardController, focusManager, selectedStatus, code)
                },
                selectedLanguage = selectedLanguage
            )
        }
    }

    /**
     * Stores the picked range first, then hides the keyboard if a controller exists (it may be
     * null) and clears focus so no text field keeps the cursor.
     */
    private fun onAgeSelected(
        controller: SoftwareKeyboardController?,
        manager: FocusManager,
        state: MutableState<String>,
        range: String,
    ) {
        state.value = range
        controller?.hide()
        manager.clearFocus()
    }

    /**
     * Follows the same sequence as onAgeSelected but for the status code; the two differ only in
     * which state they are given.
     */
    private fun onStatusSelected(
        controller: SoftwareKeyboardController?,
        manager: FocusManager,
        state: MutableState<String>,
        code: String,
    ) {
        state.value = code
        controller?.hide()
        manager.clearFocus()
    }
}
