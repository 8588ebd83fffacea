/*
 * Shows the warnings for one selected day. A horizontal date strip drives all loading: the
 * year/month/day picker, pull-to-refresh and taps on the strip all end up selecting a date on it.
 * That selection fires the listener set in lazyLoad, which asks the view model to reload data for
 * the date and shows the refresh spinner while the request runs. Tapping a row opens a detail
 * screen for that warning.
 */
package com.pribezo.chebaobao.view.warn

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.widget.TextView

import com.pribezo.cbbcomlib.widget.horizontalcalendar.HorizontalCalendar
import com.pribezo.cbbcomlib.widget.horizontalcalendar.HorizontalCalendarListener
import com.pribezo.cbbcomlib.widget.horizontalcalendar.HorizontalCalendarView
import com.pribezo.chebaobao.R
import com.pribezo.chebaobao.base.activity.CbbBaseFragment
import com.pribezo.chebaobao.databinding.FragmentWariningsBinding
import com.pribezo.chebaobao.manager.DateManager
import com.pribezo.chebaobao.manager.toastError
import com.pribezo.ksdk.common.async
import com.pribezo.ksdk.common.colorFor
import com.pribezo.ksdk.common.handleLoading
import com.pribezo.ksdk.common.safeSubscribeBy
import com.pribezo.ksdk.view.recycler.ItemClickPresenter
import com.pribezo.ksdk.view.recycler.SingleTypeAdapter
import com.bigkoo.pickerview.TimePickerView
import com.trello.rxlifecycle2.kotlin.bindToLifecycle

import java.util.Calendar
import java.util.Date

class WarningsFragment : CbbBaseFragment<FragmentWariningsBinding>(), ItemClickPresenter<ItemWarnVM> {

    val viewModel by lazy {
        WarnVM().apply {
            // Uses safe calls so the callback does nothing once the fragment has no view.
            hideshowCoverCallback = { isShow ->
                view?.findViewById<TextView>(R.id.cover_view)?.visibility = if (isShow) View.VISIBLE else View.GONE
            }
        }
    }

    val dateView by lazy {
        // Confirming a date selects it on the strip with the flag set to true, so the strip's
        // listener reloads the list.
        TimePickerView.Builder(activity, { it, _ -> horizontalCalendarBuild.selectDate(it, true) })
                .setSubmitColor(activity.colorFor(R.color.colorAccent))
                .setCancelColor(activity.colorFor(R.color.colorAccent))
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .setDate(DateManager.today)
                .setRangDate(DateManager.fromDay, DateManager.today)
                .build()
    }

    /**
     * A single Calendar reused for every selection, so it must be read before the next date is
     * selected.
     */
    val tempCalenday by lazy { Calendar.getInstance() }

    val adapter by lazy {
        SingleTypeAdapter<ItemWarnVM>(activity, R.layout.item_warning, viewModel.data)
                .apply {
                    // Registers this fragment as the click presenter so that row taps reach
                    // onItemClick.
                    setItemPresenter(this@WarningsFragment)
                }
    }

    override fun onItemClick(v: View?, item: ItemWarnVM): Boolean {
        val context: Context = activity
        val intent = Intent(context, WarningDetailActivity::class.java)
        // The detail screen receives the item's warnInfo under the key "warn".
        intent.putExtra("warn", item.warnInfo)
        if (context is Activity) {
            context.startActivityForResult(intent, 153, null)
        } else {
            // A context that is not an Activity needs the new-task flag to start an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent, null)
        }
        return true
    }

    override fun getLayoutRes(): Int = R.layout.fragment_warinings

    /**
     * Builds the strip from view, so it must first be used after the view exists. It runs from one
     * year back to one month ahead, shows seven days, and selects today by default.
     */
    val horizontalCalendarBuild: HorizontalCalendar by lazy {
        val todayC = Calendar.getInstance()
        val fromdayC = Calendar.getInstance()
        val enddayC = Calendar.getInstance()
        fromdayC.add(Calendar.YEAR, -1)
        enddayC.add(Calendar.MONTH, 1)
        HorizontalCalendar.Builder(view, R.id.mHorizontalView)
                .datesNumberOnScreen(7)
                .startDate(fromdayC.time)
                .endDate(enddayC.time)
                .defaultSelectedDate(todayC.time)
                .build()
    }

    override fun initView() {
        isLazy = true
        mBinding.apply {
            vm = viewModel
            mRecyclerView.layoutManager = LinearLayoutManager(this@WarningsFragment.activity)
            mRecyclerView.setIAdapter(adapter)
            mRefresLayout.setColorSchemeColors(activity.colorFor(R.color.colorAccent))
            mRefresLayout.setOnRefreshListener {
                // Selects the current date again, which runs the same load.
                horizontalCalendarBuild.selectDate(horizontalCalendarBuild.selectedDate, true)
            }
            mCalendarBtn.setOnClickListener {
                dateView.show()
            }
        }
    }

    override fun lazyLoad() {
        horizontalCalendarBuild.setCalendarListener(object : HorizontalCalendarListener() {
            override fun onDateSelected(date: Date?, position: Int) {
                // Copies the date into tempCalenday, which the view model receives for the reload.
                tempCalenday.time = date
                viewModel.resetShowDate(tempCalenday)
                        .async()
                        .bindToLifecycle(this@WarningsFragment)
                        .toastError()
                        .handleLoading(
                                { view.findViewById<SwipeRefreshLayout>(R.id.mRefresLayout).isRefreshing = true },
                                { view.findViewById<SwipeRefreshLayout>(R.id.mRefresLayout).isRefreshing = false }
                        ).safeSubscribeBy {
                            // Stops the spinner after a successful result, and also when the
                            // loading hook ends.
                            view.findViewById<SwipeRefreshLayout>(R.id.mRefresLayout).isRefreshing = false
                        }
            }

            // These two overrides only pass the call on to the base listener.
            override fun onCalendarScroll(calendarView: HorizontalCalendarView?, dx: Int, dy: Int) {
                super.onCalendarScroll(calendarView, dx, dy)
            }

            override fun onDateLongClicked(date: Date?, position: Int): Boolean {
                return super.onDateLongClicked(date, position)
            }
        })
        // Runs the first load once the listener is attached.
        horizontalCalendarBuild.selectDate(horizontalCalendarBuild.selectedDate, true)
    }
}
