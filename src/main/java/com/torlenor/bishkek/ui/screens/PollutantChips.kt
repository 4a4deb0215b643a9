/*
 * Turns the AQI feed's readings into tappable tiles: a row of pollutant chips, a strip of district
 * tiles, and a grey row that holds the chips' place. formatReading formats each reading and
 * readingInfo colours it, rounding the value and looking up its AQI category. A missing reading
 * stays grey with no label. District values are the city AQI scaled by each district's multiplier.
 * Taps go back to the caller as a BottomSheetContent or a District, so the caller decides which
 * sheet opens.
 */
package com.torlenor.bishkek.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.torlenor.bishkek.data.model.BISHKEK_DISTRICTS
import com.torlenor.bishkek.data.model.District
import com.torlenor.bishkek.data.model.HomeData
import kotlin.math.roundToInt

/** A reading as the feed gives it: whole numbers without decimals, "—" when missing. */
internal fun formatReading(value: Double?): String = when {
    value == null -> "—"
    // Whole values lose their decimal part, so 61.0 shows as "61", while 6.5 keeps Double's own
    // text "6.5".
    value % 1.0 == 0.0 -> value.toInt().toString()
    else -> value.toString()
}

/**
 * The value is rounded before the category lookup, so 50.4 counts as Good and 50.5 as Moderate. A
 * null value gives grey with an empty label.
 */
internal fun readingInfo(value: Double?, language: String): PollutantColorInfo =
    value?.let { aqiLevelInfo(it.roundToInt(), language) } ?: PollutantColorInfo(Color.Gray, "")

@Composable
internal fun PollutantChipsRow(language: String, homeData: HomeData, onChipClick: (BottomSheetContent) -> Unit) {
    // When aqiData is null, every chip gets a null value, so the row still shows all labels with
    // "—" on grey tiles.
    val chips = POLLUTANT_LABELS.map { (key, label) -> PollutantChip(key, label, homeData.aqiData?.reading(key)) }
    LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        items(chips) { chip ->
            LevelTile(chip.label, formatReading(chip.value), readingInfo(chip.value, language), {
                // The sheet is chosen by the chip's key, not its label, so it doesn't depend on
                // the language.
                onChipClick(BottomSheetContent.PollutantSheet(chip.key))
            })
        }
    }
}

@Composable
internal fun ShimmerPollutantChips() {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // Four fixed 72×64 dp blocks stand in for the chips, whatever their final count.
        repeat(4) { PlaceholderBox(Modifier.width(72.dp).height(64.dp)) }
    }
}

/**
 * Scales and rounds. For example, city AQI 152 with multiplier 0.85 gives 129.2, shown as 129 and
 * rated Unhealthy for sensitive groups.
 */
internal fun districtAqi(aqi: Int, district: District): Int = (aqi * district.aqiMultiplier).roundToInt()

internal fun districtName(district: District, language: String): String =
    tr(language, district.nameKy, district.nameRu, district.nameUz, district.nameEn)

@Composable
internal fun DistrictsStrip(language: String, aqi: Int, onDistrictClick: (District) -> Unit) {
    LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // Every entry of BISHKEK_DISTRICTS is listed in list order. The district AQI is computed
        // once per tile and used for both the value and the colour.
        items(BISHKEK_DISTRICTS) { district ->
            val districtAqi = districtAqi(aqi, district)
            LevelTile(
                districtName(district, language),
                "$districtAqi",
                aqiLevelInfo(districtAqi, language),
                { onDistrictClick(district) },
                Modifier.width(140.dp)
            )
        }
    }
}
