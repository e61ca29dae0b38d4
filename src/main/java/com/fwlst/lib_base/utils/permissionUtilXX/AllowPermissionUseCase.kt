/*
 * Runs the block at once when every requested permission is already held. Otherwise it shows a
 * dialog with the caller's title and text and an icon for the first permission. Confirming
 * registers a one-shot result launcher on the fragment's activity and asks the system for all the
 * permissions together, and the block runs only if every one comes back granted. Cancel and close
 * only dismiss the dialog.
 */
package com.fwlst.lib_base.utils.permissionUtilXX

import android.Manifest
import android.app.Dialog
import android.content.pm.PackageManager
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.ll.permission.R

/**
 * Runs a block that needs permissions: at once when they are granted, else after a dialog that
 * explains why and the system's request; cancel or denial runs nothing.
 */
object AllowPermissionUseCase {

    /**
     * Shortcut for the same flow with the single camera permission.
     */
    fun useCamera(fragment: Fragment, title: String, content: String, block: () -> Unit) {
        requestWithPreviewDialog(fragment, Manifest.permission.CAMERA, title, content, block)
    }

    fun requestWithPreviewDialog(
        fragment: Fragment,
        permission: String,
        title: String,
        content: String,
        block: () -> Unit
    ) {
        requestWithPreviewDialogMulti(fragment, listOf(permission), title, content, block)
    }

    fun requestWithPreviewDialogMulti(
        fragment: Fragment,
        permissions: List<String>,
        title: String,
        content: String,
        block: () -> Unit
    ) {
        val activity = fragment.requireActivity()
        // An empty list passes all(), so the block runs with no dialog.
        if (permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
            block()
            return
        }
        val dialog = Dialog(activity, R.style.StyleBaseDialog)
        dialog.setContentView(R.layout.dialog_permission_preview)
        dialog.findViewById<TextView>(R.id.tvTitle).text = title
        dialog.findViewById<TextView>(R.id.tvContent).text = content
        // The icon follows the first permission only, so [RECORD_AUDIO, CAMERA] shows the
        // microphone.
        dialog.findViewById<ImageView>(R.id.ivIcon).setImageResource(iconOf(permissions.first()))
        dialog.findViewById<TextView>(R.id.tvCancel).setOnClickListener { dialog.dismiss() }
        dialog.findViewById<ImageView>(R.id.ivClose).setOnClickListener { dialog.dismiss() }
        dialog.findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
            dialog.dismiss()
            // The launcher is declared before registering so the callback can unregister it. The
            // callback only runs after the assignment below.
            var launcher: ActivityResultLauncher<Array<String>>? = null
            // Registering on the registry without a lifecycle owner is allowed at click time, and
            // the launcher lives until its callback unregisters it.
            launcher = activity.activityResultRegistry.register(
                "permission_preview", ActivityResultContracts.RequestMultiplePermissions()
            ) { result ->
                launcher?.unregister()
                // An empty result map counts as denial, like any single refused permission.
                if (result.isNotEmpty() && result.values.all { it }) block()
            }
            launcher.launch(permissions.toTypedArray())
        }
        dialog.show()
    }

    /**
     * Any permission other than camera or microphone gets the photo-album icon.
     */
    private fun iconOf(permission: String): Int = when (permission) {
        Manifest.permission.CAMERA -> R.drawable.icon_camera
        Manifest.permission.RECORD_AUDIO -> R.drawable.icon_microphone
        else -> R.drawable.icon_photoalbum
    }
}
