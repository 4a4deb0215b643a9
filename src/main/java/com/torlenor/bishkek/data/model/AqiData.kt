package com.torlenor.bishkek.data.model

/**
 * The `data` object of the air-quality feed: the city AQI, the dominant pollutant's key (spelled as
 * the feed spells it) and one reading per pollutant key, such as "pm25" or "no2".
 */
data class AqiData(
    val aqi: Int,
    val dominentpol: String?,
    val iaqi: Map<String, AqiReading>?
) {
    /**
     * Null when the feed has no reading map or lacks this key. The callers shown fall back to 0.0.
     */
    fun reading(key: String): Double? = iaqi?.get(key)?.v
}

/**
 * v is the pollutant's value as the feed gives it.
 */
data class AqiReading(val v: Double)

/** The whole air-quality answer, of which only `data` is read. */
data class AqiResponse(val data: AqiData)
