/*
 * Runs text translation and keeps its history: translate calls the service on the IO dispatcher,
 * stores a record and emits either the translated text or a failure message. The history LiveData
 * are refilled from the database after each change. lastResult is set only by a successful
 * translate and is the record that the no-argument favorite and both play methods act on. Speech
 * uses one TextToSpeech created on first use and shut down with the model.
 */
package com.example.module_yd_translate.model

import android.app.Application
import android.speech.tts.TextToSpeech
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.lib_ydutil.api.TranslateApi
import com.example.lib_ydutil.bean.TranslateConfig
import com.example.lib_ydutil.bean.dbentity.TextTransResultBean
import com.example.module_yd_translate.db.TransDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TextTranslateModel(application: Application) : AndroidViewModel(application) {
    private val dao = TransDatabase.instance.transResultDao()

    /** The newest few records. */
    val ldaLatelyHistory = MutableLiveData<List<TextTransResultBean>>()

    /** Every record, newest first. */
    val ldaTextTransHistoryList = MutableLiveData<List<TextTransResultBean>>()

    /** The record of the last translation made through this model. */
    private var lastResult: TextTransResultBean? = null

    private var player: TextToSpeech? = null

    /**
     * Translates [text], saves the record and emits the result; emits a message instead when the
     * service fails.
     */
    fun translate(text: String, config: TranslateConfig): Flow<String> = flow {
        // Any exception from the service call or the insert yields null, so the collector receives
        // the failure message rather than an error.
        val record = try {
            val result = withContext(Dispatchers.IO) {
                TranslateApi.translate(text, config.from.code, config.to.code)
            }
            // insert returns the new row id, copied into the record so later updates of lastResult
            // hit the same row.
            TextTransResultBean(originText = text, resultText = result, fromLang = config.from, toLang = config.to)
                .apply { id = dao.insert(this) }
        } catch (e: Exception) {
            null
        }
        if (record == null) {
            emit("翻译失败，请稍后重试")
            return@flow
        }
        lastResult = record
        emit(record.resultText)
        getLatelyHistory()
    }

    fun getLatelyHistory() {
        // With LATELY_COUNT 5 and records 1 to 7 stored, this yields 7, 6, 5, 4, 3.
        viewModelScope.launch { ldaLatelyHistory.value = dao.latest(LATELY_COUNT) }
    }

    fun getTextTransHistory() {
        viewModelScope.launch { ldaTextTransHistoryList.value = dao.all() }
    }

    fun deleteList(list: List<TextTransResultBean>) {
        viewModelScope.launch {
            dao.delete(list)
            getTextTransHistory()
        }
    }

    /** Toggles the like of [item]. */
    fun favorite(item: TextTransResultBean) {
        viewModelScope.launch {
            // The passed item is left unchanged; the new like state reaches the screen through the
            // reloaded list.
            dao.update(item.copy(like = !item.like))
            getTextTransHistory()
        }
    }

    /** Toggles the like of the record just translated. */
    fun favorite() {
        val record = lastResult ?: return
        // Stored before the write so a second call flips from the new state, e.g. false to true
        // and back to false.
        lastResult = record.copy(like = !record.like)
        viewModelScope.launch { dao.update(lastResult!!) }
    }

    /** Speaks the result of the last translation. */
    fun playTransResult() {
        lastResult?.let { speak(it.resultText) }
    }

    /** Speaks the source text of the last translation. */
    fun playTransResult_Chinese() {
        lastResult?.let { speak(it.originText) }
    }

    fun stopPlayer() {
        player?.stop()
    }

    /** The first call starts the engine and speaks once it is ready. */
    private fun speak(text: String) {
        player?.let {
            // QUEUE_FLUSH drops anything still being spoken; the text doubles as the utterance id.
            it.speak(text, TextToSpeech.QUEUE_FLUSH, null, text)
            return
        }
        // The engine starts asynchronously, so the first text is spoken from the init callback
        // only when status is SUCCESS; otherwise it is dropped while player stays set.
        player = TextToSpeech(getApplication()) { status ->
            if (status == TextToSpeech.SUCCESS) player?.speak(text, TextToSpeech.QUEUE_FLUSH, null, text)
        }
    }

    override fun onCleared() {
        player?.shutdown()
    }

    companion object {
        private const val LATELY_COUNT = 5
    }
}
