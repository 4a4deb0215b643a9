/*
 * Renders one lazy-list row: takes the option at the index and shows a LanguageCard that reports
 * its code on click.
 */
package com.example.tutun.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class LanguageItemContent(
    private val items: List<LanguageOption>,
    private val selectedLanguageCode: String,
    private val onLanguageSelected: (String) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        // Marked selected only on an exact, case-sensitive match of code.
        val isSelected = item.code == selectedLanguageCode
        LanguageCard(
            language = item,
            isSelected = isSelected,
            onClick = { onLanguageSelected(item.code) },
        )
    }
}
