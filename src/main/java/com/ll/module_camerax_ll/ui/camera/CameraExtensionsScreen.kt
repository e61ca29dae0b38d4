/*
 * Builds a bar of five option buttons over the camera fragment's root layout, each opening one
 * shared horizontal list of that option's choices. Each button click first closes everything
 * through dismissPopWindow, then opens its own list unless that list was already showing, so at
 * most one list is open. Picking a list item emits a CameraUiAction on the action flow and closes
 * the list. The five show flags, the adapter and isLeft are shared state; the list docks to the
 * start edge for four options and to the end edge for watermark, and the constraints are rebuilt
 * only when the side changes.
 */
package com.ll.module_camerax_ll.ui.camera

import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.ll.module_camerax_ll.adapter.CameraBarAdapter
import com.ll.module_camerax_ll.databinding.CameraTopScreenBinding
import com.ll.module_camerax_ll.databinding.FragmentCameraXBinding
import com.ll.module_camerax_ll.model.CameraUiAction
import com.ll.module_camerax_ll.model.auxiliaryLines
import com.ll.module_camerax_ll.model.countTimes
import com.ll.module_camerax_ll.model.flashes
import com.ll.module_camerax_ll.model.ratios
import com.ll.module_camerax_ll.model.waters
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * 该类是相机界面上面的扩展界面
 */
class CameraExtensionsScreen(private val binding: FragmentCameraXBinding) {
    private val context = binding.root.context

    /**
     * Flags for which option's list is open; at most one is true, because every show runs after
     * dismissPopWindow has cleared all of them.
     */
    private var flashShow = false
    private var ratioShow = false
    private var countTimeShow = false
    private var auxiliaryLineShow = false
    private var waterShow = false

    private var screenFlash = flashes
    private var screenRatio = ratios
    private var screenCountTimes = countTimes
    private var screenAuxiliaryLines = auxiliaryLines
    private var screenWater = waters

    /**
     * Gap between the list and the parent edge, converted once from 10dp to pixels; at density 3
     * this is 30px.
     */
    private val dp10 = ConvertUtils.dp2px(10f)

    /**
     * True while the list is constrained to the parent's start edge; left and right read it so the
     * layout is only changed when the side actually switches.
     */
    private var isLeft = true

    /**
     * One buffered slot lets the non-suspending tryEmit in the item click succeed while a
     * collector is still busy; if the slot is already full, that emission is dropped.
     */
    private val _action = MutableSharedFlow<CameraUiAction>(extraBufferCapacity = 1)
    val action: Flow<CameraUiAction> = _action

    var checkLocationPermission: (() -> Unit)? = null

    private var _topScreenBinding: CameraTopScreenBinding? = null
    /**
     * Non-null accessor; init assigns the backing field before any other member reads it.
     */
    private val topScreenBinding get() = _topScreenBinding!!
    private val adapter = CameraBarAdapter()

    /**
     * Enables or disables all five buttons together; disabling does not close a list that is
     * already open.
     */
    fun enableAll(enable: Boolean = true) {
        topScreenBinding.apply {
            cameraAuxiliaryLine.isEnabled = enable
            cameraCountTime.isEnabled = enable
            cameraRatio.isEnabled = enable
            cameraWater.isEnabled = enable
            cameraFlash.isEnabled = enable
        }
    }

    init {
        //移除当前的ScreenBinding
        _topScreenBinding?.root?.let {
            binding.root.removeView(it)
        }
        // Passing true attaches the inflated bar as a child of the fragment's root view.
        _topScreenBinding = CameraTopScreenBinding.inflate(LayoutInflater.from(context), binding.root, true)
        topScreenBinding.apply {
            rvBar.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            rvBar.adapter = adapter
            // Each listener reads its flag when clicked, so toggle sees whether that option's list
            // is currently open.
            cameraFlash.setOnClickListener { toggle(flashShow, ::showFlashPopWindow) }
            cameraRatio.setOnClickListener { toggle(ratioShow, ::showRatioPopWindow) }
            cameraCountTime.setOnClickListener { toggle(countTimeShow, ::showCountTimePopWindow) }
            cameraAuxiliaryLine.setOnClickListener { toggle(auxiliaryLineShow, ::showAuxiliaryLinePopWindow) }
            cameraWater.setOnClickListener { toggle(waterShow, ::showWaterPopWindow) }
        }
        // After any selection the list is hidden and all flags are false, so the next button click
        // always opens a list.
        adapter.onItemClick = {
            _action.tryEmit(it)
            dismissPopWindow()
        }
    }

