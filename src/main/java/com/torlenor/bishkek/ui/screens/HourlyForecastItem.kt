/*
 * Renders the hourly forecast strip as a lazy-list item from the hourly forecast list and language
 * given at construction.
 */
package com.torlenor.bishkek.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.torlenor.bishkek.data.model.OwmHourly

internal class HourlyForecastItem(
    private val language: String,
    private val hourlyForecast: List<OwmHourly>,
) {
    @Composable
    fun invoke(scope: LazyItemScope) {
        HourlyForecastStrip(language, hourlyForecast)
    }
}
