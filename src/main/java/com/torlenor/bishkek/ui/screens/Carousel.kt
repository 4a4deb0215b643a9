/*
 * Loads a JSON list of cards from a URL given by a system property and shows them as a horizontal
 * pager of tappable cards. CarouselSection parses the list off the main thread once per URL and
 * keeps the items in local state. Image paths are resolved against the list's own directory.
 * CarouselCardItem draws a card with an image, badge, title and subtitle, and on tap sends an
 * ACTION_VIEW intent for the card's link.
 */
package com.torlenor.bishkek.ui.screens

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Cards from the JSON list at the setting carousel.url; each card's image lies beside that list.
 * Unset, or when the list cannot be had, the section shows nothing.
 */
@Composable
internal fun CarouselSection(language: String, context: Context) {
    // Read on every recomposition. Returning before any remember call leaves the section empty
    // while the property is unset.
    val url = System.getProperty("carousel.url") ?: return
    var items by remember { mutableStateOf(emptyList<RemoteCarouselItem>()) }
    // Keyed on url, so a changed property value triggers a reload. Until the load finishes, the
    // list stays empty and nothing is drawn.
    LaunchedEffect(url) {
        // Any exception, from the network or from parsing, gives an empty list, which hides the
        // section below.
        items = try {
            withContext(Dispatchers.IO) { Gson().fromJson(fetchCarouselJson(url), CarouselItemListType()) }
        } catch (e: Exception) {
            emptyList()
        }
    }
    if (items.isEmpty()) return
    // Keeps everything up to and including the last slash: "a/b/list.json" becomes "a/b/".
    val rawBase = url.substringBeforeLast('/') + "/"
    Column {
        SectionHeading(tr(language, "Жаңылыктар жана кеңештер", "Новости и советы", "Yangiliklar va maslahatlar", "News and tips"))
        HorizontalPager(rememberPagerState { items.size }, pageSpacing = 12.dp) { page ->
            CarouselPagerItem(page, items, language, rawBase, context)
        }
    }
}

@Composable
internal fun CarouselCardItem(badge: String, title: String, subtitle: String, image: String, link: String, context: Context) {
    // clickable is applied before cardSurface, so the whole card surface is the tap target.
    Column(Modifier.clickable { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link))) }.cardSurface()) {
        // Coil loads the image asynchronously and crops it to fill a 120 dp strip with rounded
        // corners. The title doubles as its accessibility description.
        AsyncImage(
            model = image,
            contentDescription = title,
            modifier = Modifier.fillMaxWidth().height(120.dp).clip(RoundedCornerShape(12.dp)),
            contentScale = ContentScale.Crop
        )
        Text(badge, color = ACCENT_COLOR, fontSize = 11.sp, fontWeight = FontWeight.Bold)
        Text(title, color = TEXT_COLOR, fontSize = 16.sp, fontWeight = FontWeight.Bold)
        Text(subtitle, color = TEXT_COLOR, fontSize = 13.sp)
    }
}
