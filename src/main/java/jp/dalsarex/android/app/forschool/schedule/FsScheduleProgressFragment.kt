/*
 * Shows a list of schedule progress entries for one organization, filtered by a term chip and a
 * picked date. Chip and date picker input is written into the view model's LiveData, and the view
 * model's progress list is fed to a ListAdapter. Tapping a material thumbnail runs a suspend
 * bookshelf check, then opens StudyRecordCreateActivity or shows a snackbar. Error events are
 * shown once each as snackbars. The view model is created lazily from the injected factory and
 * refreshed on every onStart.
 */
package jp.dalsarex.android.app.forschool.schedule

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
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.snackbar.Snackbar
import dagger.android.support.DaggerFragment
import java.io.IOException
import java.time.LocalDate
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import jp.dalsarex.android.app.R
import jp.dalsarex.android.app.databinding.FsListItemScheduleProgressBinding
import jp.dalsarex.android.app.databinding.FsFragmentScheduleProgressBinding
import jp.dalsarex.android.app.entity.network.forschool.FsScheduleProgress
import jp.dalsarex.android.app.format.date.startOfDayEpochMillis
import jp.dalsarex.android.app.format.date.toLocalDate
import jp.dalsarex.android.app.ui.common.FragmentArgumentDelegate
import jp.dalsarex.android.app.ui.common.extensions.addChip
import jp.dalsarex.android.app.ui.common.extensions.dismissDialogFragments
import jp.dalsarex.android.app.ui.common.extensions.setVisibleIf
import jp.dalsarex.android.app.ui.common.util.TypedBindingViewHolder
import jp.dalsarex.android.app.ui.common.util.inflate2
import jp.dalsarex.android.app.ui.record.StudyRecordCreateActivity
import kotlinx.coroutines.launch

class FsScheduleProgressFragment : DaggerFragment(R.layout.fs_fragment_schedule_progress) {

    private val organizationKeyDelegate = FragmentArgumentDelegate<String>()
    private val organizationKeyName: String by organizationKeyDelegate

