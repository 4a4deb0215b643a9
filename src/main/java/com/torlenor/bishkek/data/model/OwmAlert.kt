/*
 * Holds one alert's sender, event and description, with its start and end as Long values.
 */
package com.torlenor.bishkek.data.model

data class OwmAlert(
    val sender_name: String,
    val event: String,
    val start: Long,
    val end: Long,
    val description: String
)
