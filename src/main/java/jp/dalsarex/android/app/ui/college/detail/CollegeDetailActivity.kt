/*
 * Shows one college's detail screen. It builds its view model through the injected factory using
 * the college id from the launching intent, then observes the detail and error streams. Each
 * detail emission sets the toolbar title, builds the tab pager and wires the document-list button
 * and the goal-apply button. A negative id or an HTTP 404 opens a non-cancelable dialog whose OK
 * closes the screen. Other load errors show a snackbar whose OK also closes it.
 */
package jp.dalsarex.android.app.ui.college.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.android.support.DaggerAppCompatActivity
import dagger.android.support.DaggerFragment
import java.io.IOException
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import jp.dalsarex.android.app.entity.FailureStatus
import jp.dalsarex.android.app.entity.network.CollegeDetail
import jp.dalsarex.android.app.ui.college.R
import jp.dalsarex.android.app.ui.college.binding.ActivityCollegeDetailBinding
import jp.dalsarex.android.app.ui.college.document.CollegeDocumentActivity
import jp.dalsarex.android.app.ui.common.ActivityExtraDelegate
import jp.dalsarex.android.app.ui.common.R as CommonR
import jp.dalsarex.android.app.ui.common.event.Lazy
import jp.dalsarex.android.app.ui.common.util.UserAnalytics
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * 大学詳細画面 Activity
 */
class CollegeDetailActivity : DaggerAppCompatActivity() {

    companion object {
        /**
         * Stores the id as a Long extra, so callers should launch the screen through this method
         * rather than building the intent by hand.
         */
        fun createIntent(context: Context, collegeId: Long): Intent {
            return Intent(context, CollegeDetailActivity::class.java).apply {
                putExtra(EXTRA_COLLEGE_ID, collegeId)
            }
        }

        private const val EXTRA_COLLEGE_ID = "collegeId"
    }

    @Inject
    lateinit var analytics: FirebaseAnalytics

    @Inject
    lateinit var factory: CollegeDetailViewModel.Factory

    private lateinit var binding: ActivityCollegeDetailBinding

    private val collegeId: Long by ActivityExtraDelegate()

    /**
     * The anonymous factory ignores modelClass and returns factory.create(collegeId) for any
     * request, so the unchecked cast only holds when the requested type is CollegeDetailViewModel.
     * The lazy delegate first runs at the setViewModel call in onCreate, after super.onCreate has
     * run.
     */
    private val viewModel: CollegeDetailViewModel by viewModels {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return factory.create(collegeId) as T
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Setting lifecycleOwner lets LiveData-bound expressions in the layout update while the
        // activity is active.
        binding = DataBindingUtil.setContentView<ActivityCollegeDetailBinding>(this, R.layout.activity_college_detail).apply {
            lifecycleOwner = this@CollegeDetailActivity
            setViewModel(this@CollegeDetailActivity.viewModel)
        }
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setTitle("")
            setHomeAsUpIndicator(R.drawable.home_as_up_indicator)
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }

        // A negative id is treated as not found. Returning here skips both observers, so nothing
        // is ever bound, although the view model was already created by setViewModel above.
        if (collegeId < 0) {
            showNotFoundDialog()
            return
        }

