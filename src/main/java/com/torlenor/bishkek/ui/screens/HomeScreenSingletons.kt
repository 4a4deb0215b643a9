package com.torlenor.bishkek.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Holds no state; invoke takes the item scope but never reads it.
 */
internal object HomeScreenSingleton1 {
    @Composable
    fun invoke(scope: LazyItemScope) {
        // Placeholder for the hero card while the feeds load.
        PlaceholderBox(Modifier.fillMaxWidth().height(200.dp))
    }
}

internal object HomeScreenSingleton2 {
    @Composable
    fun invoke(scope: LazyItemScope) {
        // Placeholder for the pollutants heading while loading.
        PlaceholderBox(Modifier.width(160.dp).height(20.dp))
    }
}

/**
 * Same 90 dp height as the hourly placeholder, so both strips reserve equal room while loading.
 */
internal object HomeScreenSingleton10 {
    @Composable
    fun invoke(scope: LazyItemScope) {
        // Placeholder for the districts strip while loading.
        PlaceholderBox(Modifier.fillMaxWidth().height(90.dp))
    }
}

internal object HomeScreenSingleton11 {
    @Composable
    fun invoke(scope: LazyItemScope) {
        // Placeholder for the hourly strip while loading.
        PlaceholderBox(Modifier.fillMaxWidth().height(90.dp))
    }
}

internal object HomeScreenSingleton12 {
    @Composable
    fun invoke(scope: LazyItemScope) {
        // Placeholder for the air bill teaser while loading.
        PlaceholderBox(Modifier.fillMaxWidth().height(80.dp))
    }
}

internal object HomeScreenSingleton13 {
    @Composable
    fun invoke(scope: LazyItemScope) {
        // Room at the end of the list.
        Spacer(Modifier.height(32.dp))
    }
}

/**
 * The 2 dp corner radius is half the 4 dp height, so the bar's ends are fully round; the 10 dp
 * padding above and below makes the handle 24 dp tall in all.
 */
internal object HomeScreenSingleton14 {
    @Composable
    fun invoke() {
        // The drag handle at the top of a bottom sheet; it has no list scope.
        Box(Modifier.padding(vertical = 10.dp).size(40.dp, 4.dp).background(Color.Gray, RoundedCornerShape(2.dp)))
    }
}

/**
 * Objects 15 to 20 are identical, so changing the gap in one leaves the others at 12 dp.
 */
internal object HomeScreenSingleton15 {
    @Composable
    fun invoke(scope: LazyItemScope) {
        // A 12 dp gap between two sections; scope is unused.
        Spacer(Modifier.height(12.dp))
    }
}

internal object HomeScreenSingleton16 {
    @Composable
    fun invoke(scope: LazyItemScope) {
        // A 12 dp gap between two sections; scope is unused.
        Spacer(Modifier.height(12.dp))
    }
}

internal object HomeScreenSingleton17 {
    @Composable
    fun invoke(scope: LazyItemScope) {
        // A 12 dp gap between two sections; scope is unused.
        Spacer(Modifier.height(12.dp))
    }
}

internal object HomeScreenSingleton18 {
    @Composable
    fun invoke(scope: LazyItemScope) {
        // A 12 dp gap between two sections; scope is unused.
        Spacer(Modifier.height(12.dp))
    }
}

internal object HomeScreenSingleton19 {
    @Composable
    fun invoke(scope: LazyItemScope) {
        // A 12 dp gap between two sections; scope is unused.
        Spacer(Modifier.height(12.dp))
    }
}

internal object HomeScreenSingleton20 {
    @Composable
    fun invoke(scope: LazyItemScope) {
        // A 12 dp gap between two sections; scope is unused.
        Spacer(Modifier.height(12.dp))
    }
}
