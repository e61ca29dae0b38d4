/*
 * Draws the letters A to Z top to bottom in equal-height cells and turns any touch into the letter
 * under the finger.
 */
package com.example.module_yd_translate.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * A vertical bar of the letters A to Z; touching a letter reports it to [onCharSelected].
 */
class CharBar(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    var onCharSelected: ((Char) -> Unit)? = null

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.DKGRAY
        textAlign = Paint.Align.CENTER
        textSize = 11 * resources.displayMetrics.scaledDensity
    }

    override fun onDraw(canvas: Canvas) {
        // Each letter's baseline sits 0.8 of a cell down, so with height 520 each cell is 20 px
        // and B is drawn at y 36.
        val cell = height / LETTERS.length.toFloat()
        LETTERS.forEachIndexed { i, c ->
            canvas.drawText(c.toString(), width / 2f, cell * (i + 0.8f), paint)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (height > 0) {
            // y over height is scaled to 0..26 and truncated, so with height 520, y 130 gives 6.5,
            // then index 6, which is G. Touches above or below the bar clamp to A or Z.
            val index = (event.y / height * LETTERS.length).toInt().coerceIn(0, LETTERS.length - 1)
            onCharSelected?.invoke(LETTERS[index])
        }
        // Returning true for every event keeps move events arriving, so the letter follows the
        // finger.
        return true
    }

    companion object {
        const val LETTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ"
    }
}