        // Every emission calls bindCollegeDetail again, which replaces the pager adapter, attaches
        // a new TabLayoutMediator and resets both click listeners.
        viewModel.collegeDetail.observe(this) {
            bindCollegeDetail(it)
        }
        viewModel.error.observe(this) {
            showLoadError(it)
        }
    }

    /**
     * The toolbar up arrow acts exactly like the back button.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    private fun bindCollegeDetail(collegeDetail: CollegeDetail) {
        supportActionBar?.title = collegeDetail.name
        binding.apply {
            setCollegeDetail(collegeDetail)
            viewPager.adapter = TabAdapter(this@CollegeDetailActivity, collegeDetail)
            // The index 2 title only appears when the adapter reports three pages, which happens
            // when studyGoal is non-null. The else branch is not reached while getItemCount
            // returns at most 3.
            TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                val titleRes = when (position) {
                    0 -> R.string.common_college_detail_summary
                    1 -> R.string.common_college_detail_achievement
                    2 -> R.string.common_college_detail_ranking
                    else -> R.string.common_error_title
                }
                tab.setText(titleRes)
            }.attach()

            primaryButton.setOnClickListener {
                startActivity(
                    CollegeDocumentActivity.createListIntent(
                        it.context,
                        collegeDetail.id
                    )
                )
                // The tap event is logged after the document activity is started, with the screen
                // name and the college id as parameters.
                analytics.logEvent(
                    getString(R.string.common_analytics_event_college_document_tap_undergraduate_map_button),
                    bundleOf(
                        getString(R.string.common_analytics_param_screen_name) to getString(R.string.common_analytics_screen_college_detail),
                        getString(R.string.common_analytics_param_college_doc_id) to with(UserAnalytics) { collegeDetail.id.toLongOrZero() },
                    )
                )
            }

            val goal = collegeDetail.studyGoal
            val refKey = collegeDetail.refKey
            // The click listener is attached only when both a study goal and a non-empty refKey
            // exist. Otherwise this code leaves the secondary button without a listener.
            if (goal != null && !refKey.isNullOrEmpty()) {
                secondaryButton.setOnClickListener {
                    lifecycleScope.launch {
                        // The button is disabled while updateStudyGoal runs to block repeat
                        // submissions. It is re-enabled only on failure and stays disabled after a
                        // success.
                        binding.secondaryButton.isEnabled = false
                        runCatching {
                            this@CollegeDetailActivity.viewModel.updateStudyGoal(goal.key, refKey)
                        }.onSuccess {
                            Snackbar.make(binding.root, R.string.common_college_goal_apply_complete_snackbar_message, Snackbar.LENGTH_LONG).apply {
                                setAction(android.R.string.ok, null)
                                show()
                            }
                        }.onFailure { throwable ->
                            val status = FailureStatus(throwable)
                            // Message choice: a non-empty FailureStatus message wins. Otherwise an
                            // IOException or TimeoutException, such as a socket timeout, maps to
                            // the network error string, and anything else maps to the generic
                            // error string.
                            val message = if (status.message.isNotEmpty()) {
                                status.message
                            } else if (status.throwable != null) {
                                when (status.throwable) {
                                    is IOException, is TimeoutException -> getString(CommonR.string.error_network)
                                    else -> getString(CommonR.string.error)
                                }
                            } else {
                                getString(CommonR.string.error)
                            }
                            Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).apply {
                                // Unlike the success snackbar, pressing OK here closes the whole
                                // screen.
                                setAction(android.R.string.ok) {
                                    finish()
                                }
                                show()
                            }
                            binding.secondaryButton.isEnabled = true
                        }
                    }
                }
            }
        }
    }

    private fun showLoadError(error: Lazy<Throwable>) {
        // Returns without showing anything when valueOnce yields null.
        val throwable = error.valueOnce ?: return
        // A 404 response means the college does not exist, so the user gets the closing dialog
        // instead of a snackbar.
        if (throwable is HttpException && throwable.code() == 404) {
            showNotFoundDialog()
            return
        }
        // This uses the same three-step message selection as the goal-update failure path in
        // bindCollegeDetail.
        val status = FailureStatus(throwable)
        val message = if (status.message.isNotEmpty()) {
            status.message
        } else if (status.throwable != null) {
            when (status.throwable) {
                is IOException, is TimeoutException -> getString(CommonR.string.error_network)
                else -> getString(CommonR.string.error)
            }
        } else {
            getString(CommonR.string.error)
        }
        Snackbar.make(
            binding.root,
            message,
            Snackbar.LENGTH_LONG
        ).apply {
            setAction(android.R.string.ok) {
                // なんかエラーでデータ取得できなかったら画面を閉じる
                finish()
            }
        }.show()
    }

    /**
     * Because the dialog cannot be cancelled, back or an outside tap cannot dismiss it. The only
     * exit is OK, which finishes the activity.
     */
    private fun showNotFoundDialog() {
        MaterialAlertDialogBuilder(this)
            .setMessage(R.string.common_college_detail_404_error_message)
            .setPositiveButton(android.R.string.ok) { _, _ -> finish() }
            .setCancelable(false)
            .show()
    }

    /**
     * Pages are built from the CollegeDetail captured when the adapter is created. A later
     * emission gets a fresh adapter instead of updating this one.
     */
    private inner class TabAdapter(
        activity: FragmentActivity,
        private val collegeDetail: CollegeDetail,
    ) : FragmentStateAdapter(activity) {
        /**
         * With no study goal, only the summary and achievement pages exist. With a goal, the
         * ranking page is added as the third page.
         */
        override fun getItemCount(): Int = if (collegeDetail.studyGoal == null) {
            2
        } else {
            3
        }

        override fun createFragment(position: Int): DaggerFragment {
            return when (position) {
                0 -> CollegeDetailSummaryFragment.newInstance(collegeDetail.id)
                // Without a study goal, the achievement page receives an empty key.
                1 -> CollegeDetailAchievementFragment.newInstance(collegeDetail.studyGoal?.key.orEmpty())
                2 -> {
                    val usersCount = collegeDetail.studyGoal?.usersCount
                    // A null or zero usersCount gives the empty ranking page. For example, a
                    // usersCount of 0 yields CollegeDetailRankingEmptyFragment, while 5 yields
                    // CollegeDetailRankingFragment. A non-null usersCount came from studyGoal, so
                    // studyGoal is non-null in the else branch.
                    if (usersCount == null || 0 == usersCount) {
                        CollegeDetailRankingEmptyFragment.newInstance(collegeDetail.id)
                    } else {
                        CollegeDetailRankingFragment.newInstance(collegeDetail.name, collegeDetail.studyGoal!!.key)
                    }
                }
                else -> throw IllegalStateException()
            }
        }
    }
}
