/*
 * Shows the tracks for one chosen day and reloads them whenever a day is picked. The picker dialog
 * and the pull-to-refresh gesture do not load data themselves. Both select a date on the
 * horizontal calendar, and the listener attached in lazyLoad sends that date to the view model.
 * The recycler adapter reads the view model's data list. Tapping an item opens a detail screen for
 * that track.
 */
package com.pribezo.chebaobao.view.track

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
import com.pribezo.chebaobao.databinding.FragmentTrackBinding
import com.pribezo.chebaobao.manager.DateManager
import com.pribezo.chebaobao.manager.toastError
import com.pribezo.ksdk.common.colorFor
import com.pribezo.ksdk.common.handleLoading
import com.pribezo.ksdk.common.safeSubscribeBy
import com.pribezo.ksdk.common.async
import com.pribezo.ksdk.view.recycler.ItemClickPresenter
import com.pribezo.ksdk.view.recycler.SingleTypeAdapter
import com.bigkoo.pickerview.TimePickerView
import com.trello.rxlifecycle2.kotlin.bindToLifecycle
import java.util.Calendar
import java.util.Date

class TrackFragment : CbbBaseFragment<FragmentTrackBinding>(), ItemClickPresenter<ItemTrackVM> {

    /**
     * The view model uses this callback to show or hide cover_view; because of view?, a call made
     * while the fragment has no view does nothing.
     */
    val viewModel: TrackVM by lazy {
        TrackVM().apply {
            hideshowCoverCallback = { show: Boolean ->
                view?.findViewById<TextView>(R.id.cover_view)?.let {
                    it.visibility = if (show) View.VISIBLE else View.GONE
                }
            }
        }
    }

    val dateView: TimePickerView by lazy {
        // A picked date is passed on to the horizontal calendar, so it loads through the same
        // onDateSelected path as tapping a day.
        TimePickerView.Builder(activity, TimePickerView.OnTimeSelectListener { date, v ->
            horizontalCalendarBuild.selectDate(date, true)
        }).let {
            it.setSubmitColor(activity.colorFor(R.color.colorAccent))
            it.setCancelColor(activity.colorFor(R.color.colorAccent))
            // The flags select year, month and day only, and the range below stops the picker at
            // today.
            it.setType(booleanArrayOf(true, true, true, false, false, false))
            it.setDate(DateManager.today)
            it.setRangDate(DateManager.fromDay, DateManager.today)
            it.build()
        }


    }
    val adapter: SingleTypeAdapter<ItemTrackVM> by lazy {

        // The adapter shares the view model's data list, so whatever the view model puts in that
        // list is what the recycler shows.
        SingleTypeAdapter(activity, R.layout.item_track, viewModel.data).also {
            it.setItemPresenter(this)
        }
    }

    override fun getLayoutRes(): Int = R.layout.fragment_track

    override fun initView() {
        setLazy(true)
        mBinding.also {
            it.vm = this.viewModel
            it.mCalendarBtn.setOnClickListener { dateView.show() }
            it.mRecyclerView.let {
                it.layoutManager = LinearLayoutManager(activity)
                it.setIAdapter(adapter)
            }
            it.mRefresLayout.let {
                it.setColorSchemeColors(
                    activity.colorFor(R.color.colorAccent)
                )
                // Reselecting the date that is already selected fires onDateSelected again, which
                // reloads that day.
                it.setOnRefreshListener { horizontalCalendarBuild.selectDate(horizontalCalendarBuild.selectedDate, true) }
            }

        }
    }

    /**
     * One Calendar is reused for every selection; each new selection overwrites its time.
     */
    val tempCalenday by lazy { Calendar.getInstance() }
    /**
     * This is built from the fragment's view, so the first access must come after the view exists.
     */
    val horizontalCalendarBuild: HorizontalCalendar by lazy {
        HorizontalCalendar.Builder(view, R.id.mHorizontalView)
            .datesNumberOnScreen(7)
            .startDate(DateManager.fromDay.time)
            .endDate(DateManager.endDay.time)
            .defaultSelectedDate(DateManager.today.time)
            .build()
    }

    /**
     * The calendar listener is attached only on the first lazy load, so date selections before
     * then trigger no data request; the day selected then loads at once.
     */
    override fun lazyLoad() {
        horizontalCalendarBuild.setCalendarListener(object : HorizontalCalendarListener() {
            override fun onDateSelected(date: Date?, position: Int) {
                tempCalenday.also { it.time = date }
                // The first handleLoading callback turns on the refresh spinner and the second
                // turns it off; the success callback also stops it, so the spinner clears whether
                // or not the reload succeeds.
                viewModel
                    .resetShowDate(tempCalenday)
                    .async()
                    .bindToLifecycle(this@TrackFragment)
                    .toastError()
                    .handleLoading(
                        {
                            view.findViewById<SwipeRefreshLayout>(R.id.mRefresLayout).setRefreshing(true)
                        },
                        {
                            view.findViewById<SwipeRefreshLayout>(R.id.mRefresLayout).setRefreshing(false)
                        })
                    .safeSubscribeBy {
                        view.findViewById<SwipeRefreshLayout>(R.id.mRefresLayout).setRefreshing(false)
                    }
            }

            override fun onDateLongClicked(date: Date?, position: Int): Boolean {
                return super.onDateLongClicked(date, position)
            }

            override fun onCalendarScroll(calendarView: HorizontalCalendarView?, dx: Int, dy: Int) {
                super.onCalendarScroll(calendarView, dx, dy)
            }
        })
        // Reselecting the current date right after the listener is attached makes the initial load
        // for that day.
        horizontalCalendarBuild.selectDate(horizontalCalendarBuild.selectedDate, true)
    }

    override fun onItemClick(v: View?, item: ItemTrackVM): Boolean {
        val context: Context = activity
        val intent = Intent(context, TrackDetailActivity::class.java)
        // The detail screen receives the item's info under the key "track".
        intent.putExtra("track", item.info)
        // Outside an activity there is no result to wait for, so start it in a new task
        if (context is Activity) {
            // Any result from the detail screen comes back under request code 153.
            context.startActivityForResult(intent, 153, null)
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent, null)
        }
        // Returning true reports the click as handled.
        return true
    }

}
