/*
 * Home screen of the translator, showing the current language pair with shortcuts to photo, voice
 * and text translation plus a short list of recent translations. One lazily built language config
 * is shared by the label views, the swap button, both language dialogs and the text-translation
 * launch, and initTransConfig redraws the labels after each change. Recent history flows one way:
 * onResume asks the model to load, the LiveData observer pushes the list into the adapter and
 * toggles the "more" button. initView fixes the setup order, and EventBus registration there is
 * paired with unregistration in onDestroyView.
 */
package com.example.module_yd_translate.ui.fragment

import android.Manifest
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.example.lib_ydutil.bean.SupportLang
import com.example.lib_ydutil.bean.TranslateConfig
import com.example.lib_ydutil.bean.dbentity.TextTransResultBean
import com.example.module_yd_translate.databinding.FragmentTranslateIndexTrBinding
import com.example.module_yd_translate.databinding.ItemTransHistoryTrBinding
import com.example.module_yd_translate.model.TextTranslateModel
import com.example.module_yd_translate.ui.activity.TakepictureActivity
import com.example.module_yd_translate.ui.activity.TranslateActivity
import com.example.module_yd_translate.ui.activity.TransHistoryActivity
import com.example.module_yd_translate.ui.activity.TransTxtHisDetailActivity
import com.example.module_yd_translate.ui.activity.VoiceTranslateActivity
import com.example.module_yd_translate.ui.dialog.LanguagePickDialog
import com.fwlst.lib_base.utils.permissionUtilXX.AllowPermissionUseCase
import com.jtkj.common.mvvm.viewmodel.BaseViewModelFragment2
import com.jtkj.common.recycler.BindViewAdapterConfig
import com.jtkj.common.recycler.DefaultDiffCallback
import com.jtkj.common.recycler.FooterViewHolder
import com.jtkj.common.recycler.HeaderViewHolder
import com.jtkj.common.recycler.ViewBindAdapter
import com.jtkj.common.recycler.ViewBindViewHolder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 翻译器首页
 */
