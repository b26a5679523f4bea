/*
 * Shows a user's study report list. The user from the activity-scoped view model is handed to this
 * fragment's own report view model. The resulting items are turned into Groupie items and pushed
 * to the adapter.
 */
package jp.dalsarex.android.app.ui.user.detail

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.viewbinding.BindableItem
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import jp.dalsarex.android.app.feed.HomeSection
import jp.dalsarex.android.app.ui.common.studyreport.StudyReportItem
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory
import jp.dalsarex.android.app.ui.user.UserLayoutIds
import jp.dalsarex.android.app.ui.user.binding.UserListBaseBinding

class UserDetailFragment : DaggerFragment(UserLayoutIds.user_list_base) {
    @Inject
    lateinit var userFactory: ViewModelFactory<UserViewModel>
    @Inject
    lateinit var factory: ViewModelFactory<UserDetailReportViewModel>

    private val userViewModel by activityViewModels<UserViewModel> {
        userFactory
    }

    private val detailViewModel by viewModels<UserDetailReportViewModel> {
        factory
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding wraps the view the fragment already inflated from its constructor layout.
        val binding = UserListBaseBinding.inflate(view)
        val adapter = GroupieAdapter()
        with(binding.recyclerView) {
            this.adapter = adapter
        }

        detailViewModel.items.observe(viewLifecycleOwner) { list ->
            submitItemValues(adapter, list)
        }

        // Each user update triggers a new load; both observers follow the view lifecycle, so they
        // stop with the view and are not doubled on recreation.
        userViewModel.user.observe(viewLifecycleOwner) { pair ->
            detailViewModel.load(pair)
        }
    }

    // Only a list headed by the total count item is shown
    private fun submitItemValues(adapter: GroupieAdapter, list: List<StudyReportItem>) {
        // An empty list, or one headed by another section, is ignored and leaves the adapter's
        // current items in place.
        if (list.isNotEmpty() && list[0].type == HomeSection.TOTAL_COUNT) {
            val items = list.map { it.createViewModel() }
            adapter.update(items)
        }
    }

    companion object {
        fun create(): UserDetailFragment {
            return UserDetailFragment()
        }
    }
}
