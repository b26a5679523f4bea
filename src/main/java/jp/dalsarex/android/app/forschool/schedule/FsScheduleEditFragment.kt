/*
 * Edits an existing school schedule through a form whose inputs are bound to
 * FsScheduleInputViewModel, which is built from the organization key and schedule id in the
 * navigation arguments. Date and time pickers, an amount dialog and two other destinations feed
 * their choices back into the view model. The material choice sheet and the duration picker return
 * their results through this fragment's back stack entry, which is read whenever that entry
 * resumes. Saving first works out how far a recurring schedule's change should reach, asking the
 * user when needed. Load failures and save results come back as one-shot events that either leave
 * the screen or show a message.
 */
package jp.dalsarex.android.app.forschool.schedule

import android.os.Bundle
import android.provider.Settings
import android.text.InputFilter
import android.view.View
import android.widget.Toast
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
import jp.dalsarex.android.app.entity.network.forschool.ScheduleType
import jp.dalsarex.android.app.entity.network.forschool.request.ForSchoolRequestScope
import jp.dalsarex.android.app.format.date.startOfDayEpochMillis
import jp.dalsarex.android.app.format.date.toLocalDate
import jp.dalsarex.android.app.ui.common.extensions.dismissDialogFragments
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy as Event
import java.io.IOException
import java.time.LocalDate
import java.util.concurrent.TimeoutException
import javax.inject.Inject

/**
 * The layout is set through the constructor, so onViewCreated only binds the already inflated
 * view.
 */
class FsScheduleEditFragment : DaggerFragment(R.layout.fs_fragment_schedule_input) {

  /**
   * Filled in by Dagger during attach, so it is ready before the lazy viewModel below first asks
   * for it in onViewCreated.
   */
  @Inject
  lateinit var factory: FsScheduleInputViewModel.Factory

  private val args: FsScheduleEditFragmentArgs by navArgs()

