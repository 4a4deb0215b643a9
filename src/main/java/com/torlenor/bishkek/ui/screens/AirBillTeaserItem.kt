/*
 * Renders the air-bill teaser card inside a lazy list from a computed AirBillResult, copying its
 * daily total and its healthcare, productivity and prevention costs.
 */
package com.torlenor.bishkek.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.torlenor.bishkek.data.model.AirBillCalculator

@Composable
internal fun LazyItemScope.AirBillTeaserItem(
    language: String,
    airBillResult: AirBillCalculator.AirBillResult,
    bottomSheetContent: MutableState<BottomSheetContent?>
) {
    AirBillTeaserCard(
        language = language,
        airBillTotal = airBillResult.totalDaily,
        healthcare = airBillResult.healthcareCost,
        productivity = airBillResult.productivityCost,
        prevention = airBillResult.preventiveCost,
        onClick = { bottomSheetContent.value = BottomSheetContent.AirBillSheet }
    )
}
