package com.torlenor.bishkek.ui.screens

import androidx.compose.ui.graphics.Color

/** Picks the text for a language code; unknown codes get English. */
internal fun tr(language: String, ky: String, ru: String, uz: String, en: String): String =
    when (language) {
        "ky" -> ky
        "ru" -> ru
        "uz" -> uz
        else -> en
    }

/** A text from a map keyed by language code, falling back to English, then to any text. */
internal fun pickLang(texts: Map<String, String>, language: String): String =
    texts[language] ?: texts["en"] ?: texts.values.firstOrNull().orEmpty()

/** US EPA AQI categories: upper bound, colour, and the label in ky, ru, uz, en. */
private val AQI_LEVELS = listOf(
    Triple(50, Color(0xFF2E7D32), listOf("Жакшы", "Хорошо", "Yaxshi", "Good")),
    Triple(100, Color(0xFFB58900), listOf("Орточо", "Умеренно", "O'rtacha", "Moderate")),
    Triple(150, Color(0xFFE65100), listOf("Сезгичтерге зыяндуу", "Вредно для чувствительных", "Sezgirlar uchun zararli", "Unhealthy for sensitive groups")),
    Triple(200, Color(0xFFC62828), listOf("Зыяндуу", "Вредно", "Zararli", "Unhealthy")),
    Triple(300, Color(0xFF6A1B9A), listOf("Өтө зыяндуу", "Очень вредно", "Juda zararli", "Very unhealthy")),
    Triple(Int.MAX_VALUE, Color(0xFF5D0F22), listOf("Коркунучтуу", "Опасно", "Xavfli", "Hazardous"))
)

/** Colour and label of the AQI category that holds this value. */
internal fun aqiLevelInfo(aqi: Int, language: String): PollutantColorInfo {
    // Upper bounds are inclusive and ascending, so the first match is the category: 100 is
    // Moderate and 101 is the next level up. Int.MAX_VALUE catches everything above 300, so first
    // never throws. Negative values fall in Good.
    val (_, color, names) = AQI_LEVELS.first { aqi <= it.first }
    // names are stored in ky, ru, uz, en order, the same order as tr's parameters.
    return PollutantColorInfo(color, tr(language, names[0], names[1], names[2], names[3]))
}
