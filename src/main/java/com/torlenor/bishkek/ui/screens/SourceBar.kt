/*
 * One named, colored bar whose length is given as a Double fraction.
 */
package com.torlenor.bishkek.ui.screens

import androidx.compose.ui.graphics.Color

internal data class SourceBar(val name: String, val fraction: Double, val color: Color)
