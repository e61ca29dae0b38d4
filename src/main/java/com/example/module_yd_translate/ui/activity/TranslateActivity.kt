/*
 * Drives a text translation screen hosted in a fragment: it keeps a source/target language pair in
 * transConfig, shows it in two labels, and sends the typed text with that pair to
 * TextTranslateModel, writing each collected result into tvTransResult. initView sets the config
 * first, then wires listeners, observers and adapters, while initData separately streams stored
 * articles into a short list. ldaViewFlag switches the layout between a history mode and an input
 * mode, and recent history arrives through model.ldaLatelyHistory, which onResume refreshes. Most
 * paid actions run only inside the callback passed to MemberUtils.checkFuncEnableV2.
 */
package com.example.module_yd_translate.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.transition.Fade
import android.transition.Scene
import android.transition.Slide
import android.transition.TransitionManager
import android.view.View
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.lib_ydutil.bean.SupportLang
import com.example.lib_ydutil.bean.TranslateConfig
import com.example.lib_ydutil.bean.dbentity.TextTransResultBean
import com.example.module_yd_translate.databinding.ActivityTranslateTrBinding
import com.example.module_yd_translate.databinding.ItemArticleStyle1Binding
import com.example.module_yd_translate.databinding.ItemTransHistoryTrBinding
import com.example.module_yd_translate.db2.ArticleModel
import com.example.module_yd_translate.db2.english_bottom
import com.example.module_yd_translate.model.TextTranslateModel
import com.example.module_yd_translate.ui.dialog.LanguagePickDialog
import com.example.module_yd_translate.util.ShareUti
import com.fwlst.lib_ad.AdUtils
import com.fwlst.lib_base.member.MemberUtils
import com.fwlst.lib_base.utils.permissionUtilXX.AllowPermissionUseCase
import com.jtkj.common.mvvm.viewmodel.BaseViewModelFragment2
import com.jtkj.common.recycler.BindViewAdapterConfig
import com.jtkj.common.recycler.DefaultDiffCallback
import com.jtkj.common.recycler.ViewBindAdapter
import com.jtkj.common.recycler.bindAdapter
import com.jtkj.common.recycler.hide
import com.jtkj.common.recycler.show
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * startConfig is optional; when it is null, initView falls back to a built-in Chinese-to-English
 * pair.
 */
class TranslateActivity(private val startConfig: TranslateConfig? = null) : BaseViewModelFragment2<TextTranslateModel, ActivityTranslateTrBinding>() {
    /**
     * Assigned in initAdapter; the article collector in initData submits into it, so it must be
     * set before the first emission arrives.
     */
    lateinit var adapterArticleLately: ViewBindAdapter<english_bottom, ItemArticleStyle1Binding>
    /**
     * true shows the input panel and false shows the history panel; it starts with no value, so
     * its observer does nothing until a click sets it.
     */
    private val ldaViewFlag = MutableLiveData<Boolean>()
    private lateinit var adapterHistoryLately: ViewBindAdapter<TextTransResultBean, ItemTransHistoryTrBinding>
    /**
     * The same object is mutated by exchange() and handed to LanguagePickDialog, so the labels are
     * re-read from it through showTransConfig after each change.
     */
    private lateinit var transConfig: TranslateConfig //翻译配置
    override fun createViewModel(): TextTranslateModel {
        // Scoped to this fragment, so the model lives as long as the fragment rather than the
        // hosting activity.
        return ViewModelProvider(this)[TextTranslateModel::class.java]
    }

    override fun createViewBinding(): ActivityTranslateTrBinding {
        return ActivityTranslateTrBinding.inflate(layoutInflater)
    }

