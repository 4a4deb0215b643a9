/*
 * Supplies a lazy-list item body whose whole content is a 12 dp spacer.
 */
package com.torlenor.bishkek.ui.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object HomeScreenSingleton6 {
    @Composable
    fun invoke(scope: LazyItemScope) {
        // Keeping this gap equal to the other spacers relies on each object holding the same 12
        // dp.
        Spacer(Modifier.height(12.dp))
    }
}
