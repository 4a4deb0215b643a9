/*
 * Maps a list index to the content type of that index's option.
 */
package com.example.tutun.ui.screens

internal class LanguageItemContentType(
    private val contentType: (LanguageOption) -> Any?,
    private val items: List<LanguageOption>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
