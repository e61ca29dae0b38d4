/*
 * Robolectric tests of the voice translate screen, opened from the translator index page's voice
 * button. setUp grants RECORD_AUDIO up front so no permission prompt intervenes, and builds the
 * activity from the intent that the button started. The tests then drive the recognizer through
 * ShadowSpeechRecognizer.
 */
package com.example.module_hzd_host

import android.Manifest
import android.os.Bundle
import android.speech.SpeechRecognizer
import android.widget.TextView
import com.example.module_yd_translate.ui.activity.VoiceTranslateActivity
import com.example.module_yd_translate.ui.fragment.TranslateIndexFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSpeechRecognizer

@RunWith(RobolectricTestRunner::class)
class VoiceTranslateTest {
    private lateinit var activity: VoiceTranslateActivity

    @Before
    fun setUp() {
        onDatabase { clearAllTables() }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val page = openPage<TranslateIndexFragment>(2)
        page.binding.ivVoiceTrans.performClick()
        val intent = shadowOf(page.requireActivity()).nextStartedActivity
        activity = Robolectric.buildActivity(VoiceTranslateActivity::class.java, intent).setup().get()
    }

    private fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()

    @Test
    fun heardTextIsTranslatedAndSaved() {
        val results = Bundle().apply {
            putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("good morning"))
        }
        // This delivers the heard text as the recognizer's result list; the screen must translate
        // it and save one SpeechTransResult row.
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(results)
        waitUntil { count("SpeechTransResult") == 1 }
        assertEquals("good morning" to "好 早上", text(R.id.tvOriginContent) to text(R.id.tvTransContent))
    }

    @Test
    fun recognizerErrorIsShownAndNothingTranslated() {
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnError(SpeechRecognizer.ERROR_NO_MATCH)
        // On ERROR_NO_MATCH the screen shows its retry message, leaves the translation empty and
        // saves nothing.
        assertEquals("没有听清，请再说一次" to "", text(R.id.tvResult) to text(R.id.tvTransContent))
        assertEquals(0, count("SpeechTransResult"))
    }
}
