// Stand-in for the camera device: its preview shows, and its capture yields, the picture file that
// the setting camera.scene (a system property) names. Flash and ratio are kept as they are set.
package com.ll.module_camerax_ll.device

import android.graphics.BitmapFactory
import android.widget.ImageView
import java.io.File

class CameraDevice(preview: ImageView) {
    var flashMode = 0
    var ratio = 0

    init {
        scene()?.let { preview.setImageBitmap(BitmapFactory.decodeFile(it.path)) }
    }

    fun takePicture(): File = scene() ?: error("camera.scene names no picture")

    private fun scene() = System.getProperty("camera.scene")?.let(::File)?.takeIf { it.isFile }
}
