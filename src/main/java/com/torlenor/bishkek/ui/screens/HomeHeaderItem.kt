/*
 * Builds the home top bar from the clock text, loading flag and refresh angle, and wires its
 * refresh action to fetchAllData.
 */
package com.torlenor.bishkek.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.torlenor.bishkek.data.model.HomeData
import com.torlenor.bishkek.viewmodel.HomeViewModel

@Composable
internal fun LazyItemScope.HomeHeaderItem(
    viewModel: HomeViewModel,
    currentTimeText: MutableState<String>,
    homeData: State<HomeData>,
    refreshRotation: State<Float>
) {
    // Reading each State's value here subscribes this item, so it recomposes when the time,
    // loading flag or rotation changes.
    HomeTopBar(
        currentTime = currentTimeText.value,
        isLoading = homeData.value.isLoading,
        refreshRotation = refreshRotation.value,
        onRefresh = { viewModel.fetchAllData() }
    )
}
