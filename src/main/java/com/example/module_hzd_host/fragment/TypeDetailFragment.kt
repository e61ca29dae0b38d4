/*
 * Lists article texts in a RecyclerView built in code, filtered by classify, and resubmits the
 * filtered list on each emission of the article Flow for as long as its view lives.
 */
package com.example.module_hzd_host.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.example.module_yd_translate.databinding.ItemArticleStyle1Binding
import com.example.module_yd_translate.db2.ArticleModel
import com.example.module_yd_translate.db2.english_bottom
import com.jtkj.common.recycler.bindAdapter
import kotlinx.coroutines.launch

/**
 * The articles of one [classify], or every article when it is null.
 */
class TypeDetailFragment(private val classify: String?) : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = RecyclerView(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The cast holds because onCreateView returns a RecyclerView.
        val adapter = (view as RecyclerView).bindAdapter<english_bottom, ItemArticleStyle1Binding> {
            onBindView { itemBinding, itemData, _ -> itemBinding.tvText.text = itemData.text }
        }
        // Collecting in the view's lifecycle scope ends the collection when the view is destroyed,
        // so no list is submitted to a dead view.
        viewLifecycleOwner.lifecycleScope.launch {
            ArticleModel(requireContext()).FindAllArticle().collect { articles ->
                adapter.submitList(articles.filter { classify == null || it.classify == classify })
            }
        }
    }
}
