/*
 * Wraps AiSummaryCard as a lazy-list item, passing the language and summary text unchanged.
 */
package com.torlenor.bishkek.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Composable
internal fun LazyItemScope.AiSummaryItem(
    language: String,
    aiSummary: String
) {
    AiSummaryCard(language, aiSummary)
}
