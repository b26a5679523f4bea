/*
 * Shows a paged list of one user's study records under a banner ad and an up button. The username
 * from the launching intent is handed to the injected factory to build the view model, whose
 * userRecordPages feed the adapter and whose errors stream opens a network error dialog. Tapping a
 * record looks up a timeline event id in a coroutine and opens that feed item when one exists.
 * Failures of that lookup and of paging loads show as snackbars built by errorMessage, and
 * pull-to-refresh reloads the adapter while its spinner follows the refresh load state.
 */
package jp.dalsarex.android.app.ui.report.log

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.paging.LoadState
import kotlinx.coroutines.launch
import com.google.android.material.snackbar.Snackbar
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import jp.dalsarex.android.app.entity.FailureStatus
import jp.dalsarex.android.app.entity.FeedItemType
import jp.dalsarex.android.app.navigation.CategoryNavigator
import jp.dalsarex.android.app.ui.common.ActivityExtraDelegate
import jp.dalsarex.android.app.ui.common.extensions.applyAdPlacement
import jp.dalsarex.android.app.ui.common.extensions.getFailureResult
import jp.dalsarex.android.app.ui.common.extensions.showNetworkErrorDialog
import jp.dalsarex.android.app.ui.common.profile.AdPlacement
import jp.dalsarex.android.app.ui.common.util.AdLifecycleObserver
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy
import jp.dalsarex.android.app.ui.report.R
import jp.dalsarex.android.app.ui.report.binding.ReportListBinding
import jp.dalsarex.android.app.ui.common.R as CommonR
import java.io.IOException
import java.util.concurrent.TimeoutException

/**
 * 勉強記録の一覧を表示するActivityです.
 */
class StudyLogListActivity : DaggerAppCompatActivity() {

    /**
     * Read from the intent extras; createIntent stores it under the "username" key.
     */
    private val username by ActivityExtraDelegate<String>()

    /**
     * The factory lambda runs lazily on the first read of viewModel, which happens in onCreate
     * after super.onCreate, when the injected factory is available.
     */
    private val viewModel by viewModels<StudyLogListViewModel> {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // modelClass is ignored, so this provider can only build StudyLogListViewModel;
                // asking it for any other class would fail at the cast.
                return factory.create(username) as T
            }
        }
    }

    @Inject
    lateinit var factory: StudyLogListViewModel.Factory

    @Inject
    lateinit var timelineRouter: CategoryNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setting the lifecycleOwner lets LiveData bound in the layout update the views.
        val binding = DataBindingUtil.setContentView<ReportListBinding>(this, R.layout.activity_study_log_list).apply {
            lifecycleOwner = this@StudyLogListActivity
            setViewModel(viewModel)
        }
        // The ad gets the current user from the view model, so the view model must exist before
        // this point.
        val adView = com.google.android.gms.ads.admanager.AdManagerAdView(this).apply {
            applyAdPlacement(
                value = AdPlacement.STUDY_LOG_LIST,
                user = viewModel.getCurrentUser()
            )
        }
        binding.container.addView(adView)
        // The observer ties the ad view to this activity's lifecycle events.
        lifecycle.addObserver(AdLifecycleObserver(adView))
        setSupportActionBar(binding.toolbar)
        supportActionBar?.run {
            setTitle(R.string.study_log_list_title)
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }
        viewModel.errors.observe(this) { handleRecordResult(it) }

        val adapter = UserRecordAdapter { record ->
            lifecycleScope.launch {
                runCatching {
                    // This may throw; a null id means no event exists, so nothing opens and no
                    // message is shown.
                    viewModel.getTimelineEventId(record.recordId)
                }.onSuccess {
                    if (it != null) {
                        timelineRouter.openFeedItem(this@StudyLogListActivity, FeedItemType.STUDY_RECORD, it)
                    }
                }.onFailure {
                    // Example: an IOException with an empty message gives the network error text.
                    Snackbar.make(binding.root, errorMessage(FailureStatus(it)), Snackbar.LENGTH_LONG)
                        .setAction(android.R.string.ok) {}
                        .show()
                }
            }
        }.apply {
            // Scroll restoration waits until the adapter has items, so a saved position is not
            // lost while the first page is still loading.
            stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
            // The spinner shows only while the refresh load is Loading; a failure found by
            // getFailureResult is shown as a snackbar, while the spinner still follows the refresh
            // state.
            addLoadStateListener { state ->
                binding.refreshLayout.isRefreshing = state.refresh is LoadState.Loading
                state.getFailureResult()?.run {
                    Snackbar.make(binding.root, errorMessage(FailureStatus(error)), Snackbar.LENGTH_LONG)
                        .setAction(android.R.string.ok) {}
                        .show()
                }
            }
        }
        binding.recyclerView.adapter = adapter
        // refresh reloads the paged data from the start.
        binding.refreshLayout.setOnRefreshListener { adapter.refresh() }

        viewModel.userRecordPages.observe(this) {
            // submitData takes the lifecycle here because this LiveData observer cannot suspend.
            adapter.submitData(lifecycle, it)
        }
    }

    /**
     * Shows the dialog only when valueOnce yields a non-null value; a null result returns without
     * doing anything.
     */
    private fun handleRecordResult(result: Lazy<FailureStatus>) {
        result.valueOnce ?: return
        showNetworkErrorDialog()
    }

    // Uses the failure's own message if present, otherwise a network or generic error text.
    private fun errorMessage(status: FailureStatus): String {
        return if (status.message.isNotEmpty()) {
            status.message
        } else if (status.throwable != null) {
            // Example: a TimeoutException with an empty message gives error_network, while an
            // IllegalStateException gives the generic error text.
            when (status.throwable) {
                is IOException, is TimeoutException -> getString(CommonR.string.error_network)
                else -> getString(CommonR.string.error)
            }
        } else {
            getString(CommonR.string.error)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up button acts like back; other items go to the default handling.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    companion object {
        /**
         * Builds the intent that supplies the username this activity reads on creation.
         */
        fun createIntent(context: Context, username: String): Intent {
            return Intent(context, StudyLogListActivity::class.java)
                .apply { putExtra("username", username) }
        }
    }
}
