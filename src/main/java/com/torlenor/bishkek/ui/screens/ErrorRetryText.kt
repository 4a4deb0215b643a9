/*
 * Bold retry label for a row, where tr gets the language and four wordings to choose from.
 */
package com.torlenor.bishkek.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

@Composable
internal fun RowScope.ErrorRetryText(language: String) {
    Text(
        text = tr(language, "Кайра аракет кылуу", "Повторить", "Qayta urinib ko‘ring", "Try again"),
        fontWeight = FontWeight.Bold
    )
}
