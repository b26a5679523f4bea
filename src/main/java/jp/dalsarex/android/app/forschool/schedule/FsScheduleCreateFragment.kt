/*
 * Drives a schedule-creation form. Taps on fields open Material date and time pickers, a numeric
 * amount dialog, or navigation to a material chooser and a duration picker. Every value the user
 * picks is written into FsScheduleInputViewModel, and LiveData from that view model switches the
 * two MotionLayouts. Results from the navigated dialogs come back through the back stack entry and
 * are read by an observer that is attached only while the view is resumed. Saving calls
 * saveSchedule(), and the save result is turned into a pop back or a Snackbar.
 */
package jp.dalsarex.android.app.forschool.schedule

import android.os.Bundle
import android.provider.Settings
import android.text.InputFilter
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import dagger.android.support.DaggerFragment
import jp.dalsarex.android.app.R
import jp.dalsarex.android.app.databinding.FsFragmentScheduleInputBinding
import jp.dalsarex.android.app.databinding.FsDialogScheduleAmountEditBinding
import jp.dalsarex.android.app.entity.FailureStatus
import jp.dalsarex.android.app.entity.LoadState
import jp.dalsarex.android.app.entity.NetworkState
import jp.dalsarex.android.app.format.date.startOfDayEpochMillis
import jp.dalsarex.android.app.format.date.toLocalDate
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy
import jp.dalsarex.android.app.ui.common.extensions.dismissDialogFragments
import java.io.IOException
import java.time.LocalDate
import java.util.concurrent.TimeoutException
import javax.inject.Inject

