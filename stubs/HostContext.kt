// Stand-in: the Android host's Context on the desktop. It only opens the data of an intent that the
// app sends (a card's link) with the desktop's browser, or prints it where the desktop has none.
package com.torlenor.bishkek

import android.content.ContextWrapper
import android.content.Intent
import java.awt.Desktop
import java.net.URI

class HostContext : ContextWrapper(null) {
    /**
     * Android's ContextWrapper forwards to its base instead.
     */
    override fun startActivity(intent: Intent) {
        val link = intent.data?.toString() ?: return
        if (Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)) {
            Desktop.getDesktop().browse(URI(link))
        } else {
            println("Open: $link")
        }
    }
}
