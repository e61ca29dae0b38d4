// Stand-in for the text recognition server: it hands the picture to the machine's tesseract
// (Debian's tesseract-ocr and tesseract-ocr-eng) and returns the text that it reads.
package com.example.lib_ydutil.api

import java.io.File

object OcrApi {
    fun recognize(picture: File): String {
        val process = ProcessBuilder("tesseract", picture.path, "stdout", "-l", "eng")
            .redirectError(ProcessBuilder.Redirect.DISCARD)
            .start()
        val text = process.inputStream.bufferedReader().readText()
        check(process.waitFor() == 0) { "tesseract could not read ${picture.name}" }
        return text.trim()
    }
}
