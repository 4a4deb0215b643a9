package com.example.tutun.ui.screens

// Default content type: every item shares the same (null) type.
internal object LanguageDefaultContentType : (Any?) -> Any? {
    /**
     * Returning null for every item lets the list reuse any row's composition.
     */
    override operator fun invoke(item: Any?): Any? = null
}
