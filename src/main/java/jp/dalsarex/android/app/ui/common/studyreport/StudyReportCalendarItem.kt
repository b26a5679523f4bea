/*
 * Shows a study report calendar pinned to the month of current and fills days that have study
 * records with a tinted background. bind sets up the view and adds a CalendarDecorator built from
 * the same current and recordExisting values, so highlighting only ever matches days of that one
 * month. When the shown month changes, the new month's date goes to onUpdate, so the caller can
 * build a new item with fresh data.
 */
package jp.dalsarex.android.app.ui.common.studyreport

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.xwray.groupie.viewbinding.BindableItem
import java.time.LocalDate
import jp.dalsarex.android.app.entity.network.UserRecordExisting
import jp.dalsarex.android.app.ui.common.ColorIds
import jp.dalsarex.android.app.ui.common.DrawableIds
import jp.dalsarex.android.app.ui.common.LayoutIds
import jp.dalsarex.android.app.ui.common.binding2.CalendarViewBinding

data class StudyReportCalendarItem(
    private val current: LocalDate,
    private val recordExisting: UserRecordExisting,
    private val onUpdate: (LocalDate) -> Unit
) : BindableItem<CalendarViewBinding>(Long.MAX_VALUE) {
    override fun getLayout() = LayoutIds.studyReportCalendarItem

    override fun initializeViewBinding(view: View) = CalendarViewBinding.bind(view)

    /**
     * Every call to bind creates a new decorator and adds it, and it also replaces the month
     * listener, so onUpdate is the only route by which a month change reaches the caller.
     */
    override fun bind(viewBinding: CalendarViewBinding, position: Int) {
        val context = viewBinding.root.context
        val decorator = CalendarDecorator(context, current, recordExisting)
        val accentColor = ContextCompat.getColor(context, ColorIds.calendarArrow)
        // Today is marked as the selected day, while currentDate picks which month is shown.
        viewBinding.calendarView.selectedDate = CalendarDay.today()
        viewBinding.calendarView.currentDate = CalendarDay.from(current)
        // Swipe paging is turned off here, while the arrows stay tinted and active.
        viewBinding.calendarView.setPagingEnabled(false)
        viewBinding.calendarView.leftArrow.setTint(accentColor)
        viewBinding.calendarView.rightArrow.setTint(accentColor)
        viewBinding.calendarView.addDecorator(decorator)
        viewBinding.calendarView.setOnMonthChangedListener { _, day ->
            onUpdate(day.date)
        }
        viewBinding.executePendingBindings()
    }

    /**
     * Matches days that fall in the year and month of date and whose day number appears among the
     * records flagged as existing.
     */
    private class CalendarDecorator(
        private val context: Context,
        private val date: LocalDate,
        private val recordExisting: UserRecordExisting
    ) : DayViewDecorator {

        override fun shouldDecorate(day: CalendarDay?): Boolean {
            // Days of the shown month that have a study record ("yyyy-MM-dd" -> dd)
            val existDays = recordExisting
                .exists.filter { records -> records.existing }
                .map { records ->
                    records.date!!.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[2].toInt()
                }
            // A null day, another year or another month never matches, even if its day number is
            // in existDays.
            return (
                day != null &&
                    day.year == date.year &&
                    date.monthValue == day.month &&
                    existDays.contains(day.day)
                )
        }

        override fun decorate(view: DayViewFacade) {
            // If the drawable can't be loaded, the day is left undecorated.
            ContextCompat.getDrawable(context, DrawableIds.calendarRecordedDayBackground)?.run {
                setTint(ContextCompat.getColor(context, ColorIds.calendarRecordedDay))
                view.setBackgroundDrawable(this)
            }
        }
    }
}
