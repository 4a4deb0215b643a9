/*
 * Turns the weather feed's hourly and daily entries into two forecast sections, both shown in
 * Bishkek time. hourlyWeatherEmoji maps an icon code to an emoji, and the daily rows use it.
 * HourlyForecastStrip shows up to 24 hourly entries in a horizontal row and sets the first one
 * off. EightDayForecastSection writes one row per daily entry it receives: date, emoji, and
 * minimum and maximum temperature.
 */
package com.torlenor.bishkek.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.torlenor.bishkek.data.model.OwmDaily
import com.torlenor.bishkek.data.model.OwmHourly
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** Emoji for a weather icon code such as "01d" or "10n"; an unknown or missing code gets a thermometer. */
internal fun hourlyWeatherEmoji(icon: String?): String = when (icon?.take(2)) {
    "01" -> if (icon.endsWith("n")) "🌙" else "☀️"
    "02" -> "🌤️"
    "03", "04" -> "☁️"
    "09" -> "🌧️"
    "10" -> "🌦️"
    "11" -> "⛈️"
    "13" -> "❄️"
    "50" -> "🌫️"
    else -> "🌡️"
}

/** The next 24 hours in Bishkek time; the first entry, the current hour, is set off. */
@Composable
internal fun HourlyForecastStrip(language: String, hourlyForecast: List<OwmHourly>) {
    // Takes at most 24 entries, or fewer if the feed has fewer. An empty list still draws the
    // heading, followed by an empty row.
    val items = hourlyForecast.take(24)
    // Locale.ROOT keeps the 24-hour digits the same in every language. The zone makes Unix-second
    // times show as Bishkek hours.
    val sdf = SimpleDateFormat("HH:mm", Locale.ROOT).apply { timeZone = BISHKEK_TZ }
    val content = HourlyForecastItemContent(items, sdf, BISHKEK_TZ, Calendar.getInstance(BISHKEK_TZ).get(Calendar.HOUR_OF_DAY))
    SectionHeading(tr(language, "Саат сайын", "Почасовой прогноз", "Soatlik prognoz", "Hourly forecast"))
    LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp), contentPadding = PaddingValues(6.dp)) {
        // Items are keyed by each hour's dt, so items keep their identity when the list shifts by
        // an hour. dt values must therefore be distinct.
        items(items.size, HourlyForecastKey({ _, hour -> hour.dt }, items), HourlyForecastContentType(items)) { index ->
            Box(Modifier.graphicsLayer(HourlyHighlightGraphicsLayer(index == 0))) {
                with(content) { Content(index) }
            }
        }
    }
}

@Composable
internal fun EightDayForecastSection(language: String, dailyForecast: List<OwmDaily>) {
    val dayFormat = SimpleDateFormat("EEE, d MMM", Locale.forLanguageTag(language)).apply { timeZone = BISHKEK_TZ }
    SectionHeading(tr(language, "8 күндүк прогноз", "Прогноз на 8 дней", "8 kunlik prognoz", "8-day forecast"))
    Column(Modifier.cardSurface()) {
        dailyForecast.forEach { day ->
            Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                // dt is in seconds and Date expects milliseconds, hence the multiplication by
                // 1000.
                Text(dayFormat.format(Date(day.dt * 1000L)), Modifier.weight(1f), color = TEXT_COLOR)
                Text(hourlyWeatherEmoji(day.weather.firstOrNull()?.icon), Modifier.width(40.dp))
                // toInt truncates toward zero: 12.8 shows as 12 and -3.7 as -3.
                Text("${day.temp.min.toInt()}° / ${day.temp.max.toInt()}°", color = TEXT_COLOR, fontWeight = FontWeight.Bold)
            }
        }
    }
}
