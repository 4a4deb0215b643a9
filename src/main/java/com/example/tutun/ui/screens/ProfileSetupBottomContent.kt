/*
 * Renders the profile setup screen's bottom buttons and decides what a Next press does. On an
 * invalid form it writes a localized hint for the first blank required field into caller-owned
 * state, raises the show flag and launches ShowValidationDelay with that flag; on a valid form it
 * hands the field values to onNext.
 */
package com.example.tutun.ui.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
internal fun AnimatedVisibilityScope.ProfileSetupBottomContent(
    selectedLanguage: String,
    isFormValid: Boolean,
    onBack: () -> Unit,
    scope: CoroutineScope,
    onNext: (String, String, String, String) -> Unit,
    firstNameState: MutableState<String>,
    selectedAgeState: MutableState<String>,
    selectedStatusState: MutableState<String>,
    validationMessageState: MutableState<String>,
    showValidationState: MutableState<Boolean>,
    lastNameState: MutableState<String>
) {
    BottomProfileButtons(
        selectedLanguage = selectedLanguage,
        isFormValid = isFormValid,
        onBack = onBack,
        onNext = remember(isFormValid, selectedLanguage, scope, onNext) {
            {
                if (!isFormValid) {
                    // Hint for the first missing required field
                    val validationMessage = when {
                        // Checks run in the order name, birthday, status, so with both name and
                        // status blank only the name hint appears.
                        firstNameState.value.isBlank() -> {
                            // Language codes other than ru, ky and uz fall back to English.
                            when (selectedLanguage) {
                                "ru" -> "👆 Введите ваше имя"
                                "ky" -> "👆 Атыңызды жазыңыз"
                                "uz" -> "👆 Ismingizni kiriting"
                                else -> "👆 Please enter your first name"
                            }
                        }

                        selectedAgeState.value.isBlank() -> {
                            when (selectedLanguage) {
                                "ru" -> "👆 Выберите дату рождения"
                                "ky" -> "👆 Туулган күнүңүздү тандаңыз"
                                "uz" -> "👆 Tug'ilgan kuningizni tanlang"
                                else -> "👆 Please select your birthday"
                            }
                        }

                        selectedStatusState.value.isBlank() -> {
                            when (selectedLanguage) {
                                "ru" -> "👆 Выберите статус"
                                "ky" -> "👆 Абалыңызды тандаңыз"
                                "uz" -> "👆 Holatingizni tanlang"
                                else -> "👆 Please select your status"
                            }
                        }

                        else -> ""
                    }

                    // If isFormValid is false but all three checked fields are non-blank, the
                    // message stays empty and nothing is shown or launched.
                    if (validationMessage.isNotEmpty()) {
                        validationMessageState.value = validationMessage
                        showValidationState.value = true
                        // The flag is raised before the coroutine starts, and ShowValidationDelay
                        // receives that same state object.
                        scope.launch(
                            block = ShowValidationDelay(showValidationState)
                        )
                    }
                } else {
                    // Last name goes second but is never checked here, so it may be blank.
                    onNext(
                        firstNameState.value,
                        lastNameState.value,
                        selectedAgeState.value,
                        selectedStatusState.value
                    )
                }
            }
        }
    )
}
