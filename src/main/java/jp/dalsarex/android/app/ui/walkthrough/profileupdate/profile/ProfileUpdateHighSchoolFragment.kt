/*
 * Shows a list of high schools from the shared profile-update view model and passes the tapped
 * school back to it. Because the view model is activity-scoped, its highSchools LiveData and
 * selection are shared with the other profile-update screens. Each list emission reaches the
 * adapter through submitList, which diffs rows by highSchoolNumber. The back button navigates to
 * the job step, and a screen view is logged on every resume.
 */
package jp.dalsarex.android.app.ui.walkthrough.profileupdate.profile

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import jp.dalsarex.android.app.entity.network.EducationalBackgroundHighSchool
import jp.dalsarex.android.app.ui.common.binding2.EducationalBackgroundBinding
import jp.dalsarex.android.app.ui.common.util.TypedBindingViewHolder
import jp.dalsarex.android.app.ui.common.util.UserAnalytics
import jp.dalsarex.android.app.ui.common.util.inflate2
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory
import jp.dalsarex.android.app.ui.walkthrough.R
import jp.dalsarex.android.app.ui.walkthrough.databinding.FragmentProfileUpdateHighSchoolBinding

class ProfileUpdateHighSchoolFragment : DaggerFragment(R.layout.fragment_profile_update_high_school) {
    private val viewModel by viewModels<ProfileUpdateViewModel>({ requireActivity() }) { factory }

    @Inject
    lateinit var factory: ViewModelFactory<ProfileUpdateViewModel>

    @Inject
    lateinit var analytics: FirebaseAnalytics

    override fun onResume() {
        super.onResume()
        // This runs in onResume, so coming back to this screen from another one is logged as a new
        // view.
        with(UserAnalytics) { analytics.logScreenView(getString(R.string.screen_profile_update_high_school)) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view is already inflated from the layout id given to the constructor, so the binding
        // attaches to it instead of inflating.
        FragmentProfileUpdateHighSchoolBinding.bind(view).let { binding ->
            val adapter = SchoolAdapter { viewModel.selectHighSchool(it) }
            binding.lifecycleOwner = viewLifecycleOwner
            binding.viewModel = viewModel
            // Observing with viewLifecycleOwner drops the observer when the view is destroyed and
            // adds it again if the view is recreated.
            viewModel.highSchools.observe(viewLifecycleOwner) { adapter.submitList(it) }
            binding.itemList.adapter = adapter
            binding.backButton.setOnClickListener(
                Navigation.createNavigateOnClickListener(R.id.action_profile_update_high_school_to_profile_update_job)
            )
        }
    }

    private class SchoolAdapter(private val onSchoolClick: (EducationalBackgroundHighSchool) -> Unit) :
        ListAdapter<EducationalBackgroundHighSchool, TypedBindingViewHolder<jp.dalsarex.android.app.ui.common.binding2.EducationalBackgroundBinding>>(
            object : DiffUtil.ItemCallback<EducationalBackgroundHighSchool>() {
                /**
                 * Rows are identified by school number: two entries with the same number count as
                 * one row, and the equality check below only decides whether that row is rebound.
                 */
                override fun areItemsTheSame(
                    oldItem: EducationalBackgroundHighSchool,
                    newItem: EducationalBackgroundHighSchool
                ): Boolean = oldItem.highSchoolNumber == newItem.highSchoolNumber
                override fun areContentsTheSame(
                    oldItem: EducationalBackgroundHighSchool,
                    newItem: EducationalBackgroundHighSchool
                ): Boolean = oldItem == newItem
            }
        ) {
        override fun onBindViewHolder(
            holder: TypedBindingViewHolder<jp.dalsarex.android.app.ui.common.binding2.EducationalBackgroundBinding>,
            position: Int
        ) {
            // If the holder has no binding, the row is left unbound.
            holder.binding?.apply {
                val item = getItem(position)
                setEducationalBackground(item)
                // The listener captures the item at bind time, and a row rebound for another item
                // gets a new listener.
                root.setOnClickListener { onSchoolClick(item) }
                executePendingBindings()
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TypedBindingViewHolder<jp.dalsarex.android.app.ui.common.binding2.EducationalBackgroundBinding> {
            return parent.inflate2(R.layout.list_item_high_school, false).let {
                TypedBindingViewHolder<jp.dalsarex.android.app.ui.common.binding2.EducationalBackgroundBinding>(it)
            }
        }
    }
}
