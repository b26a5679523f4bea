/*
 * Shows a college's campuses with their map addresses in a list. It watches the college detail
 * held by an activity-scoped view model. Each time that detail arrives, it hides the list behind a
 * progress bar, asks the fragment-scoped view model to resolve addresses for the campuses, and
 * turns each campus–address pair into a list row. On failure it shows a Snackbar and empties the
 * list. The activity view model is built from this fragment's navigation argument.
 */
package jp.dalsarex.android.app.ui.college.detail.information

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.xwray.groupie.GroupieAdapter
import dagger.android.support.DaggerFragment
import jp.dalsarex.android.app.entity.FailureStatus
import jp.dalsarex.android.app.ui.college.R
import jp.dalsarex.android.app.ui.college.binding.CollegeProgressRecyclerBinding as CollegeDetailSubjectBinding
import jp.dalsarex.android.app.ui.common.extensions.setProgressShown
import jp.dalsarex.android.app.ui.common.extensions.setVisibleIf
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory
import java.io.IOException
import java.util.concurrent.TimeoutException
import jp.dalsarex.android.app.ui.common.R as CommonR

class CollegeDetailCampusFragment() : DaggerFragment(R.layout.fragment_college_progress_recycler) {
    /**
     * Builds the fragment-scoped campus view model; it must be assigned before the first college
     * detail is observed, because that is when campusViewModel is first read.
     */
    lateinit var factory: ViewModelFactory<CollegeDetailCampusViewModel>

    lateinit var activityFactory: CollegeDetailInformationViewModel.Factory

    private val args: CollegeDetailCampusFragmentArgs by navArgs()

    /**
     * Scoped to the activity, so other fragments of the same activity share this college detail;
     * the factory lambda runs only when the activity has no instance yet.
     */
    private val informationViewModel by activityViewModels<CollegeDetailInformationViewModel> {
        CampusViewModelFactory(this)
    }

    private val campusViewModel by viewModels<CollegeDetailCampusViewModel> {
        factory
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        val binding = CollegeDetailSubjectBinding.bind(view)

        val adapter = GroupieAdapter().apply {
            // Keeps any saved scroll position until rows arrive, because the list is filled only
            // after the asynchronous address lookup.
            stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        }
        binding.recyclerView.adapter = adapter

        binding.recyclerView.setEmptyString(R.string.college_detail_campus_empty)

        // Every emission launches its own coroutine in the view's lifecycle scope, so a new
        // college detail triggers a fresh lookup.
        informationViewModel.collegeDetail.observe(viewLifecycleOwner) { college ->
            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                binding.progressBar.setProgressShown(true)
                binding.recyclerView.setVisibleIf(false)

                // Any exception from the lookup goes to onFailure, so the code after fold still
                // runs and the progress bar is hidden either way.
                runCatching {
                    campusViewModel.fetchMapAddresses(college.campuses)
                }.fold(
                    onSuccess = { list ->
                        list.map { (campus, address) ->
                            CollegeDetailCampusItem(
                                campus = campus,
                                campusAddress = address
                            )
                        }
                    },
                    onFailure = { throwable ->
                        val status = FailureStatus(throwable)
                        // Prefer the server message; otherwise pick a generic message by error type
                        val message = if (status.message.isNotEmpty()) {
                            status.message
                        } else if (status.throwable != null) {
                            when (status.throwable) {
                                is IOException, is TimeoutException -> getString(CommonR.string.error_network)
                                else -> getString(CommonR.string.error)
                            }
                        } else {
                            getString(CommonR.string.error)
                        }
                        Snackbar.make(
                            binding.root,
                            message,
                            Snackbar.LENGTH_LONG
                        ).setAction(android.R.string.ok, SnackbarDismissListener()).show()
                        emptyList()
                    }
                ).also { adapter.update(it) }

                binding.progressBar.setProgressShown(false)
                binding.recyclerView.setVisibleIf(true)
            }
        }
    }

    /**
     * Creates the shared information view model through activityFactory, keyed by the collegeId
     * from this fragment's navigation arguments.
     */
    class CampusViewModelFactory(private val fragment: CollegeDetailCampusFragment) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The cast is needed because create must return the requested generic type T.
            @Suppress("UNCHECKED_CAST")
            return fragment.activityFactory.create(
                fragment.args.collegeId
            ) as T
        }
    }

    /**
     * The Snackbar's action needs a listener; this one does nothing, and tapping the action still
     * dismisses the Snackbar.
     */
    class SnackbarDismissListener : View.OnClickListener {
        override fun onClick(view: View?) = Unit
    }
}
