/*
 * Binds the manual-entry layout to the activity-scoped view model that the list fragment and the
 * activity also use. The fragment itself adds no listeners or observers, so its behaviour rests on
 * the layout's binding expressions.
 */
package jp.dalsarex.android.app.ui.walkthrough.inputpromotion

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory
import jp.dalsarex.android.app.ui.walkthrough.R
import jp.dalsarex.android.app.ui.walkthrough.databinding.InputPromotionCompactBinding

class InputPromotionHighSchoolNameManualFragment : DaggerFragment(
    R.layout.fragment_input_promotion_high_school_manual
) {

    @Inject
    lateinit var factory: ViewModelFactory<InputPromotionHighSchoolNameViewModel>

    private val viewModel by activityViewModels<InputPromotionHighSchoolNameViewModel> { factory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding: InputPromotionCompactBinding = InputPromotionCompactBinding.bind(view)

        // Needed so LiveData in the layout's expressions updates, and stops once the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        binding.viewModel = viewModel
    }
}
