/*
 * Shows the study report list for the linked user, combining the activity-shared HomeViewModel
 * with a RecordViewModel owned by this fragment. Each onStart asks RecordViewModel to refresh
 * using the linking code and the navigator. The owner user LiveData is forwarded into
 * RecordViewModel, and its items LiveData feeds a Groupie adapter. A list is applied only when it
 * begins with the first enabled section.
 */
package jp.dalsarex.android.app.presentation.home.report

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import dagger.android.support.DaggerFragment
import com.xwray.groupie.GroupieAdapter
import jp.dalsarex.android.app.R
import jp.dalsarex.android.app.databinding.FragmentRecordBinding
import jp.dalsarex.android.app.entity.network.User
import jp.dalsarex.android.app.navigation.ScreenNavigator
import jp.dalsarex.android.app.presentation.navigation.HomeViewModel
import jp.dalsarex.android.app.feed.HomeSection
import jp.dalsarex.android.app.ui.common.studyreport.StudyReportItem
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory

class RecordFragment : DaggerFragment(R.layout.fragment_record) {

    lateinit var homeFactory: ViewModelFactory<HomeViewModel>
    private val homeViewModel: HomeViewModel by viewModels(
        ownerProducer = { requireActivity() },
        factoryProducer = { homeFactory }
    )

    lateinit var recordFactory: ViewModelFactory<RecordViewModel>
    /**
     * Owned by this fragment, so each RecordFragment instance gets its own RecordViewModel.
     */
    private val recordViewModel: RecordViewModel by viewModels(
        ownerProducer = { this },
        factoryProducer = { recordFactory }
    )

    lateinit var router: ScreenNavigator

    /**
     * Runs each time the fragment starts again, so returning to the page refreshes the report.
     */
    override fun onStart() {
        super.onStart()
        recordViewModel.refresh(
            homeViewModel.linkingCode,
            router
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = FragmentRecordBinding.inflate(view)
        val itemAdapter = GroupieAdapter().also {
            // Holds back restoring the scroll position until the adapter has items, so a restored
            // position is not lost on an empty first list.
            it.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY)
            binding.recyclerView.adapter = it
        }

        homeViewModel.ownerUserLiveData.observe(viewLifecycleOwner, ::onUserLoaded)

        recordViewModel.items.observe(viewLifecycleOwner) { onListLoaded(itemAdapter, it) }
    }

    private fun onUserLoaded(user: Lazy<User>) {
        // Passes the value read through peekValue on to RecordViewModel.
        user.peekValue().run(recordViewModel::onUserLoaded)
    }

    private fun onListLoaded(
        itemAdapter: GroupieAdapter,
        items: List<StudyReportItem>
    ) {
        // Assumes at least one enabled section; an empty list makes this index throw.
        val firstType: HomeSection = recordViewModel.getEnabledSections()[0]

        // only show the list once it starts with the first enabled section
        if (items.isNotEmpty() && items[0].type == firstType) {
            // update diffs the new view models against the current groups instead of replacing the
            // whole list.
            items.map { it.createViewModel() }
                .run(itemAdapter::update)
        }
    }

    companion object {
        fun newInstance() = RecordFragment()
    }
}
