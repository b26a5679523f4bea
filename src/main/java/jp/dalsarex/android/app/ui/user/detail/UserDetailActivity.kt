/*
 * Shows another user's profile and a menu of actions on that user. onCreate either hands off to
 * the own-page screen or builds the layout, ad, pager and observers. Each onStart fetches the
 * user, and each emitted user goes through bindUser, which copies the relation and flags into
 * fields and rebuilds the count chips. onPrepareOptionsMenu reads only those fields, so each
 * action updates them after a successful call and then calls invalidateOptionsMenu. Until the
 * first user arrives, every field keeps its default, and the menu is built from NO_RELATION and
 * false flags.
 */
package jp.dalsarex.android.app.ui.user.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelLazy
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.material.chip.Chip
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import jp.dalsarex.android.app.R
import jp.dalsarex.android.app.entity.LoadState
import jp.dalsarex.android.app.entity.RelationStatus
import jp.dalsarex.android.app.entity.Visibility
import jp.dalsarex.android.app.entity.network.User
import jp.dalsarex.android.app.entity.network.response.SpamReason
import jp.dalsarex.android.app.navigation.BookshelfNavigator
import jp.dalsarex.android.app.navigation.FragmentNavigator
import jp.dalsarex.android.app.navigation.LinkNavigator
import jp.dalsarex.android.app.navigation.NoticeNavigator
import jp.dalsarex.android.app.navigation.StudyNavigator
import jp.dalsarex.android.app.navigation.TextNavigator
import jp.dalsarex.android.app.ui.common.ActivityExtraDelegate
import jp.dalsarex.android.app.ui.common.extensions.applyAdPlacement
import jp.dalsarex.android.app.ui.common.extensions.showNetworkErrorDialog
import jp.dalsarex.android.app.ui.common.profile.AdPlacement
import jp.dalsarex.android.app.ui.common.timepicker.SpamReasonDialogFragment
import jp.dalsarex.android.app.ui.common.util.AdLifecycleObserver
import jp.dalsarex.android.app.ui.common.util.ReproTracker
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory
import jp.dalsarex.android.app.ui.user.binding.UserDetailActivityBinding
import jp.dalsarex.android.app.ui.user.follow.FollowActivity

/**
 * The page of another user: the same pager and count chips as [UserDetailMeActivity], plus the
 * options menu that follows, blocks, mutes, favorites or reports the user. The relation shown by
 * the menu is read from each loaded [User] and patched locally after each action succeeds.
 *
 * Written for the ui.user.detail injectors (UserDetailActivityInjector) and [UserViewModel]; the
 * menu actions follow the older presentation/user/UserDetailActivity.kt.
 */
class UserDetailActivity : DaggerAppCompatActivity(), SpamReasonDialogFragment.SpamReasonListener {

    /**
     * Used only by logUserEvent, which only the favorite and mute actions call.
     */
    @Inject
    lateinit var analytics: FirebaseAnalytics

    /**
     * Opens the page behind the learning-material count chip.
     */
    @Inject
    lateinit var bookshelfRouter: TextNavigator

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<UserViewModel>

    @Inject
    lateinit var followRouter: StudyNavigator

    /**
     * Opens the review list behind the review count chip.
     */
    @Inject
    lateinit var learningMaterialRouter: BookshelfNavigator

    @Inject
    lateinit var messageRouter: NoticeNavigator

    /**
     * Shown instead of the action when isLoggedIn is false: the bottom sheet for favorite and
     * unfavorite, the dialog for mute and unmute.
     */
    @Inject
    lateinit var premiumRouter: FragmentNavigator

    /**
     * Opens the page behind the study-achievement chip.
     */
    @Inject
    lateinit var studyAchievementRouter: LinkNavigator

    /**
     * Created lazily from this activity's store. It is first read in onCreate after
     * super.onCreate, so the injected factory is set by then.
     */
    private val viewModel by ViewModelLazy(UserViewModel::class, { viewModelStore }, { viewModelFactory })

    /**
     * Read from the launching intent; createIntent writes it under the key "username", which
     * matches this property's name.
     */
    private val username: String by ActivityExtraDelegate()

    /**
     * Assigned only when onCreate does not redirect to the own page.
     */
    private lateinit var binding: UserDetailActivityBinding

