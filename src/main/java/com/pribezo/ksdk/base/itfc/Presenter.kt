package com.pribezo.ksdk.base.itfc

import android.view.View

/** Click handler that layouts take as their `presenter` variable. */
interface Presenter : View.OnClickListener {
    /**
     * Redeclared without a body, so every implementer must handle clicks. BaseActivity supplies an
     * empty one.
     */
    override fun onClick(v: View?)
}
