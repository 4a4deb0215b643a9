/*
 * Draws one cell of an hourly forecast row in a lazy list. Content picks the item at the given
 * index and shows its time, weather emoji, truncated temperature and an optional precipitation
 * line in a fixed 60×90 dp rounded card. The formatter, time zone and current hour are set once at
 * construction and shared by every cell. The cell whose hour in that zone equals currentHour gets
 * a brighter background and a shadow.
 */
package com.torlenor.bishkek.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.torlenor.bishkek.data.model.OwmHourly
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/**
 * currentHour is compared with Calendar.HOUR_OF_DAY, so only values in 0..23 can ever match.
 */
internal class HourlyForecastItemContent(
    private val items: List<OwmHourly>,
    private val sdf: SimpleDateFormat,
    private val bishkekTz: TimeZone,
    private val currentHour: Int
) {
    @Composable
    fun LazyItemScope.Content(index: Int) {
        val h = items[index]
        // With an empty weather list, desc is null and a null icon goes to the emoji lookup.
        val desc = h.weather.firstOrNull()
        val emoji = hourlyWeatherEmoji(desc?.icon)
        // Shown only above 10%: pop 0.35 gives 💧35%, exactly 0.1 gives an empty string, and toInt
        // truncates, so 0.999 gives 99%.
        val popPct = if (h.pop > 0.1) "💧${(h.pop * 100).toInt()}%" else ""
        // The label uses the formatter's own time zone, while the highlight check below uses
        // bishkekTz.
        val timeStr = sdf.format(Date(h.dt * 1000L))
        val hCal = Calendar.getInstance(bishkekTz)
        hCal.timeInMillis = h.dt * 1000L
        val isCurrentHour = hCal.get(Calendar.HOUR_OF_DAY) == currentHour
        Column(
            modifier = Modifier
                .graphicsLayer {
                    // The dp value is converted to pixels inside the layer block, where density is
                    // available.
                    shadowElevation = if (isCurrentHour) 4.dp.toPx() else 0f
                }
                .width(60.dp)
                .height(90.dp)
                .background(
                    Color.White.copy(alpha = if (isCurrentHour) 0.75f else 0.55f),
                    RoundedCornerShape(16.dp)
                )
                .border(
                    1.dp,
                    ACCENT_COLOR.copy(alpha = 0.25f),
                    RoundedCornerShape(16.dp)
                )
                .padding(horizontal = 6.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                timeStr,
                fontSize = 11.sp,
                fontWeight = FontWeight.Bold,
                color = TEXT_COLOR
            )
            Text(emoji, fontSize = 20.sp)
            Text(
                "${h.temp.toInt()}°",
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                color = TEXT_COLOR
            )
            // Всегда занимаем место под % — даже если пусто, чтобы высота колонки
            // не прыгала и все ячейки на строке имели одинаковую высоту.
            Text(
                popPct,
                fontSize = 10.sp,
                color = TEXT_COLOR.copy(alpha = 0.85f),
                modifier = Modifier.height(14.dp)
            )
        }
    }
}
