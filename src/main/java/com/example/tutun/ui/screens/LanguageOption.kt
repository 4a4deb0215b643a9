/*
 * Holds one selectable language; code identifies it for selection and callbacks.
 */
package com.example.tutun.ui.screens

internal data class LanguageOption(
    val code: String,
    val flag: String,
    val nativeName: String,
    val englishName: String,
)
