/*
 * Shows the districts strip for the current AQI, and choosing a district stores a DistrictSheet
 * for it in the shared sheet state.
 */
package com.torlenor.bishkek.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
internal fun LazyItemScope.DistrictsStripItem(
    language: String,
    aqi: Int,
    bottomSheetContent: MutableState<BottomSheetContent?>
) {
    DistrictsStrip(language, aqi) { district ->
        bottomSheetContent.value = BottomSheetContent.DistrictSheet(district)
    }
}
