package com.pribezo.ksdk.view.recycler

import android.content.Context
import android.databinding.DataBindingUtil
import android.databinding.ObservableList
import android.databinding.ViewDataBinding
import android.support.annotation.LayoutRes
import android.view.ViewGroup

/**
 * Adapter whose rows all inflate one data-binding layout.
 */
open class SingleTypeAdapter<T>(context: Context, @LayoutRes private val layoutRes: Int, list: ObservableList<T>) : BaseRecyclerAdapter<T>(context, list) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ViewDataBinding> =
            BindingViewHolder(DataBindingUtil.inflate<ViewDataBinding>(mLayoutInflater, layoutRes, parent, false))

    /** Sets itemPresenter and returns this adapter, for callers that chain. */
    @JvmName("withItemPresenter")
    fun setItemPresenter(presenter: ItemClickPresenter<in T>?): SingleTypeAdapter<T> {
        itemPresenter = presenter
        return this
    }
}
