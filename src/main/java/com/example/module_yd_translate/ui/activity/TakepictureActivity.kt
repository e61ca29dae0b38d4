/*
 * Captures a picture, reads its text, translates it from English to Chinese, saves the record and
 * shows both texts in a dialog. The camera screen's action flow drives flash, ratio, countdown and
 * the grid and watermark overlays through applyAction, and the shutter starts capture, which first
 * waits the chosen countdown. Both run in lifecycleScope, so they stop when the activity is
 * destroyed.
 */
package com.example.module_yd_translate.ui.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.lib_ydutil.api.OcrApi
import com.example.lib_ydutil.api.TranslateApi
import com.example.module_yd_translate.R
import com.example.module_yd_translate.databinding.DialogImgTranResultTrBinding
import com.example.module_yd_translate.db.PicTransResult
import com.example.module_yd_translate.db.TransDatabase
import com.ll.module_camerax_ll.databinding.FragmentCameraXBinding
import com.ll.module_camerax_ll.device.CameraDevice
import com.ll.module_camerax_ll.model.CameraBar
import com.ll.module_camerax_ll.model.CameraUiAction
import com.ll.module_camerax_ll.ui.camera.CameraExtensionsScreen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The camera: a capture's English text is read, translated to Chinese, saved and shown.
 */
class TakepictureActivity : FragmentActivity() {
    private lateinit var binding: FragmentCameraXBinding
    private lateinit var camera: CameraDevice
    private var countdownSeconds = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentCameraXBinding.inflate(layoutInflater)
        setContentView(binding.root)
        camera = CameraDevice(binding.ivPreview)
        val screen = CameraExtensionsScreen(binding)
        lifecycleScope.launch { screen.action.collect { applyAction(it) } }
        binding.tvShutter.setOnClickListener { capture() }
    }

    private fun applyAction(action: CameraUiAction) {
        when (action.bar) {
            CameraBar.FLASH -> camera.flashMode = action.value
            CameraBar.RATIO -> camera.ratio = action.value
            // Kept in seconds and read by the next capture.
            CameraBar.COUNT_TIME -> countdownSeconds = action.value
            // For both overlays only a value of 1 shows the view; any other value hides it.
            CameraBar.AUXILIARY_LINE -> binding.viewGrid.isVisible = action.value == 1
            CameraBar.WATER -> binding.tvWater.isVisible = action.value == 1
        }
    }

    private fun capture() {
        lifecycleScope.launch {
            // Seconds become milliseconds as a Long, so 3 waits 3000 ms and 0 does not wait.
            delay(countdownSeconds * 1000L)
            // A failed capture becomes null and ends in the same toast as an empty read.
            val picture = runCatching { camera.takePicture() }.getOrNull()
            val read = picture?.let {
                // Recognition runs on the IO dispatcher, and a failure there also gives null.
                withContext(Dispatchers.IO) { runCatching { OcrApi.recognize(it) }.getOrNull() }
            }
            // Blank text counts as nothing read, so no translation or record is made for it.
            if (picture == null || read.isNullOrBlank()) {
                ToastUtils.showShort("没有识别到文字")
                return@launch
            }
            val result = withContext(Dispatchers.IO) { TranslateApi.translate(read, "en", "zh-CHS") }
            // The record keeps the picture's path with both texts; the dialog opens only after the
            // insert returns.
            TransDatabase.instance.picTransResultDao()
                .insert(PicTransResult(picturePath = picture.path, originText = read, resultText = result))
            showResult(read, result)
        }
    }

    private fun showResult(text: String, result: String) {
        val dialogBinding = DialogImgTranResultTrBinding.inflate(layoutInflater)
        val dialog = Dialog(this, R.style.StyleBaseDialog)
        dialog.setContentView(dialogBinding.root)
        dialogBinding.tvOriginContent.text = text
        dialogBinding.tvTransContent.text = result
        dialogBinding.ivCopy.setOnClickListener {
            // The copy button copies the translation, not the recognized text.
            ClipboardUtils.copyText(result)
            ToastUtils.showShort("已复制")
        }
        dialogBinding.ivCancel.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    companion object {
        fun start(context: Context) {
            // A plain intent with no extras; the activity needs nothing from its caller.
            context.startActivity(Intent(context, TakepictureActivity::class.java))
        }
    }
}
