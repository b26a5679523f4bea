/*
 * Lists a college's departments and opens a department screen when one is tapped. The layout is
 * bound once per view, and each CollegeDetail published by the activity-scoped view model replaces
 * the adapter's items with one item per department and hides the progress bar. A tap on a
 * department item navigates with the college id and the department's id and name, then logs an
 * analytics event carrying both ids as longs.
 */
package jp.dalsarex.android.app.ui.college.detail.information

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.xwray.groupie.GroupieAdapter
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import jp.dalsarex.android.app.entity.network.CollegeDetail
import jp.dalsarex.android.app.ui.college.CollegeLayoutIds
import jp.dalsarex.android.app.ui.college.CollegeStrings
import jp.dalsarex.android.app.ui.college.binding.CollegeProgressRecyclerBinding as CollegeDetailSubjectBinding
import jp.dalsarex.android.app.ui.common.util.UserAnalytics

class CollegeDetailInformationFragment : DaggerFragment(CollegeLayoutIds.collegeDetailInformation) {

    @Inject
    lateinit var analytics: FirebaseAnalytics

    @Inject
    lateinit var activityFactory: CollegeDetailInformationViewModel.Factory

    private val args: CollegeDetailInformationFragmentArgs by navArgs()

    // Shared through the activity's view model store
    private val viewModel: CollegeDetailInformationViewModel by activityViewModels {
        // The activity's store calls this factory only when it holds no instance of this class
        // yet, so args.collegeId is read only at that point.
        object : ViewModelProvider.Factory {
            /**
             * The cast holds because this provider is asked only for
             * CollegeDetailInformationViewModel.
             */
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                activityFactory.create(args.collegeId) as T
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = CollegeDetailSubjectBinding.bind(view)

        val adapter = GroupieAdapter().apply {
            // Only department items react to taps. The lambda's view parameter shadows the
            // fragment's view.
            setOnItemClickListener { item, view ->
                if (item is CollegeDetailDepartmentItem) {
                    findNavController().navigate(
                        CollegeDetailInformationDirections.actionInformationToDepartment(
                            item.collegeId,
                            item.department.id,
                            item.department.name,
                        )
                    )
                    // The extension toLongOrZero from UserAnalytics is brought into scope by with,
                    // turning both ids into longs for the event bundle.
                    view.context.getString(CollegeStrings.SELECT_DEPARTMENT_EVENT).also {
                        analytics.logEvent(
                            it,
                            bundleOf(
                                view.context.getString(
                                    CollegeStrings.COLLEGE_ID_PARAM
                                ) to
                                    with(UserAnalytics) { item.collegeId.toLongOrZero() },
                                view.context.getString(
                                    CollegeStrings.DEPARTMENT_ID_PARAM
                                ) to
                                    with(UserAnalytics) { item.department.id.toLongOrZero() }
                            )
                        )
                    }
                }
            }
            // Scroll state restoration waits until the adapter holds items, so a saved position
            // survives until the first observed detail fills the list.
            stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        }

        binding.recyclerView.apply {
            this.adapter = adapter
            setEmptyString(CollegeStrings.EMPTY_MESSAGE)
        }

        // Using viewLifecycleOwner removes the observer when the view is destroyed. A recreated
        // view receives the latest value again.
        viewModel.collegeDetail
            .observe(viewLifecycleOwner) { collegeDetail ->
                binding.bindDepartments(adapter, collegeDetail)
            }
    }

    private fun CollegeDetailSubjectBinding.bindDepartments(
        adapter: GroupieAdapter,
        collegeDetail: CollegeDetail
    ) {
        progressBar.hide()
        // update computes a diff against the current items, so each new detail refreshes only the
        // rows that changed.
        adapter.update(
            collegeDetail.departments.map { department ->
                CollegeDetailDepartmentItem(collegeDetail.id, department)
            }
        )
    }
}
