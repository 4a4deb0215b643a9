/*
 * Renders the eight-day forecast section as a lazy-list item from the daily forecast list and
 * language given at construction.
 */
package com.torlenor.bishkek.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.torlenor.bishkek.data.model.OwmDaily

internal class EightDayForecastItem(
    private val language: String,
    private val dailyForecast: List<OwmDaily>,
) {
    @Composable
    fun invoke(scope: LazyItemScope) {
        EightDayForecastSection(language, dailyForecast)
    }
}
