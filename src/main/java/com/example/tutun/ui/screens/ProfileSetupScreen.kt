/*
 * Builds the second onboarding step: name fields, three birthday wheels and a status choice,
 * followed by Back and Next. ProfileSetupScreen holds every field as remembered MutableState and
 * passes the state objects down, so child composables write into them directly. The screen
 * recomputes isFormValid on every recomposition. ProfileSetupBottomContent receives the fields,
 * the validation message, the showValidation flag and the coroutine scope for handling Next.
 * ShowValidationDelay later clears that same flag. BirthdayWheel pads each wheel's values so that
 * the first and last real values can reach the middle row.
 */
package com.example.tutun.ui.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.torlenor.bishkek.ui.screens.BACKGROUND_COLOR
import com.torlenor.bishkek.ui.screens.TEXT_COLOR
import com.torlenor.bishkek.ui.screens.cardSurface
import com.torlenor.bishkek.ui.screens.tr
import kotlinx.coroutines.CoroutineScope
import java.util.Calendar

/**
 * Height of one wheel row. A wheel is three rows tall, and one row is used as top padding, so the
 * item right after the padding sits in the middle row.
 */
internal val WHEEL_ITEM_HEIGHT: Dp = 36.dp

/**
 * Onboarding step 2: owns the form's state. Next hands on first name, last name, birthday and
 * status once first name, birthday and status are filled; otherwise it shows a hint for 2.5 s.
 */
@Composable
internal fun ProfileSetupScreen(selectedLanguage: String, onBack: () -> Unit, onNext: (String, String, String, String) -> Unit) {
    // Plain remember, not a saveable variant: when App goes Back to step 0, this screen leaves
    // composition and the form starts empty on return.
    val firstName = remember { mutableStateOf("") }
    val lastName = remember { mutableStateOf("") }
    // Holds whatever birthday text is reported, for example "05.03.1990". For validity only its
    // non-blankness counts.
    val selectedAge = remember { mutableStateOf("") }
    val selectedStatus = remember { mutableStateOf("") }
    val validationMessage = remember { mutableStateOf("") }
    val showValidation = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    // Last name is not part of this check. A first name, a birthday and the status "student" make
    // it true even with no last name.
    val isFormValid = firstName.value.isNotBlank() && selectedAge.value.isNotBlank() && selectedStatus.value.isNotBlank()
    val content = ProfileSetupContent(
        selectedLanguage, LocalSoftwareKeyboardController.current, LocalFocusManager.current,
        firstName, lastName, selectedAge, selectedStatus
    )
    // visible is always true, so the form is never hidden. The block mainly supplies the
    // AnimatedVisibility scope that the content and bottom parts are called on.
    AnimatedVisibility(visible = true) {
        // The whole column scrolls, so the form stays reachable when the window or the space left
        // by the keyboard is short.
        Column(Modifier.fillMaxSize().background(BACKGROUND_COLOR).verticalScroll(rememberScrollState()).padding(vertical = 24.dp)) {
            content.invoke(this@AnimatedVisibility)
            // The hint sits between the form and the buttons, and it goes away once showValidation
            // is reset to false.
            if (showValidation.value) {
                Text(validationMessage.value, Modifier.fillMaxWidth().padding(12.dp), color = Color(0xFFC62828), textAlign = TextAlign.Center)
            }
            this@AnimatedVisibility.ProfileSetupBottomContent(
                selectedLanguage, isFormValid, onBack, scope, onNext,
                firstName, selectedAge, selectedStatus, validationMessage, showValidation, lastName
            )
        }
    }
}

@Composable
internal fun NameCard(label: String, value: String, onValueChange: (String) -> Unit) {
    OutlinedTextField(value, onValueChange, Modifier.fillMaxWidth(), label = { Text(label) }, singleLine = true)
}

/**
 * Only "first" and "last" are translated. Any other key is returned unchanged, so an unexpected
 * key shows as raw text.
 */
internal fun localizedLabel(key: String, language: String): String = when (key) {
    "first" -> tr(language, "Атыңыз", "Имя", "Ismingiz", "First name")
    "last" -> tr(language, "Фамилияңыз", "Фамилия", "Familiyangiz", "Last name")
    else -> key
}

