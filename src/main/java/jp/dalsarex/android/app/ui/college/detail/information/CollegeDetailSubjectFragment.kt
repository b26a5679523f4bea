/*
 * Shows one subject of a college as a list of appeal video cards, one optional details card and
 * campus cards with their map addresses. The activity-scoped information view model supplies the
 * college detail. On each emission the fragment finds the subject named by the navigation
 * arguments, builds its items, waits for the campus view model to fetch addresses, and then hands
 * everything to the Groupie adapter. Thumbnail loaders created by appeal items are gathered in one
 * list and released when the view is destroyed. If the address fetch fails, the other items still
 * appear and a snackbar explains the error.
 */
package jp.dalsarex.android.app.ui.college.detail.information

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.google.android.youtube.player.YouTubeThumbnailLoader
import com.google.firebase.analytics.FirebaseAnalytics
import com.xwray.groupie.GroupieAdapter
import dagger.android.support.DaggerFragment
import java.io.IOException
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import jp.dalsarex.android.app.entity.FailureStatus
import jp.dalsarex.android.app.ui.college.R
import jp.dalsarex.android.app.ui.college.binding.CollegeProgressRecyclerBinding as CollegeDetailSubjectBinding
import jp.dalsarex.android.app.ui.college.l0.playVideo
import jp.dalsarex.android.app.ui.common.R as CommonR
import jp.dalsarex.android.app.ui.common.extensions.setProgressShown
import jp.dalsarex.android.app.ui.common.extensions.setVisibleIf
import jp.dalsarex.android.app.ui.common.util.UserAnalytics
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

class CollegeDetailSubjectFragment : DaggerFragment(R.layout.fragment_college_progress_recycler) {

    @Inject
    lateinit var activityFactory: CollegeDetailInformationViewModel.Factory

    @Inject
    lateinit var campusFactory: ViewModelFactory<CollegeDetailCampusViewModel>

    /**
     * Scoped to the host activity, so the anonymous factory only runs the first time this model is
     * requested there; it reads args.collegeId lazily, on first access in onViewCreated.
     */
    private val subjectViewModel: CollegeDetailInformationViewModel by activityViewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                activityFactory.create(args.collegeId) as T
        }
    }

    /**
     * Scoped to this fragment, unlike the subject model.
     */
    private val campusViewModel: CollegeDetailCampusViewModel by viewModels { campusFactory }

    @Inject
    lateinit var analytics: FirebaseAnalytics

    private val args: CollegeDetailSubjectFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = CollegeDetailSubjectBinding.bind(view)
        val adapter = GroupieAdapter().apply {
            // Items arrive after an asynchronous fetch, so scroll restoration waits until the
            // adapter is non-empty.
            stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.setEmptyString(R.string.college_detail_subject_empty)

        // Appeal items append their loaders through thumbnailLoaders::add; null entries are
        // skipped at release by the safe call.
        val thumbnailLoaders = mutableListOf<YouTubeThumbnailLoader?>()

        // Clean up thumbnail loaders when the view is destroyed
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) thumbnailLoaders.forEach { it?.release() }
        })

        // Retrieve campus only when detail info has retrieved
        subjectViewModel.collegeDetail.observe(viewLifecycleOwner) { collegeDetail ->
            val subjectId = args.subjectId
            // Subjects from every department are merged, so the id is matched across departments;
            // with duplicate ids the first one wins.
            val subjects = collegeDetail.departments.flatMap { it.subjects }
            // An unknown subject id clears the list and skips the campus fetch entirely.
            val subject = subjects.firstOrNull { it.id == subjectId } ?: run {
                adapter.update(emptyList())
                return@observe
            }
            // Runs in the view lifecycle scope, so destroying the view cancels the pending address
            // fetch.
            viewLifecycleOwner.lifecycleScope.launch {
                binding.progressBar.setProgressShown(true)
                binding.recyclerView.setVisibleIf(false)

                val items = mutableListOf<com.xwray.groupie.Item<*>>()

                // Add appeal items
                items.addAll(subject.appeals?.map {
                    // Tapping an appeal plays its video and logs an analytics event whose appeal
                    // id is converted with UserAnalytics.toLongOrZero.
                    CollegeDetailAppealItem(it, thumbnailLoaders::add) { videoId, appealId ->
                        playVideo(videoId)
                        analytics.logEvent(
                            getString(R.string.analytics_event_play_video),
                            bundleOf(
                                getString(R.string.analytics_param_appeal_id) to with(UserAnalytics) { appealId.toLongOrZero() }
                            )
                        )
                    }
                } ?: emptyList())
                // Add miscellaneous item
                items += listOf(
                    CollegeDetailSubjectMiscItem(
                        remarks = subject.remarks,
                        capacity = subject.capacity,
                        initialCost = subject.initialCost,
                        degreeName = subject.degreeName
                    )
                ).filter { it.isNotEmpty }

                try {
                    // Null campuses are treated as none, so fetchMapAddresses receives an empty
                    // list rather than null.
                    val campuses = subject.campuses ?: emptyList()
                    // Fetch campus addresses
                    val addresses = campusViewModel.fetchMapAddresses(campuses)
                    // Each result pair is split into campus and address, one card per pair.
                    items += addresses.map { (campus, address) ->
                        CollegeDetailCampusItem(campus, address)
                    }
                } catch (exception: Throwable) {
                    // Cancellation is rethrown so that leaving the screen is not reported as an
                    // error.
                    if (exception is CancellationException) throw exception
                    val error = FailureStatus(exception)
                    // A non-empty failure message wins; otherwise IOException or TimeoutException
                    // gives the network text, and anything else gives the generic error.
                    val snackbar = when {
                        error.message.isNotEmpty() -> Snackbar.make(
                            binding.root,
                            error.message,
                            Snackbar.LENGTH_LONG
                        )
                        error.throwable != null -> {
                            Snackbar.make(
                                binding.root,
                                when (error.throwable) {
                                    is IOException, is TimeoutException -> getString(CommonR.string.error_network)
                                    else -> getString(CommonR.string.error)
                                },
                                Snackbar.LENGTH_LONG
                            )
                        }
                        else -> Snackbar.make(
                            binding.root,
                            getString(CommonR.string.error),
                            Snackbar.LENGTH_LONG
                        )
                    }
                    // The empty action only adds an OK button that dismisses the snackbar.
                    snackbar.setAction(android.R.string.ok) { }
                    snackbar.show()
                }

                // Reached after both success and failure, so appeal and details items always show
                // even when campuses could not be loaded.
                adapter.update(items)

                // The spinner hides only after the adapter holds the final list.
                binding.progressBar.setProgressShown(false)
                binding.recyclerView.setVisibleIf(true)
            }
        }
    }
}
