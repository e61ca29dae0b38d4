/*
 * Shows the saved text-translation history in a list and lets the user favourite, copy or open
 * entries, or delete several at once. The model's history LiveData feeds the adapter, and onResume
 * asks the model to reload it each time the screen resumes. Two local LiveData drive an edit mode:
 * ldaShowSelect shows or hides the selection column and bottom bar, and ldaSelectAll swaps the
 * select-all and cancel-all icons. Selection is held both in each bean's select flag and in
 * selToDelMap keyed by id, and the listeners change the two together.
 */
package com.example.module_yd_translate.ui.activity

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.lib_ydutil.bean.dbentity.TextTransResultBean
import com.example.module_yd_translate.databinding.ActivityTransHistoryTrBinding
import com.example.module_yd_translate.databinding.ItemTransHistoryTrBinding
import com.example.module_yd_translate.model.TextTranslateModel
import com.jtkj.common.mvvm.viewmodel.BaseViewModelFragment2
import com.jtkj.common.recycler.ViewBindAdapter
import com.jtkj.common.recycler.bindAdapter
import com.jtkj.common.recycler.hide
import com.jtkj.common.recycler.show

class TransHistoryActivity :
    BaseViewModelFragment2<TextTranslateModel, ActivityTransHistoryTrBinding>() {

    /**
     * Has no initial value; the edit-mode observer resets it to false with the selection.
     */
    private val ldaSelectAll = MutableLiveData<Boolean>()

    /**
     * Starts as false so the `!!` reads in the edit toggle and in row binding find a value.
     */
    private val ldaShowSelect = MutableLiveData<Boolean>(false)

    private lateinit var adapterHistory: ViewBindAdapter<TextTransResultBean, ItemTransHistoryTrBinding>

    //用于删除互译历史
    private val selToDelMap = HashMap<Long, TextTransResultBean>()

    override fun createViewModel(): TextTranslateModel =
        ViewModelProvider(this)[TextTranslateModel::class.java]

    override fun createViewBinding(): ActivityTransHistoryTrBinding {
        return ActivityTransHistoryTrBinding.inflate(layoutInflater)
    }

    /**
     * The adapter is created first because the history observer submits lists to adapterHistory.
     */
    override fun initView(containerView: View) {
        initAdapter()
        initListener()
        initObserver()
    }

    private fun initObserver() {
        // Each emitted list clears stale selections and sets edit mode off, and the edit-mode
        // observer then resets the select flags.
        model.ldaTextTransHistoryList.observe(this) {
            selToDelMap.clear()
            adapterHistory.submitList(it)
            binding.tvEmpty.isVisible = it.isEmpty()
            ldaShowSelect.value = false
        }
        ldaSelectAll.observe(this) {
            if (it) {
                binding.ivSelAll.hide()
                binding.ivCancelAll.show()
            } else {
                binding.ivSelAll.show()
                binding.ivCancelAll.hide()
            }
        }
        // LiveData setValue notifies even when the value is unchanged, so any set here clears the
        // flags, the map and select-all. notifyDataSetChanged rebinds the rows so that flSelect
        // visibility follows sel.
        ldaShowSelect.observe(this) { sel ->
            if (sel) {
                adapterHistory.notifyDataSetChanged()
                binding.tvEdit.text = "取消"
                binding.clBottom.show()
            } else {
                binding.tvEdit.text = "编辑"
                binding.clBottom.hide()
            }
            adapterHistory.currentList.forEach { it.select = false }
            selToDelMap.clear()
            ldaSelectAll.value = false
            adapterHistory.notifyDataSetChanged()
        }
    }

    override fun onResume() {
        super.onResume()
        model.getTextTransHistory()
    }

    private fun initListener() {
        binding.tvEdit.setOnClickListener {
            // Flips edit mode; the value is never null because it starts as false.
            ldaShowSelect.value = !ldaShowSelect.value!!
        }
        // Sends only the selected beans to the model; the list on screen changes only when the
        // model emits a new history list.
        binding.ivDelAll.setOnClickListener {
            if (selToDelMap.isEmpty()) {
                showToast("请先选择~")
                return@setOnClickListener
            }
            //选择删除
            model.deleteList(selToDelMap.values.toMutableList())
        }
        // Marks every current entry and puts each one into the map, so the map size equals the
        // list size, which matches the select-all test in the row click.
        binding.ivSelAll.setOnClickListener {
            adapterHistory.currentList.forEach {
                it.select = true
                selToDelMap[it.id] = it
            }
            adapterHistory.notifyDataSetChanged()
            ldaSelectAll.value = true
        }
        binding.ivCancelAll.setOnClickListener {
            adapterHistory.currentList.forEach {
                it.select = false
            }
            adapterHistory.notifyDataSetChanged()
            selToDelMap.clear()
            ldaSelectAll.value = false
        }
    }

    private fun initAdapter() {
        adapterHistory = binding.rvHistory.bindAdapter<TextTransResultBean, ItemTransHistoryTrBinding> {
            onBindView2 { holder, itemBinding, itemData ->
                itemBinding.flSelect.isVisible = ldaShowSelect.value!!
                itemBinding.ivSel.isSelected = itemData.select
                itemBinding.tvContentFrom.text = itemData.originText
                itemBinding.tvContentTo.text = itemData.resultText
                itemBinding.ivCopy1.setImageResource(
                    if (itemData.like) com.example.module_yd_translate.R.mipmap.ic_bc2 else com.example.module_yd_translate.R.mipmap.ic_bc
                )
                itemBinding.ivCopy1.setOnClickListener {
                    model.favorite(itemData)
                }
                itemBinding.ivCopy2.setOnClickListener {
                    ClipboardUtils.copyText(itemData.resultText)
                    ToastUtils.showShort("已复制")
                }
                // Toggles one row, updating its flag and the map together. Select-all is then true
                // only when every row is selected: 3 of 3 gives true, 2 of 3 gives false.
                itemBinding.flSelect.setOnClickListener {
                    itemData.select = !itemData.select
                    adapterHistory.notifyItemChanged(holder.absoluteAdapterPosition)
                    if (itemData.select) {
                        selToDelMap[itemData.id] = itemData
                    } else {
                        selToDelMap.remove(itemData.id)
                    }
                    ldaSelectAll.value = selToDelMap.size == adapterHistory.currentList.size
                }
            }
            // Ignored in edit mode, so tapping a row while selecting does not open its details.
            onItemClick { _, itemData, _ ->
                if (ldaShowSelect.value!!) return@onItemClick
                TransTxtHisDetailActivity.start(requireContext(), itemData.id)
            }
        }
    }

    override fun initData() {
    }
}
