/*
 * Renders the air-pollutants section heading as a lazy-list item.
 */
package com.torlenor.bishkek.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class AirPollutantsHeadingItem(
    private val language: String,
) {
    @Composable
    fun invoke(scope: LazyItemScope) {
        // The title comes from tr, which gets the language and the heading in Kyrgyz, Russian,
        // Uzbek and English; the heading asks for top padding.
        SectionHeading(
            tr(language, "Аба булганычтары", "Загрязнители воздуха", "Havo ifloslantiruvchilar", "Air Pollutants"),
            topPadding = true,
        )
    }
}
