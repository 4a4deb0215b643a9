package com.torlenor.bishkek

import android.content.Context
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Window
import androidx.compose.ui.window.application
import androidx.compose.ui.window.rememberWindowState
import com.example.tutun.ui.screens.LanguageSelectionScreen
import com.example.tutun.ui.screens.ProfileSetupScreen
import com.torlenor.bishkek.ui.screens.HomeScreen
import com.torlenor.bishkek.viewmodel.HomeViewModel

fun main() = application {
    Window(onCloseRequest = ::exitApplication, title = "Air quality", state = rememberWindowState(width = 480.dp, height = 860.dp)) {
        // Remembered, so one view model lives for the window and survives recomposition.
        App(HostContext(), remember { HomeViewModel() })
    }
}

/** The program's root: the language step, the profile step (Back returns), then the home screen. */
@Composable
fun App(context: Context, viewModel: HomeViewModel) {
    // 0 is the language step, 1 the profile step, anything else the home screen. Nothing leads
    // back from home.
    var step by remember { mutableStateOf(0) }
    var language by remember { mutableStateOf("") }
    // Body text without a fixed line height: each line is as high as its own font, so small cells fit.
    MaterialTheme(typography = Typography(bodyLarge = TextStyle(fontSize = 16.sp))) {
        when (step) {
            // Setting the language recomposes App, so the labels on this screen switch as soon as
            // a card is tapped.
            0 -> LanguageSelectionScreen(language, { language = it }) { step = 1 }
            // Only the step moves. The form's four values are not kept here.
            1 -> ProfileSetupScreen(language, onBack = { step = 0 }) { _, _, _, _ -> step = 2 }
            else -> HomeScreen(viewModel, language, context)
        }
    }
}
