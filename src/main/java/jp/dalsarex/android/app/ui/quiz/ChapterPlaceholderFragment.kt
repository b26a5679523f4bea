/*
 * Shows a holding screen for the end-of-chapter quiz and moves the user on once the shared
 * QuizViewModel reports a load result. The view model comes from the activity's store through a
 * saved-state factory that hands the SavedStateHandle to the injected QuizViewModel.Factory.
 * onViewCreated binds the layout to the view model and observes statusEvent for the view's
 * lifetime. Each state taken from an event is handled once: success opens the completed screen, an
 * HTTP 404 opens the detail screen, loading changes nothing, and any other result shows an
 * indefinite snackbar.
 */
package jp.dalsarex.android.app.ui.quiz

import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import jp.dalsarex.android.app.entity.NetworkState
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy as Event
import jp.dalsarex.android.app.ui.quiz.databinding.ChapterPlaceholderBinding
import retrofit2.HttpException

/**
 * 章末問題 ホルダー.
 */
class ChapterPlaceholderFragment :
    DaggerFragment(ChapterLayoutIds.fragment_chapter_placeholder) {

    @Inject
    lateinit var factory: QuizViewModel.Factory

    // The view model lives in the host activity's store and is shared with the other quiz screens.
    private val viewModel: QuizViewModel by createViewModelLazy(
        QuizViewModel::class,
        { requireActivity().viewModelStore }
    ) {
        // The fragment's arguments seed the SavedStateHandle; when there are none, an empty Bundle
        // is used, so the handle starts empty.
        object : AbstractSavedStateViewModelFactory(this@ChapterPlaceholderFragment, arguments ?: Bundle()) {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
                factory.create(handle) as T
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = ChapterPlaceholderBinding.bind(view)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner

        viewModel.statusEvent.observe(viewLifecycleOwner) {
            handleLoadState(binding, it)
        }
    }

    private fun handleLoadState(binding: ChapterPlaceholderBinding, event: Event<NetworkState>) {
        // A null valueOnce ends the handler before any navigation or snackbar.
        val state: NetworkState = event.valueOnce ?: return
        val throwable = state.throwable

        when {
            state == NetworkState.SUCCESS -> {
                findNavController().navigate(QuizNavigation.toQuizCompleted())
            }
            state == NetworkState.LOADING -> {
                // 読み込み中
            }
            // Only an HttpException with code 404 leads to the detail screen; other HTTP codes and
            // non-HTTP throwables fall through to the snackbar.
            throwable is HttpException && throwable.code() == 404 -> {
                findNavController().navigate(QuizNavigation.toQuizDetail())
            }
            else -> {
                // LENGTH_INDEFINITE keeps the error message on screen instead of letting it time
                // out.
                val snackbar = Snackbar.make(binding.root, R.string.load_error, Snackbar.LENGTH_INDEFINITE)
                snackbar.setAction(android.R.string.ok, ::onRetryClick)
                snackbar.show()
            }
        }
    }

    private fun onRetryClick(@Suppress("UNUSED_PARAMETER") v: View) {
    }
}
