/*
 * Shows the high schools held by the shared view model as a clickable list and records the tapped
 * one through selectHighSchool. The Next button moves to the grade step. Each new value of
 * highSchools is submitted to a ListAdapter, which diffs it against the rows already shown. Back
 * presses are swallowed while this view exists.
 */
package jp.dalsarex.android.app.ui.walkthrough.inputpromotion

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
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
import jp.dalsarex.android.app.ui.walkthrough.databinding.InputPromotionFragmentBinding

class InputPromotionHighSchoolNameFragment : DaggerFragment(
    R.layout.fragment_input_promotion_high_school
) {

    @Inject
    lateinit var factory: ViewModelFactory<InputPromotionHighSchoolNameViewModel>

    @Inject
    lateinit var analytics: FirebaseAnalytics

    /**
     * Scoped to the host activity, so the selection made here is visible to the activity and to
     * the later steps.
     */
    private val viewModel by activityViewModels<InputPromotionHighSchoolNameViewModel> { factory }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so coming back to this step logs the screen view again.
        with(UserAnalytics) {
            analytics.logScreenView(
                getString(R.string.analytics_page_input_promotion_high_school_name)
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding: InputPromotionFragmentBinding = InputPromotionFragmentBinding.bind(view)

        // Lets LiveData used in the layout's expressions update, only for the view's lifetime.
        binding.lifecycleOwner = viewLifecycleOwner

        binding.viewModel = viewModel

        val adapter = SchoolListAdapter(::onSchoolClicked)
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not add a second one.
        viewModel.highSchools.observe(viewLifecycleOwner, adapter::submitList)

        binding.recyclerView.adapter = adapter

        binding.nextButton.setOnClickListener(
            Navigation.createNavigateOnClickListener(R.id.action_inputPromotion_to_inputPromotionGrade)
        )

        // An enabled callback that does nothing consumes back presses while the view is active.
        // System back therefore neither pops this step nor closes the activity.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // do nothing
        }
    }

    private fun onSchoolClicked(school: EducationalBackgroundHighSchool) {
        viewModel.selectHighSchool(school)
    }

    private class SchoolListAdapter(
        private val callback: (EducationalBackgroundHighSchool) -> Unit
    ) : ListAdapter<EducationalBackgroundHighSchool, TypedBindingViewHolder<EducationalBackgroundBinding>>(
        object : DiffUtil.ItemCallback<EducationalBackgroundHighSchool>() {
            /**
             * Rows are matched by highSchoolNumber. A school whose number stays the same but whose
             * other fields change is rebound in place rather than removed and inserted.
             */
            override fun areItemsTheSame(
                oldItem: EducationalBackgroundHighSchool,
                newItem: EducationalBackgroundHighSchool
            ): Boolean {
                return oldItem.highSchoolNumber == newItem.highSchoolNumber
            }

            override fun areContentsTheSame(
                oldItem: EducationalBackgroundHighSchool,
                newItem: EducationalBackgroundHighSchool
            ): Boolean {
                return oldItem == newItem
            }
        }
    ) {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): TypedBindingViewHolder<EducationalBackgroundBinding> {
            return TypedBindingViewHolder(parent.inflate2(R.layout.list_item_high_school))
        }

        override fun onBindViewHolder(
            holder: TypedBindingViewHolder<EducationalBackgroundBinding>,
            position: Int
        ) {
            // If the holder has no binding, the row is left unbound.
            holder.binding?.run {
                val school = getItem(position)

                setEducationalBackground(school)
                // The listener is set again on every bind so it captures the school now at this
                // position, not one from a recycled row.
                root.setOnClickListener {
                    onItemClicked(school, it)
                }
                // Applies the binding now instead of on the next frame, so the row is measured
                // with its data.
                executePendingBindings()
            }
        }

        private fun onItemClicked(school: EducationalBackgroundHighSchool, view: View) {
            callback(school)
        }
    }
}
