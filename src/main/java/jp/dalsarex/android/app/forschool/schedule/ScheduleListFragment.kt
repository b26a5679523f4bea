/*
 * Lists the schedules of one organization and offers four actions: open a schedule's detail, start
 * a study record from a linked material, pick the displayed date and export the schedule to a
 * calendar. The view model is built from the injected builder with the organizationKeyName
 * argument, and it is refreshed on every onStart. Its scheduleList feeds ScheduleAdapter through
 * submitList, and its errorEvent becomes a Snackbar. Row taps call back into the fragment, which
 * navigates or asks the view model about the material. The date picker writes its choice into
 * viewModel.date and is closed by its tag on pause.
 */
package jp.dalsarex.android.app.forschool.schedule

import android.app.ProgressDialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.snackbar.Snackbar
import dagger.android.support.DaggerFragment
import jp.dalsarex.android.app.R
import jp.dalsarex.android.app.databinding.FsFragmentScheduleListBinding
import jp.dalsarex.android.app.databinding.FsListItemScheduleBinding
import jp.dalsarex.android.app.entity.FailureStatus
import jp.dalsarex.android.app.entity.network.forschool.FsSchedule
import jp.dalsarex.android.app.format.date.startOfDayEpochMillis
import jp.dalsarex.android.app.format.date.toLocalDate
import jp.dalsarex.android.app.ui.common.FragmentArgumentDelegate
import jp.dalsarex.android.app.ui.common.extensions.dismissDialogFragments
import jp.dalsarex.android.app.ui.common.extensions.httpExceptionToErrorResponse
import jp.dalsarex.android.app.ui.common.extensions.openUrlInCustomTab
import jp.dalsarex.android.app.ui.common.extensions.setVisibleIf
import jp.dalsarex.android.app.ui.common.util.TypedBindingViewHolder
import jp.dalsarex.android.app.ui.common.util.inflate2
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy as Event
import jp.dalsarex.android.app.ui.record.StudyRecordCreateActivity
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.io.IOException
import java.time.LocalDate
import java.util.concurrent.TimeoutException
import javax.inject.Inject

/**
 * ForSchool の予定一覧を表示する Fragment です。
 */
class ScheduleListFragment : DaggerFragment(R.layout.fs_fragment_schedule_list) {

    /**
     * DaggerFragment injects this on attach. The viewModels factory reads it only when viewModel
     * is first accessed.
     */
    @Inject
    lateinit var factory: FsScheduleListViewModel.Builder

    /**
     * newInstance stores the key under exactly this property's name, "organizationKeyName".
     */
    private val organizationKeyName: String by FragmentArgumentDelegate()

