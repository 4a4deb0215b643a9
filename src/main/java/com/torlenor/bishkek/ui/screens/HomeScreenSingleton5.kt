/*
 * Supplies a lazy-list item body that only adds 12 dp of vertical space.
 */
package com.torlenor.bishkek.ui.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object HomeScreenSingleton5 {
    @Composable
    fun invoke(scope: LazyItemScope) {
        // The 12 dp value is local to this object, so matching gaps must be edited one by one.
        Spacer(Modifier.height(12.dp))
    }
}
