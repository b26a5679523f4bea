/*
 * Shows a date-and-time picker dialog seeded from a ZonedDateTime argument, and reports the chosen
 * moment to the host activity. The pickers are bound to DateTimePickerViewModel, which keeps the
 * separate date and time fields. The fragment itself only sets the picker limits and wires the
 * three buttons to clear, cancel and confirm. Confirming rebuilds a ZonedDateTime from the view
 * model and never reports a moment later than the current time.
 */
package jp.dalsarex.android.app.ui.common.timepicker

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import jp.dalsarex.android.app.format.date.toEpochMillis
import jp.dalsarex.android.app.ui.common.FragmentArgumentDelegate
import jp.dalsarex.android.app.ui.common.LayoutIds
import jp.dalsarex.android.app.ui.common.binding2.DateTimeDialogBaseBinding

class DateTimePickerFragment : DialogFragment(LayoutIds.FRAGMENT_DATE_TIME_PICKER_DIALOG) {

    private var listener: DateTimeListener? = null
    private val startZonedDateTime: ZonedDateTime by FragmentArgumentDelegate()
    private val viewModel by viewModels<DateTimePickerViewModel> {
        DateTimeViewModelFactory(startZonedDateTime)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is DateTimeListener) {
            listener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        DateTimeDialogBaseBinding.bind(view).apply {
            // Dates before 2016-01-01 or after today cannot be picked; both limits are the start
            // of the day in the device's zone.
            datePicker.minDate = LocalDate.of(2016, 1, 1).atStartOfDay(ZoneId.systemDefault()).toEpochMillis()
            datePicker.maxDate = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toEpochMillis()

            timePicker.setIs24HourView(true) // 24時間表示

            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@DateTimePickerFragment.viewModel)

            // Clear resets the fields to the current time and leaves the dialog open.
            secondButton.setOnClickListener { onClearClick() }
            firstButton.setOnClickListener { onCancelClick() }
            thirdButton.setOnClickListener { onConfirmClick() }
        }
    }

    private fun onClearClick() {
        viewModel.reset()
    }

    private fun onCancelClick() {
        dismiss()
    }

    private fun onConfirmClick() {
        val dateTime = viewModel.getDateTime()

        val now = ZonedDateTime.now()
        // The date picker stops at today but the time picker does not, so a later time today is
        // clamped. At 10:00, choosing today at 23:30 reports 10:00 instead.
        val result = if (dateTime.isAfter(now)) {
            now
        } else {
            dateTime
        }

        listener?.onDateTimeSelected(result)
        dismiss()
    }

    private class DateTimeViewModelFactory(private val dateTime: ZonedDateTime) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return DateTimePickerViewModel(dateTime) as T
        }
    }

    interface DateTimeListener {
        fun onDateTimeSelected(dateTime: ZonedDateTime)
    }

    companion object {
        fun newInstance(defaultDateTime: ZonedDateTime) = DateTimePickerFragment().apply {
            arguments = bundleOf(
                "startZonedDateTime" to defaultDateTime,
            )
        }
    }
}
