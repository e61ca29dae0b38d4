/*
 * Robolectric tests of the text translate page, page 1 of the pager, and of its language picker.
 * They cover the membership and blank-input refusals, translation with its history record, copy,
 * share, speech, the like toggle, picking and swapping languages, the letter bar, and the hand-off
 * from the translator index input. setUp clears the tables, turns membership on, opens the page,
 * then taps exchange and tvContent, so every test starts from English to Chinese with an empty
 * history.
 */
package com.example.module_hzd_host

import android.content.Intent
import android.speech.tts.TextToSpeech
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.lib_ydutil.bean.dbentity.TextTransResultBean
import com.example.lib_ydutil.bean.supportLangs
import com.example.module_yd_translate.ui.activity.TranslateActivity
import com.example.module_yd_translate.ui.dialog.LanguagePickDialog
import com.example.module_yd_translate.ui.fragment.TranslateIndexFragment
import com.example.module_yd_translate.ui.view.CharBar
import com.fwlst.lib_base.member.MemberUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech

@RunWith(RobolectricTestRunner::class)
class TextTranslateTest {
    private lateinit var page: TranslateActivity

    @Before
    fun setUp() {
        onDatabase { clearAllTables() }
        MemberUtils.isMember = true
        page = openPage(1)
        page.binding.ivExchange.performClick()
        page.binding.tvContent.performClick()
    }

    private fun translate(text: String, expected: String) {
        page.binding.etContent.setText(text)
        page.binding.ivFyTab2.performClick()
        // Waiting on the exact expected text means a wrong translation shows up as a timeout
        // rather than as an assertion failure.
        waitUntil { page.binding.tvTransResult.text.toString() == expected }
    }

    @Test
    fun unpaidUserIsRefusedAndTold() {
        // Membership is switched off after setUp has opened the page, so the check must happen at
        // the click.
        MemberUtils.isMember = false
        page.binding.etContent.setText("hello world")
        page.binding.ivFyTab2.performClick()
        assertEquals("开通会员后可使用此功能", lastToast())
        assertEquals("", page.binding.tvTransResult.text.toString())
    }

    @Test
    fun translatesAndListsTheRecord() {
        translate("hello world", "你好 世界")
        waitUntil { page.binding.rvHistory.items().isNotEmpty() }
        val record = page.binding.rvHistory.items().single() as TextTransResultBean
        assertEquals("hello world" to "en", record.originText to record.fromLang!!.code)
        assertEquals(View.GONE, page.binding.pbWait.visibility)
    }

    @Test
    fun blankInputAsksForTextAndCallsNothing() {
        page.binding.etContent.setText("  ")
        page.binding.ivFyTab2.performClick()
        assertEquals("请先输入", lastToast())
        assertEquals(0, count("text_trans_result"))
    }

    @Test
    fun copyPutsTheResultOnTheClipboard() {
        translate("good morning", "好 早上")
        page.binding.ivCopy.performClick()
        assertEquals("好 早上", clipboardText())
    }

