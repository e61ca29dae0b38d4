/*
 * ListAdapter that wraps its submitted list in an optional header row at position 0 and a footer
 * row at the last position. Count and view types include both, while ListAdapter's own list holds
 * data only, so callers subtract the header before getItem. Setting either binding redraws
 * everything because later positions shift. The config class holds the lambdas and options read by
 * the adapter builder. DefaultDiffCallback compares items by equality.
 */
package com.jtkj.common.recycler

import android.annotation.SuppressLint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A list adapter of view-binding rows with an optional header and footer around the data.
 */
abstract class ViewBindAdapter<T, VB : ViewBinding>(diffCallback: DiffUtil.ItemCallback<T>) :
    ListAdapter<T, RecyclerView.ViewHolder>(diffCallback) {
    /**
     * View type codes, and only typeNormal rows are bound to data.
     */
    val typeHeader = 1
    val typeFooter = 2
    val typeNormal = 0

    var headerViewBinding: ViewBinding? = null
    var footerViewBinding: ViewBinding? = null

    @SuppressLint("NotifyDataSetChanged")
    fun addHeader(binding: ViewBinding) {
        headerViewBinding = binding
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addFooter(binding: ViewBinding) {
        footerViewBinding = binding
        notifyDataSetChanged()
    }

    /**
     * Five items with a header and a footer give 7 rows: 0 is the header, 1 to 5 are data and 6 is
     * the footer.
     */
    override fun getItemCount(): Int = super.getItemCount() +
            (if (headerViewBinding != null) 1 else 0) + (if (footerViewBinding != null) 1 else 0)

    override fun getItemViewType(position: Int): Int = when {
        headerViewBinding != null && position == 0 -> typeHeader
        // With a header, a footer and no data the count is 2, so position 1 is the footer.
        footerViewBinding != null && position == itemCount - 1 -> typeFooter
        else -> typeNormal
    }
}

/**
 * Keeps the row binding so binds and clicks reach its views directly.
 */
open class ViewBindViewHolder<VB : ViewBinding>(val bindView: VB) :
    RecyclerView.ViewHolder(bindView.root)

class HeaderViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

class FooterViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

/**
 * Filled by the bindAdapter builder. Each on... function stores its lambda, and lambdas left null
 * are skipped.
 */
class BindViewAdapterConfig<T, VB : ViewBinding> {
    var bindView: ((VB, T, Int) -> Unit)? = null
    var bindView2: ((RecyclerView.ViewHolder, VB, T) -> Unit)? = null
    var mOnItemClick: ((VB, T, Int) -> Unit)? = null
    var mOnItemLongClick: ((VB, T, Int) -> Unit)? = null
    var itemDecoration: ((Rect, View, RecyclerView, RecyclerView.State) -> Unit)? = null
    var layoutManger: RecyclerView.LayoutManager? = null
    var headerViewBinding: ViewBinding? = null
    var footerViewBinding: ViewBinding? = null

    fun onBindView(block: (VB, T, Int) -> Unit) {
        bindView = block
    }

    fun onBindView2(block: (RecyclerView.ViewHolder, VB, T) -> Unit) {
        bindView2 = block
    }

    fun onItemClick(block: (VB, T, Int) -> Unit) {
        mOnItemClick = block
    }

    fun onItemLongClick(block: (VB, T, Int) -> Unit) {
        mOnItemLongClick = block
    }
}

class DefaultDiffCallback<T> : DiffUtil.ItemCallback<T>() {
    /**
     * The same equality serves as both identity and content, so an edited item counts as removed
     * and inserted, not changed.
     */
    override fun areItemsTheSame(oldItem: T & Any, newItem: T & Any): Boolean = oldItem == newItem

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: T & Any, newItem: T & Any): Boolean = oldItem == newItem
}
