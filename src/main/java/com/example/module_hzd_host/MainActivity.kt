/*
 * Hosts three pages in a pager under a text tab row; tab order and titles follow the order of the
 * addFrag calls.
 */
package com.example.module_hzd_host

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.example.module_hzd_host.databinding.FragmentEnglishTranslateHomeBinding
import com.example.module_ui_compose.widget.ImgTabFragmentPagerAdapter
import com.example.module_yd_translate.ui.activity.TranslateActivity
import com.example.module_yd_translate.ui.fragment.TranslateIndexFragment

/**
 * The start: the three pages under the same tabs as the home page.
 */
class MainActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = FragmentEnglishTranslateHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val adapter = ImgTabFragmentPagerAdapter(supportFragmentManager)
        adapter.addFrag(EngLishTranslateHomeFragment(), "英语")
        adapter.addFrag(TranslateActivity(), "翻译")
        adapter.addFrag(TranslateIndexFragment(), "翻译器")
        binding.viewpager2.adapter = adapter
        // Must come after the adapter is set, because the tabs are built from the adapter's count
        // and titles at this moment.
        binding.tablayout2.setViewPager(binding.viewpager2)
    }
}
