/*
 * Starts speech recognition for US English as soon as the screen opens, then sends the first
 * recognized phrase to the translation API from English to simplified Chinese. The heard phrase
 * and its translation fill a result layout, and the pair is stored as a speech translation record.
 * Listening is started only once per opening of the screen, and an error only changes the prompt.
 * The recognizer is released in onDestroy.
 */
package com.example.module_yd_translate.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.lib_ydutil.api.TranslateApi
import com.example.module_yd_translate.databinding.DialogImgTranResultTrBinding
import com.example.module_yd_translate.db.SpeechTransResult
import com.example.module_yd_translate.db.TransDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Listens for English speech, shows the heard text and its Chinese translation, and saves both.
 */
class VoiceTranslateActivity : FragmentActivity() {
    /**
     * Both are lateinit and set in onCreate before any listener can fire.
     */
    private lateinit var binding: DialogImgTranResultTrBinding
    private lateinit var recognizer: SpeechRecognizer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogImgTranResultTrBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvResult.text = "请说英语"
        // Copies whatever the translation view holds, which is empty until a translation has
        // arrived.
        binding.ivCopy.setOnClickListener {
            ClipboardUtils.copyText(binding.tvTransContent.text)
            ToastUtils.showShort("已复制")
        }
        binding.ivCancel.setOnClickListener { finish() }
        recognizer = SpeechRecognizer.createSpeechRecognizer(this)
        recognizer.setRecognitionListener(object : RecognitionListener {
            override fun onResults(results: Bundle) {
                // Only the first candidate is used, and a missing or empty result list translates
                // nothing.
                results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
                    ?.firstOrNull()?.let(::translate)
            }

            // Every error code shows the same retry prompt, and listening does not restart on its
            // own.
            override fun onError(error: Int) {
                binding.tvResult.text = "没有听清，请再说一次"
            }

            // The remaining callbacks are required by the interface and do nothing here.
            override fun onReadyForSpeech(params: Bundle?) {}
            override fun onBeginningOfSpeech() {}
            override fun onRmsChanged(rmsdB: Float) {}
            override fun onBufferReceived(buffer: ByteArray?) {}
            override fun onEndOfSpeech() {}
            override fun onPartialResults(partialResults: Bundle?) {}
            override fun onEvent(eventType: Int, params: Bundle?) {}
        })
        recognizer.startListening(
            Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US")
        )
    }

    /**
     * Shows the heard text at once, then fetches the translation on the IO dispatcher and returns
     * to the main thread to show it and save the pair. Both steps run in the same lifecycle-bound
     * coroutine, so leaving the screen before the call returns cancels the display and the insert
     * together.
     */
    private fun translate(text: String) {
        binding.tvResult.text = "识别结果"
        binding.tvOriginContent.text = text
        lifecycleScope.launch {
            val result = withContext(Dispatchers.IO) { TranslateApi.translate(text, "en", "zh-CHS") }
            binding.tvTransContent.text = result
            TransDatabase.instance.speechTransResultDao()
                .insert(SpeechTransResult(originText = text, resultText = result))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the recognizer created in onCreate, and it must not be used after this.
        recognizer.destroy()
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, VoiceTranslateActivity::class.java))
        }
    }
}
