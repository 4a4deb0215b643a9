/*
 * Renders the carousel section as a lazy-list item, passing the language and Android context
 * straight through.
 */
package com.torlenor.bishkek.ui.screens

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class CarouselSectionItem(
    private val language: String,
    private val context: Context,
) {
    @Composable
    fun invoke(scope: LazyItemScope) {
        CarouselSection(language, context)
    }
}
