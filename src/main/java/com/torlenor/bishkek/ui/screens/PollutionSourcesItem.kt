/*
 * Lazy-list item that shows PollutionSourcesCard in the given language.
 */
package com.torlenor.bishkek.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Composable
internal fun LazyItemScope.PollutionSourcesItem(language: String) {
    PollutionSourcesCard(language)
}
