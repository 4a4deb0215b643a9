/*
 * Provides the top card of the home screen and the helpers it relies on. HeroCard takes every
 * value already computed or translated and only lays it out in white on a background brush: AQI,
 * level, main pollutant, weather, cigarette estimate, humidity, wind, sunrise and sunset. The
 * helpers supply the Bishkek time zone, pollutant names, the level-coloured gradient and HH:mm
 * times.
 */
package com.torlenor.bishkek.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Used here by bishkekTime and by the clock and forecasts, so times follow Bishkek whatever the
 * device zone.
 */
internal val BISHKEK_TZ: TimeZone = TimeZone.getTimeZone("Asia/Bishkek")

/** The feed's pollutant keys and how they are written, in the order the chips show them. */
internal val POLLUTANT_LABELS = linkedMapOf(
    "pm25" to "PM2.5", "pm10" to "PM10", "no2" to "NO₂", "o3" to "O₃", "so2" to "SO₂", "co" to "CO"
)

/**
 * Known keys get their written form, so "no2" gives "NO₂". An unknown key is upper-cased, so "nh3"
 * gives "NH3". null gives a dash.
 */
internal fun dominantPollutantLabel(dominantPol: String?): String =
    POLLUTANT_LABELS[dominantPol] ?: dominantPol?.uppercase() ?: "—"

/** The hero card's background: the colour of the AQI's level, darkening downwards. */
internal fun heroGradient(aqi: Int): Brush {
    // Only the colour is taken from the result, so the language passed here has no visible effect.
    val color = aqiLevelInfo(aqi, "en").color
    // The bottom colour is the level colour blended 35% toward black, so the card darkens from top
    // to bottom in its own hue.
    return Brush.verticalGradient(listOf(color, lerp(color, Color.Black, 0.35f)))
}

/**
 * Seconds are multiplied by 1000 for Date. Locale.ROOT and the Bishkek zone keep the output in the
 * same HH:mm form for every language.
 */
internal fun bishkekTime(unixSeconds: Long): String =
    SimpleDateFormat("HH:mm", Locale.ROOT).apply { timeZone = BISHKEK_TZ }.format(Date(unixSeconds * 1000L))

@Composable
internal fun HeroCard(
    aqi: Int,
    aqiLabel: String,
    pollutantLabel: String,
    backgroundBrush: Brush,
    temp: Double,
    feelsLike: Double,
    weatherDescription: String,
    cigarettes: Double,
    humidity: Int,
    windSpeed: Double,
    sunrise: Long,
    sunset: Long,
    language: String
) {
    Column(Modifier.fillMaxWidth().background(backgroundBrush, RoundedCornerShape(24.dp)).padding(20.dp)) {
        // Every Text below is white unless it sets its own colour.
        CompositionLocalProvider(LocalContentColor provides Color.White) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text("$aqi", fontSize = 56.sp, fontWeight = FontWeight.Bold)
                Column(Modifier.padding(start = 16.dp)) {
                    Text(aqiLabel, fontSize = 18.sp, fontWeight = FontWeight.Bold)
                    Text("AQI · " + tr(language, "негизгиси", "основной", "asosiy", "main") + " $pollutantLabel")
                }
            }
            // toInt truncates, so 21.9 shows as 21°C.
            Text("${temp.toInt()}°C · $weatherDescription", fontSize = 20.sp)
            Text(tr(language, "Сезилет", "Ощущается как", "Seziladi", "Feels like") + " ${feelsLike.toInt()}°C")
            // The Double is printed as it is given, with a decimal point, such as 2.5 or 3.0.
            Text("🚬 ≈ $cigarettes " + tr(language, "тамеки күнүнө", "сигарет в день", "sigaret kuniga", "cigarettes a day"))
            // windSpeed is printed without rounding, as the Double's own text, for example 3.6.
            Text(
                "💧 $humidity%   💨 $windSpeed " + tr(language, "м/с", "м/с", "m/s", "m/s") +
                    "   🌅 ${bishkekTime(sunrise)}   🌇 ${bishkekTime(sunset)}"
            )
        }
    }
}
