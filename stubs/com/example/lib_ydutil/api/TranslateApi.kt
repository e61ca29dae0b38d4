// Stand-in for the translation server, which this machine cannot reach: it translates word by word
// through a small glossary of its own and passes unknown words, and languages it has no column
// for, through unchanged.
package com.example.lib_ydutil.api

object TranslateApi {
    private const val GLOSSARY = """en|zh-CHS|ja|fr|de|es
hello|你好|こんにちは|bonjour|hallo|hola
world|世界|世界|monde|Welt|mundo
good|好|良い|bon|gut|buen
morning|早上|朝|matin|Morgen|mañana
thank|谢谢|ありがとう|merci|danke|gracias
you|你|あなた|vous|du|tú
i|我|私|je|ich|yo
love|爱|愛|aime|liebe|amo
book|书|本|livre|Buch|libro
friend|朋友|友達|ami|Freund|amigo
water|水|水|eau|Wasser|agua
cat|猫|猫|chat|Katze|gato
dog|狗|犬|chien|Hund|perro"""

    private val rows = GLOSSARY.lines().map { it.split('|') }
    private val codes = rows.first()
    private val words = rows.drop(1)

    fun translate(text: String, from: String, to: String): String {
        val source = codes.indexOf(from)
        val target = codes.indexOf(to)
        if (source < 0 || target < 0 || source == target) return text
        // Languages written without spaces match glossary words anywhere; others whole words only.
        val spaced = from != "zh-CHS" && from != "ja"
        val candidates = words.sortedByDescending { it[source].length }
        val out = StringBuilder()
        var i = 0
        while (i < text.length) {
            val row = candidates.firstOrNull { row ->
                val end = i + row[source].length
                text.regionMatches(i, row[source], 0, row[source].length, ignoreCase = true) &&
                        (!spaced || ((i == 0 || !text[i - 1].isLetter()) &&
                                (end == text.length || !text[end].isLetter())))
            }
            if (row == null) {
                out.append(text[i++])
            } else {
                out.append(row[target])
                i += row[source].length
            }
        }
        return out.toString()
    }
}
