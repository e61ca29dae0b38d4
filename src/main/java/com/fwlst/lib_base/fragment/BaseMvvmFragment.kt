/*
 * Inflates the layout id that a subclass returns, then finds the binding class from the subclass's
 * first type argument and binds it to that view by reflection. Control then passes to initView
 * with both the context and the binding ready.
 */
package com.fwlst.lib_base.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.fwlst.lib_base.viewModel.BaseViewModel
import java.lang.reflect.ParameterizedType

/**
 * Inflates [initLayout] and binds it with the binding class given as VB.
 */
abstract class BaseMvvmFragment<VB : ViewBinding, VM : BaseViewModel> : Fragment() {
    lateinit var mContext: Context
    lateinit var binding: VB

    abstract fun initBR(): Int

    abstract fun initLayout(): Int

    abstract fun initView(view: View, savedInstanceState: Bundle?)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(initLayout(), container, false)

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mContext = requireContext()
        // The subclass must extend this class directly with concrete type arguments, or the cast
        // here throws.
        val bindingClass =
            (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VB>
        // Calls the binding class's static bind(View). The layout from initLayout must match that
        // binding, or bind throws on a missing view.
        binding = bindingClass.getMethod("bind", View::class.java).invoke(null, view) as VB
        // initView runs last, so mContext and binding are already set inside it.
        initView(view, savedInstanceState)
    }
}
