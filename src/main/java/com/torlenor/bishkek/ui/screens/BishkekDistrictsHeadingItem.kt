/*
 * Renders the Bishkek districts section heading as a lazy-list item; tr gets the language and the
 * title in four languages.
 */
package com.torlenor.bishkek.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class BishkekDistrictsHeadingItem(
    private val language: String,
) {
    @Composable
    fun invoke(scope: LazyItemScope) {
        SectionHeading(
            tr(language, "Бишкектин райондору", "Районы Бишкека", "Bishkek tumanlari", "Bishkek Districts"),
        )
    }
}
