package com.pribezo.ksdk.view.recycler

import android.databinding.ViewDataBinding
import android.support.v7.widget.RecyclerView

/**
 * 描述: 数据绑定通用ViewHoder
 */
open class BindingViewHolder<out T : ViewDataBinding>(val binding: T) : RecyclerView.ViewHolder(binding.root)
