/*
 * Lists every supported language and writes the tapped one into the source or target slot of the
 * shared config, then notifies the caller and closes. A letter bar beside the list jumps to the
 * first language whose English name starts with the touched letter. A swap button exchanges source
 * and target without closing. The config is changed in place, so onPicked only signals a change
 * and the caller reads the result through its own reference.
 */
package com.example.module_yd_translate.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.lib_ydutil.bean.SupportLang
import com.example.lib_ydutil.bean.TranslateConfig
import com.example.lib_ydutil.bean.supportLangs
import com.example.module_yd_translate.databinding.DialogLanguagePickTrBinding
import com.example.module_yd_translate.databinding.ItemArticleStyle1Binding
import com.jtkj.common.recycler.bindAdapter
import com.jtkj.common.recycler.hide

/**
 * Picks the source ([isFrom]) or target language of [config], then calls [onPicked].
 */
class LanguagePickDialog(
    private val config: TranslateConfig,
    private val isFrom: Boolean,
    private val onPicked: () -> Unit
) : DialogFragment() {
    private lateinit var binding: DialogLanguagePickTrBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogLanguagePickTrBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        showConfig()
        binding.rvLang.bindAdapter<SupportLang, ItemArticleStyle1Binding> {
            // Each row shows the Chinese name, two spaces, then the English name.
            onBindView { itemBinding, lang, _ -> itemBinding.tvText.text = "${lang.cn}  ${lang.en}" }
            onItemClick { _, lang, _ ->
                if (isFrom) config.from = lang else config.to = lang
                onPicked()
                dismiss()
            }
        }.submitList(supportLangs)
        // The spinner is hidden right after the list is submitted.
        binding.pbWait.hide()
        binding.charBar.onCharSelected = { letter ->
            val index = supportLangs.indexOfFirst { it.en.startsWith(letter) }
            if (index >= 0) {
                (binding.rvLang.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(index, 0)
            }
        }
        binding.ivExchange.setOnClickListener {
            // showConfig refreshes the header labels after the swap, and onPicked runs too, but
            // the dialog stays open.
            config.exchange()
            showConfig()
            onPicked()
        }
        binding.tvClose.setOnClickListener { dismiss() }
    }

    private fun showConfig() {
        binding.tvLangFrom.text = config.from.cn
        binding.tvLangTo.text = config.to.cn
    }
}
