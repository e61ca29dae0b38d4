/*
 * Fragment base that asks the subclass for its binding, then, once the view exists, for its view
 * model. It then calls initView and initData in that order. Both factories are supplied by the
 * subclass.
 */
package com.jtkj.common.mvvm.viewmodel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ToastUtils

abstract class BaseViewModelFragment2<VM : ViewModel, VB : ViewBinding> : Fragment() {
    lateinit var model: VM
    lateinit var binding: VB

    abstract fun createViewModel(): VM

    abstract fun createViewBinding(): VB

    abstract fun initView(containerView: View)

    abstract fun initData()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // createViewBinding receives no inflater or container, so the subclass inflates its
        // binding on its own.
        binding = createViewBinding()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The model is not ready inside createViewBinding, and createViewModel runs again each
        // time the view is recreated.
        model = createViewModel()
        initView(view)
        initData()
    }

    fun showToast(text: String) {
        ToastUtils.showShort(text)
    }

    /**
     * Shows [screen] over the whole activity; back returns here.
     */
    fun showOver(screen: Fragment) {
        // Adds over android.R.id.content instead of replacing, so this fragment stays underneath.
        // The unnamed back-stack entry lets back pop just this transaction.
        requireActivity().supportFragmentManager.beginTransaction()
            .add(android.R.id.content, screen)
            .addToBackStack(null)
            .commit()
    }
}
