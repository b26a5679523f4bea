/*
 * Shows a scrolling list of users chosen by query parameters from the launching intent, where each
 * row can follow, unfollow, cancel a follow request or open that user's detail screen. onCreate
 * reads the title and parameter extras, sets up the ad banner, gives the parameters to the view
 * model and starts the first fetch. The users, error and followResult LiveData then feed the
 * adapter, the error display and a snackbar. Scrolling toward the end fetches again. The
 * parameters extra is required, so callers should build the intent with createIntent.
 */
package jp.dalsarex.android.app.presentation.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelLazy
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.firebase.analytics.FirebaseAnalytics
import jp.dalsarex.android.app.R
import jp.dalsarex.android.app.databinding.ActivityUsersBinding
import jp.dalsarex.android.app.entity.UsersQueryParameters
import jp.dalsarex.android.app.entity.network.User
import jp.dalsarex.android.app.shared.adapter.UserListAdapter
import jp.dalsarex.android.app.shared.ui.ad.AdPlacement
import jp.dalsarex.android.app.shared.ui.extension.AdLoader
import jp.dalsarex.android.app.shared.ui.extension.ErrorDisplay
import jp.dalsarex.android.app.shared.ui.extension.LiveDataObserver
import jp.dalsarex.android.app.shared.ui.viewmodel.ViewModelFactory
import jp.dalsarex.android.app.ui.common.util.AdLifecycleObserver
import jp.dalsarex.android.app.ui.common.view.EndlessScrollListener
import javax.inject.Inject

class UsersActivity : dagger.android.support.DaggerAppCompatActivity() {

    @Inject
    lateinit var factory: ViewModelFactory<UsersRecommendViewModel>

    /**
     * The view model is created only on first access, which happens in onCreate after Dagger has
     * filled in factory.
     */
    private val viewModel by ViewModelLazy(
        UsersRecommendViewModel::class,
        ViewModelStoreSupplier(this),
        { factory }
    )

    /**
     * These lambdas touch viewModel only when a row fires them, so building the adapter at
     * construction does not create the view model early.
     */
    private val adapter = UserListAdapter(
        { viewModel.follow(it) },
        { showRemoveFollowDialog(it) },
        { showRemoveFollowRequestDialog(it) },
        { startActivity(UserDetailActivity.createIntent(this, it.username)) }
    )

    /**
     * The title includes the nickname. There is no negative button, so dismissing the dialog
     * leaves the follow in place.
     */
    private fun showRemoveFollowDialog(user: User) {
        AlertDialog.Builder(this).setTitle(getString(R.string.cmn_alert_follow_remove, user.nickname))
            .setPositiveButton(R.string.cmn_do_follow_remove) { _, _ -> viewModel.removeFollow(user) }.show()
    }

    /**
     * Only the positive button cancels the request; any other dismissal keeps it.
     */
    private fun showRemoveFollowRequestDialog(user: User) {
        AlertDialog.Builder(this).setTitle(R.string.cmn_alert_follow_request_remove)
            .setPositiveButton(R.string.cmn_do_follow_request_remove) { _, _ -> viewModel.removeFollowRequest(user) }.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding =
            DataBindingUtil.setContentView(this, R.layout.activity_users) as ActivityUsersBinding

        val adView = AdManagerAdView(this)
        // The banner is loaded for its placement, added to the container, and handed to a
        // lifecycle-registered observer.
        AdLoader.load(adView, AdPlacement.FOLLOWER_CHOICE)
        binding.adContainer.addView(adView)
        lifecycle.addObserver(AdLifecycleObserver(adView))

        val title = intent.getStringExtra(KEY_EXTRA_ACTIVITY_TITLE)
        setSupportActionBar(binding.appBar.toolbar)
        supportActionBar?.let {
            it.setTitle(title)
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
        }

        // The cast fails if the extra is missing. Both flags are forced on whatever the caller
        // sent, before the parameters reach the view model.
        val filter = intent.getSerializableExtra(KEY_EXTRA_QUERY_PARAMETERS) as UsersQueryParameters
        filter.includeFollowStatus = true
        filter.includeUserDetail = true

        viewModel.setQueryParameters(filter)
        viewModel.users.observe(this, SubmitListReference(adapter))

        LiveDataObserver.observe(viewModel.error, this) {
            ErrorDisplay.showError(this, binding.root, it)
        }
        LiveDataObserver.observe(
            viewModel.followResult,
            this,
            FollowSnackbarCallback(binding)
        )

        binding.recyclerView.apply {
            adapter = this@UsersActivity.adapter
            // Further fetches are triggered by the scroll listener, with the first one made below.
            addOnScrollListener(EndlessScrollListener { viewModel.fetchUsers() })
        }

        viewModel.fetchUsers()
    }

    /**
     * The toolbar's up arrow behaves like the back button.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        // The screen name is reported on every resume, not just on creation.
        FirebaseAnalytics.getInstance(this)
            .setCurrentScreen(
                this,
                getString(R.string.fa_screen_name_search_user_list),
                null
            )
    }

    companion object {
        private const val KEY_EXTRA_ACTIVITY_TITLE = "key_extra_activity_title"
        private const val KEY_EXTRA_QUERY_PARAMETERS = "key_extra_query_parameters"

        /**
         * This pairs the title and serializable parameters with the same keys that onCreate reads.
         */
        fun createIntent(context: Context, activityTitle: String, queryParameters: UsersQueryParameters) =
            Intent(context, UsersActivity::class.java).apply {
                putExtra(KEY_EXTRA_ACTIVITY_TITLE, activityTitle)
                putExtra(KEY_EXTRA_QUERY_PARAMETERS, queryParameters)
            }
    }
}
