/*
 * Supplies one lazy-list item body that leaves a 12 dp vertical gap.
 */
package com.torlenor.bishkek.ui.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object HomeScreenSingleton21 {
    @Composable
    fun invoke(scope: LazyItemScope) {
        // The height is fixed here, so changing the gap means editing every spacer object.
        Spacer(Modifier.height(12.dp))
    }
}