/** Day, month and year wheels; once all three are picked, reports the birthday as "dd.MM.yyyy". */
@Composable
internal fun AgeCard(selectedAge: String, onAgeSelected: (String) -> Unit, selectedLanguage: String) {
    // Remembered, so a pick on one wheel persists while another wheel is turned. Indexes 0, 1 and
    // 2 hold day, month and year, in the same order as the wheels list.
    val parts = remember { mutableStateListOf("", "", "") }
    // The year wheel runs from the current year down to a hundred years earlier: 101 entries,
    // newest first.
    val year = Calendar.getInstance().get(Calendar.YEAR)
    val wheels = listOf(
        "day" to (1..31).map { "%02d".format(it) },
        "month" to (1..12).map { "%02d".format(it) },
        "year" to (year downTo year - 100).map { "$it" }
    )
    Column(Modifier.cardSurface()) {
        Text(
            tr(selectedLanguage, "Туулган күнүңүз", "Дата рождения", "Tug'ilgan kuningiz", "Birthday") + " $selectedAge",
            color = TEXT_COLOR,
            fontWeight = FontWeight.Bold
        )
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            wheels.forEachIndexed { i, (label, values) ->
                BirthdayWheel(label, values, Modifier.weight(1f)) { value ->
                    parts[i] = value
                    // Nothing is reported until every wheel has a value. From then on, each change
                    // reports the full date again: day 05, month 03 and year 1990 join to
                    // "05.03.1990". The title shows selectedAge rather than parts, so it changes
                    // only once the caller writes the date back.
                    if (parts.all { it.isNotEmpty() }) onAgeSelected(parts.joinToString("."))
                }
            }
        }
    }
}

/** One wheel: three rows high, "-" entries at both ends, a tapped value scrolling to the middle row. */
@Composable
private fun BirthdayWheel(label: String, values: List<String>, modifier: Modifier, onSelected: (String) -> Unit) {
    // The real value values[i] sits at paddedItems[i + 1]. The "-" entries give the first and last
    // real values a row above and below them.
    val paddedItems = listOf("-") + values + "-"
    // With the one-row top padding, starting at index 1 puts the first real value in the middle
    // row, with the leading "-" above it.
    val listState = rememberLazyListState(initialFirstVisibleItemIndex = 1)
    // -1 means no row has been recorded as centred yet. The item content receives this state
    // together with the list state and the scope.
    val centeredPaddedIndex = remember { mutableStateOf(-1) }
    val scope = rememberCoroutineScope()
    // The wheel is three rows tall, with one row of top padding.
    LazyColumn(modifier.height(WHEEL_ITEM_HEIGHT * 3).testTag(label), listState, PaddingValues(top = WHEEL_ITEM_HEIGHT)) {
        items(paddedItems.size) { index ->
            BirthdayPickerItemContent(index, paddedItems, label, centeredPaddedIndex, onSelected, scope, listState, TEXT_COLOR)
        }
    }
}

@Composable
internal fun StatusCard(selectedStatus: String, onSelected: (String) -> Unit, selectedLanguage: String) {
    // The first value of each pair is the stored code passed to onSelected. The second is only the
    // displayed label, so translating a label never changes what is stored.
    val statuses = listOf(
        "student" to tr(selectedLanguage, "🎓 Студент", "🎓 Студент", "🎓 Talaba", "🎓 Student"),
        "worker" to tr(selectedLanguage, "💼 Иштейм", "💼 Работаю", "💼 Ishlayman", "💼 Working"),
        "retired" to tr(selectedLanguage, "🏡 Пенсиядамын", "🏡 На пенсии", "🏡 Nafaqada", "🏡 Retired")
    )
    Column(Modifier.cardSurface()) {
        Text(tr(selectedLanguage, "Абалыңыз", "Ваш статус", "Holatingiz", "Your status"), color = TEXT_COLOR, fontWeight = FontWeight.Bold)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // The chip is selected by comparing codes, so the highlight does not depend on the
            // language.
            statuses.forEach { (code, label) ->
                FilterChip(selected = code == selectedStatus, onClick = { onSelected(code) }, label = { Text(label) })
            }
        }
    }
}

@Composable
internal fun BottomProfileButtons(selectedLanguage: String, isFormValid: Boolean, onBack: () -> Unit, onNext: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        OutlinedButton(onClick = onBack, Modifier.weight(1f)) { Text(tr(selectedLanguage, "Артка", "Назад", "Orqaga", "Back")) }
        // Next stays enabled on an incomplete form, so that a tap can show what is missing.
        Button(onClick = onNext, Modifier.weight(1f).alpha(if (isFormValid) 1f else 0.6f)) {
            Text(tr(selectedLanguage, "Кийинки", "Далее", "Keyingi", "Next"))
        }
    }
}

/** Run by the Next handler's launch: hides the validation hint after its delay. */
internal class ShowValidationDelay(private val showValidation: MutableState<Boolean>) : suspend (CoroutineScope) -> Unit {
    /**
     * Delegates to hideValidationAfterDelay with the same MutableState the screen reads, so
     * resetting it there removes the hint on the next recomposition.
     */
    override suspend fun invoke(scope: CoroutineScope) = hideValidationAfterDelay(showValidation)
}
