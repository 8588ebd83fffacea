/*
 * Lists install points in a bottom sheet and opens a detail screen for the one tapped. setData
 * replaces the contents of the observable list the adapter reads, then shows the sheet. A tap
 * serializes the item to JSON under the "data" extra, which InstallPointDetailActivity parses
 * back.
 */
package com.pribezo.chebaobao.view.user.install

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.support.design.widget.BottomSheetDialog
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.pribezo.chebaobao.R
import com.pribezo.chebaobao.model.data.app.InstallPointInfo
import com.pribezo.ksdk.view.recycler.ExtObservableArrayList
import com.pribezo.ksdk.view.recycler.ItemClickPresenter
import com.pribezo.ksdk.view.recycler.SingleTypeAdapter
import com.google.gson.Gson
import kotlinx.android.synthetic.main.dialog_install_point.*

class InstallPointBotDialog(context: Context) : BottomSheetDialog(context), ItemClickPresenter<InstallPointInfo> {
    // Backing list shared with the adapter. It is declared before the init block, which builds the
    // adapter from it.
    val data: ExtObservableArrayList<InstallPointInfo> = ExtObservableArrayList()

    val adapter: SingleTypeAdapter<InstallPointInfo> by lazy {
        SingleTypeAdapter<InstallPointInfo>(context, R.layout.item_install_point, data)
                .apply {
                    // Routes item taps back to this dialog's onItemClick.
                    itemPresenter = this@InstallPointBotDialog
                }
    }

    init {
        setContentView(R.layout.dialog_install_point)
        recyclerview.layoutManager = LinearLayoutManager(context)
        recyclerview.iAdapter = adapter
    }

    override fun onItemLongClick(v: View?, item: InstallPointInfo): Boolean {
        return super.onItemLongClick(v, item)
    }

    override fun onItemClick(v: View?, item: InstallPointInfo): Boolean {
        val ctx = context
        val intent = Intent(ctx, InstallPointDetailActivity::class.java)
        intent.putExtra("data", Gson().toJson(item))
        if (ctx is Activity) {
            // Request code 153 lets the calling activity tell this result apart in
            // onActivityResult.
            ctx.startActivityForResult(intent, 153, null)
        } else {
            // A non-activity context needs a new task to start an activity
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            ctx.startActivity(intent, null)
        }
        return true
    }

    // Replaces rather than appends. An empty list clears the sheet but still shows it.
    fun setData(list: List<InstallPointInfo>) {
        data.clear()
        data.addAll(list)
        show()
    }

}
