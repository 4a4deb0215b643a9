/*
 * Shows the home error card with a retry action that calls fetchAllData on the view model.
 */
package com.torlenor.bishkek.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.torlenor.bishkek.data.model.HomeData
import com.torlenor.bishkek.viewmodel.HomeViewModel

@Composable
internal fun LazyItemScope.ErrorStateItem(
    language: String,
    viewModel: HomeViewModel,
    homeData: State<HomeData>
) {
    // A null error is shown as an empty message.
    ErrorStateCard(language, homeData.value.error ?: "") { viewModel.fetchAllData() }
}
