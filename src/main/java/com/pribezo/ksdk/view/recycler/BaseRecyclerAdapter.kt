/*
 * Abstract RecyclerView adapter over an ObservableList that sizes itself from the list. For each
 * row it binds the item, the optional presenter and the position into the holder's data binding,
 * then runs the optional binding and decorator hooks.
 */
package com.pribezo.ksdk.view.recycler

import android.content.Context
import android.databinding.ObservableList
import android.databinding.ViewDataBinding
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import com.pribezo.ksdk.BR

/**
 * 描述: 适配器基类
 */

abstract class BaseRecyclerAdapter<T>(context: Context, private val list: ObservableList<T>) : RecyclerView.Adapter<BindingViewHolder<out ViewDataBinding>>() {
    protected val mLayoutInflater: LayoutInflater = LayoutInflater.from(context)
    var itemPresenter: ItemClickPresenter<in T>? = null
    var itemBinding: ItemBinding<T>? = null
    var itemDecorator: ItemDecorator? = null


    /**
     * Bindings execute immediately, so both hooks see updated views, and a null presenter is bound
     * as is.
     */
    override fun onBindViewHolder(holder: BindingViewHolder<out ViewDataBinding>, position: Int) {
        val item = list[position]
        holder.binding.setVariable(BR.item, item)
        holder.binding.setVariable(BR.presenter, itemPresenter)
        holder.binding.setVariable(BR.position, position)
        holder.binding.executePendingBindings()
        itemBinding?.onBinding(holder, position, list[position])
        itemDecorator?.decorator(holder, position, getItemViewType(position))
    }

    /**
     * Registers on the backing list only, because the adapter adds no callback of its own.
     */
    fun addOnListChangedCallback(callback: ObservableList.OnListChangedCallback<out ObservableList<T>>) {
        list.addOnListChangedCallback(callback)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Indexes the list directly, so an out-of-range position throws instead of returning null.
     */
    fun getItem(position: Int): T? {
        return list[position]
    }
}
