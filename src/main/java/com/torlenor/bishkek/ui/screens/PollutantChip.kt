/*
 * Holds one pollutant entry with a key, a label and a nullable value.
 */
package com.torlenor.bishkek.ui.screens

data class PollutantChip(
    val key: String,
    val label: String,
    val value: Double?
)
