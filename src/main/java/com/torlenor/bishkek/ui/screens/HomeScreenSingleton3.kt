/*
 * Renders ShimmerPollutantChips as a lazy-list item, without passing the item scope on.
 */
package com.torlenor.bishkek.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal object HomeScreenSingleton3 {
    @Composable
    fun invoke(scope: LazyItemScope) {
        ShimmerPollutantChips()
    }
}
