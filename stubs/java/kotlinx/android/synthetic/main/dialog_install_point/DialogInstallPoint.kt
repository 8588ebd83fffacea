// Stand-in for the Kotlin Android Extensions accessors of dialog_install_point.
package kotlinx.android.synthetic.main.dialog_install_point

import android.app.Dialog
import com.pribezo.ksdk.view.recycler.ExtRecyclerView
import com.pribezo.chebaobao.R

val Dialog.recyclerview: ExtRecyclerView get() = findViewById(R.id.recyclerview)
