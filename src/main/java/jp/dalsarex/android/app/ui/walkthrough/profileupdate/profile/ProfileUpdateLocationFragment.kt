/*
 * Shows the location step of a profile update and shares an activity-scoped
 * ProfileUpdateViewModel, so values entered here stay with the other steps. Each resume logs a
 * screen view. The bound layout reads the view model, cancel follows the location_cancel action,
 * and confirm asks the view model to save.
 */
package jp.dalsarex.android.app.ui.walkthrough.profileupdate.profile

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.Navigation
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import jp.dalsarex.android.app.ui.common.util.UserAnalytics
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory
import jp.dalsarex.android.app.ui.walkthrough.R
import jp.dalsarex.android.app.ui.walkthrough.databinding.ProfileDetailsBinding

class ProfileUpdateLocationFragment : DaggerFragment(R.layout.fragment_profile_update_location) {

    @Inject
    lateinit var factory: ViewModelFactory<ProfileUpdateViewModel>

    @Inject
    lateinit var analytics: FirebaseAnalytics

    /**
     * Scoped to the activity rather than the fragment. The lambda reads factory, which
     * DaggerFragment injects in onAttach, before this is first used.
     */
    private val viewModel by activityViewModels<ProfileUpdateViewModel> { factory }

    override fun onResume() {
        super.onResume()
        with(UserAnalytics) { analytics.logScreenView(getString(R.string.profile_location_screen)) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ProfileDetailsBinding.bind(view).apply {
            // Ties data-bound LiveData to the view's lifecycle, so observers stop when the view is
            // destroyed while the fragment lives on.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@ProfileUpdateLocationFragment.viewModel
            cancelButton.setOnClickListener(Navigation.createNavigateOnClickListener(R.id.location_cancel))
            confirmButton.setOnClickListener(::onActionClicked)
        }
    }

    private fun onActionClicked(view: View) {
        // Only saves here and does not navigate.
        viewModel.save()
    }
}
