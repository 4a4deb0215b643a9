/*
 * Renders one pager page from the carousel item at index, and pickLang chooses its title and
 * subtitle by language.
 */
package com.torlenor.bishkek.ui.screens

import android.content.Context
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable

@Composable
internal fun PagerScope.CarouselPagerItem(
    index: Int,
    items: List<RemoteCarouselItem>,
    language: String,
    rawBase: String,
    context: Context
) {
    // index must fall within items, or the lookup throws.
    val item = items[index]
    CarouselCardItem(
        badge = item.badge,
        title = pickLang(item.title, language),
        subtitle = pickLang(item.subtitle, language),
        image = rawBase + item.image,
        link = item.link,
        context = context
    )
}
