/*
 * Fixed option lists, one per CameraBar, which a bar shows in list order; each entry pairs its bar
 * with the value to apply and the label to show.
 */
package com.ll.module_camerax_ll.model

/** The bars of the camera's top screen. */
enum class CameraBar { FLASH, RATIO, COUNT_TIME, AUXILIARY_LINE, WATER }

/**
 * One choice on a bar: its [value] (a flash mode, a ratio index, seconds, or 1 for on) and [title].
 */
data class CameraUiAction(val bar: CameraBar, val value: Int, val title: String)

val flashes = listOf(
    CameraUiAction(CameraBar.FLASH, 0, "关闭"),
    CameraUiAction(CameraBar.FLASH, 1, "打开"),
    CameraUiAction(CameraBar.FLASH, 2, "自动"),
)

/**
 * Here value is a position in this list, 0 to 2, not the ratio itself.
 */
val ratios = listOf(
    CameraUiAction(CameraBar.RATIO, 0, "4:3"),
    CameraUiAction(CameraBar.RATIO, 1, "16:9"),
    CameraUiAction(CameraBar.RATIO, 2, "1:1"),
)

/**
 * These values are seconds to count down, with 0 for off, so they are not positions in the list.
 */
val countTimes = listOf(
    CameraUiAction(CameraBar.COUNT_TIME, 0, "关闭"),
    CameraUiAction(CameraBar.COUNT_TIME, 3, "3秒"),
    CameraUiAction(CameraBar.COUNT_TIME, 5, "5秒"),
    CameraUiAction(CameraBar.COUNT_TIME, 10, "10秒"),
)

val auxiliaryLines = listOf(
    CameraUiAction(CameraBar.AUXILIARY_LINE, 0, "关闭"),
    CameraUiAction(CameraBar.AUXILIARY_LINE, 1, "打开"),
)

val waters = listOf(
    CameraUiAction(CameraBar.WATER, 0, "关闭"),
    CameraUiAction(CameraBar.WATER, 1, "打开"),
)
