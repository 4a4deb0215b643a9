/*
 * Shared building blocks for the home screen: three colours, a card surface modifier, and
 * composables for the heading, top bar, placeholder, level tile, air-bill teaser, error card, AI
 * summary and pollution sources. Texts in four languages go through tr, so each card takes the
 * language code and picks its strings while composing. Cards that react to taps take the action as
 * a callback and keep no state of their own. The caller owns loading, data and what a tap opens.
 * Money is shown through som, which rounds to whole units.
 */
package com.torlenor.bishkek.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.math.roundToInt

/**
 * Body text colour for most texts in these cards, while ACCENT_COLOR marks the headline figures
 * and the refresh arrow.
 */
internal val TEXT_COLOR = Color(0xFF1A3A5C)
internal val ACCENT_COLOR = Color(0xFF1A6BAA)
internal val BACKGROUND_COLOR = Color(0xFFEAF4FB)

/** The white rounded surface that every card of the app sits on. */
internal fun Modifier.cardSurface(): Modifier =
    fillMaxWidth().background(Color.White.copy(alpha = 0.85f), RoundedCornerShape(20.dp)).padding(16.dp)

/**
 * The optional 12 dp top padding sets a heading apart from content above it. The 8 dp bottom
 * padding always separates it from what follows.
 */
@Composable
internal fun SectionHeading(text: String, topPadding: Boolean = false) {
    Text(
        text,
        Modifier.padding(top = if (topPadding) 12.dp else 0.dp, bottom = 8.dp),
        color = TEXT_COLOR,
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold
    )
}

@Composable
internal fun HomeTopBar(currentTime: String, isLoading: Boolean, refreshRotation: Float, onRefresh: () -> Unit) {
    // The title column takes weight 1f, so it fills the spare width and pushes the refresh arrow
    // to the right end.
    Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text("Bishkek", color = TEXT_COLOR, fontSize = 24.sp, fontWeight = FontWeight.Bold)
            Text("🕒 $currentTime", color = TEXT_COLOR)
        }
        // The arrow turns by the angle the caller supplies. Its click is off while isLoading is
        // true, so taps during a fetch don't call onRefresh again.
        Text(
            "↻",
            Modifier.rotate(refreshRotation).clickable(enabled = !isLoading, onClick = onRefresh).padding(8.dp),
            color = ACCENT_COLOR,
            fontSize = 28.sp
        )
    }
}

/** A grey block standing where a section will appear once the data is in. */
@Composable
internal fun PlaceholderBox(modifier: Modifier) {
    Box(modifier.background(Color(0xFFD3E1EC), RoundedCornerShape(16.dp)))
}

/** A tinted tile for one reading: title, value in the level's colour, and the level's label. */
@Composable
internal fun LevelTile(title: String, value: String, info: PollutantColorInfo, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // One shape serves both background and border, so the 12% tint and the 1 dp outline in the
    // level's colour share the same corners.
    val shape = RoundedCornerShape(16.dp)
    // clickable comes after the tint and border but before the padding, so the whole tile, padding
    // included, takes the tap.
    Column(
        modifier.background(info.color.copy(alpha = 0.12f), shape).border(1.dp, info.color, shape)
            .clickable(onClick = onClick).padding(horizontal = 12.dp, vertical = 8.dp)
    ) {
        // Title and label stay on one line and end in an ellipsis when the tile is narrow, such as
        // the 140 dp district tiles.
        Text(title, color = TEXT_COLOR, fontWeight = FontWeight.Bold, softWrap = false, overflow = TextOverflow.Ellipsis)
        Text(value, color = info.color, fontSize = 20.sp, fontWeight = FontWeight.Bold)
        Text(info.levelLabel, color = TEXT_COLOR, fontSize = 11.sp, softWrap = false, overflow = TextOverflow.Ellipsis)
    }
}

/**
 * Rounds to a whole number before adding the currency word. For example, 175.6 becomes "176 som"
 * in English. Kyrgyz and Russian share one spelling.
 */
internal fun som(amount: Double, language: String) = "${amount.roundToInt()} ${tr(language, "сом", "сом", "som", "som")}"

