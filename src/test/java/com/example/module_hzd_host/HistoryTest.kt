/*
 * Robolectric tests of translation history: records written by the text translator, the history
 * screen reached from the translator index page, its edit mode with select, select all, cancel and
 * delete, the star toggle, the detail page, and the DAO's ordering and deletion. Each test starts
 * with empty tables and membership on. It seeds records through the DAO off the main thread,
 * clicks views through their bindings, and waits with waitUntil, because list updates arrive only
 * after the main looper runs.
 */
package com.example.module_hzd_host

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.example.lib_ydutil.bean.SupportLang
import com.example.lib_ydutil.bean.dbentity.TextTransResultBean
import com.example.module_yd_translate.databinding.ItemTransHistoryTrBinding
import com.example.module_yd_translate.ui.activity.TransHistoryActivity
import com.example.module_yd_translate.ui.activity.TransTxtHisDetailActivity
import com.example.module_yd_translate.ui.activity.TranslateActivity
import com.example.module_yd_translate.ui.fragment.TranslateIndexFragment
import com.fwlst.lib_base.member.MemberUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HistoryTest {
    private val en = SupportLang("English", "英语", "en")
    private val zh = SupportLang("Chinese", "简体中文", "zh-CHS")

    @Before
    fun setUp() {
        onDatabase { clearAllTables() }
        // Membership is turned on because translation is refused to non-members, as
        // TextTranslateTest shows.
        MemberUtils.isMember = true
    }

    /**
     * Records are inserted in argument order, so the last argument is the newest. The result is
     * the list of values that insert returns, which the DAO test uses as IDs. Each result text is
     * the origin plus "!", which rowOpensItsDetail checks.
     */
    private fun seed(vararg origins: String) = onDatabase {
        runBlocking {
            origins.map { transResultDao().insert(TextTransResultBean(originText = it, resultText = "$it!", fromLang = en, toLang = zh)) }
        }
    }

    /** Opens the history from the translator page's "more", as a user does, once its list has loaded. */
    private fun openHistory(): TransHistoryActivity {
        val page = openPage<TranslateIndexFragment>(2)
        waitUntil { page.binding.ivMoreHistory.visibility == View.VISIBLE }
        page.binding.ivMoreHistory.performClick()
        val manager = page.requireActivity().supportFragmentManager
        // The history screen is a fragment in the activity's fragment manager, so it is found
        // there, and it must be resumed before its binding is read.
        waitUntil { manager.fragments.any { it is TransHistoryActivity && it.isResumed } }
        val history = manager.fragments.filterIsInstance<TransHistoryActivity>().single()
        waitUntil { history.binding.rvHistory.items().isNotEmpty() }
        return history
    }

    private fun TransHistoryActivity.rowBinding(position: Int) = ItemTransHistoryTrBinding.bind(binding.rvHistory.row(position))

    private fun RecyclerView.origins() = items().map { (it as TextTransResultBean).originText }

    @Test
    fun bothPagesListTheLatestNewestFirst() {
        val page = openPage<TranslateActivity>(1)
        // Exchange makes English the source and Chinese the target, as TextTranslateTest checks,
        // so the expected results are Chinese.
        page.binding.ivExchange.performClick()
        for ((text, result) in listOf("hello" to "你好", "world" to "世界")) {
            page.binding.etContent.setText(text)
            page.binding.ivFyTab2.performClick()
            waitUntil { page.binding.tvTransResult.text.toString() == result }
        }
        waitUntil { page.binding.rvHistory.items().size == 2 }
        assertEquals(listOf("world", "hello"), page.binding.rvHistory.origins())
        // Switching the pager to page 2 shows the translator index, whose own history list must
        // hold the same two records in the same order.
        page.requireActivity().findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewpager2).currentItem = 2
        val index = page.requireActivity().supportFragmentManager.fragments.filterIsInstance<TranslateIndexFragment>().single()
        waitUntil { index.binding.rvHistory.items().size == 2 }
        assertEquals(listOf("world", "hello"), index.binding.rvHistory.origins())
    }

    @Test
    fun moreOpensTheHistoryAndBackReturns() {
        seed("hello")
        val history = openHistory()
        waitUntil { history.binding.rvHistory.items().size == 1 }
        history.requireActivity().onBackPressedDispatcher.onBackPressed()
        waitUntil { !history.isAdded }
    }

    @Test
    fun deleteRemovesOnlyTheSelected() {
        seed("one", "two")
        val history = openHistory()
        history.binding.tvEdit.performClick()
        // Rows are newest first, so row 0 is "two"; deleting it leaves only "one".
        history.rowBinding(0).flSelect.performClick()
        history.binding.ivDelAll.performClick()
        waitUntil { history.binding.rvHistory.items().size == 1 }
        assertEquals(listOf("one"), history.binding.rvHistory.origins())
    }

    @Test
    fun deleteWithNothingSelectedAsksForASelection() {
        seed("one")
        val history = openHistory()
        history.binding.tvEdit.performClick()
        history.binding.ivDelAll.performClick()
        // This is checked without waitUntil: lastToast idles the main looper only once, and the
        // single seeded row must still be in the table.
        assertEquals("请先选择~", lastToast())
        assertEquals(1, count("text_trans_result"))
    }

    @Test
    fun selectAllThenCancelClearsTheMarks() {
        seed("one", "two")
        val history = openHistory()
        history.binding.tvEdit.performClick()
        history.binding.ivSelAll.performClick()
        // The marks may appear only after the main looper runs, so row 1 is waited for before row
        // 0 and the cancel icon are read.
        waitUntil { history.rowBinding(1).ivSel.isSelected }
        assertTrue(history.rowBinding(0).ivSel.isSelected && history.binding.ivCancelAll.visibility == View.VISIBLE)
        history.binding.ivCancelAll.performClick()
        waitUntil { !history.rowBinding(0).ivSel.isSelected }
        assertFalse(history.rowBinding(1).ivSel.isSelected)
        assertEquals(View.VISIBLE, history.binding.ivSelAll.visibility)
    }

    @Test
    fun starTogglesTheLikeAndItsIcon() {
        seed("one")
        val history = openHistory()
        // ivCopy1 acts as the row's star. One click sets the record's like flag and switches the
        // icon to ic_bc2, and a second click switches it back to ic_bc.
        history.rowBinding(0).ivCopy1.performClick()
        waitUntil { (history.binding.rvHistory.items().single() as TextTransResultBean).like }
        waitUntil { shadowOf(history.rowBinding(0).ivCopy1.drawable).createdFromResId == R.mipmap.ic_bc2 }
        history.rowBinding(0).ivCopy1.performClick()
        waitUntil { shadowOf(history.rowBinding(0).ivCopy1.drawable).createdFromResId == R.mipmap.ic_bc }
    }

    @Test
    fun rowOpensItsDetail() {
        seed("hello")
        val history = openHistory()
        history.rowBinding(0).root.performClick()
        // The row click starts the detail activity through an intent that Robolectric only
        // records, so the test builds the activity from that intent itself.
        val intent = shadowOf(history.requireActivity()).nextStartedActivity
        val detail = Robolectric.buildActivity(TransTxtHisDetailActivity::class.java, intent).setup().get()
        // The detail screen's content is inflated from the same row layout, so the row binding
        // fits its first child.
        val binding = ItemTransHistoryTrBinding.bind(detail.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))
        waitUntil { binding.tvContentFrom.text.toString() == "hello" }
        // Seeded records go from English to Chinese, so the target label reads 简体中文.
        assertEquals("hello!" to "简体中文", binding.tvContentTo.text.toString() to binding.tagLangTo.text.toString())
    }

    @Test
    fun daoKeepsLanguagesAndListsNewestFirstWithinTheLimit() {
        val ids = seed("a", "b", "c")
        val dao = onDatabase { transResultDao() }
        runBlocking {
            // With a, b and c inserted in that order, latest(2) gives the two newest, c then b.
            assertEquals(listOf("c", "b"), dao.latest(2).map { it.originText })
            assertEquals(en to zh, dao.get(ids[0])!!.let { it.fromLang to it.toLang })
            dao.delete(listOf(dao.get(ids[1])!!))
            // Deleting b leaves c and a, still newest first, and get then returns null for b's ID.
            assertEquals(listOf("c", "a"), dao.all().map { it.originText })
            assertNull(dao.get(ids[1]))
        }
    }
}
