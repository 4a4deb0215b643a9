/*
 * Draws one row of a birthday wheel picker: text fades and shrinks with distance from the centered
 * padded index, and the center row is bold and slightly enlarged. A tap writes the tapped index
 * into the shared centeredPaddedIndex, reports the value, then scrolls the list to that row. Every
 * row reads the same MutableState, so one write restyles them all.
 */
package com.example.tutun.ui.screens

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
internal fun LazyItemScope.BirthdayPickerItemContent(index: Int, paddedItems: List<String>, label: String, centeredPaddedIndex: MutableState<Int>, onSelected: (String) -> Unit, scope: CoroutineScope, listState: LazyListState, baseColor: Color) {
val item = paddedItems[index]
// Rows from the center; e.g. index 3 with center 5 gives 2, so alpha 0.3 and 11.sp.
val distance = Math.abs(index - centeredPaddedIndex.value)
val alpha = when (distance) {
0 -> 1f
1 -> 0.6f
else -> 0.3f
}
val fontSize = when (distance) {
0 -> 15.sp
1 -> 13.sp
else -> 11.sp
}
val isCenter = index == centeredPaddedIndex.value
// Eases between 1 and 1.05 over 200 ms as a row enters or leaves the center.
val scale by animateFloatAsState(
    targetValue = if (isCenter) 1.05f else 1f,
    animationSpec = tween(200, easing = FastOutSlowInEasing),
    label = "birthday_${label}_$item"
)
Box(
    modifier = Modifier
        .height(WHEEL_ITEM_HEIGHT)
        .fillMaxWidth()
        .graphicsLayer(scaleX = scale, scaleY = scale)
        // "-" entries are padding at the wheel's ends and cannot be picked
        .clickable(enabled = item != "-") {
            // Set before scrolling so the styling moves at once rather than after the animation.
            centeredPaddedIndex.value = index
            if (item != "-") onSelected(item)
            // Launched in the caller's scope because a click handler cannot suspend.
            scope.launch { animateScrollToNearestPaddedIndex(listState, index) }
        },
    contentAlignment = Alignment.Center
) {
    Text(
        text = item,
        color = baseColor.copy(alpha = alpha),
        fontSize = fontSize,
        fontWeight = if (isCenter) FontWeight.Bold else FontWeight.Normal
    )
}
}