    /**
     * viewModels keeps the instance across configuration changes, so this one-off factory runs
     * only when no instance exists yet. It passes the organization key into the builder.
     */
    private val viewModel: FsScheduleListViewModel by viewModels {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return factory.create(organizationKeyName) as T
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Reloads each time the fragment becomes visible again, for example after returning from
        // the detail screen or the study record activity.
        viewModel.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = FsFragmentScheduleListBinding.bind(view).apply {
            // Setting the view lifecycle owner lets layout expressions observe LiveData only while
            // the view exists.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@ScheduleListFragment.viewModel
        }
        // The observer is added to the view's lifecycle, not the fragment's, so it is tied to this
        // view instance.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            handleLifecycleEvent(event)
        })
        val navController = findNavController()
        val adapter = ScheduleAdapter(
            onItemClick = { scheduleId ->
                navController.navigate(
                    ScheduleFragmentDirections.directions.scheduleToDetail(
                        organizationKeyName = organizationKeyName,
                        scheduleId = scheduleId
                    )
                )
            },
            onMaterialClick = { materialCode ->
                viewLifecycleOwner.lifecycleScope.launch {
                    // This runs in a coroutine of the view lifecycle scope. Only a material the
                    // check accepts opens the study record screen with that code preset; any other
                    // code shows the "material not exist" Snackbar.
                    if (viewModel.isMaterialAdded(materialCode)) {
                        startActivity(
                            StudyRecordCreateActivity.createIntent(
                                context = requireContext(),
                                initMaterialCode = materialCode
                            )
                        )
                    } else {
                        Snackbar.make(
                            binding.root,
                            R.string.for_school_schedule_material_not_exist,
                            Snackbar.LENGTH_LONG
                        ).show()
                    }
                }
            }
        )
        // PREVENT_WHEN_EMPTY delays restoring the scroll position until the adapter has items. A
        // saved position is therefore not spent on the initial empty list.
        adapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        binding.recyclerView.adapter = adapter
        binding.recyclerView.setEmptyString(R.string.for_school_schedule_list_empty)

        // submitList diffs the new list against the current one: rows with the same id are kept,
        // and only rows whose schedules are not equal are rebound.
        viewModel.scheduleList.observe(viewLifecycleOwner, adapter::submitList)
        viewModel.errorEvent.observe(viewLifecycleOwner) { event ->
            showErrorSnackbar(binding, event)
        }
        // One dialog per view is shared by every export tap. exportToCalendar shows it and hides
        // it again, so it can be reused.
        val progressDialog = ProgressDialog(requireActivity()).apply {
            setMessage(getString(R.string.cmn_loading))
        }
        binding.connectButton.setOnClickListener {
            exportToCalendar(progressDialog, binding)
        }
        binding.emptyText.setOnClickListener {
            // Tapping the empty-list text is what opens the date picker.
            showDatePicker()
        }
    }

    private fun handleLifecycleEvent(event: Lifecycle.Event) {
        // Only ON_PAUSE acts, closing the picker shown under "tag_date_picker". Every other event
        // is ignored.
        when (event) {
            Lifecycle.Event.ON_PAUSE -> {
                dismissDialogFragments(listOf("tag_date_picker"))
            }
            else -> {}
        }
    }

    private fun showErrorSnackbar(
        binding: FsFragmentScheduleListBinding,
        event: Event<FailureStatus>
    ) {
        // Nothing is shown when valueOnce yields null.
        val failureStatus = event.valueOnce ?: return
        // While the root is detached from any parent, the message is skipped.
        if (binding.root.parent != null) {
            Snackbar.make(
                binding.root,
                when {
                    failureStatus.message.isNotEmpty() -> failureStatus.message
                    failureStatus.throwable != null -> {
                        val throwable = failureStatus.throwable
                        getString(
                            if (throwable is IOException || throwable is TimeoutException) {
                                jp.dalsarex.android.app.R.string.error_network
                            } else {
                                jp.dalsarex.android.app.R.string.error
                            }
                        )
                    }
                    else -> getString(jp.dalsarex.android.app.R.string.error)
                }, Snackbar.LENGTH_LONG
            ).setAction(android.R.string.ok) {}.show()
        }
    }

    private fun exportToCalendar(progressDialog: ProgressDialog, binding: FsFragmentScheduleListBinding) {
        // Runs only while the view lifecycle is at least started. The progress dialog stays up
        // from the start of the fetch until the result is handled.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            progressDialog.show()
            val calendarUrlResult = runCatching { viewModel.fetchOrganizationName() }
            val error = calendarUrlResult.exceptionOrNull()
            if (error == null) {
                val organizationName = calendarUrlResult.getOrThrow().replace("https", "webcal")
                openUrlInCustomTab(
                    context = requireActivity(),
                    url = "https://calendar.google.com/calendar/u/0/r?cid=$organizationName",
                )
            } else {
                // A 404 whose body yields a non-empty errorMessage shows that server text. Any
                // other error, or a 404 without such a message, keeps the throwable so the same
                // text choice as showErrorSnackbar applies.
                val failureStatus = when {
                    error is HttpException && error.code() == 404 -> {
                        val errorResponse = error.httpExceptionToErrorResponse()
                        if (errorResponse?.errorMessage.isNullOrEmpty()) {
                            FailureStatus(error)
                        } else {
                            FailureStatus(errorResponse?.errorMessage ?: "")
                        }
                    }
                    else -> FailureStatus(error)
                }
                Snackbar.make(
                    binding.root,
                    when {
                        failureStatus.message.isNotEmpty() -> failureStatus.message
                        failureStatus.throwable != null -> {
                            val throwable = failureStatus.throwable
                            getString(
                                if (throwable is IOException || throwable is TimeoutException) {
                                    jp.dalsarex.android.app.R.string.error_network
                                } else {
                                    jp.dalsarex.android.app.R.string.error
                                }
                            )
                        }
                        else -> getString(jp.dalsarex.android.app.R.string.error)
                    }, Snackbar.LENGTH_LONG
                ).setAction(android.R.string.ok) {}.show()
            }
            // hide rather than dismiss, because the same dialog is shown again on the next export.
            progressDialog.hide()
        }
    }

    private fun showDatePicker() {
        // date must already hold a value; the !! throws if it is null.
        val displayingDate = viewModel.date.value!!

        // The picker allows three years back up to one day short of three years ahead. For
        // example, if today is day 10 of a month in year Y, the range runs from day 10 in Y-3 to
        // day 9 in Y+3.
        val datePickerDateLowerLimit = LocalDate.now().minusYears(3)
        val datePickerDateUpperLimit = LocalDate.now().plusYears(3).minusDays(1)
        val datePicker = MaterialDatePicker.Builder.datePicker()
            .setTitleText("")
            .setCalendarConstraints(
                CalendarConstraints.Builder()
                    .setOpenAt(displayingDate.startOfDayEpochMillis())
                    .setStart(datePickerDateLowerLimit.startOfDayEpochMillis())
                    .setEnd(datePickerDateUpperLimit.startOfDayEpochMillis())
                    .build()
            )
            .setSelection(displayingDate.startOfDayEpochMillis())
            .build()
        datePicker.addOnPositiveButtonClickListener {
            // The picker returns epoch millis, which are converted back to a LocalDate before
            // being stored.
            viewModel.date.value = it.toLocalDate()
        }
        // This tag must match the one handleLifecycleEvent dismisses on pause.
        datePicker.show(childFragmentManager, "tag_date_picker")
    }

    private class ScheduleAdapter(
        private val onItemClick: (String) -> Unit,
        private val onMaterialClick: (String) -> Unit
    ) : ListAdapter<FsSchedule, TypedBindingViewHolder<FsListItemScheduleBinding>>(
        object : DiffUtil.ItemCallback<FsSchedule>() {
            /**
             * The id decides row identity, while full equality decides whether a kept row needs
             * rebinding.
             */
            override fun areItemsTheSame(oldItem: FsSchedule, newItem: FsSchedule): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: FsSchedule, newItem: FsSchedule): Boolean =
                oldItem == newItem
        }
    ) {
        override fun onBindViewHolder(holder: TypedBindingViewHolder<FsListItemScheduleBinding>, position: Int) {
            if (itemCount == 0) return
            val schedule = getItem(position)
            holder.binding?.apply {
                // The divider is hidden on the first row, so dividers appear only between rows.
                dividerView.setVisibleIf(position != 0)
                setSchedule(schedule)
                // Listeners are set again on every bind because holders are recycled, so each one
                // captures the schedule of the current position.
                root.setOnClickListener {
                    onItemClick(schedule.id)
                }
                materialThumbnail.root.setOnClickListener {
                    // If any link in materialSchedule, learningMaterial or materialCode is null,
                    // the thumbnail tap does nothing.
                    schedule.materialSchedule?.learningMaterial?.materialCode?.also {
                        onMaterialClick(it)
                    }
                }
                executePendingBindings()
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): TypedBindingViewHolder<FsListItemScheduleBinding> =
            TypedBindingViewHolder(parent.inflate2(R.layout.fs_list_item_schedule))
    }

    companion object {
        /**
         * Puts the key in the arguments under the name organizationKeyName reads, so that property
         * can resolve it.
         */
        fun newInstance(keyName: String) = ScheduleListFragment().apply {
            arguments = bundleOf("organizationKeyName" to keyName)
        }
    }
}
