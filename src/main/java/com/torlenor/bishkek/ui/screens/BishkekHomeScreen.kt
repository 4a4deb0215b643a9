/*
 * Draws the main screen from HomeViewModel's homeData and a detail sheet for a chosen item.
 * HomeScreen reads one snapshot of homeData per recomposition and picks one of three item sets:
 * loading, error or data. Every set starts with the header item and ends with one closing item.
 * The chosen BottomSheetContent is kept in shared state, and sheetLines turns it and the same
 * snapshot into a title, detail lines and an accent colour, which SheetLines lays out. Two effects
 * start when the screen enters composition: one loads the feeds, and the other refreshes the clock
 * text every second.
 */
package com.torlenor.bishkek.ui.screens

import android.content.Context
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.torlenor.bishkek.data.model.AirBillCalculator
import com.torlenor.bishkek.data.model.HomeData
import com.torlenor.bishkek.viewmodel.HomeViewModel
import kotlinx.coroutines.delay
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import com.torlenor.bishkek.ui.screens.`ComposableSingletons$HomeScreenKt` as Singletons

/**
 * The home screen: loads the feeds once shown, then lists the sections; while loading it shows
 * placeholders, and on an error with no data the error card. A tapped chip, district or air bill
 * opens its bottom sheet; dismissing the sheet clears it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun HomeScreen(viewModel: HomeViewModel, language: String, context: Context) {
    val homeData = viewModel.homeData
    val currentTimeText = remember { mutableStateOf("") }
    val bottomSheetContent = remember { mutableStateOf<BottomSheetContent?>(null) }
    // Animates toward 360 while loading and back to 0 when loading ends, over 800 ms each way. It
    // moves once per change, not in a continuous spin.
    val refreshRotation = animateFloatAsState(if (homeData.value.isLoading) 360f else 0f, tween(800))
    // Keyed on Unit, so the fetch runs once when the screen enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) { viewModel.fetchAllData() }
    LaunchedEffect(Unit) {
        // Day and time are written in the user's language but always in Bishkek time, whatever the
        // device zone. Because the effect is keyed on Unit, a later language change does not
        // rebuild this formatter.
        val format = SimpleDateFormat("EEE, HH:mm", Locale.forLanguageTag(language)).apply { timeZone = BISHKEK_TZ }
        // Loops until the effect leaves composition, at which point cancellation arrives inside
        // delay. A one-second tick keeps the minute shown at most about a second late.
        while (true) {
            currentTimeText.value = format.format(Date())
            delay(1000)
        }
    }
    val data = homeData.value
    // Missing AQI data counts as AQI 0 and PM2.5 0.0. That drives the hero colour as AQI 0, and
    // calculate(0.0) yields zero for every cost.
    val aqi = data.aqiData?.aqi ?: 0
    val pm25 = data.aqiData?.reading("pm25") ?: 0.0
    val current = data.owmData?.current
    LazyColumn(Modifier.fillMaxSize().background(BACKGROUND_COLOR), contentPadding = PaddingValues(16.dp)) {
        item { HomeHeaderItem(viewModel, currentTimeText, homeData, refreshRotation) }
        when {
            // Loading is checked first, so a refresh replaces the data already shown with the ten
            // loading items until it finishes.
            data.isLoading -> {
                item { Singletons.lambda_1(this, currentComposer, 0) }
                item { Singletons.lambda_12(this, currentComposer, 0) }
                item { Singletons.lambda_10(this, currentComposer, 0) }
                item { Singletons.lambda_11(this, currentComposer, 0) }
                item { Singletons.lambda_13(this, currentComposer, 0) }
                item { Singletons.lambda_2(this, currentComposer, 0) }
                item { Singletons.lambda_14(this, currentComposer, 0) }
                item { Singletons.lambda_18(this, currentComposer, 0) }
                item { Singletons.lambda_15(this, currentComposer, 0) }
                item { Singletons.lambda_19(this, currentComposer, 0) }
            }
            // The error card appears only when there is no AQI data. An error while earlier AQI
            // data is still present falls through to the normal list.
            data.error != null && data.aqiData == null -> item { ErrorStateItem(language, viewModel, homeData) }
            else -> {
                item {
                    // Each weather field falls back to zero or null when the weather feed is
                    // missing, so the card still shows with AQI data alone.
                    HeroCardItem(
                        aqi, viewModel, language, heroGradient(aqi), current?.temp ?: 0.0, current?.feels_like ?: 0.0,
                        current?.weather?.firstOrNull(), pm25, current?.humidity ?: 0, current?.wind_speed ?: 0.0,
                        current?.sunrise ?: 0L, current?.sunset ?: 0L, homeData
                    ).invoke(this)
                }
                item { Singletons.lambda_16(this, currentComposer, 0) }
                item { AirPollutantsHeadingItem(language).invoke(this) }
                item { PollutantChipsItem(language, homeData, bottomSheetContent).invoke(this) }
                item { Singletons.lambda_17(this, currentComposer, 0) }
                // The teaser uses the same pm25 fallback that the air bill sheet recomputes from,
                // so the teaser and the sheet show the same numbers.
                item { AirBillTeaserItem(language, AirBillCalculator.calculate(pm25), bottomSheetContent) }
                item { Singletons.lambda_3(this, currentComposer, 0) }
                item { BishkekDistrictsHeadingItem(language).invoke(this) }
                item { DistrictsStripItem(language, aqi, bottomSheetContent) }
                item { Singletons.lambda_4(this, currentComposer, 0) }
                item { HourlyForecastItem(language, data.owmData?.hourly.orEmpty()).invoke(this) }
                item { Singletons.lambda_5(this, currentComposer, 0) }
                item { EightDayForecastItem(language, data.owmData?.daily.orEmpty()).invoke(this) }
                item { Singletons.lambda_6(this, currentComposer, 0) }
                item { CarouselSectionItem(language, context).invoke(this) }
                item { Singletons.lambda_7(this, currentComposer, 0) }
                item { AiSummaryItem(language, viewModel.getAiSummary(language)) }
                item { Singletons.lambda_8(this, currentComposer, 0) }
                item { PollutionSourcesItem(language) }
                item { Singletons.lambda_9(this, currentComposer, 0) }
            }
        }
        // Added after the when, so this item closes the list in all three states.
        item { Singletons.lambda_20(this, currentComposer, 0) }
    }
    // The sheet exists only while a value is set. Dismissing it writes null, which removes the
    // sheet on the next recomposition.
    bottomSheetContent.value?.let { content ->
        ModalBottomSheet(
            onDismissRequest = { bottomSheetContent.value = null },
            dragHandle = { Singletons.lambda_21(currentComposer, 0) }
        ) {
            // The lines come from the current snapshot, so an open sheet follows data updates.
            SheetLines(sheetLines(content, language, viewModel, data))
        }
    }
}

/** The sheet's title, then its lines; the second line is drawn in the level's colour. */
private fun sheetLines(content: BottomSheetContent, language: String, viewModel: HomeViewModel, data: HomeData): Pair<List<String>, Color> {
    val aqi = data.aqiData?.aqi ?: 0
    return when (content) {
        is BottomSheetContent.DistrictSheet -> {
            val district = content.district
            // The district's value is derived from the city AQI. The third line shows the inputs,
            // for example "City AQI 100 × 1.2" when the multiplier is 1.2.
            val districtAqi = districtAqi(aqi, district)
            val info = aqiLevelInfo(districtAqi, language)
            listOf(
                districtName(district, language),
                "AQI $districtAqi · ${info.levelLabel}",
                tr(language, "Шаардын AQI", "AQI города", "Shahar AQI", "City AQI") + " $aqi × ${district.aqiMultiplier}",
                "🔥 ${district.heatingZoneLabel}"
            ) to info.color
        }
        is BottomSheetContent.PollutantSheet -> {
            // A pollutant missing from the feed gives a null reading, which is passed as null to
            // readingInfo and formatReading.
            val value = data.aqiData?.reading(content.pollutantKey)
            val info = readingInfo(value, language)
            listOf(
                dominantPollutantLabel(content.pollutantKey),
                tr(language, "Көрсөткүч", "Показатель", "Ko'rsatkich", "Reading") + ": ${formatReading(value)}",
                info.levelLabel
            ) to info.color
        }
        BottomSheetContent.AirBillSheet -> {
            // Example: pm25 35 gives an excess of 30, so healthcare 36, productivity 24 and
            // prevention 15 add up to 75 per day.
            val bill = AirBillCalculator.calculate(data.aqiData?.reading("pm25") ?: 0.0)
            listOf(
                "💸 " + tr(language, "Аба эсеби", "Счёт за воздух", "Havo hisobi", "Air bill"),
                tr(language, "Күнүнө", "В день", "Kuniga", "Per day") + ": ${som(bill.totalDaily, language)}",
                "🏥 " + tr(language, "Дарылануу", "Лечение", "Davolanish", "Healthcare") + ": ${som(bill.healthcareCost, language)}",
                "💼 " + tr(language, "Жоголгон эмгек", "Потери работы", "Yo'qotilgan mehnat", "Lost productivity") + ": ${som(bill.productivityCost, language)}",
                "😷 " + tr(language, "Коргонуу", "Защита", "Himoya", "Prevention") + ": ${som(bill.preventiveCost, language)}"
            ) to ACCENT_COLOR
        }
    }
}

@Composable
private fun SheetLines(lines: Pair<List<String>, Color>) {
    Column(Modifier.fillMaxWidth().padding(start = 24.dp, end = 24.dp, bottom = 32.dp)) {
        // Index 0 is the 22 sp bold title. Index 1 is bold and drawn in the level colour. Later
        // lines use normal weight and the text colour. A one-line list never uses the colour.
        lines.first.forEachIndexed { index, line ->
            Text(
                line,
                Modifier.padding(vertical = 4.dp),
                color = if (index == 1) lines.second else TEXT_COLOR,
                fontSize = if (index == 0) 22.sp else 16.sp,
                fontWeight = if (index < 2) FontWeight.Bold else FontWeight.Normal
            )
        }
    }
}
