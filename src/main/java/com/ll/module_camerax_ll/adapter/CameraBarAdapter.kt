/*
 * Shows CameraUiAction titles as plain white text views and reports a tapped action through
 * onItemClick. setList swaps in a new list and redraws every row.
 */
package com.ll.module_camerax_ll.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ll.module_camerax_ll.model.CameraUiAction

/**
 * The choices of one top-screen bar; a tap reports its action to [onItemClick].
 */
class CameraBarAdapter : RecyclerView.Adapter<CameraBarAdapter.Holder>() {
    /**
     * When this is null, taps do nothing.
     */
    var onItemClick: ((CameraUiAction) -> Unit)? = null
    private var list: List<CameraUiAction> = emptyList()

    class Holder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: List<CameraUiAction>) {
        this.list = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(TextView(parent.context).apply {
        setTextColor(Color.WHITE)
        // Padding is in pixels, not dp.
        setPadding(24, 16, 24, 16)
    })

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val action = list[position]
        holder.textView.text = action.title
        // Set on every bind so a recycled view reports the action now at its position.
        holder.textView.setOnClickListener { onItemClick?.invoke(action) }
    }

    override fun getItemCount() = list.size
}
