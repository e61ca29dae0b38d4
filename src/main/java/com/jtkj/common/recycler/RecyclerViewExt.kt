/*
 * Gives RecyclerView a builder that turns a config block of bind and click lambdas into a
 * ListAdapter, whose rows are inflated from a view-binding class found by reflection. The block
 * version fills a BindViewAdapterConfig and creates the adapter with equality diffing and no
 * redraw on click. It then sets decoration, layout manager (linear by default), adapter, header
 * and footer on the list. Positions are shifted past an optional header before data is read, so
 * callbacks get data indices. hide and show switch a view between gone and visible.
 */
package com.jtkj.common.recycler

import android.annotation.SuppressLint
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * GONE, so the view also gives up its layout space.
 */
fun View.hide() {
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}

/**
 * Builds the adapter, decoration, layout manager, header and footer from [config] and sets them on
 * this list.
 */
inline fun <T, reified VB : ViewBinding> RecyclerView.bindAdapter(
    config: BindViewAdapterConfig<T, VB>.() -> Unit
): ViewBindAdapter<T, VB> {
    // The config block runs first, so every option it sets is known before the adapter is built.
    val bindConfig = BindViewAdapterConfig<T, VB>().apply(config)
    val adapter = bindAdapter(bindConfig, false, DefaultDiffCallback())
    bindConfig.itemDecoration?.let {
        // Replaces the list's first decoration, so calling this twice on one list does not stack
        // offsets.
        if (itemDecorationCount > 0) removeItemDecorationAt(0)
        addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                it(outRect, view, parent, state)
            }
        })
    }
    layoutManager = bindConfig.layoutManger ?: LinearLayoutManager(context)
    this.adapter = adapter
    // Header and footer are added after the adapter is attached, and each add redraws the whole
    // list.
    bindConfig.headerViewBinding?.let { adapter.addHeader(it) }
    bindConfig.footerViewBinding?.let { adapter.addFooter(it) }
    return adapter
}

/**
 * Only creates the adapter; the caller sets it on the list. With [isRefresh] every click or long
 * click redraws the whole list.
 */
inline fun <T, reified VB : ViewBinding> RecyclerView.bindAdapter(
    config: BindViewAdapterConfig<T, VB>,
    isRefresh: Boolean,
    diffCallback: DiffUtil.ItemCallback<T>
): ViewBindAdapter<T, VB> = createBindAdapter(VB::class.java, config, isRefresh, diffCallback)

@SuppressLint("NotifyDataSetChanged")
fun <T, VB : ViewBinding> createBindAdapter(
    clazz: Class<VB>,
    config: BindViewAdapterConfig<T, VB>,
    isRefresh: Boolean,
    diffCallback: DiffUtil.ItemCallback<T>
): ViewBindAdapter<T, VB> = object : ViewBindAdapter<T, VB>(diffCallback) {
    // The static inflate(LayoutInflater, ViewGroup, boolean) is looked up once per adapter.
    // Boolean::class.java is the primitive boolean type, which matches that signature, and a class
    // without the method throws NoSuchMethodException here.
    private val inflate = clazz.getMethod(
        "inflate",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.java
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            // The !! holds because getItemViewType returns these types only when the matching
            // binding is set.
            typeHeader -> HeaderViewHolder(headerViewBinding!!)
            typeFooter -> FooterViewHolder(footerViewBinding!!)
            else -> ViewBindViewHolder(
                clazz.cast(inflate.invoke(null, LayoutInflater.from(parent.context), parent, false))!!
            )
        }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Header and footer rows have nothing to bind.
        if (getItemViewType(position) != typeNormal) return
        val bindView = (holder as ViewBindViewHolder<VB>).bindView
        // With a header, adapter position 3 is data item 2.
        val bindPosition = bindPosition(position)
        config.bindView?.invoke(bindView, getItem(bindPosition), bindPosition)
        config.bindView2?.invoke(holder, bindView, getItem(bindPosition))
        // Listeners read layoutPosition at click time, so the item is right even if rows moved
        // since binding.
        holder.itemView.setOnClickListener {
            val clicked = bindPosition(holder.layoutPosition)
            config.mOnItemClick?.invoke(bindView, getItem(clicked), clicked)
            if (isRefresh) notifyDataSetChanged()
        }
        holder.itemView.setOnLongClickListener {
            val clicked = bindPosition(holder.layoutPosition)
            config.mOnItemLongClick?.invoke(bindView, getItem(clicked), clicked)
            if (isRefresh) notifyDataSetChanged()
            true
        }
    }

    private fun bindPosition(position: Int): Int =
        position - if (headerViewBinding != null) 1 else 0
}
