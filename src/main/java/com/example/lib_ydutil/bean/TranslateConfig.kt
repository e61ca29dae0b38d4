/*
 * Holds a translation's source and target languages; exchange swaps the two in place.
 */
package com.example.lib_ydutil.bean

data class TranslateConfig(var from: SupportLang, var to: SupportLang) {
    fun exchange() {
        from = to.also { to = from }
    }
}
