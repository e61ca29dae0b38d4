/*
 * Robolectric tests of the camera permission flow behind photo translation: the explanation
 * dialog, cancel, confirm, the system request with its answers, and TakepictureActivity starting
 * only when everything asked for is granted. Robolectric shows no system prompt and only records
 * the request and any started activity. For that reason answer replays a result into the activity,
 * and started reads the next recorded start.
 */
package com.example.module_hzd_host

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.view.View
import android.widget.TextView
import com.example.module_yd_translate.ui.activity.TakepictureActivity
import com.example.module_yd_translate.ui.activity.TranslateActivity
import com.example.module_yd_translate.ui.fragment.TranslateIndexFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PermissionTest {
    private fun tapShoot(): Activity {
        val page = openPage<TranslateIndexFragment>(2)
        page.binding.ivShootTrans.performClick()
        return page.requireActivity()
    }

    /**
     * The latest dialog is the app's explanation dialog opened by the tap.
     */
    private fun tapDialog(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()

    /** Answers the system's request as the user would. */
    private fun answer(activity: Activity, vararg results: Int) {
        val request = shadowOf(activity).lastRequestedPermission
        // The results must be given in the order the permissions were requested, one per
        // permission.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results)
    }

    private fun started(activity: Activity) = shadowOf(activity).nextStartedActivity?.component?.className

    @Test
    fun dialogExplainsAndConfirmThenGrantOpensTheCamera() {
        val activity = tapShoot()
        assertEquals("拍照翻译需要使用相机权限，是否同意", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvContent).text)
        tapDialog(R.id.tvConfirm)
        assertEquals(listOf(Manifest.permission.CAMERA), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
        answer(activity, PackageManager.PERMISSION_GRANTED)
        assertEquals(TakepictureActivity::class.java.name, started(activity))
    }

    @Test
    fun cancelOpensNothing() {
        val activity = tapShoot()
        tapDialog(R.id.tvCancel)
        assertEquals(false, ShadowDialog.getLatestDialog().isShowing)
        assertNull(shadowOf(activity).lastRequestedPermission)
        assertNull(started(activity))
    }

    @Test
    fun grantedAlreadyOpensWithoutADialog() {
        // With the camera already granted, the flow skips both the dialog and the request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val activity = tapShoot()
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals(TakepictureActivity::class.java.name, started(activity))
    }

    @Test
    fun oneDeniedOfSeveralRunsNothing() {
        val page = openPage<TranslateActivity>(1)
        page.binding.ivPicFy.performClick()
        tapDialog(R.id.tvConfirm)
        // The translate page's picture button asks for more than one permission; granting the
        // first and denying the second must start nothing.
        answer(page.requireActivity(), PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED)
        assertNull(started(page.requireActivity()))
    }
}
