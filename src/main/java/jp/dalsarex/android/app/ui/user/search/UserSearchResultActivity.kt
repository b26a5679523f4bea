/*
 * Shows a list of users found by one of four search kinds, picked by the intent extras that the
 * companion builders put. Those extras choose the SearchQuery given to the injected factory when
 * the view model is built, and they also choose the toolbar title. onCreate binds the layout, adds
 * an ad view and wires a list adapter. The adapter's follow action calls the view model at once,
 * while unfollow and request cancel first ask in a dialog. Scrolling to the end fetches more
 * users, and each query emission calls reset.
 */
package jp.dalsarex.android.app.ui.user.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import java.io.IOException
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import jp.dalsarex.android.app.entity.FailureStatus
import jp.dalsarex.android.app.entity.SearchQuery
import jp.dalsarex.android.app.entity.network.LearningMaterial
import jp.dalsarex.android.app.entity.network.StudyGoal
import jp.dalsarex.android.app.entity.network.User
import jp.dalsarex.android.app.ui.common.ActivityExtraDelegate
import jp.dalsarex.android.app.ui.common.ActivityOptionalExtraDelegate
import jp.dalsarex.android.app.ui.common.R
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy as Event
import jp.dalsarex.android.app.ui.common.extensions.applyAdPlacement
import jp.dalsarex.android.app.ui.common.profile.AdPlacement
import jp.dalsarex.android.app.ui.common.util.AdLifecycleObserver
import jp.dalsarex.android.app.ui.common.util.UserAnalytics
import jp.dalsarex.android.app.ui.common.view.InfiniteScrollListener
import jp.dalsarex.android.app.ui.user.UserLayoutIds
import jp.dalsarex.android.app.ui.user.UserRelationListAdapter
import jp.dalsarex.android.app.ui.user.UserStrings
import jp.dalsarex.android.app.ui.user.binding.UserSearchFilterBinding
import jp.dalsarex.android.app.ui.user.detail.UserDetailActivity
import jp.dalsarex.android.app.ui.user.detail.UserDetailMeActivity

class UserSearchResultActivity : dagger.android.support.DaggerAppCompatActivity() {

  /**
   * Required extra. The other six are nullable and are only filled for the search type that uses
   * them, so a keyword intent carries no studyGoalKey.
   */
  private val searchType by ActivityExtraDelegate<SearchType>()

  private val keyword by ActivityOptionalExtraDelegate<String>()

  private val studyGoalKey by ActivityOptionalExtraDelegate<String>()

  private val studyGoalLabel by ActivityOptionalExtraDelegate<String>()

  private val userTag by ActivityOptionalExtraDelegate<String>()

  private val usingMaterialCode by ActivityOptionalExtraDelegate<String>()

  private val usingMaterialName by ActivityOptionalExtraDelegate<String>()

  @Inject
  lateinit var factory: UserSearchResultViewModel.Factory

  @Inject
  lateinit var analytics: FirebaseAnalytics

