package jp.dalsarex.android.app.presentation.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.google.android.material.snackbar.Snackbar
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import jp.dalsarex.android.app.R
import jp.dalsarex.android.app.core.adapter.UserListAdapter
import jp.dalsarex.android.app.core.common.ad.AdPlacement
import jp.dalsarex.android.app.core.common.util.AdLoader
import jp.dalsarex.android.app.core.common.util.ErrorDisplay
import jp.dalsarex.android.app.core.common.util.LiveDataObserver
import jp.dalsarex.android.app.core.common.viewmodel.ViewModelFactory
import jp.dalsarex.android.app.core.router.GoalRouter
import jp.dalsarex.android.app.databinding.UsersRecommendBinding
import jp.dalsarex.android.app.entity.UserFilter
import jp.dalsarex.android.app.entity.network.User
import jp.dalsarex.android.app.ui.common.util.AdLifecycleObserver
import jp.dalsarex.android.app.ui.common.util.ReproTracker

class UsersRecommendActivity : DaggerAppCompatActivity() {
    @Inject
    lateinit var goalRouter: GoalRouter

    @Inject
    lateinit var factory: ViewModelFactory<UsersRecommendViewModel>

    private val viewModel by viewModels<UsersRecommendViewModel> { factory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<UsersRecommendBinding>(this, R.layout.activity_users_recommend)

        setSupportActionBar(binding.toolbarLayout.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        val adView = com.google.android.gms.ads.r.e(this)

        AdLoader.load(adView, AdPlacement.USER_RECOMMEND_LIST)

        // Ties the ad view to this activity's lifecycle so the observer gets every lifecycle
        // event.
        lifecycle.addObserver(AdLifecycleObserver(adView))

        binding.adContainer.addView(adView)

        // Starts empty so an untouched field passes the empty check in search instead of null.
        binding.searchText = ""

        // Returning true only for the search action consumes it; other IME actions keep their
        // default handling.
        binding.searchEdit.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(v.text.toString())
                true
            } else {
                false
            }
        }

        binding.searchButton.setOnClickListener {
            search(binding.searchText)
        }

        // Opens the goal screen through the router; this activity is not finished here.
        binding.backButton.setOnClickListener {
            goalRouter.open(this)
        }

        val adapter = UserListAdapter(
            followAction = { viewModel.follow(it) },
            removeFollowAction = { showRemoveFollowDialog(it) },
            removeFollowRequestAction = { showRemoveFollowRequestDialog(it) },
            itemAction = {
                startActivity(UserDetailActivity.createIntent(this, it.username))
            }
        )
        binding.recyclerView.adapter = adapter

        viewModel.users.observe(this, Observer(adapter::submitList))
        LiveDataObserver.observe(viewModel.error, this) {
            ErrorDisplay.show(this, binding.rootLayout, it)
        }
        LiveDataObserver.observe(viewModel.followResult, this) {
            // true means a follow request was sent rather than a direct follow, so the message
            // differs.
            Snackbar.make(
                binding.root,
                if (it) R.string.cmn_snackbar_follow_request else R.string.cmn_snackbar_follow,
                Snackbar.LENGTH_LONG
            ).setAction(android.R.string.ok) {}.show()
        }

        // Runs after every observer is attached, so no users, error or follow result is missed.
        viewModel.load()
    }

    private fun search(text: String?) {
        // A null or empty keyword opens nothing, so a button tap before any typing does nothing.
        if (text.isNullOrEmpty()) return
        val userFilter = UserFilter().apply { keyword = text }
        val title = getString(R.string.search_user_search_result)
        startActivity(jp.dalsarex.android.app.presentation.user.UsersActivity.createIntent(this, title, userFilter))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The Up button behaves like Back instead of navigating to a parent activity.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> false
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from a result screen is counted again.
        ReproTracker.track(getString(R.string.repro_event_search_users_screen))
    }

    /**
     * There is no negative button; dismissing the dialog leaves the follow request in place.
     */
    private fun showRemoveFollowRequestDialog(user: User) {
        AlertDialog.Builder(this)
            .setTitle(R.string.cmn_alert_follow_request_remove)
            .setPositiveButton(R.string.cmn_do_follow_request_remove) { _, _ ->
                viewModel.removeFollowRequest(user)
            }
            .show()
    }

    private fun showRemoveFollowDialog(user: User) {
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.cmn_alert_follow_remove, user.name))
            .setPositiveButton(R.string.cmn_do_follow_remove) { _, _ ->
                viewModel.removeFollow(user)
            }
            .show()
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, UsersRecommendActivity::class.java)
        }
    }
}
