/*
 * Sealed variants choose which sheet content to show, each carrying only the data it needs.
 */
package com.torlenor.bishkek.ui.screens

import com.torlenor.bishkek.data.model.District

internal sealed class BottomSheetContent {
    data class DistrictSheet(val district: District) : BottomSheetContent()
    data class PollutantSheet(val pollutantKey: String) : BottomSheetContent()
    /**
     * Holds no data, so one shared object serves every use.
     */
    data object AirBillSheet : BottomSheetContent()
}