    /** The relation of the signed-in user to this user, and its id (for unfollow and unblock). */
    private var relation = RelationStatus.NO_RELATION
    /**
     * Null before the first load and after unfollow, cancel or unblock. Those three actions do
     * nothing while it is null.
     */
    private var relationId: String? = null
    /** The relation of this user to the signed-in user, and its id (for accept and decline). */
    private var targetRelation = RelationStatus.NO_RELATION
    /**
     * Accept and decline return at once while this is null, and the menu offers them only when it
     * is non-empty.
     */
    private var targetRelationId: String? = null
    /**
     * Like muted and open below, this is overwritten by every bindUser and patched locally by its
     * own actions.
     */
    private var favorited = false
    private var muted = false
    /**
     * True only when the feed visibility maps to Visibility.OPEN. It picks direct follow over
     * follow request in the menu.
     */
    private var open = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The own page has its own screen.
        if (viewModel.getCachedUsername() == username) {
            // The early return skips the layout, ad and observers, so binding is never assigned on
            // this path.
            startActivity(UserDetailMeActivity.newIntent(this))
            finish()
            return
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_detail)
        // A lifecycle owner lets LiveData read by the layout update the views while this activity
        // is started.
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        // The binding gives the goal text this many lines; left at 0 it showed none of it.
        binding.setCurrentTab(Int.MAX_VALUE)