class TranslateIndexFragment :
    BaseViewModelFragment2<TextTranslateModel, FragmentTranslateIndexTrBinding>() {

    companion object{
        /**
         * String message compared in handleBus; any String posted on the default bus reaches that
         * method while the fragment is registered.
         */
        const val BUS_CONTINUE_TRANS = "bus_continue_translate"
    }

    /**
     * 历史记录列表展示 适配器
     */
    private lateinit var adapterHistoryLately: ViewBindAdapter<TextTransResultBean, ItemTransHistoryTrBinding>

    /**
     * 默认的转换语言配置
     */
    private val defaultTransConfig by lazy {
        // Kept as one instance for the fragment's life: exchange() and LanguagePickDialog change
        // it in place, and the labels read it back through initTransConfig.
        TranslateConfig(
            SupportLang(
                "Chinese",
                "简体中文",
                "zh-CHS"
            ),
            SupportLang(
                "English",
                "英语",
                "en"
            )
        )
    }

    /**
     * MAIN thread mode delivers the message on the main thread, so UI work in the body would not
     * need a thread switch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleBus(msg: String){
        if(msg == BUS_CONTINUE_TRANS){
        }
    }

    override fun createViewModel(): TextTranslateModel {
        // Scoped to this fragment, so the model and its history LiveData outlive configuration
        // changes.
        return ViewModelProvider(this)[TextTranslateModel::class.java]
    }

    override fun createViewBinding(): FragmentTranslateIndexTrBinding {
        return FragmentTranslateIndexTrBinding.inflate(layoutInflater)
    }

    override fun initData() {

    }

    override fun initView(containerView: View) {
        // Must stay matched with the unregister in onDestroyView, because EventBus rejects
        // registering the same subscriber twice.
        EventBus.getDefault().register(this)
        initTransConfig()
        initListener()
        // The adapter must exist before initObserver runs, because the observer callback writes to
        // the lateinit adapter and would throw if it fired first.
        initAdapter()
        initObserver()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistering here stops bus deliveries once the view and its binding are gone.
        EventBus.getDefault().unregister(this)
    }

    private fun initObserver(){
        // Observing with viewLifecycleOwner ends the subscription with the view. An empty list
        // hides the "more" button, for example 0 records gives GONE and 3 records gives VISIBLE.
        model.ldaLatelyHistory.observe(viewLifecycleOwner){
            binding.ivMoreHistory.visibility = if(it.isNotEmpty()) View.VISIBLE else View.GONE
            adapterHistoryLately.submitList(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes the list when the user returns from another screen.
        model.getLatelyHistory()
    }

    /**
     * 历史展示列表
     */
    private fun initAdapter(){
        val rvHistory = binding.rvHistory

        val bindViewAdapterConfig = BindViewAdapterConfig<TextTransResultBean, ItemTransHistoryTrBinding>()

        bindViewAdapterConfig.onBindView2 { _, itemBinding, itemData ->
            itemBinding.tvContentFrom.text = itemData.originText
            itemBinding.tvContentTo.text = itemData.resultText
            // fromLang and toLang are nullable, and a null language leaves its tag text empty.
            itemBinding.tagLangFrom.text = itemData.fromLang?.cn
            itemBinding.tagLangTo.text = itemData.toLang?.cn
        }
        // The record id is passed so the detail screen can look up the full entry.
        bindViewAdapterConfig.onItemClick { _, itemData, _ ->
            TransTxtHisDetailActivity.start(requireContext(), itemData.id)
        }

        // The click handlers below read this flag to decide whether to redraw the whole list after
        // a click.
        val isRefresh = false

        adapterHistoryLately = object : ViewBindAdapter<TextTransResultBean, ItemTransHistoryTrBinding>(
            DefaultDiffCallback()
        ){
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                // Header and footer view types rely on the bindings stored by addHeader and
                // addFooter, and the non-null assertions require that those bindings were set
                // first.
                return if (viewType == typeHeader) {
                    HeaderViewHolder(headerViewBinding!!)
                }else if(viewType == typeFooter){
                    FooterViewHolder(footerViewBinding!!)
                }else{
                    // Inflated against the parent with attach set to false, so RecyclerView
                    // attaches the row itself while the layout params still come from the parent.
                    val binding = ItemTransHistoryTrBinding.inflate(LayoutInflater.from(rvHistory.context), parent, false)

                    ViewBindViewHolder(binding)
                }
            }
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                // The view type is read from the bound position, so header and footer rows skip
                // data binding.
                val viewType = getItemViewType(position)
                if (viewType == typeNormal) {
                    //由于存在header footer
                    //扣除Header占位后的数据位置
                    val bindPosition = if (headerViewBinding != null) position - 1 else position
                    bindViewAdapterConfig.bindView?.invoke(
                        (holder as ViewBindViewHolder<ItemTransHistoryTrBinding>).bindView,
                        getItem(bindPosition),
                        bindPosition
                    )
                    // Both bind callbacks receive the same item, and bindView2 also gets the
                    // holder.
                    bindViewAdapterConfig.bindView2?.invoke(
                        holder,
                        (holder as ViewBindViewHolder<ItemTransHistoryTrBinding>).bindView,
                        getItem(bindPosition)
                    )
                    //item 点击
                    holder.itemView.setOnClickListener {
                        val bindPosition = getBindPosition(holder)
                        bindViewAdapterConfig.mOnItemClick?.invoke(
                            (holder as ViewBindViewHolder<ItemTransHistoryTrBinding>).bindView,
                            getItem(bindPosition),
                            bindPosition
                        )
                        if (isRefresh) {
                            notifyDataSetChanged()
                        }
                    }
                    //item 长按
                    holder.itemView.setOnLongClickListener {
                        val bindPosition = getBindPosition(holder)
                        bindViewAdapterConfig.mOnItemLongClick?.invoke(
                            (holder as ViewBindViewHolder<ItemTransHistoryTrBinding>).bindView,
                            getItem(bindPosition),
                            bindPosition
                        )
                        if (isRefresh) {
                            notifyDataSetChanged()
                        }
                        // Returning true consumes the long press, so no ordinary click follows it.
                        true
                    }
                }
            }
            //扣除Header占位后的数据位置
            fun getBindPosition(holder: RecyclerView.ViewHolder): Int {
                val itemPosition = holder.layoutPosition
                return if (headerViewBinding != null) {
                    itemPosition - 1
                } else {
                    itemPosition
                }
            }
        }

        //itemDecoration
        bindViewAdapterConfig.itemDecoration?.let { decoration ->
            //先移除已有的第一个分割线
            if (rvHistory.itemDecorationCount > 0) rvHistory.removeItemDecoration(rvHistory.getItemDecorationAt(0))
            // Wraps the config's lambda in a real ItemDecoration. RecyclerView calls
            // getItemOffsets for each child to set its spacing.
            rvHistory.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    decoration.invoke(outRect, view, parent, state)
                }
            })
        }

        // Falls back to a vertical LinearLayoutManager when the config supplies none.
        rvHistory.layoutManager = bindViewAdapterConfig.layoutManger ?: LinearLayoutManager(rvHistory.context)
        rvHistory.adapter = adapterHistoryLately
        // Header and footer rows are added only when the config provides their bindings.
        bindViewAdapterConfig.headerViewBinding?.let { adapterHistoryLately.addHeader(it)  }
        bindViewAdapterConfig.footerViewBinding?.let { adapterHistoryLately.addFooter(it) }
    }

    fun initTransConfig(){
        // Called on start, after exchange and from each language dialog's callback, so the labels
        // always show the shared config.
        defaultTransConfig.apply {
            binding.tvLangFrom.text = from.cn
            binding.tvLangTo.text = to.cn
        }
    }

    private fun initListener(){
        //拍照翻译
        binding.ivShootTrans.setOnClickListener {
            // The permission helper gets rationale text for the camera and a lambda that opens the
            // capture screen.
            AllowPermissionUseCase.useCamera(this, "",
                "拍照翻译需要使用相机权限，是否同意"){
                TakepictureActivity.start(requireContext())
            }
        }

        //语音翻译
        binding.ivVoiceTrans.setOnClickListener {
            AllowPermissionUseCase.requestWithPreviewDialog(this, Manifest.permission.RECORD_AUDIO, "",
                "语音翻译需要访问麦克风权限以便正常使用功能，是否同意？"){
                VoiceTranslateActivity.start(requireContext())
            }
        }

        binding.ivExchange.setOnClickListener {
            // Swaps source and target in the shared config, and the next line redraws the labels.
            defaultTransConfig.exchange()
            initTransConfig()
        }

        binding.tvContent.setOnClickListener {
            // Identical codes on both sides, for example zh-CHS to zh-CHS, show a toast instead of
            // opening translation.
            if(defaultTransConfig.from.code == defaultTransConfig.to.code){
                ToastUtils.showShort("请选择要翻译的目标语言！")
            }else{
                // copy() gives the translation screen its own config object rather than the shared
                // instance.
                showOver(TranslateActivity(defaultTransConfig.copy()))
            }
        }

        binding.tvLangFrom.setOnClickListener {
            // true picks the source language and false the target. The callback redraws the labels
            // after a choice.
            LanguagePickDialog(defaultTransConfig, true) {initTransConfig()}.show(childFragmentManager, "")
        }

        binding.tvLangTo.setOnClickListener {
            LanguagePickDialog(defaultTransConfig, false) {initTransConfig()}.show(childFragmentManager, "")
        }


        binding.ivMoreHistory.setOnClickListener {
            showOver(TransHistoryActivity())
        }
    }
}
