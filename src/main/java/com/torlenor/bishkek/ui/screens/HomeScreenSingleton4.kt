/*
 * Supplies a lazy-list item body consisting of a single 12 dp vertical gap.
 */
package com.torlenor.bishkek.ui.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object HomeScreenSingleton4 {
    @Composable
    fun invoke(scope: LazyItemScope) {
        // The gap is hard-coded here and must be changed separately from the other spacer objects.
        Spacer(Modifier.height(12.dp))
    }
}
