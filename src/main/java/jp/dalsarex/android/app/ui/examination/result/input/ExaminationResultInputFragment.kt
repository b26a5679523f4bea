/*
 * Shows an examination result form as a list, lets the user pick a date and open sub-screens for
 * subjects, judgements and the memo, and submits the result. The ViewModel lives in the nested
 * navigation graph's back stack entry, so it is shared across that graph, and this fragment's
 * navigation arguments are written into its SavedStateHandle when it is created. Three LiveData
 * streams drive the screen: itemLiveData rebuilds the list, saveResultLiveData drives the progress
 * dialog and the save outcome, and error shows a blocking dialog. Save and error events are read
 * through valueOnce, so an event that is delivered again after re-observation is ignored.
 */
package jp.dalsarex.android.app.ui.examination.result.input

import android.app.ProgressDialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import dagger.android.support.DaggerFragment
import jp.dalsarex.android.app.entity.FailureStatus
import jp.dalsarex.android.app.entity.NetworkState
import jp.dalsarex.android.app.format.date.startOfDayEpochMillis
import jp.dalsarex.android.app.format.date.toLocalDate
import jp.dalsarex.android.app.navigation.AccountNavigator
import jp.dalsarex.android.app.ui.common.R as CommonR
import jp.dalsarex.android.app.ui.common.extensions.dismissDialogFragments
import jp.dalsarex.android.app.ui.common.extensions.toErrorResponse
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy as Event
import jp.dalsarex.android.app.ui.examination.R
import jp.dalsarex.android.app.ui.examination.binding.ButtonRecyclerBinding
import jp.dalsarex.android.app.ui.examination.result.ExaminationResultActivity
import java.io.IOException
import java.time.LocalDate
import java.util.concurrent.TimeoutException
import javax.inject.Inject

class ExaminationResultInputFragment : DaggerFragment(R.layout.button_recycler) {

    @Inject
    lateinit var factory: ExaminationResultInputViewModel.Factory

    @Inject
    lateinit var homeRouter: AccountNavigator

    private val navArgs: ExaminationResultInputFragmentArgs by navArgs()
    /**
     * Resolved lazily because findNavController only works once the fragment is attached. It uses
     * the entry of the nested graph rather than this destination.
     */
    private val backStackEntry by lazy { findNavController().getBackStackEntry(R.id.examination_result_input_nav_graph) }
    /**
     * The store comes from the graph entry, so the ViewModel outlives this fragment while the user
     * is on another destination inside the graph. It is cleared when the graph itself is popped.
     */
    private val viewModel: ExaminationResultInputViewModel by createViewModelLazy(
        ExaminationResultInputViewModel::class,
        { backStackEntry.viewModelStore },
        {
            // Saved state and default arguments are taken from the graph entry, not from this
            // fragment.
            object : AbstractSavedStateViewModelFactory(
                backStackEntry,
                backStackEntry.arguments ?: Bundle()
            ) {
                override fun <T : ViewModel> create(
                    key: String,
                    modelClass: Class<T>,
                    handle: SavedStateHandle
                ): T {
                    // Written on every create call, so any values already in the handle for these
                    // keys are replaced by this fragment's navigation arguments.
                    handle.set("key_key", navArgs.key)
                    handle.set("key_name", navArgs.organizerName)
                    handle.set("key_isEdit", navArgs.editMode)
                    // The cast holds only if factory.createViewModel returns an instance of the
                    // requested class, which here is always ExaminationResultInputViewModel.
                    @Suppress("UNCHECKED_CAST")
                    return factory.createViewModel(handle) as T
                }
            }
        }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = ButtonRecyclerBinding.bind(view)

        // Registered on the view lifecycle, so the observer is removed together with the view.
        viewLifecycleOwner.lifecycle.addObserver(
            LifecycleEventObserver { _, event -> onLifecycleEvent(event) }
        )

        viewModel.error.observe(viewLifecycleOwner) { showError(it) }

        binding.button.setOnClickListener { onSubmitClick(it) }
        // One dialog is made per view and handed to the save observer, which shows and hides the
        // same instance as states arrive.
        val progressDialog = ProgressDialog(requireActivity())
        progressDialog.setMessage(getString(R.string.examination_result_input_progress))
        viewModel.saveResultLiveData
            .observe(viewLifecycleOwner) { standbyOfLifecycleEventLiveData(progressDialog, binding, it) }

        val itemAdapter = GroupAdapter<GroupieViewHolder>()
        binding.recyclerView.adapter = itemAdapter
        itemAdapter.setOnItemClickListener { item, v -> onItemClick(item, v) }
        // The label is resolved once here and passed to every list rebuild.
        val total = getString(R.string.examination_result_input_total)
        viewModel.itemLiveData
            .observe(viewLifecycleOwner) { bindItems(total, itemAdapter, it) }
    }

