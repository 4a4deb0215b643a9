/*
 * Builds the main hero card of a lazy list from weather and air readings fixed at construction. On
 * each composition it derives display values and hands them, along with the raw readings, to
 * HeroCard: an AQI label from the view model, a dominant-pollutant label, a weather description
 * and a cigarette figure from PM2.5.
 */
package com.torlenor.bishkek.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Brush
import com.torlenor.bishkek.data.model.AirBillCalculator
import com.torlenor.bishkek.data.model.HomeData
import com.torlenor.bishkek.data.model.OwmWeatherDesc
import com.torlenor.bishkek.viewmodel.HomeViewModel

internal class HeroCardItem(
    private val aqi: Int,
    private val viewModel: HomeViewModel,
    private val language: String,
    private val heroGradient: Brush,
    private val temp: Double,
    private val feelsLike: Double,
    private val weatherDesc: OwmWeatherDesc?,
    private val pm25: Double,
    private val humidity: Int,
    private val windSpeed: Double,
    private val sunrise: Long,
    private val sunset: Long,
    private val homeData: State<HomeData>,
) {
    @Composable
    fun invoke(scope: LazyItemScope) {
        val aqiLabel = viewModel.getAqiLabel(aqi, language)
        // Reading homeData.value during composition makes this item recompose when that state
        // changes; a null aqiData gives a null pollutant code.
        val dominantPol = homeData.value.aqiData?.dominentpol
        val pollutantLabel = dominantPollutantLabel(dominantPol)
        // A missing weather description becomes an empty string rather than null.
        val desc = weatherDesc?.description ?: ""
        val cigarettes = AirBillCalculator.cigaretteEquivalent(pm25)
        HeroCard(
            aqi = aqi,
            aqiLabel = aqiLabel,
            pollutantLabel = pollutantLabel,
            backgroundBrush = heroGradient,
            temp = temp,
            feelsLike = feelsLike,
            weatherDescription = desc,
            cigarettes = cigarettes,
            humidity = humidity,
            windSpeed = windSpeed,
            sunrise = sunrise,
            sunset = sunset,
            language = language,
        )
    }
}
