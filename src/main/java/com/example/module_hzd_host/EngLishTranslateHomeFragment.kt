/*
 * Builds a tabbed screen of article categories beneath a banner ad. initView loads the banner,
 * then collects the article flow from ArticleModel and gathers each distinct classify value as a
 * tab title. For every title not yet paired with a page, it adds a TypeDetailFragment to the
 * shared adapter, then reattaches the adapter and rebinds the tab layout on the main thread.
 * onDestroy releases the banner that initView loaded.
 */
package com.example.module_hzd_host

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.example.module_hzd_host.databinding.FragmentEnglishTranslateHomeBinding
import com.example.module_hzd_host.fragment.TypeDetailFragment
import com.example.module_ui_compose.widget.ImgTabFragmentPagerAdapter
import com.example.module_yd_translate.db2.ArticleModel
import com.fwlst.lib_ad.AdUtils
import com.fwlst.lib_base.fragment.BaseMvvmFragment
import com.fwlst.lib_base.viewModel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EngLishTranslateHomeFragment :
    BaseMvvmFragment<FragmentEnglishTranslateHomeBinding, BaseViewModel>() {
    override fun initBR(): Int =0

    override fun initLayout(): Int  =R.layout.fragment_english_translate_home

    /**
     * Distinct classify values in first-seen order; biaoti[i] is always the title of fragments[i].
     */
    var biaoti: MutableList<String> = ArrayList()

    val fragments: MutableList<Fragment> = ArrayList()
    override fun initView(view: View, savedInstanceState: Bundle?) {
        AdUtils.getInstance().loadBannerAd(mContext, this.binding.bannerContainer);

        lifecycleScope.launch {
            val database = ArticleModel(requireContext())
            // If FindAllArticle returns null, no tabs are built; contains keeps titles unique
            // across emissions, so emissions [A, B] then [B, C] give titles A, B, C.
            database.FindAllArticle()?.collect { news ->
                for (i in news) {
                    if (!biaoti.contains(i.classify)) {
                        biaoti.add(i.classify)
                    }
                }
                withContext( Dispatchers.Main) {
                    // Tab i pairs the fragment built for biaoti[i] with that same title. Only
                    // titles first seen in this emission get a new tab.
                    for (i in fragments.size until biaoti.size) {
                        val fragment = TypeDetailFragment(biaoti[i])
                        fragments.add(fragment)
                        adapter.addFrag(fragments[i], biaoti[i])
                    }
//                    设置Tul为居中分布
                    binding.tablayout2.setTextGravity(Gravity.CENTER)
                    // Reassigning the adapter and rebinding the tabs after each emission makes
                    // newly added pages appear.
                    binding.viewpager2.adapter = adapter
                    binding.tablayout2.setViewPager(binding.viewpager2)
                }
            }
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        AdUtils.getInstance().destroyBannerAd()
    }
    /**
     * Created on first use, with childFragmentManager so the pages are nested inside this
     * fragment.
     */
    val adapter by lazy {
        ImgTabFragmentPagerAdapter(
            childFragmentManager
        )
    }

}
