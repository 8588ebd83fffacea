package com.pribezo.ksdk.view.recycler

import android.databinding.ViewDataBinding

/**
 * Hook run after a row's item, presenter and position are bound.
 */
interface ItemBinding<T> {
    fun onBinding(holder: BindingViewHolder<out ViewDataBinding>, position: Int, item: T)
}