        val adView = AdManagerAdView(this)
        // The ad gets its placement only when a cached own user exists. It is added to the header
        // either way.
        viewModel.getCachedMe()?.let { adView.applyAdPlacement(AdPlacement.USER_DETAIL, it) }
        binding.headerFrame.addView(adView)
        // The observer passes this activity's lifecycle events on to the ad view.
        lifecycle.addObserver(AdLifecycleObserver(adView))

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            // Left empty until the user has loaded.
            title = ""
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }

        // Each position from 2 up takes the third tab title. How many pages exist is up to the
        // adapter.
        binding.viewPager.adapter = UserDetailPagerAdapter(this, username)
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = getString(
                when (position) {
                    0 -> R.string.user_detail_tab_first
                    1 -> R.string.user_detail_tab_second
                    else -> R.string.user_detail_tab_third
                }
            )
        }.attach()

        // Runs for every load started in onStart, so chips, menu fields and the timeline request
        // follow the latest user.
        viewModel.user.observe(this) { user ->
            bindUser(user)
            viewModel.fetchTimeline(user.username)
        }
        viewModel.errorEvent.observe(this) {
            // getValueOnce yields each error event once, so a redelivered event shows no second
            // dialog.
            it.getValueOnce()?.let { showNetworkErrorDialog() }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the relation is fresh after returning from another screen.
        viewModel.fetchUser(username)
    }

    override fun onResume() {
        super.onResume()
        // Logged on each resume, so returning from another screen counts again.
        ReproTracker.trackEvent(getString(R.string.repro_event_other_user_page_screen))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_user_detail, menu)
        return true
    }

    /**
     * Every pass starts from the menu resource, so only the entries that apply are made visible.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // When this is false, the favorite and mute entries are shown even if favorited or muted
        // is true. For example, favorited true with premium false shows favorite, and its handler
        // opens the premium sheet.
        val premium = viewModel.isLoggedIn()
        // Without premium the favorite and mute actions lead to the premium dialogs.
        menu.findItem(if (premium && favorited) R.id.action_user_detail_un_favorite else R.id.action_user_detail_favorite).isVisible = true
        menu.findItem(if (premium && muted) R.id.action_user_detail_un_mute else R.id.action_user_detail_mute).isVisible = true
        // The spam report entry is shown in every state.
        menu.findItem(R.id.action_user_detail_spam_report).isVisible = true

        // While blocking, only unblock is added to the favorite, mute and report entries; follow,
        // block and request entries stay hidden.
        if (relation == RelationStatus.BLOCKING) {
            menu.findItem(R.id.action_user_detail_un_block).isVisible = true
            return true
        }
        menu.findItem(R.id.action_user_detail_block).isVisible = true
        // Accept and decline appear together and only while this user has a pending request to the
        // signed-in user.
        if (targetRelation == RelationStatus.FOLLOW_REQUESTING && !targetRelationId.isNullOrEmpty()) {
            menu.findItem(R.id.action_user_detail_follow_request_accept).isVisible = true
            menu.findItem(R.id.action_user_detail_follow_request_decline).isVisible = true
        }
        // When this user blocks the signed-in user, block stays available but no follow entry is
        // shown.
        if (targetRelation == RelationStatus.BLOCKING) return true
        // BLOCKING has returned above, so else covers NO_RELATION and any other status. For
        // example, NO_RELATION with open false shows follow request.
        when (relation) {
            RelationStatus.FOLLOWING -> menu.findItem(R.id.action_user_detail_un_follow).isVisible = true
            RelationStatus.FOLLOW_REQUESTING -> menu.findItem(R.id.action_user_detail_follow_cancel).isVisible = true
            else -> {
                // An open user is followed at once, any other gets a follow request.
                menu.findItem(if (open) R.id.action_user_detail_follow else R.id.action_user_detail_follow_request).isVisible = true
            }
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            R.id.action_user_detail_mute -> muteUser()
            R.id.action_user_detail_un_mute -> unmuteUser()
            R.id.action_user_detail_block -> confirmBlock()
            R.id.action_user_detail_un_block -> unblockUser()
            // Both entries share one handler, and followUser reads the resulting status from the
            // response.
            R.id.action_user_detail_follow, R.id.action_user_detail_follow_request -> followUser()
            R.id.action_user_detail_un_follow -> unfollowUser()
            R.id.action_user_detail_follow_request_accept -> acceptFollowRequest()
            R.id.action_user_detail_follow_request_decline -> declineFollowRequest()
            R.id.action_user_detail_follow_cancel -> cancelFollowRequest()
            R.id.action_user_detail_favorite -> favoriteUser()
            R.id.action_user_detail_un_favorite -> unfavoriteUser()
            R.id.action_user_detail_spam_report -> reportSpam()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    private fun bindUser(user: User) {
        // All seven menu fields are replaced from the server copy, so local patches from earlier
        // actions only last until the next load.
        relation = RelationStatus.fromValue(user.userRelationshipStatus)
        relationId = user.userRelationshipId
        targetRelation = RelationStatus.fromValue(user.targetUserRelationshipStatus)
        targetRelationId = user.targetUserRelationshipId
        favorited = user.fav
        muted = user.mute
        open = Visibility.fromValue(user.feedVisibility) == Visibility.OPEN
        // Asks the menu to be prepared again, so it reflects the fields just set.
        invalidateOptionsMenu()

        supportActionBar?.title = user.nickname

        // One chip per count, each opening the matching list; cleared first because every load
        // binds again.
        binding.chipGroup.removeAllViews()
        addChip(getString(R.string.user_detail_count_follow, user.followCount)) {
            startActivity(FollowActivity.createFollowIntent(this, user.username))
        }
        addChip(getString(R.string.user_detail_count_follower, user.followerCount)) {
            startActivity(FollowActivity.createFollowerIntent(this, user.username))
        }
        // The material count may be null; no chip is added for null or 0.
        if (user.materialCount != null && user.materialCount != 0) {
            addChip(getString(R.string.user_detail_count_learning_material, user.materialCount)) {
                bookshelfRouter.openPage(this, user.username, user.nickname)
            }
        }
        // No chip is added when the review count is 0.
        if (user.learningMaterialReviewCount != 0) {
            addChip(getString(R.string.user_detail_count_learning_material_review, user.learningMaterialReviewCount)) {
                learningMaterialRouter.goToLearningMaterialReviews(
                    this,
                    getString(R.string.learning_material_review_format_reviews_activity_title, user.nickname),
                    null,
                    user.username
                )
            }
        }
        // A null or empty achievement list adds no chip; otherwise the chip shows the list size.
        if (!user.studyAchievements.isNullOrEmpty()) {
            addChip(getString(R.string.user_detail_count_study_achievement, user.studyAchievements?.size)) {
                studyAchievementRouter.openLink(this, user.username, user.nickname)
            }
        }
    }

    /**
     * Each chip is appended, so the order is follow, follower, materials, reviews, achievements.
     */
    private fun addChip(text: String, onClick: () -> Unit) {
        binding.chipGroup.addView(Chip(this).apply {
            this.text = text
            setOnClickListener { onClick() }
        })
    }

    private fun showError(throwable: Throwable) {
        // Falls back to the network error text when the throwable has no message; the OK action
        // only dismisses.
        Snackbar.make(binding.root, throwable.message ?: getString(R.string.error_network), Snackbar.LENGTH_LONG)
            .setAction(android.R.string.ok) {}
            .show()
    }

    private fun logUserEvent(event: Int, param: Int) {
        // The event name and parameter key come from string resources; the value is always this
        // page's username.
        analytics.logEvent(getString(event), Bundle(1).apply { putString(getString(param), username) })
    }

    private fun confirm(title: String?, message: String, positive: Int, onPositive: () -> Unit) {
        // onPositive runs only from the positive button; cancel closes the dialog with no action.
        MaterialAlertDialogBuilder(this)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(positive) { _, _ -> onPositive() }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    private fun followUser() {
        // The second argument is true only when there is no relation yet. Each tap registers a new
        // observer on the returned LiveData.
        viewModel.follow(username, relation == RelationStatus.NO_RELATION).observe(this) { result ->
            result.fold({ response ->
                val body = response.body()
                // Both a successful status and a body are needed. The status from the body picks
                // the snackbar, so FOLLOW_REQUESTING gives the request message.
                if (response.isSuccessful && body != null) {
                    relation = RelationStatus.fromValue(body.userRelationshipStatus)
                    relationId = body.userRelationshipId
                    invalidateOptionsMenu()
                    Snackbar.make(
                        binding.root,
                        if (relation == RelationStatus.FOLLOW_REQUESTING) R.string.cmn_snackbar_follow_request else R.string.cmn_snackbar_follow,
                        Snackbar.LENGTH_LONG
                    ).setAction(android.R.string.ok) {}.show()
                } else {
                    // A call that completed without success or without a body gets the generic
                    // network message; thrown failures go to showError.
                    Snackbar.make(binding.root, R.string.error_network, Snackbar.LENGTH_LONG).show()
                }
            }, ::showError)
        }
    }

    private fun unfollowUser() {
        // Without an id, no confirmation is shown at all.
        val id = relationId ?: return
        confirm(null, getString(R.string.user_detail_unfollow_confirm), R.string.do_withdraw_follow) {
            // The relation is cleared only after the call succeeds, so a failure leaves the menu
            // unchanged.
            viewModel.unfollow(id, username).observe(this) { result ->
                result.fold({
                    relation = RelationStatus.NO_RELATION
                    relationId = null
                    invalidateOptionsMenu()
                }, ::showError)
            }
        }
    }

    private fun cancelFollowRequest() {
        val id = relationId ?: return
        confirm(null, getString(R.string.user_detail_withdraw_follow_request_confirm), R.string.do_withdraw_follow_request) {
            viewModel.cancelFollow(id).observe(this) { result ->
                result.fold({
                    relation = RelationStatus.NO_RELATION
                    relationId = null
                    invalidateOptionsMenu()
                }, ::showError)
            }
        }
    }

    private fun acceptFollowRequest() {
        // Unlike decline, accept asks for no confirmation.
        val id = targetRelationId ?: return
        viewModel.acceptFollowerRequest(id).observe(this) { result ->
            result.fold({
                // Leaving FOLLOW_REQUESTING hides accept and decline on the next menu pass; the id
                // is kept.
                targetRelation = RelationStatus.FOLLOWING
                invalidateOptionsMenu()
            }, ::showError)
        }
    }

    private fun declineFollowRequest() {
        val id = targetRelationId ?: return
        confirm(null, getString(R.string.user_detail_decline_follow_request_confirm), R.string.do_decline) {
            viewModel.declineFollowerRequest(id).observe(this) { result ->
                result.fold({
                    // The id is cleared as well, so accept and decline stay hidden until a reload
                    // brings a new request.
                    targetRelation = RelationStatus.NO_RELATION
                    targetRelationId = null
                    invalidateOptionsMenu()
                }, ::showError)
            }
        }
    }

    private fun confirmBlock() {
        confirm(
            getString(R.string.user_detail_block_confirm_title),
            getString(R.string.user_detail_block_confirm_content),
            R.string.do_block
        ) {
            // Blocking is sent by username because no relation id exists for it yet.
            viewModel.block(username).observe(this) { result ->
                result.fold({ response ->
                    // The block's relationship id is what unblock sends.
                    relation = RelationStatus.BLOCKING
                    relationId = response.userRelationshipId
                    invalidateOptionsMenu()
                }, ::showError)
            }
        }
    }

    private fun unblockUser() {
        val id = relationId ?: return
        // Unblocking runs at once with no confirmation, using the id stored by block or by the
        // last load.
        viewModel.unblock(id).observe(this) { result ->
            result.fold({
                relation = RelationStatus.NO_RELATION
                relationId = null
                invalidateOptionsMenu()
            }, ::showError)
        }
    }

    private fun favoriteUser() {
        // The nickname is read before the login check, so nothing happens, not even the premium
        // sheet, until a user has loaded.
        val nickname = viewModel.user.value?.nickname ?: return
        if (!viewModel.isLoggedIn()) {
            premiumRouter.showBottomSheet(supportFragmentManager)
            return
        }
        viewModel.favorite(username).observe(this) { result ->
            result.fold({
                logUserEvent(R.string.fa_event_action_fav, R.string.fa_param_key_faved_user_id)
                favorited = true
                invalidateOptionsMenu()
                // The dialog names the user by the nickname captured before the call.
                MaterialAlertDialogBuilder(this)
                    .setTitle(R.string.user_detail_favorite_title)
                    .setMessage(getString(R.string.user_detail_favorite_content, nickname))
                    .setPositiveButton(android.R.string.ok, null)
                    .show()
            }, ::showError)
        }
    }

    /**
     * Unlike favoriteUser, this does not wait for a loaded user.
     */
    private fun unfavoriteUser() {
        if (!viewModel.isLoggedIn()) {
            premiumRouter.showBottomSheet(supportFragmentManager)
            return
        }
        viewModel.unfavorite(username).observe(this) { result ->
            result.fold({
                logUserEvent(R.string.fa_event_action_unfav, R.string.fa_param_key_unfaved_user_id)
                favorited = false
                invalidateOptionsMenu()
            }, ::showError)
        }
    }

    private fun muteUser() {
        // Same order as favoriteUser: without a loaded user, this returns before the login check.
        val nickname = viewModel.user.value?.nickname ?: return
        if (!viewModel.isLoggedIn()) {
            premiumRouter.showDialog(supportFragmentManager)
            return
        }
        confirm(getString(R.string.user_detail_mute_title, nickname), getString(R.string.user_detail_mute_content), R.string.do_mute) {
            viewModel.mute(username).observe(this) { result ->
                result.fold({
                    logUserEvent(R.string.fa_event_action_mute, R.string.fa_param_key_muted_user_id)
                    muted = true
                    invalidateOptionsMenu()
                }, ::showError)
            }
        }
    }

    private fun unmuteUser() {
        if (!viewModel.isLoggedIn()) {
            premiumRouter.showDialog(supportFragmentManager)
            return
        }
        viewModel.unmute(username).observe(this) { result ->
            result.fold({
                logUserEvent(R.string.fa_event_action_unmute, R.string.fa_param_key_unmuted_user_id)
                muted = false
                invalidateOptionsMenu()
            }, ::showError)
        }
    }

    /**
     * The reasons come from Remote Config; the choice comes back through [onSpamReasonSelected].
     */
    private fun reportSpam() {
        // Needs a loaded user for the dialog's nickname; before the first load this does nothing.
        val nickname = viewModel.user.value?.nickname ?: return
        SpamReasonDialogFragment.newInstance(nickname, viewModel.getSpamReasons())
            .show(supportFragmentManager, "SpamReasonDialogFragment")
    }

    override fun onSpamReasonSelected(reason: SpamReason) {
        // Only SUCCESS and ERROR are handled; other states such as loading are ignored. No menu
        // field changes after a report.
        viewModel.reportSpam(username, reason.key).observe(this) { state ->
            when (state.status) {
                LoadState.SUCCESS -> Snackbar.make(binding.root, R.string.user_detail_reported, Snackbar.LENGTH_SHORT).show()
                LoadState.ERROR -> state.throwable?.let(::showError)
                else -> Unit
            }
        }
    }

    companion object {
        /**
         * Use this to start the screen so the username extra is present when the username property
         * is first read.
         */
        fun createIntent(context: Context, username: String): Intent =
            Intent(context, UserDetailActivity::class.java).putExtra("username", username)
    }
}
