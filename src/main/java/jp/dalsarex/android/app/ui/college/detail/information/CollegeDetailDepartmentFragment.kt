/*
 * Shows one department of a college, picked from the shared college detail by the departmentId
 * navigation argument, as a list of appeal video items followed by subject items. The view model
 * is scoped to the host activity and built from collegeId, so this fragment reads the same
 * collegeDetail LiveData the activity observes. YouTube thumbnail loaders reported by appeal items
 * are collected per view and released when the view lifecycle reaches ON_DESTROY. Tapping a
 * subject navigates to the subject screen and logs an analytics event.
 */
package jp.dalsarex.android.app.ui.college.detail.information

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.google.android.youtube.player.YouTubeThumbnailLoader
import com.google.firebase.analytics.FirebaseAnalytics
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Item
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import jp.dalsarex.android.app.entity.network.CollegeDetail
import jp.dalsarex.android.app.ui.college.CollegeLayoutIds
import jp.dalsarex.android.app.ui.college.CollegeStrings
import jp.dalsarex.android.app.ui.college.binding.CollegeProgressRecyclerBinding as CollegeDetailSubjectBinding
import jp.dalsarex.android.app.ui.college.l0.playVideo
import jp.dalsarex.android.app.ui.common.util.UserAnalytics

class CollegeDetailDepartmentFragment : DaggerFragment(CollegeLayoutIds.fragment_college_detail_department) {
    /**
     * Supplies collegeId for the view model factory and departmentId for choosing which department
     * to show.
     */
    private val navArgs: CollegeDetailDepartmentFragmentArgs by navArgs()

    /**
     * activityViewModels uses the activity's ViewModelStore, so this factory only runs if no
     * instance exists yet; otherwise the activity's instance is returned.
     */
    private val viewModel: CollegeDetailInformationViewModel by activityViewModels {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(
                modelClass: Class<T>
            ): T = activityFactory.create(navArgs.collegeId) as T
        }
    }

    /**
     * Must be injected before viewModel is first read, which happens in onViewCreated.
     */
    @Inject
    lateinit var activityFactory: CollegeDetailInformationViewModel.Factory

    @Inject
    lateinit var analytics: FirebaseAnalytics

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        val binding = CollegeDetailSubjectBinding.bind(view)
        val adapter = GroupieAdapter()
        adapter.setOnItemClickListener(::onItemClick)
        // Holds back restoring the saved scroll position until the adapter has items, that is,
        // until the first detail has been applied.
        adapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        with(binding.recyclerView) {
            this.adapter = adapter
            setEmptyString(
                CollegeStrings.college_department_empty
            )
        }
        // Created anew for each view, filled by appeal items' onThumbnailPrepared callbacks, and
        // null entries are skipped on release.
        val youTubeThumbnailLoaders = mutableListOf<YouTubeThumbnailLoader?>()
        // Tied to the view lifecycle rather than the fragment's, so loaders are released each time
        // the view is torn down.
        viewLifecycleOwner.lifecycle.addObserver(
            LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    youTubeThumbnailLoaders
                        .filterNotNull()
                        .forEach { it.release() }
                }
            }
        )
        viewModel.collegeDetail.observe(viewLifecycleOwner) { detail ->
            onDetailLoaded(
                binding,
                adapter,
                youTubeThumbnailLoaders,
                detail
            )
        }
    }

    private fun onDetailLoaded(
        binding: CollegeDetailSubjectBinding,
        adapter: GroupieAdapter,
        youTubeThumbnailLoaders: MutableList<YouTubeThumbnailLoader?>,
        detail: CollegeDetail
    ) {
        // Hidden before the department lookup so the spinner also goes away when no department
        // matches.
        binding.progressBar.hide()

        // With no matching id the method returns and the adapter keeps its previous contents.
        val department =
            detail.departments.firstOrNull { department -> department.id == navArgs.departmentId }
                ?: return

        // Every emission builds new items whose loaders are appended to the same list, so all of
        // them are released together on view destroy.
        val appealItems =
            department.appeals
                .map { appeal ->
                    CollegeDetailAppealItem(
                        appeal,
                        onThumbnailPrepared = { youTubeThumbnailLoaders.add(it) },
                        onThumbnailClicked = { youtubeId, appealId ->
                            playVideo(youtubeId)
                            analytics.logEvent(
                                getString(CollegeStrings.analytics_event_college_video),
                                bundleOf(
                                    getString(CollegeStrings.analytics_param_college_id) to detail.id
                                )
                            )
                        }
                    )
                }

        val subjectItems =
            department.subjects.map { subject ->
                CollegeDetailSubjectItem(detail.id, department.id, subject)
            }

        // Appeals always come before subjects; the combined list replaces the adapter's contents.
        val items = mutableListOf<Item<*>>()
        items.addAll(appealItems)
        items.addAll(subjectItems)
        adapter.update(items)
    }

    private fun onItemClick(
        item: Item<*>,
        view: View
    ) {
        // Only subject items react to clicks; appeal items handle their own thumbnail clicks.
        when (item) {
            is CollegeDetailSubjectItem -> {
                findNavController().navigate(
                    CollegeDetailDepartmentDirections.actionDepartmentToSubject(
                        item.collegeId,
                        item.subject.id,
                        item.subject.name
                    )
                )
                // Logged after navigating, with college, department and subject ids taken from the
                // clicked item.
                analytics.logEvent(
                    view.context.getString(CollegeStrings.analytics_event_college_subject),
                    bundleOf(
                        view.context.getString(CollegeStrings.analytics_param_college_id) to item.collegeId,
                        view.context.getString(CollegeStrings.analytics_param_department_id) to item.departmentId,
                        view.context.getString(CollegeStrings.analytics_param_subject_id) to item.subject.id
                    )
                )
            }
        }
    }
}
