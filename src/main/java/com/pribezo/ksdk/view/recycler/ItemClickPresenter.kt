package com.pribezo.ksdk.view.recycler

import android.view.View

/**
 * Row click handler that item layouts take as their `presenter` variable.
 */
interface ItemClickPresenter<in T> {
    fun onItemClick(v: View?, item: T): Boolean

    fun onItemLongClick(v: View?, item: T): Boolean = false
}