@Composable
internal fun AirBillTeaserCard(
    language: String,
    airBillTotal: Double,
    healthcare: Double,
    productivity: Double,
    prevention: Double,
    onClick: () -> Unit
) {
    // clickable is applied before cardSurface, so the touch area covers the whole card, including
    // its inner padding.
    Column(Modifier.clickable(onClick = onClick).cardSurface()) {
        Text(
            "💸 " + tr(language, "Бүгүнкү аба эсеби", "Счёт за воздух сегодня", "Bugungi havo hisobi", "Today's air bill"),
            color = TEXT_COLOR,
            fontWeight = FontWeight.Bold
        )
        Text(som(airBillTotal, language), color = ACCENT_COLOR, fontSize = 26.sp, fontWeight = FontWeight.Bold)
        // som rounds each of the three parts separately, so their shown sum can differ by a unit
        // from the rounded total above.
        Text(
            "🏥 ${som(healthcare, language)} · 💼 ${som(productivity, language)} · 😷 ${som(prevention, language)}",
            color = TEXT_COLOR,
            fontSize = 13.sp
        )
    }
}

@Composable
internal fun ErrorStateCard(language: String, message: String, onRetry: () -> Unit) {
    // Shows whatever message the caller passes, such as "HTTP 500", under a fixed localized title.
    // What the retry does is up to the caller's onRetry.
    Column(Modifier.cardSurface(), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            "⚠️ " + tr(language, "Маалымат жүктөлгөн жок", "Не удалось загрузить данные", "Ma'lumot yuklanmadi", "Could not load the data"),
            color = TEXT_COLOR,
            fontWeight = FontWeight.Bold
        )
        Text(message, Modifier.padding(vertical = 8.dp), color = TEXT_COLOR, fontSize = 13.sp)
        Button(onClick = onRetry) { ErrorRetryText(language) }
    }
}

/**
 * aiSummary arrives already written in the language; only the heading is translated here.
 */
@Composable
internal fun AiSummaryCard(language: String, aiSummary: String) {
    Column(Modifier.cardSurface()) {
        SectionHeading("🤖 " + tr(language, "ЖИ кыскача", "Сводка ИИ", "SI xulosasi", "AI summary"))
        Text(aiSummary, color = TEXT_COLOR)
    }
}

/**
 * The four shares add up to 1.0, so the coal bar at 0.5 spans half the card's width and the others
 * scale from it.
 */
@Composable
internal fun PollutionSourcesCard(language: String) {
    // Approximate winter shares of Bishkek's PM2.5 by source.
    val bars = listOf(
        SourceBar(tr(language, "Көмүр менен жылытуу", "Отопление углём", "Ko'mir bilan isitish", "Coal heating"), 0.5, Color(0xFF5D4037)),
        SourceBar(tr(language, "Транспорт", "Транспорт", "Transport", "Traffic"), 0.25, ACCENT_COLOR),
        SourceBar(tr(language, "ЖЭБ жана өнөр жай", "ТЭЦ и промышленность", "IES va sanoat", "Power plant and industry"), 0.15, Color(0xFF757575)),
        SourceBar(tr(language, "Чаң жана башкалар", "Пыль и прочее", "Chang va boshqalar", "Dust and other"), 0.1, Color(0xFFB58900))
    )
    Column(Modifier.cardSurface()) {
        SectionHeading(tr(language, "Булгануу булактары", "Источники загрязнения", "Ifloslanish manbalari", "Pollution sources"))
        bars.forEach { bar ->
            Text("${bar.name} · ${(bar.fraction * 100).roundToInt()}%", color = TEXT_COLOR, fontSize = 13.sp)
            // fillMaxWidth takes the fraction as a Float, so each bar's length is its share of the
            // card's inner width.
            Box(Modifier.fillMaxWidth(bar.fraction.toFloat()).height(8.dp).background(bar.color, RoundedCornerShape(4.dp)))
            // Keeps a 6 dp gap below each bar so the next label doesn't touch it.
            Spacer(Modifier.height(6.dp))
        }
    }
}
