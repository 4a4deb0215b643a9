/*
 * Holds one carousel card's id, type, text, badge, link and hex background colour.
 */
package com.torlenor.bishkek.data.model

data class CarouselCard(
    val id: Int,
    val type: String,
    val title: String,
    val description: String,
    val sourceBadge: String,
    val linkUrl: String,
    val bgColorHex: String
)