class FsScheduleCreateFragment : DaggerFragment(R.layout.fs_fragment_schedule_input) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setting lifecycleOwner lets the data-bound layout observe the view model's LiveData, and
        // the binding stops observing when the view is destroyed.
        val binding = FsFragmentScheduleInputBinding.bind(view).apply {
            lifecycleOwner = viewLifecycleOwner
            this.viewModel = this@FsScheduleCreateFragment.viewModel
        }

        val navController = findNavController()

        // Because the set of top-level destinations is empty, the Up button shows on this screen.
        // When the controller cannot navigate up, the fallback pops the stack, or finishes the
        // activity if nothing was popped. It returns true to report that Up was handled.
        binding.toolbar.setupWithNavController(
            navController,
            AppBarConfiguration.Builder(emptySet())
                .setFallbackOnNavigateUpListener {
                    if (!navController.popBackStack()) activity?.finish()
                    true
                }
                .build(),
        )

        // The result observer is attached on resume and removed on pause, so results are read only
        // while this view is in the foreground. On pause, any open picker is dismissed by the same
        // tags the show calls use.
        viewLifecycleOwner.lifecycle.addObserver(
            LifecycleEventObserver { _, event ->
                when (event) {
                    Lifecycle.Event.ON_RESUME -> {
                        backStackEntry.lifecycle.addObserver(lifecycleObserver)
                    }

                    Lifecycle.Event.ON_PAUSE -> {
                        backStackEntry.lifecycle.removeObserver(lifecycleObserver)
                        dismissDialogFragments(
                            listOf(
                                "tag_start_date_picker",
                                "tag_end_date_picker",
                                "tag_until_date_picker",
                                "tag_start_time_picker",
                                "tag_end_time_picker",
                            ),
                        )
                    }

                    else -> Unit
                }
            },
        )

        // Each field's title row opens a date picker and its subtitle row opens a time picker.
        // endField is wired to the start picker and inputField to the end picker.
        binding.endField.titleView.setOnClickListener { showStartDatePicker(it) }
        binding.endField.subtitleView.setOnClickListener { showStartTimePicker(it) }

        binding.inputField.titleView.setOnClickListener { showEndDatePicker(it) }
        binding.inputField.subtitleView.setOnClickListener { showEndTimePicker(it) }

        // NoRecurrence collapses the bottom MotionLayout to its start state. Any other recurrence
        // expands it, which shows captionText for picking the end date of the recurrence.
        viewModel.recurrenceData.observe(viewLifecycleOwner) { recurrence ->
            binding.bottomMotionLayout.apply {
                if (recurrence == ForSchoolRecurrence.NoRecurrence) {
                    transitionToStart()
                } else {
                    transitionToEnd()
                }
            }
        }

        binding.captionText.setOnClickListener { showUntilDatePicker(it) }

        binding.linearContainer.setOnClickListener {
            navigateToDestination(navController)
        }

        binding.endPicker.root.setOnClickListener {
            navigateToDateTimeSettings(navController)
        }

        binding.startPicker.root.setOnClickListener {
            showAmountDialog(it)
        }

        // When a material is selected, motionLayout moves to its end state. Otherwise it goes back
        // to its start state.
        viewModel.materialSelected.observe(viewLifecycleOwner) { hasMaterial ->
            binding.motionLayout.run {
                if (hasMaterial) {
                    transitionToEnd()
                } else {
                    transitionToStart()
                }
            }
        }

        binding.saveButton.setOnClickListener { onSubmitClicked(it) }

        // The outcome of saveSchedule() is reported through saveResult.
        viewModel.saveResult.observe(viewLifecycleOwner) { handleSubmitState(navController, binding, it) }
    }

    private val args by navArgs<FsScheduleCreateFragmentArgs>()

    @Inject
    lateinit var factory: FsScheduleInputViewModel.Factory

    /**
     * The provider ignores modelClass and always builds through the injected factory with the
     * organizationKey from the navigation arguments. DaggerFragment injects factory during
     * onAttach, before onViewCreated first reads viewModel.
     */
    private val viewModel by viewModels<FsScheduleInputViewModel> {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return factory.create(args.organizationKey) as T
            }
        }
    }

    /**
     * These are read lazily because getString needs the fragment to be attached. They are first
     * used when a picker or dialog opens.
     */
    private val startDialogTitle by lazy { getString(R.string.for_school_schedule_edit_hint_start) }
    private val endDialogTitle by lazy { getString(R.string.for_school_schedule_edit_hint_end) }
    private val untilDialogTitle by lazy { getString(R.string.for_school_schedule_edit_hint_recurrence_until) }
    private val amountUnit by lazy { getString(R.string.for_school_schedule_edit_hint_amount) }

    /**
     * getBackStackEntry throws if fsScheduleCreateFragment is not on the back stack. The entry is
     * resolved on first use, which is the first ON_RESUME.
     */
    private val backStackEntry by lazy {
        findNavController().getBackStackEntry(R.id.fsScheduleCreateFragment)
    }

    // Picks up results that dialogs opened from this screen left on the back stack entry
    private val lifecycleObserver by lazy {
        LifecycleEventObserver { _, event ->
            if (event != Lifecycle.Event.ON_RESUME) return@LifecycleEventObserver

            // Both results are read only on ON_RESUME of the entry, which fires when the bottom
            // sheet or dialog closes. Adding the observer while the entry is already resumed also
            // replays ON_RESUME, so a result waiting at that moment is picked up.
            val materialResult = FsScheduleChoiceMaterialBottomSheet.readMaterialCode(backStackEntry)
            materialResult?.let { viewModel.materialCode.value = it }

            FsScheduleDurationPickerDialog.getResult(backStackEntry)?.let { (hours, minutes) ->
                viewModel.setDuration(hours, minutes)
            }
        }
    }

    private fun showStartDatePicker(v: View) {
        // In all-day mode the start date cannot go past the current end date. Otherwise it is
        // capped at three years from today.
        val maxDate = if (viewModel.allDay.value == true) {
            viewModel.endDate()
        } else {
            LocalDate.now().plusYears(3)
        }
        val startDate = viewModel.startDate()
        val title = startDialogTitle

        // Together with maxDate, this keeps the selectable range within three years either side of
        // today.
        val minDate = LocalDate.now().minusYears(3)

        val constraintsBuilder = CalendarConstraints.Builder()
            .setOpenAt(startDate.startOfDayEpochMillis())
            .setStart(minDate.startOfDayEpochMillis())
            .setEnd(maxDate.startOfDayEpochMillis())

        val picker = MaterialDatePicker.Builder.datePicker()
            .setTitleText(title)
            .setCalendarConstraints(constraintsBuilder.build())
            .setSelection(startDate.startOfDayEpochMillis())
            .build()
        // The picker returns a UTC epoch-millis selection, and toLocalDate converts it before it
        // reaches the view model.
        picker.addOnPositiveButtonClickListener { date ->
            viewModel.setStartDate(date = date.toLocalDate())
        }
        picker.show(childFragmentManager, "tag_start_date_picker")
    }

    private fun showStartTimePicker(v: View) {
        // startTime() gives an hour and minute pair, which seeds the picker with the current start
        // time.
        val (hours, minutes) = viewModel.startTime()
        val title = startDialogTitle

        // Follow the device's 12/24-hour setting
        val clockFormat = Settings.System.getString(requireContext().contentResolver, Settings.System.TIME_12_24)
        // A value of "12" gives a 12-hour dial. "24", a null value or anything else gives a
        // 24-hour dial.
        val clockStyle = when {
            clockFormat == "12" -> TimeFormat.CLOCK_12H
            clockFormat == "24" -> TimeFormat.CLOCK_24H
            else -> TimeFormat.CLOCK_24H
        }

        MaterialTimePicker.Builder()
            .setTitleText(title)
            .setHour(hours)
            .setMinute(minutes)
            .setTimeFormat(clockStyle)
            .build()
            .apply {
                addOnPositiveButtonClickListener {
                    // Only the time is passed, so this call sets the start time and leaves the
                    // chosen start date to the view model.
                    viewModel.setStartDate(time = Pair(hour, minute))
                }
                show(childFragmentManager, "tag_start_time_picker")
            }
    }

    private fun showEndTimePicker(v: View) {
        val (hours, minutes) = viewModel.endTime()
        val title = endDialogTitle

        // Follow the device's 12/24-hour setting
        val clockFormat = Settings.System.getString(requireContext().contentResolver, Settings.System.TIME_12_24)
        val clockStyle = when {
            clockFormat == "12" -> TimeFormat.CLOCK_12H
            clockFormat == "24" -> TimeFormat.CLOCK_24H
            else -> TimeFormat.CLOCK_24H
        }

        MaterialTimePicker.Builder()
            .setTitleText(title)
            .setHour(hours)
            .setMinute(minutes)
            .setTimeFormat(clockStyle)
            .build()
            .apply {
                addOnPositiveButtonClickListener {
                    // Only the time is passed, so this call sets the end time and leaves the
                    // chosen end date to the view model.
                    viewModel.setEndDate(time = Pair(hour, minute))
                }
                show(childFragmentManager, "tag_end_time_picker")
            }
    }

    private fun showEndDatePicker(v: View) {
        val startDate = viewModel.startDate()
        val endDate = viewModel.endDate()
        val title = endDialogTitle

        // The lower bound is the start date, so the end date cannot come before it. The upper
        // bound is one day short of three years from today.
        val maxDate = LocalDate.now().plusYears(3).minusDays(1)

        val constraintsBuilder = CalendarConstraints.Builder()
            .setOpenAt(endDate.startOfDayEpochMillis())
            .setStart(startDate.startOfDayEpochMillis())
            .setEnd(maxDate.startOfDayEpochMillis())

        val picker = MaterialDatePicker.Builder.datePicker()
            .setTitleText(title)
            .setCalendarConstraints(constraintsBuilder.build())
            .setSelection(endDate.startOfDayEpochMillis())
            .build()
        picker.addOnPositiveButtonClickListener { date ->
            viewModel.setEndDate(date = date.toLocalDate())
        }
        picker.show(childFragmentManager, "tag_end_date_picker")
    }

    private fun showUntilDatePicker(v: View) {
        val startDate = viewModel.startDate()
        // The repeat-until picker opens and preselects one month after the start date. Days from
        // the start date up to one year later can still be chosen.
        val minDate = viewModel.startDate().plusMonths(1)
        val maxDate = viewModel.startDate().plusYears(1)
        val title = untilDialogTitle

        val constraintsBuilder = CalendarConstraints.Builder()

        val picker = MaterialDatePicker.Builder.datePicker()
            .setTitleText(title)
            .setCalendarConstraints(
                constraintsBuilder
                    .setOpenAt(minDate.startOfDayEpochMillis())
                    .setStart(startDate.startOfDayEpochMillis())
                    .setEnd(maxDate.startOfDayEpochMillis())
                    .build(),
            )
            .setSelection(minDate.startOfDayEpochMillis())
            .build()
        picker.addOnPositiveButtonClickListener { date ->
            viewModel.setRecurrenceUntilDate(date.toLocalDate())
        }
        picker.show(childFragmentManager, "tag_until_date_picker")
    }

    private fun navigateToDestination(navController: NavController) = navController.navigate(
        CreateScheduleDirections.toChoiceMaterial(),
    )

    /**
     * This requires allDay to hold a value, because `!!` throws otherwise. The current duration
     * hours and minutes are passed so the picker opens on them.
     */
    private fun navigateToDateTimeSettings(navController: NavController) = navController.navigate(
        CreateScheduleDirections.toDurationPicker(
            allDay = viewModel.allDay.value!!,
            hour = viewModel.durationHours(),
            minute = viewModel.durationMinutes(),
        ),
    )

    private fun showAmountDialog(v: View) {
        val binding = FsDialogScheduleAmountEditBinding.inflate(layoutInflater)
        binding.textInputLayoutHour.hint = viewModel.materialUnit()
        // The counter and the LengthFilter both cap the input at 4 characters, so the largest
        // amount that can be typed is 9999.
        binding.textInputLayoutHour.counterMaxLength = 4
        binding.editAmountText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(4))
        binding.editAmountText.setText(viewModel.getAmountValue().toString())
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(amountUnit)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val amount = binding.editAmountText.text?.toString()
                    ?.run { if (isEmpty()) 0 else toInt() }
                    ?: 0
                viewModel.setAmount(amount)
            }
            .setNegativeButton(android.R.string.cancel, null)
            .setView(binding.root)
            .show()
    }

    private fun onSubmitClicked(v: View) {
        viewModel.saveSchedule()
    }

    private fun handleSubmitState(navController: NavController, binding: FsFragmentScheduleInputBinding, state: Lazy<NetworkState>) {
        // A null from valueOnce means there is nothing to handle, so the method returns without
        // acting.
        val deleteState = state.valueOnce ?: return
        when (deleteState.status) {
            LoadState.LOADING -> {}
            // On success, popping the back stack leaves the form and returns to the previous
            // screen.
            LoadState.SUCCESS -> navController.popBackStack()
            else -> {
                val failure = FailureStatus(deleteState)
                // A non-empty message from the failure wins. Otherwise an IOException or
                // TimeoutException shows the network error string, and any other case shows the
                // generic error string.
                val message = when {
                    failure.message.isNotEmpty() -> failure.message
                    failure.throwable?.let { it is IOException || it is TimeoutException } == true -> {
                        getString(R.string.error_network)
                    }
                    failure.throwable != null -> getString(R.string.error)
                    else -> getString(R.string.error)
                }
                // The OK action has an empty handler, so tapping it only dismisses the Snackbar.
                Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).run {
                    setAction(android.R.string.ok) { }
                    show()
                }
            }
        }
    }
}
