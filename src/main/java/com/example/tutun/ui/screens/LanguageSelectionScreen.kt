/*
 * Shows the first onboarding step: a heading, a scrolling list of four fixed language options and
 * a Continue button, with both texts passed through tr using the currently chosen code. The screen
 * keeps no state of its own. The caller holds the selected code and passes it back in, so a tap
 * shows as selected only after the caller recomposes with the new value. LanguageCard draws a
 * single option as a selectable row, and OnboardingDots marks progress through the two steps.
 */
package com.example.tutun.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.torlenor.bishkek.ui.screens.ACCENT_COLOR
import com.torlenor.bishkek.ui.screens.BACKGROUND_COLOR
import com.torlenor.bishkek.ui.screens.TEXT_COLOR
import com.torlenor.bishkek.ui.screens.tr

/**
 * This order is the order on screen. Each code is handed to LanguageItemKey through { it.code },
 * and LazyColumn item keys must be unique, so codes must stay distinct.
 */
private val LANGUAGES = listOf(
    LanguageOption("ky", "🇰🇬", "Кыргызча", "Kyrgyz"),
    LanguageOption("ru", "🇷🇺", "Русский", "Russian"),
    LanguageOption("uz", "🇺🇿", "O'zbekcha", "Uzbek"),
    LanguageOption("en", "🇬🇧", "English", "English"),
)

/** Onboarding step 1: a tap reports a language code; Continue goes on once one is chosen. */
@Composable
internal fun LanguageSelectionScreen(selectedLanguage: String, onLanguageSelected: (String) -> Unit, onContinue: () -> Unit) {
    // Built from the same list that items counts, so the index items passes in points into
    // LANGUAGES.
    val content = LanguageItemContent(LANGUAGES, selectedLanguage, onLanguageSelected)
    Column(Modifier.fillMaxSize().background(BACKGROUND_COLOR).padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            tr(selectedLanguage, "Тилди тандаңыз", "Выберите язык", "Tilni tanlang", "Choose your language"),
            color = TEXT_COLOR,
            fontSize = 22.sp,
            fontWeight = FontWeight.Bold
        )
        OnboardingDots(currentStep = 1)
        // weight(1f) gives the list whatever height is left between the heading and the button, so
        // the button stays visible and the list scrolls instead.
        LazyColumn(Modifier.weight(1f).padding(vertical = 16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            items(
                LANGUAGES.size,
                LanguageItemKey({ it.code }, LANGUAGES),
                LanguageItemContentType(LanguageDefaultContentType, LANGUAGES)
            ) { index -> content.invoke(this, index) }
        }
        // Stays disabled until the caller has passed back a non-blank code.
        Button(onClick = onContinue, Modifier.fillMaxWidth(), enabled = selectedLanguage.isNotBlank()) {
            Text(tr(selectedLanguage, "Улантуу", "Продолжить", "Davom etish", "Continue"))
        }
    }
}

@Composable
internal fun LanguageCard(language: LanguageOption, isSelected: Boolean, onClick: () -> Unit) {
    // One shape is shared by the background and the border, so the fill and the 2 dp outline
    // follow the same corners.
    val shape = RoundedCornerShape(16.dp)
    // selectable is applied before padding, so the padded area is part of the tap target. It also
    // gives the row a selected state for accessibility.
    Row(
        Modifier.fillMaxWidth().background(if (isSelected) Color(0xFFD7ECFA) else Color.White, shape)
            .border(2.dp, if (isSelected) ACCENT_COLOR else Color(0xFFD0DCE6), shape)
            .selectable(isSelected, onClick = onClick).padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(language.flag, fontSize = 28.sp)
        Column(Modifier.weight(1f).padding(start = 16.dp)) {
            Text(language.nativeName, color = TEXT_COLOR, fontWeight = FontWeight.Bold)
            Text(language.englishName, color = TEXT_COLOR.copy(alpha = 0.7f), fontSize = 13.sp)
        }
        // The check mark appears only on the selected card, next to its accent border.
        if (isSelected) Text("✓", color = ACCENT_COLOR, fontSize = 20.sp, fontWeight = FontWeight.Bold)
    }
}

/** Two dots for the two onboarding steps; the current one is drawn long. */
@Composable
internal fun OnboardingDots(currentStep: Int) {
    Row(Modifier.padding(vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // With currentStep 1, step 1 is a 24 dp accent dot and step 2 is an 8 dp grey one. With
        // currentStep 2, both are accent and only step 2 is long.
        for (step in 1..2) {
            Box(
                Modifier.size(if (step == currentStep) 24.dp else 8.dp, 8.dp)
                    .background(if (step <= currentStep) ACCENT_COLOR else Color(0xFFC5D5E2), CircleShape)
            )
        }
    }
}
