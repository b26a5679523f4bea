/*
 * Lists a user's study records in a swipe-to-refresh list under an ad banner, and opens the
 * timeline event detail for a tapped record. The view model is built for the username and is bound
 * to the layout. It feeds the records, the refresh state, action results and error events through
 * LiveData that onCreate observes. A tap first asks the view model for the record's timeline id,
 * and only then starts the detail screen.
 */
package jp.dalsarex.android.app.presentation.reports.log

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.admanager.AdManagerAdView
import dagger.android.support.DaggerAppCompatActivity
import jp.dalsarex.android.app.R
import jp.dalsarex.android.app.core.ui.EnumArgumentDelegate
import jp.dalsarex.android.app.core.ui.ad.AdPlacement
import jp.dalsarex.android.app.core.ui.extension.loadAd
import jp.dalsarex.android.app.core.ui.extension.showError
import jp.dalsarex.android.app.databinding.ActivityStudyLogListBinding
import jp.dalsarex.android.app.entity.ActionResult
import jp.dalsarex.android.app.entity.ActionResultStatus
import jp.dalsarex.android.app.entity.ErrorInfo
import jp.dalsarex.android.app.entity.TimelineType
import jp.dalsarex.android.app.entity.network.UserRecord
import jp.dalsarex.android.app.presentation.timeline.TimelineEventDetailActivity
import jp.dalsarex.android.app.ui.common.util.AdLifecycleObserver
import jp.dalsarex.android.app.ui.common.util.showAlertDialog
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

class StudyLogListActivity : DaggerAppCompatActivity() {
    @Inject
    lateinit var factory: StudyLogViewModel.Factory

    private val username: String by EnumArgumentDelegate()

    /**
     * This lambda runs on first access to viewModel in onCreate. super.onCreate has already done
     * the Dagger injection by then, so factory is set.
     */
    private val viewModel: StudyLogViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel?> create(modelClass: Class<T>): T {
                // modelClass is ignored: any request yields a StudyLogViewModel for username, so
                // the unchecked cast holds only for that class.
                return factory.create(username) as T
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityStudyLogListBinding = DataBindingUtil.setContentView(this, R.layout.activity_study_log_list)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        val adView = AdManagerAdView(this)
        loadAd(adView, AdPlacement.STUDY_LOG_LIST)
        binding.adContainer.addView(adView)
        lifecycle.addObserver(AdLifecycleObserver(adView))

        setSupportActionBar(binding.toolbar.toolbar)
        supportActionBar?.apply {
            setTitle(R.string.title_activity_study_log_list)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        // Any error event shows a dialog whose OK button finishes the activity, so the user leaves
        // the screen.
        viewModel.errorEvent.observe(this, { error: ErrorInfo ->
            showAlertDialog(this, getString(android.R.string.ok), DialogInterface.OnClickListener { _, _ ->
                finish()
            })
        })

        // Only results with ERROR status are shown, through showError on the root view; other
        // statuses are ignored here.
        viewModel.actionResult.observe(this, { result: ActionResult ->
            result.takeIf { it.status == ActionResultStatus.ERROR }?.let {
                showError(binding.root, ErrorInfo(it.error))
            }
        })

        // Opening a record blocks until its timeline event id is fetched
        val adapter = UserRecordAdapter { userRecord: UserRecord ->
            runBlocking<Unit> {
                runCatching {
                    // A null id exits runBlocking through the labelled return, so nothing opens
                    // and no error is shown; only a thrown exception reaches onFailure.
                    viewModel.getTimelineId(userRecord.id) ?: return@runBlocking
                }.onSuccess { id ->
                    val intent = TimelineEventDetailActivity.createIntent(this@StudyLogListActivity, TimelineType.STUDY_RECORD, id)
                    startActivity(intent)
                }.onFailure {
                    this@StudyLogListActivity.showError(binding.root, ErrorInfo(it))
                }
            }
        }
        val recyclerView: RecyclerView = binding.recyclerView
        recyclerView.adapter = adapter

        viewModel.records.observe(this, { adapter.submit(it) })

        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }
        // The spinner stays on only while the value equals ActionResult.loading(); any other
        // result turns it off.
        viewModel.refreshing.observe(this, { value: ActionResult ->
            binding.swipeRefreshLayout.isRefreshing = (value == ActionResult.loading())
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar up arrow acts like back, and returning true marks the item as handled.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {
        /**
         * Puts the username under the "username" extra of an explicit intent for this activity.
         */
        fun createIntent(context: Context, username: String): Intent {
            return Intent(context, StudyLogListActivity::class.java).apply {
                putExtra("username", username)
            }
        }
    }
}
