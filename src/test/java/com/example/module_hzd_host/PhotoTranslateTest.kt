/*
 * Robolectric tests of the photo translation screen. They cover the shutter leading to a result
 * dialog with recognized and translated text and a saved record, copying from that dialog, and the
 * top camera bars opened and applied from their buttons. Each test starts with empty tables and a
 * newly built TakepictureActivity.
 */
package com.example.module_hzd_host

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.example.module_yd_translate.databinding.DialogImgTranResultTrBinding
import com.example.module_yd_translate.ui.activity.TakepictureActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PhotoTranslateTest {
    private lateinit var activity: TakepictureActivity

    @Before
    fun setUp() {
        onDatabase { clearAllTables() }
        // camera.scene is set to the test image's absolute path before the activity is built, and
        // the shutter tests expect that image to read as "hello world".
        System.setProperty("camera.scene", File("src/test/data/hello_world.png").absolutePath)
        activity = Robolectric.buildActivity(TakepictureActivity::class.java).setup().get()
    }

    private fun <V : View> view(id: Int): V = activity.findViewById(id)

    private fun shoot(): DialogImgTranResultTrBinding {
        view<View>(R.id.tvShutter).performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The dialog binding is bound from llTop's parent, the root of the dialog's layout.
        return DialogImgTranResultTrBinding.bind(ShadowDialog.getLatestDialog().findViewById<View>(R.id.llTop).parent as View)
    }

    @Test
    fun shutterReadsTranslatesSavesAndCloses() {
        val result = shoot()
        assertEquals("hello world" to "你好 世界", result.tvOriginContent.text.toString() to result.tvTransContent.text.toString())
        assertEquals(1, count("PicTransResult WHERE originText = 'hello world'"))
        result.ivCancel.performClick()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun copyPutsTheTranslationOnTheClipboard() {
        shoot().ivCopy.performClick()
        assertEquals("你好 世界", clipboardText())
    }

    @Test
    fun buttonOpensItsBarWithItsDotAndClosesIt() {
        view<View>(R.id.cameraFlash).performClick()
        assertEquals(View.VISIBLE, view<View>(R.id.rvBar).visibility)
        assertEquals(listOf(View.VISIBLE, View.INVISIBLE), listOf(R.id.point1, R.id.point2).map { view<View>(it).visibility })
        view<View>(R.id.cameraFlash).performClick()
        // A second click on the same button closes the bar with GONE, not INVISIBLE.
        assertEquals(View.GONE, view<View>(R.id.rvBar).visibility)
    }

    @Test
    fun barItemIsAppliedAndClosesTheBar() {
        view<View>(R.id.cameraAuxiliaryLine).performClick()
        // Row 1 of the auxiliary-line bar matches the value-1 entry of auxiliaryLines, which turns
        // the grid on.
        view<RecyclerView>(R.id.rvBar).row(1).performClick()
        waitUntil { view<View>(R.id.viewGrid).visibility == View.VISIBLE }
        assertEquals(View.GONE, view<View>(R.id.rvBar).visibility)
    }

    @Test
    fun watermarkBarSitsAtTheEndEdge() {
        view<View>(R.id.cameraWater).performClick()
        val params = view<View>(R.id.rvBar).layoutParams as ConstraintLayout.LayoutParams
        // The watermark bar is anchored to the parent's end, and its start constraint is cleared.
        assertEquals(ConstraintLayout.LayoutParams.PARENT_ID to ConstraintLayout.LayoutParams.UNSET, params.endToEnd to params.startToStart)
    }
}
