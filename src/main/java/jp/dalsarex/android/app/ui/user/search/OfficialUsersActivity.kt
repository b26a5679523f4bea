/*
 * Shows a list of official users from a view model and lets the user open profiles, follow and
 * unfollow. onCreate binds the layout and builds a UserAdapter whose callbacks route taps to the
 * view model, to confirmation dialogs or to a detail screen. It then observes three LiveData
 * streams: the user list feeds the adapter, while network status and follow results appear as
 * snackbars. Follow and unfollow pass through a dialog before reaching the view model, and their
 * outcome comes back through followResult.
 */
package jp.dalsarex.android.app.ui.user.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.android.support.DaggerAppCompatActivity
import java.io.IOException
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import jp.dalsarex.android.app.entity.NetworkStatus
import jp.dalsarex.android.app.entity.network.User
import jp.dalsarex.android.app.ui.common.R as CommonR
import jp.dalsarex.android.app.ui.common.lifecycle.Event
import jp.dalsarex.android.app.ui.common.lifecycle.ViewModelFactory
import jp.dalsarex.android.app.ui.common.util.AnalyticsUtil
import jp.dalsarex.android.app.ui.user.R
import jp.dalsarex.android.app.ui.user.UserAdapter
import jp.dalsarex.android.app.ui.user.databinding.ActivityOfficialUsersBinding
import jp.dalsarex.android.app.ui.user.detail.UserDetailActivity
import jp.dalsarex.android.app.ui.user.detail.UserDetailMeActivity

class OfficialUsersActivity : DaggerAppCompatActivity() {
    @Inject
    lateinit var factory: ViewModelFactory<OfficialUsersViewModel>

    @Inject
    lateinit var analytics: FirebaseAnalytics

    /**
     * Created lazily on first access from the injected factory, so it is only read after
     * DaggerAppCompatActivity has injected fields in onCreate.
     */
    private val viewModel: OfficialUsersViewModel by viewModels(factoryProducer = { factory })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding: ActivityOfficialUsersBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_official_users)
        // Setting the lifecycle owner lets LiveData bound in the layout update with this
        // activity's lifecycle.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        setSupportActionBar(binding.toolbar)

        with(supportActionBar) {
            this?.title = getString(R.string.official_users)
            this?.setDisplayHomeAsUpEnabled(true)
            this?.setDisplayShowHomeEnabled(true)
        }

        // The adapter receives the login user plus four callbacks in this order: one forwards to
        // processUser, two open the unfollow and follow dialogs, and the last opens a profile.
        val adapter = UserAdapter(
            viewModel.loginUser,
            { user -> viewModel.processUser(user) },
            this::showUnfollowConfirmDialog,
            this::showFollowConfirmDialog,
            { user ->
                val detailActivityIntent = when {
                    // The signed-in user's own name opens the self-profile screen, and any other
                    // name opens the detail screen for that username.
                    viewModel.isMe(user.username) -> UserDetailMeActivity.newIntent(this)
                    else -> UserDetailActivity.createIntent(this, user.username)
                }
                startActivity(detailActivityIntent)
                // The click is logged after the screen is launched, with the nickname passed
                // through AnalyticsUtil as the parameter value.
                analytics.logEvent(
                    getString(R.string.event_official_user_click),
                    bundleOf(getString(R.string.param_user_name) to AnalyticsUtil.formatParameter(user.nickname))
                )
            }
        ).apply {
            // Scroll position is restored only once the list has items, so a restore that runs
            // before data arrives is not spent on an empty list.
            stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        }

        // Each emitted list is handed to the adapter's submitList.
        viewModel.officialUsers.observe(this@OfficialUsersActivity, adapter::submitList)
        // Both handlers return early when getContentIfNotHandled yields null, so a value they have
        // already handled shows no second snackbar.
        viewModel.networkStatus.observe(this@OfficialUsersActivity) { binding.showErrorSnackbar(it) }
        viewModel.followResult.observe(this@OfficialUsersActivity) { binding.showResultSnackbar(it) }

        binding.recyclerView.adapter = adapter
        binding.recyclerView.D1(R.string.official_users_empty)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The toolbar's up arrow behaves like the back button.
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun showFollowConfirmDialog(user: User) {
        MaterialAlertDialogBuilder(this)
            .setTitle(R.string.follow_confirm_title)
            .setPositiveButton(R.string.follow) { _, _ ->
                viewModel.follow(user)
            }
            .show()
    }

    private fun showUnfollowConfirmDialog(user: User) {
        MaterialAlertDialogBuilder(this)
            .setMessage(getString(R.string.unfollow_confirm_message, user.nickname))
            .setPositiveButton(R.string.unfollow) { _, _ ->
                viewModel.unfollow(user)
            }
            .show()
    }

    private fun ActivityOfficialUsersBinding.showErrorSnackbar(event: Event<NetworkStatus>) {
        // null safe
        val error = event.getContentIfNotHandled() ?: return
        // A non-empty message wins. Otherwise an IOException or TimeoutException shows the network
        // error text, and any other throwable, or none at all, shows the generic error.
        val errorMessage = when {
            error.message.isNotEmpty() -> error.message
            error.throwable != null -> {
                getString(
                    if (error.throwable is IOException || error.throwable is TimeoutException) CommonR.string.error_network
                    else CommonR.string.error
                )
            }
            else -> getString(CommonR.string.error)
        }
        // The OK action has an empty handler, so tapping it only dismisses the snackbar.
        Snackbar.make(root, errorMessage, Snackbar.LENGTH_LONG).apply {
            setAction(android.R.string.ok) { }
        }.show()
    }

    private fun ActivityOfficialUsersBinding.showResultSnackbar(event: Event<Boolean>) {
        // null safe
        val result = event.getContentIfNotHandled() ?: return
        // True shows the follow success text and false the unfollow one, so the Boolean tells
        // which action finished.
        val message = if (result) R.string.follow_success else R.string.unfollow_success
        Snackbar.make(root, message, Snackbar.LENGTH_LONG).apply {
            setAction(android.R.string.ok) { }
        }.show()
    }

    companion object{
        /**
         * Builds an explicit intent with no extras; the caller starts it.
         */
        fun createIntent(context: Context) = Intent(context, OfficialUsersActivity::class.java)
    }

}
