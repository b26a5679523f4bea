/*
 * Shows the screen that follows a college document request: a list of documents the user can
 * select, a button that sends the request, and a link home. Taps on list items go to the view
 * model. The view model is shared at activity scope, so its selection and request status outlive
 * this fragment's view. The request button, a successful request and the back button all leave
 * through exit, which asks the view model whether to pop to the graph's start destination or
 * finish the activity.
 */
package jp.dalsarex.android.app.ui.college.document

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import jp.dalsarex.android.app.entity.ActionResult
import jp.dalsarex.android.app.module.college.R
import jp.dalsarex.android.app.module.college.databinding.CollegeDocumentCompleteBinding
import jp.dalsarex.android.app.module.common.livedata.observeChanges
import jp.dalsarex.android.app.module.common.viewmodel.ViewModelFactory

class CollegeDocumentCompleteFragment : DaggerFragment() {
    @Inject
    lateinit var factory: ViewModelFactory<CollegeDocumentCompleteViewModel>
    private val viewModel by activityViewModels<CollegeDocumentCompleteViewModel> { factory }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed
        // and never fires for a stale view.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    exit(viewModel.shouldPopToStart())
                }
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(R.layout.fragment_college_document_complete, container, false)

    override fun onResume() {
        super.onResume()
        // Reports the screen name to analytics on each resume, not only on first creation.
        FirebaseAnalytics.getInstance(requireContext()).apply {
            setCurrentScreen(
                requireActivity(),
                getString(R.string.fa_screen_name_college_document_request_complete),
                null
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = CollegeDocumentCompleteBinding.bind(view)
        binding.run {
            // Without a lifecycle owner, LiveData bound in the layout would not update.
            lifecycleOwner = this@CollegeDocumentCompleteFragment
            vm = viewModel
            toHome.setOnClickListener {
                findNavController()
                    .navigate(
                        CollegeDocumentCompleteFragmentDirections.actionFragmentCollegeDocumentCompleteToFragmentHome()
                    )
            }

            requestButton.setOnClickListener {
                viewModel.sendRequest()
            }
            // Observed once per view, not per tap, so each result is handled once.
            viewModel.requestStatus().observeChanges(viewLifecycleOwner) { result ->
                when (result) {
                    ActionResult.LOADING -> {
                        // NOP
                    }
                    // The shared status is reset before leaving, so a later view observing the
                    // same activity-scoped view model does not act on this success again.
                    ActionResult.SUCCEEDED -> {
                        viewModel.resetRequestStatus()
                        exit(viewModel.shouldPopToStart())
                    }
                    else -> {
                        viewModel.resetRequestStatus()
                    }
                }
            }

            val adapter = CollegeDocumentAdapter {
                // A new selection is refused once 20 items are already selected, but deselecting
                // always goes through. For example, with 20 selected, tapping a selected item
                // toggles it off, while tapping an unselected one only shows the alert.
                if (viewModel.selectedCount() >= 20 && !it.isSelected) {
                    Snackbar.make(
                        binding.root,
                        getString(
                            R.string.college_document_count_limit_alert_message,
                            20
                        ),
                        0
                    ).show()
                } else {
                    viewModel.toggleSelection(it)
                }
            }
            binding.recyclerView.adapter = adapter
            viewModel.documents().observe(viewLifecycleOwner, Observer(adapter::submitList))
        } // end of run
    }

    private fun exit(popToStart: Boolean) {
        if (popToStart) {
            val navController = findNavController()
            // Passing false keeps the start destination on the stack and drops everything above
            // it.
            navController.popBackStack(navController.graph.startDestination, false)
        } else {
            activity?.finish()
        }
    }
}
