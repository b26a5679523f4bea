/*
 * Shows recommended users in a followable list, with a keyword search box and an ad banner above
 * it. onCreate binds the layout and hooks the search field to a separate result screen. It also
 * builds a list adapter whose callbacks send follow, unfollow and request-cancel actions to the
 * view model; the last two go through a confirmation dialog first. The view model's live data then
 * fills the list, toggles the empty-state prompt and raises snackbars for errors and follow
 * results.
 */
package jp.dalsarex.android.app.ui.user.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.google.android.material.snackbar.Snackbar
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import jp.dalsarex.android.app.R
import com.google.android.gms.ads.admanager.AdManagerAdView
import jp.dalsarex.android.app.entity.network.User
import jp.dalsarex.android.app.navigation.StudyGoalNavigator
import jp.dalsarex.android.app.ui.common.extensions.applyAdPlacement
import jp.dalsarex.android.app.ui.common.profile.AdPlacement
import jp.dalsarex.android.app.ui.common.util.AdLifecycleObserver
import jp.dalsarex.android.app.ui.common.util.ReproTracker
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory
import jp.dalsarex.android.app.ui.user.UserRelationListAdapter
import jp.dalsarex.android.app.ui.user.binding.UserSearchFormBinding as UsersRecommendBinding
import jp.dalsarex.android.app.ui.user.detail.UserDetailActivity

class UsersRecommendActivity : DaggerAppCompatActivity() {
    @Inject
    lateinit var goalRouter: StudyGoalNavigator

    @Inject
    lateinit var factory: ViewModelFactory<UsersRecommendViewModel>

    /**
     * Built lazily on first access with the injected factory, so it is only read after
     * super.onCreate, where the Dagger base class injects the fields.
     */
    private val viewModel by viewModels<UsersRecommendViewModel> { factory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<UsersRecommendBinding>(this, R.layout.activity_users_recommend)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        val adView = AdManagerAdView(this)

        // The ad placement is applied only when a current user exists; otherwise the banner is
        // added without it.
        viewModel.currentUser?.let { adView.applyAdPlacement(AdPlacement.USER_RECOMMEND_LIST, it) }

        // Ties the ad view to this activity's lifecycle through the observer.
        lifecycle.addObserver(AdLifecycleObserver(adView))

        binding.frameContainer.addView(adView)

        binding.setKeyword("")

        // Only the IME search action is consumed; returning false for other actions leaves them to
        // default handling.
        binding.searchInput.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(v.text.toString())
                true
            } else {
                false
            }
        }

        binding.clearButton.setOnClickListener {
            binding.setKeyword("")
        }

        // Tapping the empty-state area opens the study goal screens through the injected
        // navigator.
        binding.emptyContainer.setOnClickListener {
            goalRouter.openGoals(this)
        }

        // orEmpty keeps the username argument non-null when there is no current user.
        val adapter = UserRelationListAdapter(
            myUsername = viewModel.currentUser?.username.orEmpty(),
            follow = { viewModel.follow(it) },
            unFollow = { showRemoveFollowDialog(it) },
            requestCancel = { showRemoveFollowRequestDialog(it) },
            layoutClick = {
                startActivity(UserDetailActivity.createIntent(this, it.username))
            }
        )
        binding.suggestionList.adapter = adapter

        // Recommendations come from the study goals, so an empty list shows the goal prompt.
        viewModel.usersLiveData.observe(this) { users ->
            adapter.submitList(users)
            binding.emptyContainer.visibility = if (users.isEmpty()) View.VISIBLE else View.GONE
        }
        // A null value from getValueOnce returns early, so nothing is shown for it; an empty
        // message falls back to the generic error string.
        viewModel.errorLiveData.observe(this) { event ->
            val status = event.getValueOnce() ?: return@observe
            Snackbar.make(
                binding.root,
                status.message.ifEmpty { getString(R.string.error) },
                Snackbar.LENGTH_LONG
            ).show()
        }
        // A true result picks the follow-request text and false the plain follow text; the OK
        // action has an empty body, so it only dismisses the snackbar.
        viewModel.followResultLiveData.observe(this) { event ->
            val it = event.getValueOnce() ?: return@observe
            Snackbar.make(
                binding.root,
                if (it) R.string.cmn_snackbar_follow_request else R.string.cmn_snackbar_follow,
                Snackbar.LENGTH_LONG
            ).setAction(android.R.string.ok) {}.show()
        }

    }

    private fun search(text: String?) {
        // Null or empty input is ignored, so pressing search on an empty box does nothing; a lone
        // space still passes this check.
        if (text.isNullOrEmpty()) return
        startActivity(UserSearchResultActivity.createKeywordIntent(this, text))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The toolbar up arrow behaves like the back button.
                onBackPressed()
                true
            }
            else -> false
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from a user's detail screen logs the event again.
        ReproTracker.trackEvent(getString(R.string.repro_event_search_users_screen))
    }

    /**
     * Only the positive button calls the view model; dismissing the dialog changes nothing.
     */
    private fun showRemoveFollowRequestDialog(user: User) {
        AlertDialog.Builder(this)
            .setTitle(R.string.cmn_alert_follow_request_remove)
            .setPositiveButton(R.string.cmn_do_follow_request_remove) { _, _ ->
                viewModel.requestCancel(user)
            }
            .show()
    }

    /**
     * The title embeds the user's nickname; unfollowing happens only on the positive button.
     */
    private fun showRemoveFollowDialog(user: User) {
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.cmn_alert_follow_remove, user.nickname))
            .setPositiveButton(R.string.cmn_do_follow_remove) { _, _ ->
                viewModel.unFollow(user)
            }
            .show()
    }

    companion object {
        /**
         * Carries no extras; the screen needs no arguments to start.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, UsersRecommendActivity::class.java)
        }
    }
}
