/*
 * Hands plain text to an app the user picks from the system share chooser.
 */
package com.example.module_yd_translate.util

import android.content.Context
import android.content.Intent

object ShareUti {
    fun shareText(context: Context, text: String) {
        val send = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, text)
        context.startActivity(Intent.createChooser(send, "分享到"))
    }
}
