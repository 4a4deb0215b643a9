/*
 * Shows the pollutant chip row for the current home data; choosing a chip opens bottom-sheet
 * content by writing to shared state.
 */
package com.torlenor.bishkek.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import com.torlenor.bishkek.data.model.HomeData

internal class PollutantChipsItem(
    private val language: String,
    private val homeData: State<HomeData>,
    private val bottomSheetContent: MutableState<BottomSheetContent?>,
) {
    @Composable
    fun invoke(scope: LazyItemScope) {
        // remember keeps one callback across recompositions, and that callback stores the chosen
        // content in the shared state.
        PollutantChipsRow(language, homeData.value, remember {
            { content: BottomSheetContent -> bottomSheetContent.value = content }
        })
    }
}
