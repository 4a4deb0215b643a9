/*
 * Supplies a lazy-list item body made of a single 12 dp vertical spacer.
 */
package com.torlenor.bishkek.ui.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object HomeScreenSingleton9 {
    @Composable
    fun invoke(scope: LazyItemScope) {
        // The same 12 dp appears in the other spacer objects, and changing one leaves the rest
        // untouched.
        Spacer(Modifier.height(12.dp))
    }
}
