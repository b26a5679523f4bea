/*
 * Shows college search results from ExaminationCollegeViewModel in a list and navigates to the
 * department step when a row is tapped. onViewCreated binds the layout to the view model, then
 * feeds collegeSearchResults into CollegeAdapter and routes each failure from result to a
 * Snackbar. Both observers use the view lifecycle, so they stop when the view is destroyed while
 * the fragment is kept.
 */
package jp.dalsarex.android.app.ui.examination.result.input

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.google.android.material.snackbar.Snackbar
import dagger.android.support.DaggerFragment
import java.io.IOException
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import jp.dalsarex.android.app.entity.FailureStatus
import jp.dalsarex.android.app.ui.common.R as CommonR
import jp.dalsarex.android.app.ui.common.binding2.TextLayoutBinding
import jp.dalsarex.android.app.ui.common.util.TypedBindingViewHolder
import jp.dalsarex.android.app.ui.common.util.inflate2
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy as Event
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory
import jp.dalsarex.android.app.ui.examination.R
import jp.dalsarex.android.app.ui.examination.binding.InputBaseBinding

/**
 * The view model comes from the injected factory, so field injection by DaggerFragment has to
 * finish before viewModel is first read in onViewCreated.
 */
class ExaminationCollegeFragment : DaggerFragment(R.layout.fragment_examination_college) {

    @Inject
    lateinit var factory: ViewModelFactory<ExaminationCollegeViewModel>

    private val viewModel by viewModels<ExaminationCollegeViewModel> { factory }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        val binding = InputBaseBinding.bind(v)
        // Setting the lifecycle owner lets LiveData expressions in the layout update while the
        // view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        // The adapter's click callback passes the tapped college on, so navigation happens here
        // rather than in the adapter.
        val adapter = CollegeAdapter { navigateToNextPage(it) }
        binding.recyclerView.adapter = adapter
        viewModel.collegeSearchResults.observe(viewLifecycleOwner, adapter::submitList)
        viewModel.result.observe(viewLifecycleOwner) { showErrorSnackbar(binding, it) }
    }

    /**
     * The college's name and number go to the department screen as navigation arguments.
     */
    private fun navigateToNextPage(college: ExaminationCollege) {
        val action = ExaminationCollegeDepartmentDirections.actionToCollegeDepartment(
            college.name, college.number
        )
        findNavController().navigate(action)
    }

    /**
     * Each Event is shown at most once: a null from valueOnce ends the method without a Snackbar.
     */
    private fun showErrorSnackbar(binding: InputBaseBinding, failureEvent: Event<FailureStatus>) {
        val failure = failureEvent.valueOnce ?: return
        // A non-empty failure message wins; otherwise the throwable picks the text, for example a
        // TimeoutException with an empty message shows error_network, and a failure with neither
        // shows the generic error.
        val message = failure.message.takeIf { it.isNotEmpty() }
            ?: if (failure.throwable != null) {
                when (failure.throwable) {
                    is IOException, is TimeoutException -> getString(CommonR.string.error_network)
                    else -> getString(CommonR.string.error)
                }
            } else {
                getString(CommonR.string.error)
            }
        // The OK action has an empty body and only gives the user a way to close the Snackbar
        // early.
        Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG)
            .setAction(android.R.string.ok) {}
            .show()
    }

    /**
     * Rows are diffed by number for identity and by equals for content, so a college whose number
     * stays but whose name changes is rebound in place rather than removed and inserted.
     */
    private class CollegeAdapter(
        private val onCollegeClick: (ExaminationCollege) -> Unit
    ) : ListAdapter<ExaminationCollege, TypedBindingViewHolder<TextLayoutBinding>>(
        object : DiffUtil.ItemCallback<ExaminationCollege>() {
            override fun areItemsTheSame(
                oldItem: ExaminationCollege,
                newItem: ExaminationCollege
            ) = oldItem.number == newItem.number

            override fun areContentsTheSame(
                oldItem: ExaminationCollege,
                newItem: ExaminationCollege
            ) = oldItem == newItem
        }
    ) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = TypedBindingViewHolder<TextLayoutBinding>(
            parent.inflate2(R.layout.list_item_simple_text)
        )

        override fun onBindViewHolder(holder: TypedBindingViewHolder<TextLayoutBinding>, position: Int) {
            val item = getItem(position)
            // If the holder has no binding, the row is left unbound.
            holder.binding?.run {
                textView.text = item.name
                root.setOnClickListener { onCollegeClick(item) }
                // Applies the pending binding now, so the row shows the new name before it is
                // drawn.
                executePendingBindings()
            }
        }
    }
}