    override fun initView(containerView: View) {
        AdUtils.getInstance()
            .loadBannerAd(requireActivity(), binding.bannerContainer)

        //初始化翻译配置
        transConfig = startConfig ?: TranslateConfig(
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

        LogUtils.d("翻译配置=$transConfig")

        // Needs transConfig assigned above; reading the lateinit field earlier would throw
        // UninitializedPropertyAccessException.
        showTransConfig()
        initListener()
        initObserver()

        // Builds both adapters last; the lateinit adapter fields must be set before the observers
        // or the article collector first deliver data.
        initAdapter()
    }

    override fun initData() {
        // The collect call suspends for as long as the flow runs, and lifecycleScope cancels it
        // when the lifecycle ends.
        lifecycleScope.launch {
            val database = ArticleModel(requireContext())
            database.FindAllArticle()?.collect(object : FlowCollector<List<english_bottom>> {
                @SuppressLint("NotifyDataSetChanged")
                override suspend fun emit(value: List<english_bottom>) {
                    // An empty list clears the article list instead of leaving stale rows.
                    if (!value.isNullOrEmpty()) {
                        // 获取前三个元素并转换为可变列表
                        val top3 = value.take(3).toMutableList()
                        // 添加标识到最后一个元素（原第三个元素）
                        if (top3.size == 3) {
                            val modifiedElement = top3.last().apply {
                                // apply changes the text of the element object itself, so the
                                // marker is written into the article instance that came from the
                                // flow.
                                text += "^checkAllTag"
                            }
                            top3[2] = modifiedElement // 更新第三个元素
                        }
                        // 更新 RecyclerView 数据
                        adapterArticleLately.submitList(top3)
                    } else {
                        // 处理数据为空的情况
                        adapterArticleLately.submitList(listOf())
                    }

                }
            })

        }
    }

    /**
     * 显示翻译配置
     */
    private fun showTransConfig() {
        // Both labels show the cn field of the corresponding SupportLang.
        binding.tvLangFrom.text = transConfig.from.cn
        binding.tvLangTo.text = transConfig.to.cn
    }


    override fun onResume() {
        super.onResume()
        // Reloads recent history on every resume, so entries added on other screens show up when
        // the user returns.
        model.getLatelyHistory()

    }


    private fun initObserver() {
        // true hides history, fades clMain, shows the input panel, then focuses etContent and
        // raises the keyboard; false hides input, slides clMain, shows history again and clicks
        // ivClear.
        ldaViewFlag.observe(this) {
            if (it) {
                binding.clHistory.hide()

                TransitionManager.go(Scene(binding.clMain), Fade())
                binding.clTrans.show()
                binding.etContent.requestFocus()
                KeyboardUtils.showSoftInput(requireActivity())
            } else {
                binding.clTrans.hide()

                TransitionManager.go(Scene(binding.clMain), Slide())

                binding.clHistory.show()
                // callOnClick runs whatever click listener ivClear has, or nothing if none is
                // attached.
                binding.ivClear.callOnClick()
            }
        }

        // 最近翻译
        model.ldaLatelyHistory.observe(this) {
            adapterHistoryLately.submitList(it)
        }
    }

    private fun initListener() {

        // 拍照翻译
        binding.ivTakePhoto
            .setOnClickListener {
                // The photo screen opens only from this callback, so when the check does not call
                // it nothing happens.
                MemberUtils.checkFuncEnableV2(
                    requireActivity(),
                    "moduleUserFunc1Activity"
                ) {
                    TakepictureActivity.start(requireContext())
                }
            }


        // 语音翻译
        binding.ivAudioFy.setOnClickListener {
            MemberUtils.checkFuncEnableV2(
                requireActivity(),
                "moduleUserFunc1Activity"
            ) {
                // Shows an explanation dialog before asking for RECORD_AUDIO; the voice screen is
                // opened from the lambda passed here.
                AllowPermissionUseCase.requestWithPreviewDialog(
                    this,
                    Manifest.permission.RECORD_AUDIO,
                    "",
                    "语音翻译需要访问麦克风权限以便正常使用功能，是否同意？",
                    {
                        VoiceTranslateActivity.start(requireContext())
                    },
                )
            }
        }


        // 图片翻译
        binding.ivPicFy.setOnClickListener {
            val permissions = ArrayList<String>()
            // From Android 13 (TIRAMISU), media access uses READ_MEDIA_IMAGES and
            // READ_MEDIA_VIDEO; older versions request the external storage pair instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissions.add("android.permission.READ_MEDIA_IMAGES")
                permissions.add("android.permission.READ_MEDIA_VIDEO")
            } else {
                permissions.add("android.permission.WRITE_EXTERNAL_STORAGE")
                permissions.add("android.permission.READ_EXTERNAL_STORAGE")
            }
            AllowPermissionUseCase.requestWithPreviewDialogMulti(
                this,
                permissions,
                "组合",
                "请开启权限",
                {
                    // After the permissions step, the picture button opens the same
                    // TakepictureActivity as the camera button.
                    TakepictureActivity.start(requireContext())
                }
            )

        }


        // 状态：切换为输入模式
        binding.tvContent.setOnClickListener {
            // Tapping the text placeholder enters input mode through the ldaViewFlag observer.
            ldaViewFlag.value = true
        }
        binding.ivDel.setOnClickListener {
            // Clears both the input and the shown result, so copy and share on the result then see
            // empty text.
            binding.etContent.setText("")
            binding.tvTransResult.setText("")
        }
        // 输入框文字变化
        binding.etContent.addTextChangedListener { }

        // 执行翻译
        binding.ivFyTab2
            .setOnClickListener {
                MemberUtils.checkFuncEnableV2(
                    requireActivity(),
                    "moduleUserFunc1Activity"
                ) {
                    startTranslate()
                }
            }
        // 交换语言设置
        binding.ivExchange
            .setOnClickListener {
                // The labels are refreshed from the updated config right after the swap.
                transConfig.exchange()
                showTransConfig()
            }

        // 复制翻译结果
        binding.ivCopy
            .setOnClickListener {
                MemberUtils.checkFuncEnableV2(
                    requireActivity(),
                    "moduleUserFunc1Activity"
                ) {
                    // A blank result copies nothing and shows no toast.
                    if (binding.tvTransResult.text.isBlank()) {
                        return@checkFuncEnableV2
                    }
                    ClipboardUtils.copyText(binding.tvTransResult.text)
                    ToastUtils.showShort("已复制")
                }

            }

        // 分享
        binding.ivShare
            .setOnClickListener {
                MemberUtils.checkFuncEnableV2(
                    requireActivity(),
                    "moduleUserFunc1Activity"
                ) {
                    // Shares whatever tvTransResult currently holds as plain text.
                    ShareUti.shareText(requireContext(), binding.tvTransResult.text.toString())
                }


            }

        // 播放翻译结果
        binding.ivPlay
            .setOnClickListener {
                MemberUtils.checkFuncEnableV2(
                    requireActivity(),
                    "moduleUserFunc1Activity"
                ) {
                    model.playTransResult()
                }
            }

        // 朗读，中文
        binding.ivListen1
            .setOnClickListener {
                MemberUtils.checkFuncEnableV2(
                    requireActivity(),
                    "moduleUserFunc1Activity"
                ) {
                    model.playTransResult_Chinese()
                }
            }

        // 复制原文
        binding.ivFZ1
            .setOnClickListener {
                MemberUtils.checkFuncEnableV2(
                    requireActivity(),
                    "moduleUserFunc1Activity"
                ) {
                    // Same blank check as the result copy, applied to the input field.
                    if (binding.etContent.text.isBlank()) {
                        return@checkFuncEnableV2
                    }
                    ClipboardUtils.copyText(binding.etContent.text)
                    ToastUtils.showShort("已复制")
                }

            }
        // 查看更多历史记录
        binding.ivMoreHistory
            .setOnClickListener {
                showOver(TransHistoryActivity())
            }
        // 收藏、取消收藏
        binding.ivLike
            .setOnClickListener {
                model.favorite()
            }
        // 选择源语言
        binding.tvLangFrom
            .setOnClickListener {
                // true selects the source side and false the target side; the callback re-reads
                // transConfig into the labels.
                LanguagePickDialog(
                    transConfig,
                    true
                ) {
                    showTransConfig()
                }
                    .show(childFragmentManager, "")
            }
        // 选择目标语言
        binding.tvLangTo
            .setOnClickListener {
                LanguagePickDialog(
                    transConfig,
                    false
                ) {
                    showTransConfig()
                }
                    .show(childFragmentManager, "")
            }

        //文章
        binding.ivMore.setOnClickListener {
            startActivity(
                Intent(
                    requireContext(),
                    ArticleMoreActivity::class.java
                )
            )
        }

    }


