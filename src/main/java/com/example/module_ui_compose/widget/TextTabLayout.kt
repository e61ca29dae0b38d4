/*
 * Builds one TextView per pager page, sized by weight, and keeps the selected tab in step with the
 * pager through click handlers and a page listener.
 */
package com.example.module_ui_compose.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager

/**
 * A row of text tabs, one per page of a [ViewPager], each sharing the width equally.
 */
class TextTabLayout(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    /**
     * Read only while tabs are built, so setTextGravity must come before setViewPager.
     */
    private var textGravity = Gravity.CENTER
    /**
     * States match in order: selected gives the blue, and the empty set, which matches any state,
     * must stay last as the dark gray default.
     */
    private val textColors = ColorStateList(
        arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf()),
        intArrayOf(Color.parseColor("#1E88E5"), Color.DKGRAY)
    )

    fun setTextGravity(gravity: Int) {
        textGravity = gravity
    }

    /** Builds the tabs from the pager's pages; call it after the adapter is set. */
    fun setViewPager(pager: ViewPager) {
        // Old tabs are cleared first, so a second call rebuilds rather than appends; with no
        // adapter the row stays empty.
        removeAllViews()
        val adapter = pager.adapter ?: return
        for (i in 0 until adapter.count) {
            val tab = TextView(context)
            tab.text = adapter.getPageTitle(i)
            tab.gravity = textGravity
            tab.setTextColor(textColors)
            tab.setOnClickListener { pager.currentItem = i }
            // Zero width with weight 1 shares the width evenly, e.g. three tabs in 900 px get 300
            // each.
            addView(tab, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        }
        // Marks the starting page before any page change happens.
        select(pager.currentItem)
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = select(position)
        })
    }

    private fun select(position: Int) {
        for (i in 0 until childCount) getChildAt(i).isSelected = i == position
    }
}