    @Test
    fun shareStartsAChooserWithTheResult() {
        translate("hello", "你好")
        page.binding.ivShare.performClick()
        val chooser = shadowOf(page.requireActivity()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // Share starts a chooser that wraps the send intent, and the send intent's text is the
        // result.
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("你好", send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun playSpeaksTheResultAndListenTheSource() {
        translate("hello", "你好")
        page.binding.ivPlay.performClick()
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        // The test calls the init listener with SUCCESS itself so that the engine counts as ready.
        tts.onInitListener.onInit(TextToSpeech.SUCCESS)
        assertEquals("你好", tts.lastSpokenText)
        // ivListen1 speaks the source text through the same engine instance.
        page.binding.ivListen1.performClick()
        assertEquals("hello", tts.lastSpokenText)
    }

    @Test
    fun likeTogglesTheRecordJustTranslated() {
        translate("hello", "你好")
        page.binding.ivLike.performClick()
        // like is quoted with backticks because LIKE is an SQL keyword.
        waitUntil { count("text_trans_result WHERE `like` = 1") == 1 }
        page.binding.ivLike.performClick()
        waitUntil { count("text_trans_result WHERE `like` = 1") == 0 }
    }

    /**
     * The picker opens as a child fragment of host. host is page unless the index page's picker is
     * wanted, and single below requires the picker to be host's only child.
     */
    private fun openPicker(label: View, host: Fragment = page): View {
        label.performClick()
        waitUntil { host.childFragmentManager.fragments.any { it is LanguagePickDialog } }
        return (host.childFragmentManager.fragments.single() as LanguagePickDialog).requireView()
    }

    @Test
    fun pickedTargetIsShownAndUsed() {
        val dialog = openPicker(page.binding.tvLangTo)
        // Rows follow supportLangs order, so the row index is the language's position there.
        dialog.findViewById<RecyclerView>(R.id.rvLang).row(supportLangs.indexOfFirst { it.en == "Japanese" }).performClick()
        assertEquals("日语", page.binding.tvLangTo.text.toString())
        translate("hello", "こんにちは")
        // The picker closes after the pick, so by now page has no child fragments left.
        waitUntil { page.childFragmentManager.fragments.isEmpty() }
    }

    @Test
    fun translatorInputOpensTranslationInItsLanguagesOnlyWhenTheyDiffer() {
        val index = openPage<TranslateIndexFragment>(2)
        val screens = index.parentFragmentManager
        index.binding.ivExchange.performClick()
        index.binding.tvContent.performClick()
        // The index input opens a second TranslateActivity in the same fragment manager as the
        // pager's own one, hence the count of 2.
        waitUntil { screens.fragments.count { it is TranslateActivity } == 2 }
        val opened = screens.fragments.last() as TranslateActivity
        // It opens with the index page's languages, English to Chinese after the exchange.
        assertEquals("英语" to "简体中文", opened.binding.tvLangFrom.text.toString() to opened.binding.tvLangTo.text.toString())
        screens.popBackStack()
        // Picking English as the target makes source and target equal, so the input tap must only
        // show a toast and open no screen.
        openPicker(index.binding.tvLangTo, index).findViewById<RecyclerView>(R.id.rvLang).row(supportLangs.indexOfFirst { it.en == "English" }).performClick()
        index.binding.tvContent.performClick()
        assertEquals("请选择要翻译的目标语言！", lastToast())
        assertEquals(1, screens.fragments.count { it is TranslateActivity })
    }

    @Test
    fun exchangeInTheDialogSwapsBothLabels() {
        assertEquals("英语" to "简体中文", page.binding.tvLangFrom.text.toString() to page.binding.tvLangTo.text.toString())
        val dialog = openPicker(page.binding.tvLangFrom)
        // Exchange inside the picker swaps both ends: the page's source becomes 简体中文 and the
        // dialog's target becomes 英语.
        dialog.findViewById<View>(R.id.ivExchange).performClick()
        assertEquals("简体中文", page.binding.tvLangFrom.text.toString())
        assertEquals("英语", dialog.findViewById<android.widget.TextView>(R.id.tvLangTo).text.toString())
    }

    @Test
    fun charBarJumpsToTheFirstLanguageOfALetter() {
        val dialog = openPicker(page.binding.tvLangTo)
        val list = dialog.findViewById<RecyclerView>(R.id.rvLang)
        // row(0) is called only to wait until the list is laid out before the bar is touched.
        list.row(0)
        val bar = dialog.findViewById<CharBar>(R.id.charBar)
        // The bar is taken as 26 equal letter slots from A downward. G is slot 6, so y = height ×
        // 6.5 / 26, the middle of its slot.
        val y = bar.height * ("G".first() - 'A' + 0.5f) / 26
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, y, 0))
        // Position 4 is expected at the top; the next line only checks that it starts with G.
        waitUntil { (list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() == 4 }
        assertTrue(supportLangs[4].en.startsWith("G"))
    }
}
