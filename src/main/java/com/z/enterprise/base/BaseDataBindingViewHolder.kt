/*
 * Reads back the binding the adapter tagged onto the item view, or null for layouts inflated
 * without data binding.
 */
package com.z.enterprise.base

import android.databinding.ViewDataBinding
import android.view.View

import com.chad.library.R
import com.chad.library.adapter.base.BaseViewHolder

open class BaseDataBindingViewHolder(view: View) : BaseViewHolder(view) {
    val dataBinding: ViewDataBinding?
        get() = itemView.getTag(R.id.BaseQuickAdapter_databinding_support) as ViewDataBinding?
}
