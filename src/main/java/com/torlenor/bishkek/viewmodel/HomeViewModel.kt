/*
 * Holds the home screen's data in one Compose state that the UI reads through homeData. It fills
 * that state by fetching two JSON feeds one after the other on the IO dispatcher. fetchAllData
 * first marks loading, then either replaces the whole state with fresh data and a timestamp or
 * keeps the old data and records the error text. getAiSummary reads the current state to build
 * localized text, with getAqiLabel supplying the category name.
 */
package com.torlenor.bishkek.viewmodel

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.torlenor.bishkek.data.model.AqiResponse
import com.torlenor.bishkek.data.model.HomeData
import com.torlenor.bishkek.data.model.OwmResponse
import com.torlenor.bishkek.ui.screens.aqiLevelInfo
import com.torlenor.bishkek.ui.screens.dominantPollutantLabel
import com.torlenor.bishkek.ui.screens.tr
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Loads the air-quality and weather feeds for Bishkek's centre. The URLs come from the settings
 * aqi.url and weather.url; unset, the public feeds are asked with the token in aqi.token and the key
 * in weather.key.
 */
class HomeViewModel : ViewModel() {
    private val client = OkHttpClient()
    private val gson = Gson()
    /**
     * Only this class writes the state. homeData exposes it read-only as a State, so composables
     * recompose on each assignment.
     */
    private val state = mutableStateOf(HomeData())
    val homeData: State<HomeData> = state

    fun fetchAllData() {
        // Set before launching, so the UI shows loading and drops any old error at once, even
        // before the coroutine runs.
        state.value = state.value.copy(isLoading = true, error = null)
        viewModelScope.launch {
            state.value = try {
                // Both requests run in turn inside one IO block. If either throws, neither result
                // is used.
                val (aqi, owm) = withContext(Dispatchers.IO) {
                    fetch(aqiUrl(), AqiResponse::class.java).data to fetch(weatherUrl(), OwmResponse::class.java)
                }
                // A new HomeData replaces the old one, so a success also clears the error.
                HomeData(aqi, owm, isLoading = false, lastUpdated = System.currentTimeMillis())
            } catch (e: Exception) {
                // On failure the earlier readings stay and only the loading flag and the error
                // change. An exception without a message falls back to its toString.
                state.value.copy(isLoading = false, error = e.message ?: e.toString())
            }
        }
    }

    /**
     * Blocking call, so it must run off the main thread, as fetchAllData does. use closes the
     * response on every path.
     */
    private fun <T> fetch(url: String, type: Class<T>): T =
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) error("HTTP ${response.code}")
            // A status outside 2xx throws "HTTP <code>", which becomes the shown error. A body
            // that Gson reads as null throws "Empty answer".
            gson.fromJson(response.body?.string().orEmpty(), type) ?: error("Empty answer")
        }

    /**
     * The property is read on every fetch, so setting aqi.url at runtime, as the test feed server
     * does, redirects the next request.
     */
    private fun aqiUrl() = System.getProperty("aqi.url")
        ?: "https://api.waqi.info/feed/geo:42.8746;74.5698/?token=${System.getProperty("aqi.token", "")}"

    private fun weatherUrl() = System.getProperty("weather.url")
        ?: "https://api.openweathermap.org/data/3.0/onecall?lat=42.8746&lon=74.5698&units=metric&appid=${System.getProperty("weather.key", "")}"

    /**
     * Delegates to aqiLevelInfo, so 152 gives "Unhealthy" in English.
     */
    fun getAqiLabel(aqi: Int, language: String): String = aqiLevelInfo(aqi, language).levelLabel

    /** A few sentences on the loaded readings, in the language; empty before any data. */
    fun getAiSummary(language: String): String {
        // Returns an empty string until AQI data has loaded. Weather data, by contrast, is
        // optional.
        val aqiData = state.value.aqiData ?: return ""
        val aqi = aqiData.aqi
        val label = getAqiLabel(aqi, language)
        val pol = dominantPollutantLabel(aqiData.dominentpol)
        val air = tr(language, "Абанын сапаты $aqi AQI ($label), негизинен $pol.", "Качество воздуха $aqi AQI ($label), в основном $pol.",
            "Havo sifati $aqi AQI ($label), asosan $pol.", "Air quality is $aqi AQI ($label), mostly $pol.")
        val weather = state.value.owmData?.current?.let { c ->
            val t = c.temp.toInt()
            val f = c.feels_like.toInt()
            " " + tr(language, "Аба ырайы $t°C, $f°C сезилет.", "Температура $t°C, ощущается как $f°C.",
                "Harorat $t°C, $f°C kabi seziladi.", "It is $t°C, feeling like $f°C.")
        }.orEmpty()
        // The advice follows the AQI bands: up to 50, up to 100, and above. For example, 152 gets
        // the mask advice.
        val advice = when {
            aqi <= 50 -> tr(language, "Сыртта жүрүүгө ыңгайлуу убакыт.", "Хорошее время для прогулки.", "Sayr uchun yaxshi vaqt.", "A good time to be outside.")
            aqi <= 100 -> tr(language, "Сезгич адамдар сыртта узак болбосун.", "Чувствительным людям лучше сократить время на улице.",
                "Sezgir odamlar tashqarida uzoq qolmasin.", "Sensitive people should limit long outdoor activity.")
            else -> tr(language, "Сыртта маска тагыңыз, терезелерди жабыңыз.", "Носите маску на улице и держите окна закрытыми.",
                "Tashqarida niqob taqing, derazalarni yoping.", "Wear a mask outdoors and keep windows closed.")
        }
        // weather carries its own leading space, so without weather data the air sentence and the
        // advice are joined by a single space.
        return "$air$weather $advice"
    }
}