    /**
     * The custom factory passes organizationKeyName to the injected factory. The viewModel
     * property must not be read before `factory` is injected, or the lateinit access throws.
     */
    private val viewModel: FsScheduleProgressViewModel by viewModels {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return factory.create(organizationKeyName) as T
            }
        }
    }

    @Inject
    lateinit var factory: FsScheduleProgressViewModel.Factory

    /**
     * Refreshing on each start reloads the data whenever the screen becomes visible again, for
     * example after returning from the study record screen.
     */
    override fun onStart() {
        super.onStart()
        viewModel.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FsFragmentScheduleProgressBinding.bind(view)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // The date picker is dismissed on pause so it does not stay shown after the view's
        // lifecycle moves on. The tag must match the one passed to show().
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_PAUSE) {
                dismissDialogFragments(listOf("tag_date_picker"))
            }
        })

        // Chips are added in enum order with their index as the first argument. The listener
        // forwards the checked id straight to periodTypeIndex, so that index and the id must stay
        // in step.
        binding.termsChipGroup.removeAllViews()
        FsScheduleProgressTerm.values().forEachIndexed { index, term ->
            binding.termsChipGroup.addChip(index, getString(term.labelResId))
        }
        binding.termsChipGroup.setOnCheckedChangeListener { _, checkedId ->
            viewModel.periodTypeIndex.value = checkedId
        }
        // This is called after the listener is registered so that the initial selection of the
        // first term also reaches the view model.
        binding.termsChipGroup.check(0)

        binding.titleText.setOnClickListener {
            // The `!!` requires selectedDate to already hold a value whenever the title can be
            // clicked.
            val currentDate = viewModel.selectedDate.value!!
            // The selectable window runs from three years before today to the day before the same
            // date three years ahead.
            val min = LocalDate.now().minusYears(3L)
            val max = LocalDate.now().plusYears(3L).minusDays(1L)
            MaterialDatePicker.Builder.datePicker().apply {
                setTitleText("")
                setCalendarConstraints(CalendarConstraints.Builder().apply {
                    setStart(min.startOfDayEpochMillis())
                    setOpenAt(currentDate.startOfDayEpochMillis())
                    setEnd(max.startOfDayEpochMillis())
                }.build())
                setSelection(currentDate.startOfDayEpochMillis())
            }.build().apply {
                // The listener is attached only to the positive button. The chosen epoch millis
                // are turned back into a LocalDate, which should be the date that was selected.
                addOnPositiveButtonClickListener { epochMillis ->
                    viewModel.selectedDate.value = epochMillis.toLocalDate()
                }
            }.show(childFragmentManager, "tag_date_picker")
        }

        // The lookup runs in the view lifecycle scope, so it is cancelled if the view is destroyed
        // before hasBookshelfItem returns.
        val adapter = ScheduleProgressAdapter { materialCode ->
            // Acts once the bookshelf lookup for the material has finished
            viewLifecycleOwner.lifecycleScope.launch {
                val exist = viewModel.hasBookshelfItem(materialCode)
                if (exist) {
                    val intent = StudyRecordCreateActivity.createIntent(
                        requireContext(),
                        materialCode,
                    )
                    startActivity(intent)
                } else {
                    Snackbar.make(binding.root, R.string.for_school_schedule_material_not_exist, Snackbar.LENGTH_LONG)
                        .show()
                }
            }
        }
        // Saved scroll state is held back until the list has items, so a restore is not spent on
        // the empty list shown before data arrives.
        adapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        binding.recyclerView.adapter = adapter
        binding.recyclerView.setEmptyString(R.string.for_school_schedule_progress_empty)

        viewModel.progressList.observe(viewLifecycleOwner, adapter::submitList)

        // A null valueOnce means the event was already consumed, so each error is shown at most
        // once. The parent check skips the snackbar while the root view is detached.
        viewModel.errorEvent.observe(viewLifecycleOwner) { event ->
            val status = event.valueOnce ?: return@observe
            if (binding.root.parent != null) {
                Snackbar.make(
                    binding.root,
                    when {
                        // A non-empty server message wins. Otherwise IO and timeout failures get
                        // the network text, and anything else gets the generic error text.
                        status.message.isNotEmpty() -> status.message
                        status.throwable != null -> when (status.throwable) {
                            is IOException, is TimeoutException -> R.string.error_network
                            else -> R.string.error
                        }.let { getString(it) }
                        else -> getString(R.string.error)
                    },
                    Snackbar.LENGTH_LONG,
                ).setAction(android.R.string.ok) { }.show()
            }
        }
    }

    private class ScheduleProgressAdapter(
        private val onMaterialClick: (String) -> Unit,
    ) : ListAdapter<FsScheduleProgress, TypedBindingViewHolder<FsListItemScheduleProgressBinding>>(
        object : DiffUtil.ItemCallback<FsScheduleProgress>() {
            override fun areItemsTheSame(
                oldItem: FsScheduleProgress,
                newItem: FsScheduleProgress,
            ): Boolean {
                // Rows are matched by material code, so a changed entry for the same material is
                // animated as an update rather than as a remove plus an insert.
                return oldItem.learningMaterial.materialCode == newItem.learningMaterial.materialCode
            }

            override fun areContentsTheSame(
                oldItem: FsScheduleProgress,
                newItem: FsScheduleProgress,
            ): Boolean {
                // Contents are compared with equals, so any changed field rebinds the row.
                return oldItem == newItem
            }
        },
    ) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TypedBindingViewHolder<FsListItemScheduleProgressBinding> {
            return TypedBindingViewHolder(
                parent.inflate2(R.layout.fs_list_item_schedule_progress, false),
            )
        }

        override fun onBindViewHolder(holder: TypedBindingViewHolder<FsListItemScheduleProgressBinding>, position: Int) {
            // This guards against binding while the current list is empty.
            if (itemCount == 0) return
            val item = getItem(position)
            holder.binding?.apply {
                // The first row has no divider above it.
                divider.setVisibleIf(position != 0)
                setProgress(item)
                // Ratios are scaled to percent and truncated. For example, 0.456 becomes 45.
                progressDetail.progress = (item.numberOfSeconds.ratio * 100).toInt()
                progressBar.progress = (item.amount.ratio * 100).toInt()
                thumbnail.root.setOnClickListener {
                    onMaterialClicked(item, it)
                }
                // Pending bindings are executed immediately so the row is fully bound before
                // RecyclerView measures it.
                executePendingBindings()
            }
        }

        private fun onMaterialClicked(progress: FsScheduleProgress, view: View) {
            onMaterialClick.invoke(progress.learningMaterial.materialCode)
        }
    }

    companion object {
        /**
         * The key name is stored under "organizationKeyName" in the arguments bundle.
         */
        fun newInstance(keyName: String) = FsScheduleProgressFragment().apply {
            arguments = bundleOf(
                "organizationKeyName" to keyName,
            )
        }
    }
}
