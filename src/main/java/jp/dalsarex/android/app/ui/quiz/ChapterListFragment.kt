/*
 * Shows one quiz's chapter list and an optional ad banner, and logs analytics for screen views and
 * clicks. Its `QuizViewModel` lives in the activity's store, so it is shared across that activity.
 * Each `quizDetail` emission rebinds the header, the adapter list and the banner. Tapping a
 * chapter opens `ChapterActivity` with that chapter's URL and title.
 */
package jp.dalsarex.android.app.ui.quiz

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import jp.dalsarex.android.app.entity.network.Chapter
import jp.dalsarex.android.app.ui.common.extensions.openUrlInCustomTab
import jp.dalsarex.android.app.ui.common.util.AdPolicy
import jp.dalsarex.android.app.ui.common.util.UserAnalytics
import jp.dalsarex.android.app.ui.quiz.databinding.ChapterListBindingBase as ChapterListBinding

/**
 * ドリルの問題集詳細を表示するフラグメント.
 */
class ChapterListFragment : DaggerFragment(ChapterLayoutIds.fragment_chapter_list) {

    @Inject
    lateinit var factory: QuizViewModel.Factory

    @Inject
    lateinit var analytics: FirebaseAnalytics

    /**
     * The view model is stored in the activity's ViewModelStore, so it outlives this fragment's
     * view. The saved-state factory passes the fragment arguments, or an empty bundle when there
     * are none, to `factory.create` as the handle.
     */
    private val viewModel by createViewModelLazy(
      QuizViewModel::class,
      { requireActivity().viewModelStore },
      factoryProducer = {
          @Suppress("UNCHECKED_CAST")
          object : AbstractSavedStateViewModelFactory(this, arguments ?: Bundle()) {
              override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
                factory.create(handle) as T
          }
      }
    )

    /**
     * A screen view is logged on every resume, including a return from `ChapterActivity`.
     */
    override fun onResume() {
        super.onResume()
        with(UserAnalytics) { analytics.logScreenView(getString(ChapterStringIds.analytics_screen_chapter_list)) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = ChapterListBinding.bind(view)

        // The quiz title is read from the binding when the chapter is tapped, so it reflects the
        // most recent `quizDetail` emission. It may be null before the first one.
        val onClickChapter: (Chapter) -> Unit = { chapter ->
            requireContext().let {
                startActivity(ChapterActivity.createIntent(it, chapter.url, chapter.title))
            }
            analytics.logEvent(
              getString(ChapterStringIds.analytics_event_quiz),
              bundleOf(
                getString(ChapterStringIds.analytics_param_action) to getString(ChapterStringIds.analytics_action_open_chapter),
                getString(ChapterStringIds.analytics_param_quiz_title) to with(UserAnalytics) { (binding.quizDetail?.title).nonEmptyOrPlaceholder() },
                getString(ChapterStringIds.analytics_param_chapter_title) to with(UserAnalytics) { chapter.title.nonEmptyOrPlaceholder() }
              )
            )
        }

        val adapter = ChapterAdapter(onClickChapter)

        // Each emission replaces the whole list and re-evaluates whether the banner is shown.
        viewModel.quizDetail.observe(viewLifecycleOwner) { detail ->
            binding.quizDetail = detail
            adapter.submitList(detail.chapters)

            // The banner appears only for users who aren't paid and only when an ad URL is
            // present. Otherwise it is hidden and made unclickable. The click listener set in an
            // earlier emission stays attached.
            if (!AdPolicy.isPaidUser(viewModel.user) && detail.adUrl.isNotEmpty()) {
                binding.bannerImage.setOnClickListener {
                    openUrlInCustomTab(requireContext(), detail.adUrl)
                    analytics.logEvent(
                      getString(ChapterStringIds.analytics_event_quiz),
                      bundleOf(
                        getString(ChapterStringIds.analytics_param_action) to getString(ChapterStringIds.analytics_action_open_ad),
                        getString(ChapterStringIds.analytics_param_quiz_title) to with(UserAnalytics) { detail.title.nonEmptyOrPlaceholder() }
                      )
                    )
                }
                binding.bannerImage.visibility = View.VISIBLE
                binding.bannerImage.isClickable = true
            } else {
                binding.bannerImage.visibility = View.GONE
                binding.bannerImage.isClickable = false
            }
        }

        // RecyclerView waits to restore its saved scroll position until the list is non-empty,
        // which happens after the first `submitList`.
        adapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY

        binding.chapterList.adapter = adapter
    }
}
