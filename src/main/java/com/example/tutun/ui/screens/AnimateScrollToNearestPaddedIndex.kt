/*
 * Animates listState so the given padded index scrolls to the top of the list.
 */
package com.example.tutun.ui.screens

import androidx.compose.foundation.lazy.LazyListState

internal suspend fun animateScrollToNearestPaddedIndex(
    listState: LazyListState,
    nearestPaddedIndex: Int
) {
    listState.animateScrollToItem(nearestPaddedIndex)
}