  // Builds the view model with the query chosen by the launch extras.
  private val viewModel: UserSearchResultViewModel by viewModels {
    object : ViewModelProvider.Factory {
      override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Each search type maps to exactly one query kind, and a missing extra becomes an empty
        // string rather than null.
        val searchQuery = when (searchType) {
          SearchType.KEYWORD -> SearchQuery.SearchByKeywordQuery(keyword.orEmpty())
          SearchType.STUDY_GOAL -> SearchQuery.SearchByStudyGoalQuery(studyGoalKey.orEmpty())
          SearchType.USER_TAG -> SearchQuery.SearchByTagQuery(userTag.orEmpty())
          SearchType.LEARNING_MATERIAL -> SearchQuery.SearchByLearningMaterialQuery(usingMaterialCode.orEmpty())
        }
        // The cast is unchecked, and the factory's view model is returned for whatever class is
        // asked for.
        return factory.create(searchQuery) as T
      }
    }
  }

  private enum class SearchType {
    KEYWORD,
    STUDY_GOAL,
    USER_TAG,
    LEARNING_MATERIAL,
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    val binding = DataBindingUtil.setContentView<UserSearchFilterBinding>(
      this,
      UserLayoutIds.activity_user_search_result
    )
    // Without a lifecycle owner, LiveData bound in the layout would not push updates to the views.
    binding.lifecycleOwner = this
    binding.setViewModel(viewModel)

    val adView = com.google.android.gms.ads.admanager.AdManagerAdView(this)
    // The ad's placement depends on the saved user, and the observer passes lifecycle events to
    // the ad view.
    adView.applyAdPlacement(AdPlacement.FOLLOWER_CHOICE, viewModel.getSavedUser())
    binding.frameContainer.addView(adView)
    lifecycle.addObserver(AdLifecycleObserver(adView))

    setSupportActionBar(binding.toolbar)
    supportActionBar?.apply {
      // Only the first three branches can yield null, when their extra is missing, and then the
      // generic result title is used. For example, a study goal intent with a null label shows the
      // generic title, while a keyword intent with "kotlin" shows "kotlin".
      title = when (searchType) {
        SearchType.KEYWORD -> keyword
        SearchType.STUDY_GOAL -> studyGoalLabel
        SearchType.USER_TAG -> userTag
        SearchType.LEARNING_MATERIAL -> {
          getString(UserStrings.user_search_learning_material_title, usingMaterialName)
        }
      } ?: getString(UserStrings.user_search_result_title)
      setDisplayHomeAsUpEnabled(true)
      setHomeButtonEnabled(true)
    }

    // The unfollow and request cancel callbacks only open confirmation dialogs. The view model is
    // called from the dialog's positive button.
    val adapter = UserRelationListAdapter(
      myUsername = viewModel.getSavedKeyword(),
      follow = { user -> viewModel.follow(user) },
      unFollow = { user -> showUnfollowDialog(user) },
      requestCancel = { user -> showFollowDialog(user) },
      layoutClick = { user ->
        if (viewModel.addSearchHistory(user.username)) {
          startActivity(UserDetailMeActivity.newIntent(this))
        } else {
          startActivity(UserDetailActivity.createIntent(this, user.username))
        }
      }
    )
    // Each emitted list replaces the adapter's contents through submitList.
    viewModel.usersResult.observe(this, adapter::submitList)

    viewModel.errorEvent.observe(this) { e -> showErrorSnackbar(binding, e) }
    viewModel.followResultEvent.observe(this) { e -> showFollowStateSnackbar(binding, e) }
    binding.emptyRecyclerView.setAdapter(adapter)
    // Reaching the end of the list asks the view model for the next users.
    binding.emptyRecyclerView.addOnScrollListener(
      InfiniteScrollListener(onReachEnd = {
        viewModel.fetchUser()
      })
    )
    // This text is shown instead of rows while the list is empty.
    binding.emptyRecyclerView.setEmptyString(UserStrings.user_search_empty)

    // The emitted query is not used. Every emission only triggers viewModel.reset().
    viewModel.currentQuery.observe(this, ::onRefreshRequested)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // The toolbar's up arrow behaves like the back button.
    return if (item.itemId == android.R.id.home) {
      onBackPressed()
      true
    } else {
      super.onOptionsItemSelected(item)
    }
  }

  override fun onResume() {
    super.onResume()
    // This runs on every resume, so coming back from a detail screen logs the screen view again.
    with(UserAnalytics) { analytics.logScreenView(getString(UserStrings.screen_name_user_search_result)) }
  }

  private fun showErrorSnackbar(binding: UserSearchFilterBinding, e: Event<*>) {
    // When valueOnce yields null, the method returns without a snackbar. A value that is not a
    // FailureStatus would throw a ClassCastException.
    val error = e.valueOnce as FailureStatus? ?: return
    // The error text is chosen in this order: a non-empty message wins, then an IOException or
    // TimeoutException gives the network error, and any other throwable, or none at all, gives the
    // generic error.
    val message = if (error.message.isNotEmpty()) {
      error.message
    } else if (error.throwable != null) {
      if (error.throwable is IOException || error.throwable is TimeoutException) {
        getString(R.string.error_network)
      } else {
        getString(R.string.error)
      }
    } else {
      getString(R.string.error)
    }
    val bar = Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG)
    // The empty action only adds an OK button, and tapping it dismisses the bar.
    bar.setAction(android.R.string.ok) {}
    bar.show()
  }

  private fun showFollowStateSnackbar(binding: UserSearchFilterBinding, e: Event<*>) {
    // A true value shows the followed text and a false value shows the not-followed text.
    val isFollowed = e.valueOnce as Boolean? ?: return
    val bar = Snackbar.make(
      binding.root,
      if (isFollowed) UserStrings.follow_result_followed else UserStrings.follow_result_not_followed,
      Snackbar.LENGTH_LONG
    )
    bar.setAction(android.R.string.ok, ::onSnackbarOk)
    bar.show()
  }

  // The action only dismisses the snackbar.
  private fun onSnackbarOk(@Suppress("UNUSED_PARAMETER") view: View) {
  }

  private fun onRefreshRequested(query: SearchQuery) {
    viewModel.reset()
  }

  /**
   * This dialog serves the adapter's requestCancel callback. It has no negative button, so closing
   * it without the positive button changes nothing.
   */
  private fun showFollowDialog(user: User) {
    com.google.android.material.dialog.MaterialAlertDialogBuilder::class
    com.google.android.material.dialog.MaterialAlertDialogBuilder(this)
      .setTitle(UserStrings.cancel_follow_request_title)
      .setPositiveButton(UserStrings.cancel_follow_request) { _, _ -> confirmFollow(user) }
      .show()
  }

  private fun confirmFollow(user: User) {
    viewModel.requestCancel(user)
  }

  /**
   * The message names the user by nickname, and only the positive button calls unFollow.
   */
  private fun showUnfollowDialog(user: User) {
    com.google.android.material.dialog.MaterialAlertDialogBuilder(this)
      .setMessage(getString(UserStrings.unfollow_confirm_message, user.nickname))
      .setPositiveButton(UserStrings.unfollow) { _, _ -> confirmUnfollow(user) }
      .show()
  }

  private fun confirmUnfollow(user: User) {
    viewModel.unFollow(user)
  }

  companion object {

    /**
     * Each builder writes searchType plus the extras its type needs. The extra keys equal the
     * delegated property names above.
     */
    fun createKeywordIntent(
      context: Context,
      keyword: String
    ): Intent {
      return Intent(context, UserSearchResultActivity::class.java).apply {
        putExtra("searchType", SearchType.KEYWORD)
        putExtra("keyword", keyword)
      }
    }

    fun createStudyGoalIntent(
      context: Context,
      studyGoal: StudyGoal
    ): Intent {
      return Intent(context, UserSearchResultActivity::class.java).apply {
        putExtra("searchType", SearchType.STUDY_GOAL)
        // The key builds the query, and the label is used only for the toolbar title.
        putExtra("studyGoalKey", studyGoal.key)
        putExtra("studyGoalLabel", studyGoal.label)
      }
    }

    fun createUserTagIntent(
      context: Context,
      tag: String
    ): Intent {
      return Intent(context, UserSearchResultActivity::class.java).apply {
        putExtra("searchType", SearchType.USER_TAG)
        putExtra("userTag", tag)
      }
    }

    fun createLearningMaterialIntent(
      context: Context,
      learningMaterial: LearningMaterial
    ): Intent {
      return Intent(context, UserSearchResultActivity::class.java).apply {
        putExtra("searchType", SearchType.LEARNING_MATERIAL)
        // The material code builds the query, and the title fills the formatted toolbar title.
        putExtra("usingMaterialCode", learningMaterial.materialCode)
        putExtra("usingMaterialName", learningMaterial.materialTitle)
      }
    }
  }
}