    /**
     * A button closes its bar when it is open, else closes any other bar and opens its own.
     */
    private fun toggle(shown: Boolean, show: () -> Unit) {
        // Example: with flash open, clicking ratio closes flash and opens ratio because ratioShow
        // was false; clicking flash again instead leaves everything closed.
        dismissPopWindow()
        if (!shown) show()
    }

    /**
     * 显示闪光灯PopWindow
     */
    private fun showFlashPopWindow() {
        left()
        flashShow = true
        adapter.setList(screenFlash)

        topScreenBinding.rvBar.visibility = View.VISIBLE

        // The point under the button marks which option's list is showing.
        visiblePoint(topScreenBinding.point1)
    }


    /**
     * 显示画面比列PopWindow
     */
    private fun showRatioPopWindow() {
        left()
        ratioShow = true
        adapter.setList(screenRatio)
        topScreenBinding.rvBar.visibility = View.VISIBLE

        visiblePoint(topScreenBinding.point2)
    }

    /**
     * 显示倒计时PopWindow
     */
    private fun showCountTimePopWindow() {
        left()
        countTimeShow = true
        adapter.setList(screenCountTimes)
        topScreenBinding.rvBar.visibility = View.VISIBLE

        visiblePoint(topScreenBinding.point3)
    }

    /**
     * 显示辅助线的PopWindow
     */
    private fun showAuxiliaryLinePopWindow() {
        left()
        auxiliaryLineShow = true
        adapter.setList(screenAuxiliaryLines)
        topScreenBinding.rvBar.visibility = View.VISIBLE

        visiblePoint(topScreenBinding.point4)
    }

    /**
     * 显示水印的PopWindow
     */
    private fun showWaterPopWindow() {
        // Only the watermark list moves to the end edge; the other four options use the start
        // edge.
        right()
        waterShow = true
        adapter.setList(screenWater)
        topScreenBinding.rvBar.visibility = View.VISIBLE

        visiblePoint(topScreenBinding.point5)
    }

    /**
     * 关闭PopWindow
     */
    private fun dismissPopWindow() {
        topScreenBinding.rvBar.visibility = View.GONE
        visiblePoint()
        flashShow = false
        ratioShow = false
        countTimeShow = false
        auxiliaryLineShow = false
        waterShow = false
    }

    /**
     * 底部的小点显示
     */
    private fun visiblePoint(v: View? = null) {
        // Hides all five points first, so at most one is visible; with no argument, none is shown.
        topScreenBinding.apply {
            point1.visibility = View.INVISIBLE
            point2.visibility = View.INVISIBLE
            point3.visibility = View.INVISIBLE
            point4.visibility = View.INVISIBLE
            point5.visibility = View.INVISIBLE
        }
        v?.visibility = View.VISIBLE
    }

    private fun left(){
        if (!isLeft) {
            rvMoveStart()
        }
    }

    private fun right() {
        if (isLeft) {
            rvMoveEnd()
        }
    }


    private fun rvMoveEnd(){
        ConstraintSet().apply {
            clone(topScreenBinding.root)
            // The start constraint is cleared first; if both edges stayed constrained, the list
            // would sit between them rather than against the end.
            clear(topScreenBinding.rvBar.id, ConstraintSet.START)
            connect(topScreenBinding.rvBar.id, ConstraintSet.END,
                ConstraintSet.PARENT_ID, ConstraintSet.END,
                dp10)
            applyTo(topScreenBinding.root)
        }
        // Recorded so that right skips rebuilding the constraints on the next watermark open.
        isLeft = false
    }
    private fun rvMoveStart(){
        ConstraintSet().apply {
            clone(topScreenBinding.root)
            // Mirrors rvMoveEnd: the end constraint is dropped so the list is held only by the
            // start edge.
            clear(topScreenBinding.rvBar.id, ConstraintSet.END)
            connect(topScreenBinding.rvBar.id, ConstraintSet.START,
                ConstraintSet.PARENT_ID, ConstraintSet.START,
                dp10)
            applyTo(topScreenBinding.root)
        }
        isLeft = true
    }
}
