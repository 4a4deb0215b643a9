/*
 * Supplies one lazy-list item body drawing nothing but 12 dp of vertical spacing.
 */
package com.torlenor.bishkek.ui.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object HomeScreenSingleton7 {
    @Composable
    fun invoke(scope: LazyItemScope) {
        // The height lives only here, so a new gap size must be applied to each spacer object.
        Spacer(Modifier.height(12.dp))
    }
}
