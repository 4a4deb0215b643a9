/*
 * Holds one district's names in four languages, its coordinates, multiplier and zone label.
 */
package com.torlenor.bishkek.data.model

data class District(
    val nameEn: String,
    val nameKy: String,
    val nameRu: String,
    val nameUz: String,
    val lat: Double,
    val lon: Double,
    val aqiMultiplier: Double,
    val heatingZoneLabel: String
)
