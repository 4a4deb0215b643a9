/*
 * Scales a graphics layer to 1.05 on both axes when highlighted, and otherwise to normal size.
 */
package com.torlenor.bishkek.ui.screens

import androidx.compose.ui.graphics.GraphicsLayerScope

internal class HourlyHighlightGraphicsLayer(
    private val isHighlight: Boolean,
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        graphicsLayer.scaleX = if (isHighlight) 1.05f else 1.0f
        graphicsLayer.scaleY = if (isHighlight) 1.05f else 1.0f
    }
}
