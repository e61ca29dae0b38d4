/*
 * Helpers shared by the Robolectric tests: waiting on the main looper, reading toasts and the
 * clipboard, opening a pager page of MainActivity, reading RecyclerView lists and rows, and
 * reaching TransDatabase off the main thread.
 */
package com.example.module_hzd_host

import android.content.ClipboardManager
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.example.module_yd_translate.db.TransDatabase
import com.jtkj.common.recycler.ViewBindAdapter
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import kotlin.concurrent.thread

/** Runs the main looper until [condition] holds, giving background work such as Room's time. */
fun waitUntil(condition: () -> Boolean) {
    // Each of up to 500 rounds idles the main looper, then sleeps 10 ms so background threads can
    // finish, which gives about five seconds before failing.
    repeat(500) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(10)
    }
    fail("timed out")
}

fun lastToast(): String? {
    shadowOf(Looper.getMainLooper()).idle()
    // Null when no toast was shown or its view has no message text.
    return ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()
}

fun clipboardText(): String = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString()

/** Starts the app as a user does and shows page [index]. */
inline fun <reified F : Fragment> openPage(index: Int): F {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    activity.findViewById<ViewPager>(R.id.viewpager2).currentItem = index
    // Only a resumed fragment counts, and single throws if more than one fragment of type F is
    // found.
    waitUntil { activity.supportFragmentManager.fragments.any { it is F && it.isResumed } }
    return activity.supportFragmentManager.fragments.filterIsInstance<F>().single()
}

fun RecyclerView.items(): List<Any?> = (adapter as ViewBindAdapter<*, *>).currentList

/** The row view at [position], once the list has laid it out. */
fun RecyclerView.row(position: Int): android.view.View {
    waitUntil { findViewHolderForAdapterPosition(position) != null }
    return findViewHolderForAdapterPosition(position)!!.itemView
}

fun <T> onDatabase(block: TransDatabase.() -> T): T {
    var result: T? = null
    // The block runs on a new thread because Room refuses main-thread access by default; join
    // makes its result visible here.
    thread { result = TransDatabase.instance.block() }.join()
    @Suppress("UNCHECKED_CAST")
    return result as T
}

fun count(table: String): Int = onDatabase {
    // The argument is spliced into the SQL after FROM, so callers may append a WHERE clause.
    query("SELECT COUNT(*) FROM $table", null).use { it.moveToFirst(); it.getInt(0) }
}
