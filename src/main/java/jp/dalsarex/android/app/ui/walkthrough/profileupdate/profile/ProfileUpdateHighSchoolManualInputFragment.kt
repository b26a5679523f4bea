/*
 * Binds the manual high-school input layout, already inflated from the constructor's layout id, to
 * the activity-scoped profile-update view model, so its expressions work on the same instance the
 * high-school list screen uses.
 */
package jp.dalsarex.android.app.ui.walkthrough.profileupdate.profile

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory
import jp.dalsarex.android.app.ui.walkthrough.R
import jp.dalsarex.android.app.ui.walkthrough.databinding.ProfileNicknameBinding

class ProfileUpdateHighSchoolManualInputFragment : DaggerFragment(R.layout.fragment_profile_update_high_school_manual) {
    private val viewModel by viewModels<ProfileUpdateViewModel>({ requireActivity() }) { factory }

    @Inject
    lateinit var factory: ViewModelFactory<ProfileUpdateViewModel>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setting the lifecycle owner lets LiveData in the layout refresh while the view is alive.
        ProfileNicknameBinding.bind(view).let { binding ->
            binding.lifecycleOwner = viewLifecycleOwner
            binding.viewModel = viewModel
        }
    }
}