  /**
   * The view model is created on first access. The factory passes the navigation arguments, so
   * each edit screen gets a view model for its own organization and schedule.
   */
  private val viewModel: FsScheduleInputViewModel by viewModels {
    object : ViewModelProvider.Factory {
      override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return factory.create(args.organizationKey, args.scheduleId) as T
      }
    }
  }

  private val startDialogTitle by lazy { getString(R.string.for_school_schedule_edit_hint_start) }
  private val endDialogTitle by lazy { getString(R.string.for_school_schedule_edit_hint_end) }
  private val untilDialogTitle by lazy {
    getString(R.string.for_school_schedule_edit_hint_recurrence_until)
  }
  private val amountUnit by lazy { getString(R.string.for_school_schedule_edit_hint_amount) }
  /**
   * Resolved lazily, so the NavController lookup waits until the fragment is attached to a
   * navigation graph.
   */
  private val backStackEntry by lazy { findNavController().getBackStackEntry(R.id.fsScheduleEditFragment) }

  // Picks up the results left on the back stack entry by the material sheet and the duration picker
  private val lifecycleObserver by lazy {
    // This fires only on the entry's own ON_RESUME, which happens when a sheet or dialog
    // destination on top is closed. A read that returns nothing leaves the current value
    // untouched.
    LifecycleEventObserver { _, navLifecycleEvent ->
      if (navLifecycleEvent == Lifecycle.Event.ON_RESUME) {
        FsScheduleChoiceMaterialBottomSheet.readMaterialCode(backStackEntry)?.let {
          viewModel.materialCode.value = it
        }
        FsScheduleDurationPickerDialog.getResult(backStackEntry)?.let { (hours, minutes) ->
          viewModel.setDuration(hours, minutes)
        }
      }
    }
  }

  /**
   * Each click handler and observer here uses the binding and navController captured in this call.
   * They are rebuilt whenever the view is recreated.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val binding = FsFragmentScheduleInputBinding.bind(view).apply {
      lifecycleOwner = viewLifecycleOwner
      viewModel = this@FsScheduleEditFragment.viewModel
    }
    val navController = findNavController()

    // toolbar
    binding.toolbar.setupWithNavController(
      navController,
      AppBarConfiguration.Builder(emptySet<Int>())
        .setFallbackOnNavigateUpListener {
          // The empty top-level set makes every screen show an up button. When navigateUp cannot
          // go anywhere, this pops the stack, and if that also fails it closes the activity.
          // Returning true marks the event as handled.
          if (!navController.popBackStack()) activity?.finish()
          true
        }
        .build()
    )

    // Observe the back stack entry only while the view is resumed
    viewLifecycleOwner.lifecycle.addObserver(
      LifecycleEventObserver { _, event ->
        when (event) {
          // Adding an observer to a lifecycle that is already resumed replays the events up to
          // ON_RESUME. Any result left while this screen was paused is therefore applied right
          // away.
          Lifecycle.Event.ON_RESUME -> {
            backStackEntry.lifecycle.addObserver(lifecycleObserver)
          }
          // The observer is removed so that results are not read while the view is not in front.
          Lifecycle.Event.ON_PAUSE -> {
            backStackEntry.lifecycle.removeObserver(lifecycleObserver)
            // Positive-button listeners added in code are not kept if a picker is restored after
            // recreation. Closing the pickers on pause avoids bringing back a picker that would
            // ignore its OK button.
            dismissDialogFragments(
              listOf(
                "tag_start_date_picker",
                "tag_end_date_picker",
                "tag_until_date_picker",
                "tag_start_time_picker",
                "tag_end_time_picker",
              )
            )
          }
          else -> Unit
        }
      },
    )

    // 開始日時
    binding.endField.titleView.setOnClickListener {
      // In this row the title opens the start date picker and the subtitle opens the start time
      // picker. The end row below follows the same split.
      onStartDateClicked(it)
    }
    binding.endField.subtitleView.setOnClickListener {
      onStartTimeClicked(it)
    }

    // 終了日時
    binding.inputField.titleView.setOnClickListener {
      onEndDateClicked(it)
    }
    binding.inputField.subtitleView.setOnClickListener {
      onEndTimeClicked(it)
    }
    // Changing the recurrence or deleting the material is not allowed on this screen. Those views
    // only explain this with a toast.
    binding.separatorView.setOnClickListener {
      onRecurrenceEditDisallowed(view = it)
    }
    // The motion layout follows the recurrence: no recurrence moves it to the start state, and any
    // other value moves it to the end state.
    viewModel.recurrenceData.observe(viewLifecycleOwner) {
      applyUpdateState(binding, recurrence = it)
    }
    binding.captionText.setOnClickListener {
      onUntilDateClicked(it)
    }

    binding.linearContainer.setOnClickListener {
      onNavigateClicked(navController = navController, view = it)
    }
    binding.divider.setOnClickListener {
      onDeleteDisallowed(view = it)
    }

    binding.endPicker.root.setOnClickListener {
      onDurationClicked(navController = navController, view = it)
    }
    binding.startPicker.root.setOnClickListener {
      onAmountClicked(view = it)
    }
    // The amount row is shown only while a material is selected (end state) and hidden otherwise
    // (start state).
    viewModel.materialSelected.observe(viewLifecycleOwner) {
      updateAmountVisibility(binding, hasAmount = it)
    }

    // 保存
    binding.saveButton.setOnClickListener {
      onUpdateClicked(view = it)
    }
    viewModel.loadFailure.observe(viewLifecycleOwner) {
      onErrorResult(navController = navController, state = it)
    }
    viewModel.saveResult.observe(viewLifecycleOwner) {
      onSaveStateChanged(navController = navController, binding = binding, state = it)
    }
  }

  @Suppress("UNUSED_PARAMETER")
  private fun onStartDateClicked(view: View) {
    // The latest start date depends on allDay. For an all-day schedule it is capped at the current
    // end date; otherwise it may be up to three years from today. A null allDay counts as not all
    // day.
    val editEndDate = if (viewModel.allDay.value == true) {
      viewModel.endDate()
    } else {
      LocalDate.now().plusYears(3L)
    }
    val openAt = viewModel.startDate()
    val dialogTitle = startDialogTitle
    // Example: if today is 2024-05-10, the start date can be picked from 2021-05-10 up to the
    // upper limit chosen above.
    val start = LocalDate.now().minusYears(3L)
    val end = editEndDate
    MaterialDatePicker
      .Builder
      .datePicker()
      .setTitleText(dialogTitle)
      .setCalendarConstraints(
        CalendarConstraints.Builder()
          .setStart(start.startOfDayEpochMillis())
          .setEnd(end.startOfDayEpochMillis())
          .setOpenAt(openAt.startOfDayEpochMillis())
          .build()
      )
      .setSelection(openAt.startOfDayEpochMillis())
      .build()
      .apply {
        addOnPositiveButtonClickListener {
          viewModel.setStartDate(date = it.toLocalDate())
        }
      }
      .show(childFragmentManager, "tag_start_date_picker")
  }

  @Suppress("UNUSED_PARAMETER")
  private fun onStartTimeClicked(view: View) {
    val openAt = viewModel.startTime()
    val title = startDialogTitle
    // The clock style follows the system TIME_12_24 setting. Only "12" gives a 12-hour dial, while
    // "24", null or any other value gives 24 hours.
    MaterialTimePicker
      .Builder()
      .setTitleText(title)
      .setHour(openAt.first)
      .setMinute(openAt.second)
      .setTimeFormat(
        when (
          Settings.System.getString(requireContext().contentResolver, Settings.System.TIME_12_24)) {
          "12" -> TimeFormat.CLOCK_12H
          else -> TimeFormat.CLOCK_24H
        }
      )
      .build()
      .apply { addOnPositiveButtonClickListener { viewModel.setStartDate(time = hour to minute) } }
      .show(childFragmentManager, "tag_start_time_picker")
  }

  @Suppress("UNUSED_PARAMETER")
  private fun onEndDateClicked(view: View) {
    val start = viewModel.startDate()
    val openAt = viewModel.endDate()
    val title = endDialogTitle
    // End dates run from the current start date to the day before three years from today. For
    // example, if today is 2024-05-10, the last allowed end date is 2027-05-09.
    val end = LocalDate.now().plusYears(3L).minusDays(1L)
    MaterialDatePicker
      .Builder
      .datePicker()
      .setTitleText(title)
      .setCalendarConstraints(
        CalendarConstraints.Builder()
          .setStart(start.startOfDayEpochMillis())
          .setEnd(end.startOfDayEpochMillis())
          .setOpenAt(openAt.startOfDayEpochMillis())
          .build()
      )
      .setSelection(openAt.startOfDayEpochMillis())
      .build()
      .apply {
        addOnPositiveButtonClickListener { viewModel.setEndDate(date = it.toLocalDate()) }
      }
      .show(childFragmentManager, "tag_end_date_picker")
  }

  @Suppress("UNUSED_PARAMETER")
  private fun onEndTimeClicked(view: View) {
    val createTime = viewModel.endTime()
    val title = endDialogTitle
    MaterialTimePicker
      .Builder()
      .setTitleText(title)
      .setHour(createTime.first)
      .setMinute(createTime.second)
      .setTimeFormat(
        when (
          Settings.System.getString(requireContext().contentResolver, Settings.System.TIME_12_24)) {
          "12" -> TimeFormat.CLOCK_12H
          else -> TimeFormat.CLOCK_24H
        }
      )
      .build()
      .apply {
        addOnPositiveButtonClickListener {
          viewModel.setEndDate(time = hour to minute)
        }
      }
      .show(childFragmentManager, "tag_end_time_picker")
  }

  private fun onNavigateClicked(
    navController: NavController,
    @Suppress("UNUSED_PARAMETER") view: View,
  ) {
    navController.navigate(
      CreateScheduleDirections.toChoiceMaterial()
    )
  }

  private fun onDurationClicked(
    navController: NavController,
    @Suppress("UNUSED_PARAMETER") view: View,
  ) {
    // The !! throws if allDay has no value yet. The duration picker's answer comes back through
    // the back stack entry and is read by lifecycleObserver.
    navController.navigate(
      CreateScheduleDirections.toDurationPicker(
        viewModel.allDay.value!!,
        viewModel.durationHours(),
        viewModel.durationMinutes(),
      )
    )
  }

  private fun onDeleteDisallowed(view: View) {
    Toast.makeText(
        view.context,
        R.string.for_school_schedule_disallowed_action_delete_material,
        Toast.LENGTH_SHORT,
      )
      .show()
  }

  private fun onRecurrenceEditDisallowed(view: View) {
    Toast.makeText(
        view.context,
        R.string.for_school_schedule_disallowed_action_edit_recurrence,
        Toast.LENGTH_SHORT,
      )
      .show()
  }

  @Suppress("UNUSED_PARAMETER")
  private fun onAmountClicked(view: View) {
    // The hint shows the material's unit, and the filter allows at most four characters, so the
    // counter and the limit agree.
    val dialogContent = FsDialogScheduleAmountEditBinding.inflate(layoutInflater).apply {
      textInputLayoutHour.hint = viewModel.materialUnit()
      textInputLayoutHour.counterMaxLength = 4
      editAmountText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(4))
      editAmountText.setText(viewModel.getAmountValue().toString())
    }
    MaterialAlertDialogBuilder(requireContext())
      .setTitle(amountUnit)
      .setPositiveButton(android.R.string.ok) { _, _ ->
        val amount = dialogContent.editAmountText.text?.toString()
        // An empty field saves 0. Otherwise the text is parsed as an integer.
        viewModel.setAmount(value = when {
          amount.isNullOrEmpty() -> 0
          else -> amount.toInt()
        })
      }
      .setNegativeButton(android.R.string.cancel, null)
      .setView(dialogContent.root)
      .show()
  }

  private fun applyUpdateState(
    binding: FsFragmentScheduleInputBinding,
    recurrence: ForSchoolRecurrence,
  ) {
    if (recurrence == ForSchoolRecurrence.NoRecurrence) {
      binding.bottomMotionLayout.transitionToStart()
    } else {
      binding.bottomMotionLayout.transitionToEnd()
    }
  }

  private fun updateAmountVisibility(
    binding: FsFragmentScheduleInputBinding,
    hasAmount: Boolean,
  ) {
    if (hasAmount) {
      binding.motionLayout.transitionToEnd()
    } else {
      binding.motionLayout.transitionToStart()
    }
  }

  @Suppress("UNUSED_PARAMETER")
  private fun onUntilDateClicked(view: View) {
    // The repeat-until date must fall within one year of the start date, and the picker opens one
    // month after it. For example, a start of 2024-04-15 allows 2024-04-15 to 2025-04-15 and opens
    // on 2024-05-15.
    val openAt = viewModel.startDate().plusMonths(1L)
    val start = viewModel.startDate()
    val end = viewModel.startDate().plusYears(1L)
    val title = untilDialogTitle
    MaterialDatePicker
      .Builder
      .datePicker()
      .setTitleText(title)
      .setCalendarConstraints(
        CalendarConstraints.Builder()
          .setStart(start.startOfDayEpochMillis())
          .setEnd(end.startOfDayEpochMillis())
          .setOpenAt(openAt.startOfDayEpochMillis())
          .build()
      )
      .setSelection(openAt.startOfDayEpochMillis())
      .build()
      .apply {
        addOnPositiveButtonClickListener {
          val date = it.toLocalDate()
          viewModel.setRecurrenceUntilDate(date = date)
        }
      }
      .show(childFragmentManager, "tag_until_date_picker")
  }

  @Suppress("UNUSED_PARAMETER")
  private fun onUpdateClicked(view: View) {
    // A single schedule or a changed occurrence needs no choice of scope. A recurring series does:
    // if its rule changed, only the following occurrences can be updated; otherwise the user picks
    // the scope. Any other type, including null, throws.
    val scope = when (viewModel.scheduleType.value) {
      ScheduleType.RECURRING_EXCEPTION, ScheduleType.SINGLE_SCHEDULE -> RecurrenceUpdateScope.NONE
      ScheduleType.RECURRING_ORIGINAL, ScheduleType.RECURRING ->
        when {
          viewModel.hasRecurrenceChanged() ->
            RecurrenceUpdateScope.FOLLOWING_ONLY_CAUTION
          else ->
            RecurrenceUpdateScope.THIS_OR_FOLLOWING
        }
      else -> throw IllegalStateException()
    }.run {
      // NONE saves at once and returns before scope.show(). Each of the other branches yields a
      // dialog builder, which becomes scope and is shown at the end.
      when (this) {
        RecurrenceUpdateScope.NONE -> {
          viewModel.saveSchedule(scope = ForSchoolRequestScope.ONLY_THIS)
          return
        }
        // The list follows ForSchoolRequestScope's declaration order and starts with index 0
        // selected. Tapping an item saves with the scope at that same index and closes the dialog,
        // so there is no separate confirm step.
        RecurrenceUpdateScope.THIS_OR_FOLLOWING ->
          MaterialAlertDialogBuilder(requireActivity())
            .setTitle(R.string.for_school_schedule_update_recurrence_schedule)
            .setSingleChoiceItems(
              ForSchoolRequestScope.values()
                .map { requestScope -> getString(requestScope.toScopeMessageResId()) }
                .toTypedArray(),
              0,
            ) { dialog, which ->
              viewModel.saveSchedule(scope = ForSchoolRequestScope.values()[which])
              dialog.dismiss()
            }
        // This dialog has only an OK button, and it saves with FOLLOWING. Closing the dialog any
        // other way saves nothing.
        RecurrenceUpdateScope.FOLLOWING_ONLY_CAUTION ->
          MaterialAlertDialogBuilder(requireActivity())
            .setTitle(R.string.for_school_schedule_update_recurrence_rule_title)
            .setMessage(R.string.for_school_schedule_update_recurrence_rule_message)
            .setPositiveButton(R.string.cmn_ok) { dialog, _ ->
              viewModel.saveSchedule(scope = ForSchoolRequestScope.FOLLOWING)
              dialog.dismiss()
            }
      }
    }
    scope.show()
  }

  private fun onErrorResult(
    navController: NavController,
    state: Event<FailureStatus>,
  ) {
    // getValueOnce hands out the event's value once, so a redelivered LiveData value, such as
    // after a rotation, does not open the dialog again.
    val status = state.getValueOnce() ?: return
    val failMessage = status.message
    // The server's message is used when it is not empty; otherwise a generic network error is
    // shown.
    val message = when {
      failMessage.isNotEmpty() -> failMessage
      else -> getString(R.string.error_network)
    }
    // The dialog cannot be cancelled, because the schedule could not be loaded. Its only exit is
    // OK, which leaves this screen.
    MaterialAlertDialogBuilder(requireActivity())
      .setMessage(message)
      .setPositiveButton(android.R.string.ok) { _, _ ->
        navController.popBackStack()
      }
      .setCancelable(false)
      .show()
  }

  private fun onSaveStateChanged(
    navController: NavController,
    binding: FsFragmentScheduleInputBinding,
    state: Event<NetworkState>,
  ) {
    val saveStatus = state.getValueOnce() ?: return
    // LOADING changes nothing here. SUCCESS pops back to the schedule screen and keeps that screen
    // on the stack, because inclusive is false.
    when (saveStatus.status) {
      LoadState.LOADING -> Unit
      LoadState.SUCCESS -> navController.popBackStack(
        R.id.fsScheduleFragment,
        false,
      )
      else -> {
        // The failure message is chosen in this order: the status message if it is not empty, then
        // a network error for IOException or TimeoutException, and otherwise a generic error.
        val failureStatus = FailureStatus(saveStatus)
        val message = when {
          failureStatus.message.isNotEmpty() -> failureStatus.message
          failureStatus.throwable != null ->
            getString(
              when (failureStatus.throwable) {
                is IOException,
                is TimeoutException,
                -> R.string.error_network
                else -> R.string.error
              },
            )
          else -> getString(R.string.error)
        }
        // The OK action does nothing itself. Tapping it just dismisses the snackbar.
        Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).apply {
          setAction(android.R.string.ok) { Unit }
        }.show()
      }
    }
  }

  /**
   * Chooses how saving proceeds in onUpdateClicked: save directly, let the user pick a scope, or
   * warn and save the following occurrences only.
   */
  private enum class RecurrenceUpdateScope {
    NONE,
    THIS_OR_FOLLOWING,
    FOLLOWING_ONLY_CAUTION,
  }
}
