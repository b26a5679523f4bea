/*
 * Shows a dialog for choosing hours and minutes with three number pickers. newInstance stores the
 * initial values and limits in the arguments bundle. The delegated properties read these back, and
 * they seed the ViewModel that holds the pickers' state. Pressing OK reads the ViewModel, applies
 * the minimum-minute rule, reports the time to the host Context if it implements TimeSetListener,
 * and dismisses the dialog.
 */
package jp.dalsarex.android.app.ui.common.timepicker

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import jp.dalsarex.android.app.ui.common.FragmentArgumentDelegate
import jp.dalsarex.android.app.ui.common.LayoutIds
import jp.dalsarex.android.app.ui.common.binding2.NumberPickerDialogBinding

/**
 * 時間を選択するためのダイアログを表示するFragment
 */
class TimePickerFragment : DialogFragment(LayoutIds.numberPickerDialog) {
    /**
     * Only the Context passed to onAttach is checked for this interface, so a parent fragment that
     * implements it is not notified.
     */
    interface TimeSetListener {
        fun onTimeSet(hour: Int, minute: Int)
    }

    companion object {
        private const val ARG_HOUR = "hour"
        private const val ARG_MINUTE = "minute"
        private const val ARG_TITLE = "title"
        private const val ARG_MESSAGE = "message"
        private const val ARG_MAX_HOUR = "maxHour"
        private const val ARG_MIN_MINUTE = "minMinute"

        /**
         * The bundle keys match the names of the delegated properties below; maxHour defaults to
         * 23 and minMinute defaults to 0.
         */
        fun newInstance(
            hour: Int,
            minute: Int,
            title: String = "",
            message: String = "",
            maxHour: Int = 23,
            minMinute: Int = 0
        ): TimePickerFragment {
            val f = TimePickerFragment()
            f.arguments = bundleOf(
                ARG_HOUR to hour,
                ARG_MINUTE to minute,
                ARG_TITLE to title,
                ARG_MESSAGE to message,
                ARG_MAX_HOUR to maxHour,
                ARG_MIN_MINUTE to minMinute
            )
            return f
        }
    }

    /**
     * Stays null when the host is not a TimeSetListener; in that case OK only dismisses the
     * dialog.
     */
    private var listener: TimeSetListener? = null
    private val hour: Int by FragmentArgumentDelegate()
    private val minute: Int by FragmentArgumentDelegate()
    private val title: String by FragmentArgumentDelegate()
    private val message: String by FragmentArgumentDelegate()
    private val maxHour: Int by FragmentArgumentDelegate()
    private val minMinute: Int by FragmentArgumentDelegate()

    /**
     * The Factory runs only when no ViewModel exists yet, so after a configuration change the
     * user's current picks are kept rather than reset to the arguments.
     */
    private val viewModel: TimePickerViewModel by viewModels {
        TimePickerViewModel.Factory(
            title,
            message,
            hour,
            minute
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is TimeSetListener) {
            listener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back press and outside touches do not close the dialog; only the OK and cancel buttons
        // do.
        isCancelable = false

        val binding = NumberPickerDialogBinding.bind(view)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        // The hour picker range is 0 to maxHour; the other two pickers are limited to 0–5 and 0–9.
        binding.firstPicker.apply {
            maxValue = maxHour
            minValue = 0
        }
        binding.thirdPicker.apply {
            maxValue = 5
            minValue = 0
        }
        binding.secondPicker.maxValue = 9
        binding.secondPicker.minValue = 0

        binding.okButton.setOnClickListener(::onOkClick)
        binding.cancelButton.setOnClickListener(::onCancelClick)
    }

    private fun onOkClick(view: View) {
        var (hour, minute) = viewModel.hourMinute
        // The minimum applies only when hour is 0: with minMinute 5, a pick of 0:03 is reported as
        // 0:05, but 1:03 is reported unchanged.
        if (hour == 0 && minute < minMinute) {
            minute = minMinute
        }
        listener?.onTimeSet(hour, minute)
        dismiss()
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

}
