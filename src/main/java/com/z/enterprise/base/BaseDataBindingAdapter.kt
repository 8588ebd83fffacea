/*
 * Inflates item views through data binding and tags each root view with its binding for the view
 * holder to read back, then sets each item into the layout's item variable.
 */
package com.z.enterprise.base

import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.support.annotation.LayoutRes
import android.view.View
import android.view.ViewGroup

import com.chad.library.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pribezo.chebaobao.BR

open class BaseDataBindingAdapter<T>(@LayoutRes itemLayoutRes: Int, data: List<T>? = null) : BaseQuickAdapter<T,
        BaseDataBindingViewHolder>(itemLayoutRes, data) {

    override fun convert(helper: BaseDataBindingViewHolder, item: T) = with(helper.dataBinding) {
        this?.setVariable(BR.item, item)
        this?.executePendingBindings()
        // The safe call above yields Unit?, so this line gives the expression body a plain Unit
        // result.
        Unit
    }

    override fun getItemView(layoutResId: Int, parent: ViewGroup?): View =
            DataBindingUtil.inflate<ViewDataBinding>(mLayoutInflater, layoutResId, parent, false)?.let {
                it.root.apply {
                    setTag(R.id.BaseQuickAdapter_databinding_support, it)
                }
            } ?: super.getItemView(layoutResId, parent)
}
