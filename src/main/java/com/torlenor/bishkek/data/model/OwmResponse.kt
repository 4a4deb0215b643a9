package com.torlenor.bishkek.data.model

/**
 * The weather feed in One Call form, metric units. Snake-case names match the JSON keys; times are
 * Unix seconds.
 */
data class OwmResponse(
    val current: OwmCurrent,
    val hourly: List<OwmHourly>,
    val daily: List<OwmDaily>,
    val alerts: List<OwmAlert>?
)

/**
 * The weather list may be empty, so callers take firstOrNull. Sunrise and sunset are shown in
 * Bishkek time through bishkekTime.
 */
data class OwmCurrent(
    val temp: Double,
    val feels_like: Double,
    val humidity: Int,
    val wind_speed: Double,
    val sunrise: Long,
    val sunset: Long,
    val weather: List<OwmWeatherDesc>
)

/** pop is the chance of rain as a fraction, 0.35 meaning 35%. */
data class OwmHourly(val dt: Long, val temp: Double, val pop: Double, val weather: List<OwmWeatherDesc>)

/**
 * Temperatures are in °C. The forecast truncates them with toInt, so 12.9 shows as 12 and -3.7 as
 * -3.
 */
data class OwmDaily(val dt: Long, val temp: OwmDailyTemp, val weather: List<OwmWeatherDesc>)

data class OwmDailyTemp(val min: Double, val max: Double)

data class OwmWeatherDesc(val description: String, val icon: String?)
