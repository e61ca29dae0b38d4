/*
 * Opens one saved text translation chosen by id and fills a history-row layout with its source
 * text, result text and the Chinese names of both languages. start puts the id in the intent, and
 * onCreate reads it back and loads the record inside the lifecycle scope, so the lookup stops if
 * the screen is destroyed.
 */
package com.example.module_yd_translate.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.example.module_yd_translate.databinding.ItemTransHistoryTrBinding
import com.example.module_yd_translate.db.TransDatabase
import kotlinx.coroutines.launch

/**
 * One text translation record: its texts and languages.
 */
class TransTxtHisDetailActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ItemTransHistoryTrBinding.inflate(layoutInflater)
        setContentView(binding.root)
        lifecycleScope.launch {
            // With no id extra the lookup uses 0, and when no record matches, the coroutine
            // returns and the views keep their layout defaults.
            val record = TransDatabase.instance.transResultDao()
                .get(intent.getLongExtra(EXTRA_ID, 0)) ?: return@launch
            binding.tvContentFrom.text = record.originText
            binding.tvContentTo.text = record.resultText
            // A null language sets null text, which leaves the tag empty.
            binding.tagLangFrom.text = record.fromLang?.cn
            binding.tagLangTo.text = record.toLang?.cn
        }
    }

    companion object {
        private const val EXTRA_ID = "id"

        fun start(context: Context, id: Long) {
            context.startActivity(Intent(context, TransTxtHisDetailActivity::class.java).putExtra(EXTRA_ID, id))
        }
    }
}
