/*
 * Shows users who match one of five search kinds, chosen by the launching intent, with follow
 * controls, paging, a banner ad and snackbar feedback. The Launcher builders store a SearchType
 * plus kind-specific string extras. The delegated properties read those extras back, and the
 * view-model factory turns them into a UserSearchCondition. onCreate binds the layout and wires
 * the adapter, then observes the view model's users, status, followResult and searchCondition. A
 * searchCondition emission triggers refresh, and the scroll listener asks for further pages.
 * Removing a follow or a follow request first goes through a confirmation dialog.
 */
package jp.dalsarex.android.app.presentation.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import java.io.IOException
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import jp.dalsarex.android.app.R
import jp.dalsarex.android.app.databinding.ActivityUserSearchResultBinding
import jp.dalsarex.android.app.entity.UserSearchCondition
import jp.dalsarex.android.app.entity.network.Community
import jp.dalsarex.android.app.entity.network.LearningMaterial
import jp.dalsarex.android.app.entity.network.StudyGoal
import jp.dalsarex.android.app.entity.network.User
import jp.dalsarex.android.app.ui.common.R as CommonR
import jp.dalsarex.android.app.ui.common.SerializableExtra
import jp.dalsarex.android.app.ui.common.StringExtra
import jp.dalsarex.android.app.ui.common.ad.AdUnitIdSet
import jp.dalsarex.android.app.ui.common.extension.imageLoader
import jp.dalsarex.android.app.ui.common.extension.unitIdWithCheckingEnv
import jp.dalsarex.android.app.ui.common.util.AdLifecycleObserver
import jp.dalsarex.android.app.ui.common.util.AnalyticsUtil
import jp.dalsarex.android.app.ui.common.view.EndlessScrollListener
import jp.dalsarex.android.app.ui.user.UserListAdapter

class UserSearchResultActivity : dagger.android.support.DaggerAppCompatActivity() {

    /**
     * Each builder writes "searchType" plus keys equal to the names of the delegated properties
     * below, so a new search kind needs matching keys on both sides.
     */
    companion object Launcher {
        fun createKeywordIntent(context: Context, keyword: String): Intent {
            return Intent(context, UserSearchResultActivity::class.java).apply {
                putExtra("searchType", SearchType.KEYWORD)
                putExtra("keyword", keyword)
            }
        }

        fun createUserTagIntent(context: Context, tag: String): Intent {
            return Intent(context, UserSearchResultActivity::class.java).apply {
                putExtra("searchType", SearchType.USER_TAG)
                putExtra("userTag", tag)
            }
        }

        /**
         * The key feeds the search condition, while the label is only used for the toolbar title.
         */
        fun createStudyGoalIntent(context: Context, studyGoal: StudyGoal): Intent {
            return Intent(context, UserSearchResultActivity::class.java).apply {
                putExtra("searchType", SearchType.STUDY_GOAL)
                putExtra("studyGoalKey", studyGoal.key)
                putExtra("studyGoalLabel", studyGoal.label)
            }
        }

        /**
         * The code feeds the search condition, while the name is only formatted into the toolbar
         * title.
         */
        fun createLearningMaterialIntent(context: Context, learningMaterial: LearningMaterial): Intent {
            return Intent(context, UserSearchResultActivity::class.java).apply {
                putExtra("searchType", SearchType.LEARNING_MATERIAL)
                putExtra("usingMaterialCode", learningMaterial.code)
                putExtra("usingMaterialName", learningMaterial.name)
            }
        }

        /**
         * The key name feeds the search condition, while the display name is only formatted into
         * the title.
         */
        fun createCommunityIntent(context: Context, community: Community): Intent {
            return Intent(context, UserSearchResultActivity::class.java).apply {
                putExtra("searchType", SearchType.COMMUNITY)
                putExtra("communityKeyName", community.keyName)
                putExtra("communityName", community.name)
            }
        }
    }

    /**
     * Kotlin enums are Serializable, so putExtra stores this value as a Serializable extra, and
     * SerializableExtra reads it back.
     */
    private enum class SearchType {
        KEYWORD,
        STUDY_GOAL,
        USER_TAG,
        LEARNING_MATERIAL,
        COMMUNITY
    }

    @Inject lateinit var factory: UserSearchResultViewModel.Factory
    @Inject lateinit var analytics: FirebaseAnalytics

    private val searchType: SearchType by SerializableExtra()
    /**
     * Only the extras for the launched search kind are present, so the others are null for this
     * screen.
     */
    private val keyword: String? by StringExtra()
    private val studyGoalKey: String? by StringExtra()
    private val studyGoalLabel: String? by StringExtra()
    private val userTag: String? by StringExtra()
    private val usingMaterialCode: String? by StringExtra()
    private val usingMaterialName: String? by StringExtra()
    private val communityKeyName: String? by StringExtra()
    private val communityName: String? by StringExtra()

