/*
 * Supplies the main screen's tab setup: a drawable for each tab and the fragment class for each
 * page. MainActivity uses the array for the pager and this object as the tab layout's icon source,
 * so both rely on the same positions. These are: 0 home, 1 track, 2 warnings, 3 settings and 4
 * mine.
 */
package com.pribezo.chebaobao.view.main.vm

import android.content.Context
import android.databinding.ViewDataBinding
import android.graphics.drawable.Drawable
import com.pribezo.cbbcomlib.widget.HomeTabLayout
import com.pribezo.chebaobao.R
import com.pribezo.chebaobao.base.activity.CbbBaseFragment
import com.pribezo.chebaobao.view.main.HomeFragment
import com.pribezo.chebaobao.view.setting.SettingsFragment
import com.pribezo.chebaobao.view.track.TrackFragment
import com.pribezo.chebaobao.view.user.MineFragment
import com.pribezo.chebaobao.view.warn.WarningsFragment
import com.pribezo.ksdk.base.viewmodel.BaseViewModel

class MainVM : BaseViewModel(),HomeTabLayout.ITabResource{
    /**
     * Picks the enabled or disabled icon by tab position. Any index outside 0 to 4 gets null.
     */
    override fun getIconByIndex(context: Context, index: Int, isSelected: Boolean): Drawable?{
        return when(index){
            0-> context.getDrawable(if(isSelected)R.drawable.ic_nav_home_enable else R.drawable.ic_nav_home_disable)
            1-> context.getDrawable(if(isSelected)R.drawable.ic_nav_location_enable else R.drawable.ic_nav_location_disable)
            2-> context.getDrawable(if(isSelected)R.drawable.ic_nav_warn_enable else R.drawable.ic_nav_warn_disable)
            3-> context.getDrawable(if(isSelected)R.drawable.ic_nav_setting_enable else R.drawable.ic_nav_setting_disable)
            4-> context.getDrawable(if(isSelected)R.drawable.ic_nav_mine_enable else R.drawable.ic_nav_mine_disable)
            else->null
        }
    }

    /**
     * The order here must match the icon indexes above; adding or reordering a page means updating
     * getIconByIndex too.
     */
    val mFragments =
        arrayOf<Class<out CbbBaseFragment<out ViewDataBinding>>>(
            HomeFragment::class.java,
            TrackFragment::class.java,
            WarningsFragment::class.java,
            SettingsFragment::class.java,
            MineFragment::class.java
        )

}
