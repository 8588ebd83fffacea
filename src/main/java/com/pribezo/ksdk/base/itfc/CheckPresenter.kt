package com.pribezo.ksdk.base.itfc

import android.widget.CompoundButton

/** Checked-change handler that layouts take as their `presenter` variable. */
interface CheckPresenter : CompoundButton.OnCheckedChangeListener {
    /**
     * Does nothing by default. A screen overrides it only when it has checkable views.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {}
}
