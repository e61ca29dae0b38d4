/*
 * Robolectric tests of the main activity's three tabbed pages and the article lists they show from
 * ArticleDatabase. They cover the tab titles and switching, one tab per article classify on the
 * English page, a tab added when a new classify is written, and the translate page's three latest
 * articles with a link to all of them. The assertions rest on the bundled article data: the
 * classifies 日常, 旅行 and 学习 in that order, two articles in 日常 and six in all.
 */
package com.example.module_hzd_host

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.example.module_hzd_host.fragment.TypeDetailFragment
import com.example.module_yd_translate.databinding.ItemArticleStyle1Binding
import com.example.module_yd_translate.db2.ArticleDatabase
import com.example.module_yd_translate.db2.english_bottom
import com.example.module_yd_translate.ui.activity.ArticleMoreActivity
import com.example.module_yd_translate.ui.activity.TranslateActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import kotlin.concurrent.thread

/** The start, and the articles that its pages show. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * Every tab child must be a TextView; any other child throws ClassCastException.
     */
    private fun ViewGroup.titles() = (0 until childCount).map { (getChildAt(it) as TextView).text.toString() }

    @Test
    fun startShowsThreePagesUnderTabs() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(listOf("英语", "翻译", "翻译器"), activity.findViewById<ViewGroup>(R.id.tablayout2).titles())
        activity.findViewById<ViewGroup>(R.id.tablayout2).getChildAt(2).performClick()
        assertEquals(2, activity.findViewById<ViewPager>(R.id.viewpager2).currentItem)
    }

    @Test
    fun homeHasATabPerClassifyListingOnlyItsArticles() {
        val home = openPage<EngLishTranslateHomeFragment>(0)
        waitUntil { home.binding.tablayout2.childCount > 0 }
        assertEquals(listOf("日常", "旅行", "学习"), home.binding.tablayout2.titles())
        // The first TypeDetailFragment is the 日常 tab's page, and its root view is the list itself.
        val first = home.childFragmentManager.fragments.filterIsInstance<TypeDetailFragment>().first()
        val list = first.requireView() as RecyclerView
        waitUntil { list.items().isNotEmpty() }
        assertEquals(listOf("日常", "日常"), list.items().map { (it as english_bottom).classify })
    }

    @Test
    fun aNewArticleAddsOnlyTheTabOfItsNewClassify() {
        val home = openPage<EngLishTranslateHomeFragment>(0)
        waitUntil { home.binding.tablayout2.childCount == 3 }
        val articles = ArticleDatabase.get(home.requireContext())
        // The SQL runs on its own thread and is joined before the test goes on, because Room
        // refuses database access on the main thread by default. Running it inside
        // runInTransaction lets Room see the table change when the transaction ends, which the new
        // tab depends on.
        fun write(sql: String, vararg args: Any) = thread { articles.runInTransaction { articles.openHelper.writableDatabase.execSQL(sql, args) } }.join()
        write("INSERT INTO english_bottom (classify, text) VALUES (?, ?)", "工作", "Work starts at nine.")
        try {
            waitUntil { home.binding.tablayout2.childCount > 3 }
            assertEquals(listOf("日常", "旅行", "学习", "工作"), home.binding.tablayout2.titles())
        } finally {
            write("DELETE FROM english_bottom WHERE classify = ?", "工作")
        }
    }

    @Test
    fun translatePageShowsThreeLatestAndTheThirdOffersMore() {
        val page = openPage<TranslateActivity>(1)
        waitUntil { page.binding.rvList.items().size == 3 }
        val rows = (0..2).map { ItemArticleStyle1Binding.bind(page.binding.rvList.row(it)) }
        assertEquals(listOf(false, false, true), rows.map { it.tvMore.isShown })
        // The third row's text must not contain the literal ^checkAllTag marker.
        assertFalse(rows[2].tvText.text.contains("^checkAllTag"))
        rows[2].tvMore.performClick()
        val intent = shadowOf(page.requireActivity()).nextStartedActivity
        assertEquals(ArticleMoreActivity::class.java.name, intent.component!!.className)
        val more = Robolectric.buildActivity(ArticleMoreActivity::class.java, intent).setup().get()
        // ArticleMoreActivity's content view is the list itself, and it must list all six
        // articles.
        val list = more.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as RecyclerView
        waitUntil { list.items().size == 6 }
        assertTrue(list.items().map { (it as english_bottom).classify }.containsAll(listOf("日常", "旅行", "学习")))
    }
}