    /**
     * viewModels is lazy, so this factory runs only when no instance exists yet in the activity's
     * ViewModelStore. After a configuration change the existing instance and its condition are
     * reused. The injected factory is already set, because DaggerAppCompatActivity injects before
     * the first access in onCreate.
     */
    private val viewModel by viewModels<UserSearchResultViewModel> {
        object : ViewModelProvider.Factory {
            /**
             * A missing extra becomes an empty string rather than null. For example, a KEYWORD
             * launch without "keyword" builds ByKeyword("").
             */
            override fun <T : ViewModel> create(modelClass: Class<T>): T = factory.create(
                when (searchType) {
                    SearchType.KEYWORD -> UserSearchCondition.ByKeyword(keyword ?: "")
                    SearchType.STUDY_GOAL -> UserSearchCondition.ByStudyGoal(studyGoalKey ?: "")
                    SearchType.USER_TAG -> UserSearchCondition.ByUserTag(userTag ?: "")
                    SearchType.LEARNING_MATERIAL -> UserSearchCondition.ByLearningMaterial(
                        usingMaterialCode ?: ""
                    )
                    // A community search asks for both following and follower relations to be
                    // included.
                    SearchType.COMMUNITY -> UserSearchCondition.ByCommunity(
                        communityKeyName ?: "",
                        includeFollowing = true,
                        includeFollowers = true
                    )
                }
            ) as T
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The lifecycle owner lets LiveData bound in the layout update the views.
        val binding = DataBindingUtil.setContentView<ActivityUserSearchResultBinding>(this, R.layout.activity_user_search_result)
            .apply {
                setLifecycleOwner(this@UserSearchResultActivity)
                activityViewModel = viewModel
            }

        // The ad view is built in code and added to the container, and AdLifecycleObserver ties it
        // to this activity's lifecycle.
        val adView = com.google.android.gms.ads.admanager.AdManagerAdView(this)
        adView.unitIdWithCheckingEnv = AdUnitIdSet.FOLLOWER_CHOICE
        binding.adViewContainer.addView(adView)
        lifecycle.addObserver(AdLifecycleObserver(adView))

        setSupportActionBar(binding.toolbar)
        supportActionBar?.run {
            // The fallback title only applies when the chosen branch yields null, which can happen
            // only for KEYWORD, STUDY_GOAL and USER_TAG. The other two branches always return a
            // formatted string.
            setTitle(
                when (searchType) {
                    SearchType.KEYWORD -> keyword
                    SearchType.STUDY_GOAL -> studyGoalLabel
                    SearchType.USER_TAG -> userTag
                    SearchType.LEARNING_MATERIAL -> getString(R.string.title_activity_user_search_result_material, usingMaterialName)
                    SearchType.COMMUNITY -> getString(R.string.title_activity_user_search_result_community, communityName)
                } ?: getString(R.string.title_activity_users)
            )
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }

        // Follow acts at once, while unfollow and cancelling a pending request each show a
        // confirmation dialog first.
        val adapter = UserListAdapter(
            imageLoader(this),
            onClickFollowButton = { user -> viewModel.follow(user) },
            onClickUnfollowButton = { user -> showFollowRemoveDialog(user) },
            onClickRequestedButton = { user -> showFollowRequestRemoveDialog(user) },
            onClickUserIcon = { user ->
                startActivity(UserDetailActivity.createIntent(this, user.username))
            }
        )

        viewModel.users.observe(this, adapter::submitList)
        viewModel.status.observe(this) {
            // A non-empty message wins. Otherwise the throwable picks the text, and with no
            // throwable the generic error is shown. For example, an empty message with a
            // SocketTimeoutException, which is an IOException, shows error_network.
            val snackbarMessage = if (it.message.isNotEmpty()) {
                it.message
            } else {
                it.throwable?.let { throwable ->
                    getString(
                        when (throwable) {
                            is IOException,
                            is TimeoutException -> CommonR.string.error_network
                            else -> CommonR.string.error
                        }
                    )
                } ?: getString(CommonR.string.error)
            }
            Snackbar.make(binding.root, snackbarMessage, Snackbar.LENGTH_LONG)
                // The action only dismisses the snackbar
                .setAction(android.R.string.ok) { }
                .show()
        }
        // true means the follow produced a pending request rather than an immediate follow, and
        // each case gets its own text.
        viewModel.followResult.observe(this) { isFollowRequest ->
            val snackbarMessage = if (isFollowRequest) {
                R.string.cmn_snackbar_follow_request
            } else {
                R.string.cmn_snackbar_follow
            }
            Snackbar.make(binding.root, snackbarMessage, Snackbar.LENGTH_LONG)
                .setAction(android.R.string.ok) { }
                .show()
        }

        binding.recyclerView.apply {
            setAdapter(adapter)
            // Every callback from the listener asks the view model for the next batch of users.
            addOnScrollListener(EndlessScrollListener {
                viewModel.fetchUsers()
            })
            setEmptyString(R.string.empty_search_result_list)
        }

        // LiveData delivers the current value to a new observer, so a condition already set
        // triggers the first refresh here. Registering last means the adapter and scroll listener
        // are wired before loading starts.
        viewModel.searchCondition.observe(this) { viewModel.refresh() }
    }

    /**
     * The toolbar's up arrow behaves like the back button.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            onBackPressed()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, so returning from a user detail screen logs another screen view.
        AnalyticsUtil.sendScreenView(analytics, getString(R.string.fa_screen_name_search_user_list))
    }

    /**
     * Only a positive button is set, so dismissing the dialog leaves the request in place.
     */
    private fun showFollowRequestRemoveDialog(user: User) {
        com.google.android.material.dialog.MaterialAlertDialogBuilder(this).run {
            setTitle(R.string.cmn_alert_follow_request_remove)
            setPositiveButton(R.string.cmn_do_follow_request_remove) { _, _ ->
                viewModel.removeFollowRequest(user)
            }
            show()
        }
    }

    /**
     * The message names the user by nickname, and dismissing the dialog keeps the follow.
     */
    private fun showFollowRemoveDialog(user: User) {
        com.google.android.material.dialog.MaterialAlertDialogBuilder(this).run {
            setMessage(getString(R.string.cmn_alert_follow_remove, user.nickname))
            setPositiveButton(R.string.cmn_do_follow_remove) { _, _ ->
                viewModel.unfollow(user)
            }
            show()
        }
    }
}
