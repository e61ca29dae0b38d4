/*
 * Shows every article by hosting TypeDetailFragment with no classify as the whole content.
 */
package com.example.module_yd_translate.ui.activity

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.example.module_hzd_host.fragment.TypeDetailFragment

/**
 * Every article.
 */
class ArticleMoreActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager restores the fragment, so it is added only on
        // first creation.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, TypeDetailFragment(null))
                .commit()
        }
    }
}
