/*
 * Shows a single submit button for a college's study goal and wires it to the
 * CollegeDetailViewModel held in the activity's store, which is built from the collegeId argument.
 * After the view is created, each emission of collegeDetail may re-attach the click handler, but
 * only when the detail carries both a study goal and a non-empty ref key. A click launches a
 * coroutine on the view lifecycle that disables the button, calls updateStudyGoal, and reports the
 * outcome with a toast.
 */
package jp.dalsarex.android.app.ui.college.detail

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import jp.dalsarex.android.app.entity.network.CollegeDetail
import jp.dalsarex.android.app.entity.network.StudyGoal
import jp.dalsarex.android.app.ui.college.R
import jp.dalsarex.android.app.ui.college.binding.CollegeButtonBinding
import jp.dalsarex.android.app.ui.common.FragmentArgumentDelegate
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

class CollegeDetailRankingEmptyFragment : DaggerFragment(R.layout.fragment_college_detail_ranking_empty) {

    private val collegeId: Long by FragmentArgumentDelegate<Long>()

    @Inject
    internal lateinit var factory: CollegeDetailViewModel.Factory

    // Shared with the hosting activity's view model store
    private val viewModel: CollegeDetailViewModel by activityViewModels {
        // The activity store calls this factory only when it holds no CollegeDetailViewModel yet,
        // so a later instance of this fragment with a different collegeId receives the existing
        // one.
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return factory.create(collegeId) as T
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = CollegeButtonBinding.bindView(view)
        // Lets LiveData-backed expressions in the layout refresh and stop with the view's
        // lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)

        // Tying the observer to viewLifecycleOwner removes it when the view is destroyed, so the
        // listener below never captures a dead binding.
        viewModel.collegeDetail.observe(viewLifecycleOwner) { detail ->
            bindDetail(binding, detail)
        }
    }

    private fun bindDetail(binding: CollegeButtonBinding, detail: CollegeDetail) {
        val studyGoal = detail.studyGoal
        val refKey = detail.refKey
        // For a detail whose refKey is "", the check returns early and leaves any listener set by
        // an earlier valid detail in place.
        if (studyGoal == null || refKey.isNullOrEmpty()) {
            return
        }

        // Setting a listener replaces the previous one, so a click always submits the goal and key
        // from the latest valid detail.
        binding.button.setOnClickListener {
            submitGoalOnClick(binding, studyGoal, refKey, it)
        }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun submitGoalOnClick(
        binding: CollegeButtonBinding,
        studyGoal: StudyGoal,
        refKey: String,
        view: View
    ) {
        // Cancelled when the view is destroyed, so the button and toasts are not touched after
        // that.
        viewLifecycleOwner.lifecycleScope.launch {
            // Disabled before the call so repeated taps cannot send overlapping updates.
            binding.button.isEnabled = false
            // runCatching also catches CancellationException, so it is rethrown to let
            // cancellation end the coroutine instead of showing the error toast.
            val result = runCatching {
                viewModel.updateStudyGoal(studyGoal.key, refKey)
            }.onFailure { if (it is CancellationException) throw it }
            // After a success the button stays disabled.
            if (result.isSuccess) {
                Toast.makeText(
                    context,
                    getString(R.string.study_goal_updated),
                    Toast.LENGTH_LONG
                ).show()
            } else {
                Toast.makeText(
                    context,
                    getString(R.string.study_goal_update_error),
                    Toast.LENGTH_LONG
                ).show()
                // Re-enabled only on failure, so the user can retry.
                binding.button.isEnabled = true
            }
        }
    }

    companion object {
        fun newInstance(collegeId: Long): CollegeDetailRankingEmptyFragment =
            CollegeDetailRankingEmptyFragment().apply {
                arguments = bundleOf(
                    "collegeId" to collegeId
                )
            }
    }
}
