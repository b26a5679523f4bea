/*
 * Shows the sex step of the profile update, bound to the same activity-scoped
 * ProfileUpdateViewModel as the location step. It logs a screen view on each resume. Its only
 * wired button, cancelButton, navigates by the sex_next action; other input goes through the
 * layout's data binding.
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
import jp.dalsarex.android.app.ui.walkthrough.databinding.ProfileUpdateSexBinding

class ProfileUpdateSexFragment : DaggerFragment(R.layout.fragment_profile_update_sex) {

    @Inject
    lateinit var factory: ViewModelFactory<ProfileUpdateViewModel>

    @Inject
    lateinit var analytics: FirebaseAnalytics

    /**
     * Shared with sibling steps through the activity. The factory is injected in onAttach, before
     * first access.
     */
    private val viewModel by activityViewModels<ProfileUpdateViewModel> { factory }

    override fun onResume() {
        super.onResume()
        with(UserAnalytics) { analytics.logScreenView(getString(R.string.profile_sex_screen)) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ProfileUpdateSexBinding.bind(view).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@ProfileUpdateSexFragment.viewModel
            cancelButton.setOnClickListener(Navigation.createNavigateOnClickListener(R.id.sex_next))
        }
    }
}
