/*
 * One carousel entry, with title and subtitle as string-keyed text maps.
 */
package com.torlenor.bishkek.ui.screens

internal data class RemoteCarouselItem(
    val id: String,
    val badge: String,
    val title: Map<String, String>,
    val subtitle: Map<String, String>,
    val image: String,
    val link: String
)
