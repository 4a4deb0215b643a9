/*
 * Supplies a lazy-list item body that leaves a blank 12 dp vertical gap.
 */
package com.torlenor.bishkek.ui.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object HomeScreenSingleton8 {
    @Composable
    fun invoke(scope: LazyItemScope) {
        // The 12 dp literal is repeated across the spacer objects rather than shared, so edit each
        // one.
        Spacer(Modifier.height(12.dp))
    }
}
