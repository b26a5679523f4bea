/*
 * Lists the departments of one college and, when one is tapped, asks for a judgment in a
 * single-choice dialog. It records that judgment on a view model shared across the result-input
 * navigation graph, then returns to the input screen. The fragment's own view model is built from
 * the college number in the navigation arguments and supplies the department list and error
 * events. The graph-scoped view model supplies the judgment choices and receives the update.
 */
package jp.dalsarex.android.app.ui.examination.result.input

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import dagger.android.support.DaggerFragment
import jp.dalsarex.android.app.entity.FailureStatus
import jp.dalsarex.android.app.entity.network.CollegeDepartment
import jp.dalsarex.android.app.ui.common.binding2.TextLayoutBinding
import jp.dalsarex.android.app.ui.common.util.TypedBindingViewHolder
import jp.dalsarex.android.app.ui.common.util.inflate2
import jp.dalsarex.android.app.ui.examination.R
import jp.dalsarex.android.app.ui.examination.binding.RecyclerOnlyBinding
import java.io.IOException
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import jp.dalsarex.android.app.ui.common.R as CommonR

class ExaminationCollegeDepartmentFragment :
    DaggerFragment(R.layout.recycler_only) {

    private val navArgs by navArgs<ExaminationCollegeDepartmentFragmentArgs>()

    @Inject
    lateinit var factory: ExaminationCollegeDepartmentViewModel.ViewModelFactory
    /**
     * The lazy delegate reads the injected factory only on first access, in onViewCreated, after
     * DaggerFragment has injected in onAttach. The factory ignores modelClass and always builds
     * the view model for navArgs.collegeNumber.
     */
    private val viewModel by viewModels<ExaminationCollegeDepartmentViewModel> {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                factory.create(navArgs.collegeNumber) as T
        }
    }

    @Inject
    lateinit var navGraphFactory: ExaminationResultInputViewModel.Factory

    // Scoped to the navigation graph's back stack entry and created with its SavedStateHandle
    private val navGraphViewModel: ExaminationResultInputViewModel by run {
        // Lazy, so the back stack entry is looked up only when the view model is first used, once
        // the fragment sits inside the graph. getBackStackEntry throws if that graph is not on the
        // back stack.
        val backStackEntry by lazy {
            findNavController().getBackStackEntry(R.id.examination_result_input_nav_graph)
        }
        createViewModelLazy(
            ExaminationResultInputViewModel::class,
            { backStackEntry.viewModelStore },
            {
                // The entry's arguments seed the SavedStateHandle as defaults, with an empty
                // Bundle when the entry has none.
                object : AbstractSavedStateViewModelFactory(
                    backStackEntry,
                    backStackEntry.arguments ?: Bundle()
                ) {
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : ViewModel> create(
                        key: String,
                        modelClass: Class<T>,
                        handle: SavedStateHandle
                    ): T = navGraphFactory.createViewModel(handle) as T
                }
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = RecyclerOnlyBinding.bind(view)

        val adapter = CollegeDepartmentAdapter { department ->
            val judgments = navGraphViewModel.judgments
            // Labels are built from the same list that judgments[which] reads, so the tapped index
            // maps to the matching judgment. The -1 leaves no item preselected.
            MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.examination_judgment)
                .setSingleChoiceItems(
                    judgments.map { it.value }.toTypedArray(),
                    -1
                ) { dialog, which ->
                    navGraphViewModel.updateJudgment(
                        navArgs.collegeName,
                        navArgs.collegeNumber,
                        department,
                        judgments[which]
                    )
                    // Dismiss before navigating so the dialog is not left attached to a fragment
                    // that is being removed.
                    dialog.dismiss()
                    // With inclusive false, examinationResultInputFragment stays on the stack and
                    // this screen, with any screens above it, is popped.
                    findNavController()
                        .popBackStack(R.id.examinationResultInputFragment, false)
                }
                .create()
                .show()
        }
        binding.recyclerView.adapter = adapter

        // Observers are tied to viewLifecycleOwner, so they are removed when the view is destroyed
        // and not duplicated when it is recreated.
        viewModel.departments.observe(
            viewLifecycleOwner, Observer { adapter.submitList(it) }
        )

        viewModel.errors.observe(
            viewLifecycleOwner,
            Observer { failureEvent ->
                failureEvent.valueOnce?.also { throwable ->
                    val failureStatus = FailureStatus(throwable)
                    // The FailureStatus message is used when non-empty. Otherwise an IOException
                    // or TimeoutException gets the network-error text and any other throwable, or
                    // none at all, gets the generic error. For example, an empty message with a
                    // SocketTimeoutException, which is an IOException, shows the network text.
                    val message = failureStatus.message.ifEmpty {
                        failureStatus.throwable?.let {
                            getString(
                                when (it) {
                                    is IOException, is TimeoutException -> CommonR.string.error_network
                                    else -> CommonR.string.error
                                }
                            )
                        } ?: getString(CommonR.string.error)
                    }
                    // The OK action has an empty body, so tapping it only dismisses the Snackbar.
                    Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG)
                        .setAction(android.R.string.ok) {}
                        .show()
                }
            }
        )
    }

    private class CollegeDepartmentAdapter(
        private val onItemClick: (CollegeDepartment) -> Unit
    ) : ListAdapter<CollegeDepartment, TypedBindingViewHolder<TextLayoutBinding>>(
        object : DiffUtil.ItemCallback<CollegeDepartment>() {
            override fun areContentsTheSame(
                oldItem: CollegeDepartment,
                newItem: CollegeDepartment
            ): Boolean = oldItem == newItem

            /**
             * Rows are matched by collegeDepartmentNumber and compared by equals. A department
             * whose name changes under the same number is rebound in place, not removed and
             * re-added.
             */
            override fun areItemsTheSame(
                oldItem: CollegeDepartment,
                newItem: CollegeDepartment
            ): Boolean = oldItem.collegeDepartmentNumber == newItem.collegeDepartmentNumber
        }
    ) {
        override fun onBindViewHolder(
            holder: TypedBindingViewHolder<TextLayoutBinding>,
            position: Int
        ) {
            val department = getItem(position)
            // When the holder has no binding, the row is left unbound.
            holder.binding?.apply {
                textView.text = department.name
                // The listener is set on every bind, so a recycled row reports its current
                // department.
                root.setOnClickListener { onItemClick(department) }
                executePendingBindings()
            }
        }

        // All rows share one layout, so viewType is not used.
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): TypedBindingViewHolder<TextLayoutBinding> =
            TypedBindingViewHolder(parent.inflate2(R.layout.list_item_simple_text))
    }
}
