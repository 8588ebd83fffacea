package com.pribezo.ksdk.view.recycler

import android.databinding.ViewDataBinding

/**
 * Hook run last when a row is bound, to adjust its views by position and view type.
 */
interface ItemDecorator {
    fun decorator(holder: BindingViewHolder<out ViewDataBinding>, position: Int, viewType: Int)
}
