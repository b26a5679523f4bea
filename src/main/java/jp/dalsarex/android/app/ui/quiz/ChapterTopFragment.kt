/*
 * Shows the chapter quiz top screen, logs a screen view on each resume, and starts the quiz when
 * the start button is tapped. It shares the activity-scoped QuizViewModel, built from the injected
 * factory with the fragment arguments as saved state. A tap launches a coroutine in the view
 * lifecycle scope that sets submitStatus to loading and calls logQuizStart. If that call succeeds,
 * it records success and navigates to the quiz result screen; if it throws, it records the error
 * and shows an indefinite snackbar.
 */
package jp.dalsarex.android.app.ui.quiz

import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import jp.dalsarex.android.app.entity.NetworkState
import jp.dalsarex.android.app.ui.common.util.UserAnalytics
import jp.dalsarex.android.app.ui.quiz.databinding.ChapterTopBinding
import kotlinx.coroutines.launch

/**
 * 本文 章末問題トップ画面フラグメント.
 */
class ChapterTopFragment :
    DaggerFragment(ChapterLayoutIds.fragment_chapter_top) {

    @Inject
    lateinit var analytics: FirebaseAnalytics

    @Inject
    lateinit var factory: QuizViewModel.Factory

    // The view model lives in the host activity's store and is shared with the other quiz screens.
    private val viewModel: QuizViewModel by createViewModelLazy(
        QuizViewModel::class,
        { requireActivity().viewModelStore }
    ) {
        object : AbstractSavedStateViewModelFactory(this@ChapterTopFragment, arguments ?: Bundle()) {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
                factory.create(handle) as T
        }
    }

    override fun onResume() {
        super.onResume()

        // Because this runs in onResume, every return of the screen to the foreground logs another
        // view under the chapter_top_screen_name string.
        with(UserAnalytics) { analytics.logScreenView(getString(R.string.chapter_top_screen_name)) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = ChapterTopBinding.bind(view)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.startButton.setOnClickListener {
            onStartButtonClick(binding, it)
        }
    }

    private fun onStartButtonClick(binding: ChapterTopBinding, @Suppress("UNUSED_PARAMETER") view: View) {
        // The view lifecycle scope ties the coroutine to the fragment's view, so its work is
        // cancelled once that view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // Loading is set before the call, so observers of submitStatus see it while
            // logQuizStart is still running.
            viewModel.submitStatus.value = NetworkState.LOADING

            try {
                viewModel.logQuizStart()
            } catch (e: Throwable) {
                // Every Throwable from logQuizStart is caught here and turned into an error state
                // with errorFrom.
                viewModel.submitStatus.value = NetworkState.errorFrom(e)

                val snackbar = Snackbar.make(binding.root, R.string.load_error, Snackbar.LENGTH_INDEFINITE)
                snackbar.setAction(android.R.string.ok, ::onRetryClick)
                snackbar.show()
                // Returning here keeps the success state and the navigation below from running
                // after a failure.
                return@launch
            }

            viewModel.submitStatus.value = NetworkState.SUCCESS
            findNavController().navigate(QuizResultNavigation.toQuizResult())
        }
    }

    private fun onRetryClick(@Suppress("UNUSED_PARAMETER") v: View) {
    }
}