    private fun onLifecycleEvent(event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_PAUSE -> {
                // Listeners added to a MaterialDatePicker are not restored with the dialog. The
                // picker is closed on pause so it cannot come back later without its date
                // callback.
                dismissDialogFragments(listOf("tag_date_picker"))
            }
            else -> {
                // Do Nothing.
            }
        }
    }

    private fun showError(error: Event<Throwable>) {
        // A consumed event yields null, so a redelivered error does not open a second dialog.
        error.valueOnce ?: return
        // The dialog cannot be cancelled. Its only way out is OK, which pops this screen off the
        // back stack.
        MaterialAlertDialogBuilder(requireActivity())
            .setTitle(CommonR.string.error_network)
            .setPositiveButton(android.R.string.ok) { _, _ -> findNavController().popBackStack() }
            .setCancelable(false)
            .show()
    }

    private fun onSubmitClick(view: View) {
        viewModel.save(navArgs.editMode)
    }

    private fun standbyOfLifecycleEventLiveData(
        progressDialog: ProgressDialog,
        binding: ButtonRecyclerBinding,
        saveResultLiveData: Event<NetworkState>
    ) {
        // Anything other than LOADING falls through and hides the dialog first, whatever the
        // outcome.
        val state = saveResultLiveData.valueOnce ?: return
        if (state == NetworkState.LOADING) {
            progressDialog.show()
            return
        }
        progressDialog.hide()
        if (state == NetworkState.SUCCESS) {
            // On success the home screen is opened, then the result screen is started with the
            // ViewModel's preferred setting, and finally this activity is finished so Back does
            // not return to the form.
            homeRouter.openWithFlag(requireContext(), true)
            startActivity(
                ExaminationResultActivity.createIntent(
                    requireContext(),
                    viewModel.preferredSetting
                )
            )
            activity?.finish()
            return
        }
        // A non-empty message parsed from the throwable is shown in a dismissable dialog.
        // Otherwise the Snackbar text is chosen in order: the FailureStatus message, then a
        // network string for IOException or TimeoutException, then the generic error string.
        val errorMessage = state.throwable?.toErrorResponse()?.errorMessage
        when {
            !errorMessage.isNullOrEmpty() -> {
                MaterialAlertDialogBuilder(requireActivity())
                    .setMessage(errorMessage)
                    .setPositiveButton(android.R.string.ok, null)
                    .show()
            }
            else -> {
                val failureStatus = FailureStatus(state)
                Snackbar.make(
                    binding.root,
                    when {
                        failureStatus.message.isNotEmpty() -> failureStatus.message
                        failureStatus.throwable != null -> {
                            getString(
                                when (failureStatus.throwable) {
                                    is IOException,
                                    is TimeoutException -> CommonR.string.error_network
                                    else -> CommonR.string.error
                                }
                            )
                        }
                        else -> getString(CommonR.string.error)
                    },
                    Snackbar.LENGTH_LONG
                ).setAction(android.R.string.ok) {
                    // unused
                }.show()
            }
        }
    }

    private fun bindItems(
        total: String,
        itemAdapter: GroupAdapter<GroupieViewHolder>,
        item: InputBaseItem
    ) {
        // Fixed rows come first: header, date, total and subject button. Points, judgements and
        // the memo follow. For example, two points and three judgements give 4 + 2 + 3 + 1 = 10
        // items.
        val list = listOf(
            item.toHeader().toUiModel(),
            item.toDate().toUiModel(),
            item.buildTotalPoint(total).toUiModel(),
            ExaminationResultSubjectButtonItem(f = {
                findNavController().navigate(ExaminationResultInputDirections.actionToSubjectSelect())
            })
        ) +
            item.pointList.map { it.toUiModel() } +
            item.judgementList.map { it.toUiModel(item.isValidUpTo(it.order)) } +
            item.toMemo().toUiModel()
        // The update replaces the adapter's contents with this list on every emission.
        itemAdapter.update(list)
    }

    private fun onItemClick(item: Item<*>, view: View) {
        when (item) {
            is ExaminationResultInputSubjectItem -> {
                findNavController().navigate(
                    ExaminationResultInputDirections.actionToSubjectInput(
                        item.structure.keyName
                    )
                )
            }
            is DateItem -> {
                // The stored date must be an ISO yyyy-MM-dd string, or parse throws. The positive
                // listener below writes it back in that same format.
                val selectedDate = LocalDate.parse(item.structure.date)
                // The allowed range runs from three years before today to the day before the same
                // date three years ahead.
                val startDate = LocalDate.now().minusYears(3)
                val endDate = LocalDate.now().plusYears(3).minusDays(1)
                val constraintsBuilder = CalendarConstraints.Builder().also { builder ->
                    builder.setOpenAt(selectedDate.startOfDayEpochMillis())
                    builder.setStart(startDate.startOfDayEpochMillis())
                    builder.setEnd(endDate.startOfDayEpochMillis())
                }
                val picker = MaterialDatePicker.Builder.datePicker().also { builder ->
                    builder.setTitleText("")
                    builder.setCalendarConstraints(constraintsBuilder.build())
                    builder.setSelection(selectedDate.startOfDayEpochMillis())
                }.build()
                // The selected epoch millis are converted back to a LocalDate and stored as its
                // ISO string.
                picker.addOnPositiveButtonClickListener { millis ->
                    viewModel.setDate(millis.toLocalDate().toString())
                }
                // This tag must match the one dismissed in onLifecycleEvent.
                picker.show(childFragmentManager, "tag_date_picker")
            }
            is JudgementItem -> {
                // The index is stored in the shared ViewModel before navigating, so the judgement
                // input screen works on the same ViewModel instance.
                viewModel.setTargetJudgmentIndex(item.structure.order)
                findNavController().navigate(ExaminationResultInputDirections.actionToJudgementInput())
            }
            is MemoItem -> {
                findNavController().navigate(ExaminationResultInputDirections.actionToMemoInput())
            }
        }
    }
}
