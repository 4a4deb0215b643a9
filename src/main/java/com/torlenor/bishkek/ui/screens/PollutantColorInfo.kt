/*
 * Pairs a display color with the level label for a pollutant.
 */
package com.torlenor.bishkek.ui.screens

import androidx.compose.ui.graphics.Color

internal data class PollutantColorInfo(val color: Color, val levelLabel: String)
