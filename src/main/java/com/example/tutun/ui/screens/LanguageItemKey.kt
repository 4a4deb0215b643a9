/*
 * Turns a list index into the key of the option stored there.
 */
package com.example.tutun.ui.screens

internal class LanguageItemKey(
    private val key: (LanguageOption) -> Any,
    private val items: List<LanguageOption>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
