/*
 * By default the state is loading, with no responses, no error and lastUpdated 0.
 */
package com.torlenor.bishkek.data.model

data class HomeData(
    val aqiData: AqiData? = null,
    val owmData: OwmResponse? = null,
    val isLoading: Boolean = true,
    val error: String? = null,
    val lastUpdated: Long = 0L
)