    /**
     * 开始翻译(更新UI、执行翻译)
     */
    fun startTranslate() {
        // 1. 判断是否合法
        val text = binding.etContent.text.toString()
        // A blank or whitespace-only input shows a toast and returns before the keyboard is hidden
        // or any request starts.
        if (text.isBlank()) {
            ToastUtils.showShort("请先输入")
            return
        }
        // 2. 隐藏键盘
        KeyboardUtils.hideSoftInput(requireActivity())
        // 3. 发起请求
        lifecycleScope.launch {
            // The progress bar is hidden only inside collect, so it stays visible until the first
            // result arrives.
            binding.pbWait.show()
            model
                .translate(text, transConfig)
                .collect { result ->
                    binding.pbWait.hide()
                    // Each emitted result replaces the shown text, so the last emission wins.
                    binding.tvTransResult.text = result
                }
        }
    }


    private fun initAdapter() {
        // 文章: the third item carries "^checkAllTag" (see initData) and offers the same "more"
        // as ivMore.
        adapterArticleLately = binding.rvList.bindAdapter<english_bottom, ItemArticleStyle1Binding> {
            // For an item whose text is "abc^checkAllTag", the row shows "abc" and reveals tvMore;
            // tapping tvMore forwards to ivMore, which opens ArticleMoreActivity.
            onBindView { itemBinding, itemData, _ ->
                itemBinding.tvText.text = itemData.text.removeSuffix("^checkAllTag")
                itemBinding.tvMore.isVisible = itemData.text.endsWith("^checkAllTag")
                itemBinding.tvMore.setOnClickListener { binding.ivMore.performClick() }
            }
        }

        // 历史记录
        binding.rvHistory
            .let { rv ->
                val bindConfig = BindViewAdapterConfig<TextTransResultBean, ItemTransHistoryTrBinding>()
                // The history list is built from an explicit BindViewAdapterConfig, so the
                // decoration, layout manager, header and footer from that config are applied by
                // hand below.
                bindConfig
                    .onBindView { itemBinding, itemData, _ ->
                        itemBinding.tvContentFrom.text = itemData.originText
                        itemBinding.tvContentTo.text = itemData.resultText
                    }
                // Tapping a row opens the detail screen with the id of that history entry.
                bindConfig
                    .onItemClick { _, itemData, _ ->
                        // 查看详情(Activity)
                        TransTxtHisDetailActivity.start(requireContext(), itemData.id)
                    }

                val adapter = rv.bindAdapter(
                    bindConfig,
                    false,
                    DefaultDiffCallback()
                )

                // When the config supplies an offset function, the first existing decoration is
                // removed and replaced by one that hands getItemOffsets to that function.
                bindConfig.itemDecoration?.let {
                    if (rv.itemDecorationCount > 0) rv.removeItemDecorationAt(0)
                    rv.addItemDecoration(object : RecyclerView.ItemDecoration() {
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

                // 设置 LayoutManage
                rv.layoutManager = bindConfig.layoutManger ?: LinearLayoutManager(rv.context)

                // set header、footer
                rv.adapter = adapter
                // The header and footer are added after the adapter is attached to the
                // RecyclerView.
                bindConfig.headerViewBinding?.let { header ->
                    adapter.addHeader(header)
                }
                bindConfig.footerViewBinding?.let { footer ->
                    adapter.addFooter(footer)
                }
                // Assigned last; the ldaLatelyHistory observer submits into this field.
                adapterHistoryLately = adapter
            }



    }


    override fun onDestroy() {
        super.onDestroy()
        // Stops any playback started by the play and listen buttons, then releases the banner
        // loaded in initView.
        model.stopPlayer()

        AdUtils.getInstance().destroyBannerAd()
    }
}
