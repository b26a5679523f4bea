/*
 * Shows another user's profile screen: a header with counts, study log chart, recent study-record
 * timeline, exam result chart, bookshelf and reviews, plus an options menu of social actions
 * (follow, block, mute, favorite, spam report). onStart asks the view model to load the user, and
 * User.bindTo copies the relationship fields into activity state, fills the views and starts the
 * follow-up loads for record series, summary, timeline and exams. Each loaded value arrives
 * through an observed stream and is drawn by its own update method. Every menu action calls a view
 * model operation, and on success changes the local relationship fields and calls
 * invalidateOptionsMenu, which rebuilds the menu from those fields in onPrepareOptionsMenu. Mute,
 * unmute, favorite and unfavorite work only for premium users; other users get a premium dialog
 * instead.
 */
package jp.dalsarex.android.app.presentation.user

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.android.support.DaggerAppCompatActivity
import java.io.IOException
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import jp.dalsarex.android.app.R
import jp.dalsarex.android.app.core.router.BookshelfRouter
import jp.dalsarex.android.app.core.router.CommunityRouter
import jp.dalsarex.android.app.core.router.ExaminationRouter
import jp.dalsarex.android.app.core.router.FollowRouter
import jp.dalsarex.android.app.core.router.ImageRouter
import jp.dalsarex.android.app.core.router.LearningMaterialRouter
import jp.dalsarex.android.app.core.router.MessageRouter
import jp.dalsarex.android.app.core.router.PremiumRouter
import jp.dalsarex.android.app.core.router.StudyAchievementRouter
import jp.dalsarex.android.app.core.router.StudyReportRouter
import jp.dalsarex.android.app.core.router.TimelineRouter
import jp.dalsarex.android.app.core.router.UserRouter
import jp.dalsarex.android.app.core.ui.EnumArgumentDelegate
import jp.dalsarex.android.app.core.ui.databinding.TimelineItemStudyRecordBinding
import jp.dalsarex.android.app.core.ui.ext.addChip
import jp.dalsarex.android.app.core.ui.ext.loadBanner
import jp.dalsarex.android.app.core.ui.ext.observeWith
import jp.dalsarex.android.app.core.ui.ext.setLabels
import jp.dalsarex.android.app.core.ui.ext.setupStudyChart
import jp.dalsarex.android.app.core.ui.ext.toErrorResponse
import jp.dalsarex.android.app.core.ui.model.AdPlacement
import jp.dalsarex.android.app.core.ui.model.chart.ExaminationChartData
import jp.dalsarex.android.app.core.ui.putParam
import jp.dalsarex.android.app.core.ui.spam.SpamReasonBottomSheetDialogFragment
import jp.dalsarex.android.app.core.ui.viewmodel.ViewModelFactory
import jp.dalsarex.android.app.data.AppPreferences
import jp.dalsarex.android.app.databinding.ActivityUserDetailBinding
import jp.dalsarex.android.app.entity.ActionResultStatus
import jp.dalsarex.android.app.entity.BadgeTypes
import jp.dalsarex.android.app.entity.ChartPeriod
import jp.dalsarex.android.app.entity.ChartValueType
import jp.dalsarex.android.app.entity.TimelineType
import jp.dalsarex.android.app.entity.UserAcceptanceStatus
import jp.dalsarex.android.app.entity.UserRelation
import jp.dalsarex.android.app.entity.UserVisibility
import jp.dalsarex.android.app.entity.network.User
import jp.dalsarex.android.app.entity.network.UserExamination
import jp.dalsarex.android.app.entity.network.response.SpamReason
import jp.dalsarex.android.app.entity.network.response.UserRecordSeriesResponse
import jp.dalsarex.android.app.entity.network.timeline.TimelineFeedItem
import jp.dalsarex.android.app.entity.network.timeline.TimelineRecord
import jp.dalsarex.android.app.ui.common.util.AdLifecycleObserver
import jp.dalsarex.android.app.ui.common.util.ChartDataFactory
import jp.dalsarex.android.app.ui.common.util.DialogHelper
import jp.dalsarex.android.app.ui.common.util.ReproTracker
import jp.dalsarex.android.app.ui.common.util.ScreenMetrics
import jp.dalsarex.android.app.ui.common.util.StudyAchievementFormatter
import jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialItem
import jp.dalsarex.android.app.ui.learningmaterial.review.LearningMaterialReviewDetailActivity
import kotlin.math.roundToInt
import retrofit2.HttpException

/**
 * Also receives the chosen reason from the spam report bottom sheet through onSpamReasonSelected.
 */
@Suppress("TooManyFunctions")
class UserDetailActivity :
    DaggerAppCompatActivity(),
    SpamReasonBottomSheetDialogFragment.SpamReasonSelectedListener {

    /**
     * Assigned in onCreate; bindTo, invalidateOptionsMenu and the update methods all touch it, so
     * none of them may run before setContentView.
     */
    private lateinit var binding: ActivityUserDetailBinding

    @Inject
    lateinit var followRouter: FollowRouter

    @Inject
    lateinit var bookshelfRouter: BookshelfRouter

    @Inject
    lateinit var studyAchievementRouter: StudyAchievementRouter

    @Inject
    lateinit var timelineRouter: TimelineRouter

    @Inject
    lateinit var communityRouter: CommunityRouter

    @Inject
    lateinit var messageRouter: MessageRouter

    @Inject
    lateinit var examinationRouter: ExaminationRouter

    @Inject
    lateinit var learningMaterialRouter: LearningMaterialRouter

    @Inject
    lateinit var studyReportRouter: StudyReportRouter

    @Inject
    lateinit var userRouter: UserRouter

    @Inject
    lateinit var imageRouter: ImageRouter

    @Inject
    lateinit var premiumRouter: PremiumRouter

    @Inject
    lateinit var factory: ViewModelFactory<UserDetailViewModel>

    /**
     * The view model is built by the injected factory, so the factory must be injected before
     * viewModel is first read in onCreate.
     */
    private val viewModel by viewModels<UserDetailViewModel> { factory }

    /**
     * Created on first use, which is the first onResume or the first successful favorite or mute
     * action.
     */
    private val analytics by lazy {
        FirebaseAnalytics.getInstance(this)
    }

    /**
     * Read from the launch arguments by the delegate; createIntent stores it under the extra key
     * "username", which matches this property's name.
     */
    private val username: String by EnumArgumentDelegate()
    /**
     * Set from the user's acceptableRequest; NOT_ACCEPTED hides every follow or follow-request
     * menu item.
     */
    private var acceptanceStatus: UserAcceptanceStatus? = null
    /**
     * Id of the current follow or block relation; unfollow, cancel request and unblock all need it
     * and do nothing while it is null.
     */
    private var followId: String? = null
    /**
     * Relation as reported in the user's followRelationship field; FOLLOWING here together with
     * FOLLOWING in blockRelation is what shows the message button.
     */
    private var followRelation: UserRelation? = null
    /**
     * Id of a follow request this user sent; accept and decline read it and clear it to null on
     * success.
     */
    private var requestId: String? = null
    /**
     * Besides blocking, this field also carries the follow state: follow, unfollow and
     * cancel-request results write it, and onPrepareOptionsMenu picks the follow item from it.
     */
    private var blockRelation: UserRelation? = null
    /**
     * Only shown as un-favorite when the viewer is also premium.
     */
    private var favorited = false
    private var muted = false
    /**
     * CLOSED until the user loads, so followUser before then would send a pending request.
     */
    private var visibility = UserVisibility.CLOSED

    /**
     * Sets up the view, ad, toolbar and observers; the user itself is not loaded here but in
     * onStart, so it reloads each time the screen comes back.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_detail)

        // Banner ad
        val adView = com.google.android.gms.ads.admanager.AdManagerAdView(this)
        // The ad view is created in code and added to the container; the observer ties the ad to
        // the activity lifecycle.
        adView.loadBanner(AdPlacement.USER_DETAIL)
        binding.adContainer.addView(adView)
        lifecycle.addObserver(AdLifecycleObserver(adView))

        // The title is cleared here and later replaced by the nickname in bindTo.
        setSupportActionBar(binding.toolbar.toolbar)
        supportActionBar?.apply {
            title = ""
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        // Each user emission rebinds the whole header and hides the loading state that onStart
        // turned on.
        viewModel.user.observeWith(this) { user ->
            user.bindTo()
            binding.loading = false
        }
        // Both branches close the screen: a 404 means the user no longer exists and shows the
        // deleted-user text, any other error shows the generic error dialog.
        viewModel.onErrored.observeWith(this) { t ->
            if (t is HttpException && t.code() == HTTP_CODE_NOT_FOUND) {
                DialogHelper.showDialog(this, null, getString(R.string.deleted_user), getString(android.R.string.ok), { _, _ -> finish() }, null, null)
            } else {
                DialogHelper.showErrorDialog(this, getString(android.R.string.ok)) { _, _ -> finish() }
            }
        }

        // Only LearningMaterialItem clicks open a review detail; clicks on any other item type are
        // ignored.
        val adapter = com.xwray.groupie.GroupAdapter<com.xwray.groupie.GroupieViewHolder>().apply {
            setOnItemClickListener { item, _ ->
                if (item is LearningMaterialItem) {
                    val id = item.review.id
                    startActivity(LearningMaterialReviewDetailActivity.createIntent(this@UserDetailActivity, id))
                }
            }
        }
        binding.reviewsLayout.adapter = adapter
        binding.reviewsLayout.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        viewModel.reviewList.observeWith(this) { items ->
            adapter.update(items)
        }

        viewModel.recordSeries.observeWith(this) { series ->
            showRecordSeries(series)
        }
        viewModel.recordSummary.observeWith(this) { summary ->
            binding.summary = summary
        }
        viewModel.timelineFeed.observeWith(this) {
            updateTimeline(it)
        }
        viewModel.userExaminations.observeWith(this) { exams ->
            updateExaminations(exams)
        }
        // Started once per creation, unlike the user and bookshelf loads in onStart.
        viewModel.loadActivities(username)
        // A null list is treated as empty; a new adapter is set on every emission, and the header
        // shows only for a non-empty list.
        viewModel.bookshelfMaterials.observeWith(this) { materials ->
            val adapter = UserLearningMaterialAdapter(materials ?: listOf())
            binding.learningMaterialHolder.adapter = adapter
            if (materials?.isNotEmpty() == true) {
                binding.learningMaterialHeaderLayout.visibility = View.VISIBLE
            } else {
                binding.learningMaterialHeaderLayout.visibility = View.GONE
            }
        }

        // Configures the bar chart once; showRecordSeries later only replaces its labels and data.
        setupGraph()
    }

    /**
     * Items in the inflated menu are shown or not in onPrepareOptionsMenu, which runs again after
     * each invalidateOptionsMenu.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_user_detail, menu)
        return true
    }

    /**
     * Every handled item returns true; unknown ids go to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            R.id.action_user_detail_mute -> {
                muteUser()
                true
            }
            R.id.action_user_detail_un_mute -> {
                unmuteUser()
                true
            }
            R.id.action_user_detail_block -> {
                confirmBlock()
                true
            }
            R.id.action_user_detail_un_block -> {
                unblockUser()
                true
            }
            R.id.action_user_detail_follow -> {
                followUser()
                true
            }
            R.id.action_user_detail_un_follow -> {
                unfollowUser()
                true
            }
            // A follow request uses the same path as a follow; followUser decides from visibility
            // whether it is a pending request.
            R.id.action_user_detail_follow_request -> {
                followUser()
                true
            }
            R.id.action_user_detail_follow_request_accept -> {
                acceptFollowRequest()
                true
            }
            R.id.action_user_detail_follow_request_decline -> {
                declineFollowRequest()
                true
            }
            R.id.action_user_detail_follow_cancel -> {
                cancelFollowRequest()
                true
            }
            R.id.action_user_detail_favorite -> {
                favoriteUser()
                true
            }
            R.id.action_user_detail_un_favorite -> {
                unfavoriteUser()
                true
            }
            R.id.action_user_detail_spam_report -> {
                reportSpam()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Only sets items visible and never hides any, so the result depends on which items start
     * visible in the menu resource. Example: a premium viewer with favorited true and muted false
     * sees un-favorite and mute.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val premium = AppPreferences.isPremium(this)
        // Non-premium viewers always get the favorite item, whose handler then shows the premium
        // dialog.
        if (premium && favorited) {
            menu.findItem(R.id.action_user_detail_un_favorite).isVisible = true
        } else {
            menu.findItem(R.id.action_user_detail_favorite).isVisible = true
        }

        if (premium && muted) {
            menu.findItem(R.id.action_user_detail_un_mute).isVisible = true
        } else {
            menu.findItem(R.id.action_user_detail_mute).isVisible = true
        }

        when {
            // A user blocked by the viewer gets only un-block; none of the follow items are
            // considered.
            blockRelation == UserRelation.BLOCKING -> {
                menu.findItem(R.id.action_user_detail_un_block).isVisible = true
            }
            // When the follow relation says BLOCKING, only block is offered and the follow items
            // are skipped.
            followRelation == UserRelation.BLOCKING -> {
                menu.findItem(R.id.action_user_detail_block).isVisible = true
            }
            else -> {
                // Block is offered in every remaining case, alongside whatever follow items apply.
                menu.findItem(R.id.action_user_detail_block).isVisible = true
                when {
                    followRelation == UserRelation.FOLLOW_REQUESTING -> {
                        // Accept and decline appear only when the user has a pending request
                        // toward the viewer with a non-empty request id.
                        if (!requestId.isNullOrEmpty()) {
                            menu.findItem(R.id.action_user_detail_follow_request_accept).isVisible = true
                            menu.findItem(R.id.action_user_detail_follow_request_decline).isVisible = true
                        }
                    }
                }
                // The follow, unfollow and cancel items are chosen from blockRelation; any value
                // other than the three listed adds no follow item.
                when (blockRelation) {
                    UserRelation.FOLLOWING -> {
                        menu.findItem(R.id.action_user_detail_un_follow).isVisible = true
                    }
                    UserRelation.FOLLOW_REQUESTING -> {
                        menu.findItem(R.id.action_user_detail_follow_cancel).isVisible = true
                    }
                    UserRelation.NO_RELATION -> {
                        // With the request not accepted, no follow item is shown at all; otherwise
                        // an OPEN profile gets a direct follow and every other visibility gets a
                        // follow request.
                        if (acceptanceStatus != UserAcceptanceStatus.NOT_ACCEPTED) {
                            when (visibility) {
                                UserVisibility.OPEN -> {
                                    menu.findItem(R.id.action_user_detail_follow).isVisible = true
                                }
                                else -> {
                                    menu.findItem(R.id.action_user_detail_follow_request).isVisible = true
                                }
                            }
                        }
                    }
                }
            }
        }
        return true
    }

    /**
     * Extension on the loaded User, so bare names such as nickname, badge or record read the user
     * while the activity's fields need this@UserDetailActivity when the names clash. Runs on every
     * user emission and rebuilds the whole header.
     */
    private fun User.bindTo() {
        // Relationship state is copied first so that invalidateOptionsMenu below rebuilds the menu
        // and message button from the new values.
        blockRelation = UserRelation.from(blockRelationship)
        followId = followRelationId
        followRelation = UserRelation.from(followRelationship)
        requestId = requestedFollowId
        acceptanceStatus = UserAcceptanceStatus.from(acceptableRequest)
        this@UserDetailActivity.favorited = favorited
        this@UserDetailActivity.muted = muted
        // An unknown visibility value falls back to CLOSED, which makes follow a pending request.
        visibility = UserVisibility.from(userVisibility) ?: UserVisibility.CLOSED
        invalidateOptionsMenu()

        supportActionBar?.apply {
            title = nickname
            if (BadgeTypes.hasBadge(badge)) {
                setIcon(R.drawable.ic_badge)
            }
        }

        // The notice is only switched on here; nothing in this method turns it off again.
        if (UserAcceptanceStatus.from(acceptableRequest) == UserAcceptanceStatus.NOT_ACCEPTED) {
            binding.notAcceptedFollowRequestTextView.visibility = View.VISIBLE
        }
        binding.user = this
        // Goal names are joined with "/", so goals A and B show as "A/B"; an empty list gives an
        // empty text.
        val studyGoalText = studyGoals.joinToString("/") { it.name }
        binding.studyGoalTextView.text = studyGoalText

        // A null or empty achievement list hides both the icon and the text.
        if (studyAchievements?.isNotEmpty() != true) {
            binding.studyAchievementImageView.visibility = View.GONE
            binding.studyAchievementTextView.visibility = View.GONE
        } else {
            val studyAchievementText = studyAchievements.joinToString("/") { StudyAchievementFormatter.format(applicationContext, it) }
            binding.studyAchievementTextView.text = studyAchievementText
            binding.studyAchievementImageView.visibility = View.VISIBLE
            binding.studyAchievementTextView.visibility = View.VISIBLE
        }

        // Cleared first because bindTo runs on each reload; without it every onStart would append
        // another set of chips.
        binding.userDetailChipGroup.removeAllViews()
        binding.userDetailChipGroup.addChip(getString(R.string.user_detail_count_follow, followCount)) {
            openFollows(this)
        }
        binding.userDetailChipGroup.addChip(getString(R.string.user_detail_count_follower, followerCount)) {
            openFollowers(this)
        }
        // Follow and follower chips are always added; the material, community, review and
        // achievement chips are added only when their count is non-zero, and the material count
        // also when it is non-null.
        if (materialCount != null) {
            if (materialCount != 0)
                binding.userDetailChipGroup.addChip(getString(R.string.user_detail_count_learning_material, materialCount)) {
                    openBookshelf(this)
                }
        }
        if (communityCount != 0) {
            binding.userDetailChipGroup.addChip(getString(R.string.user_detail_count_community, communityCount)) {
                openCommunities(this)
            }
        }
        if (learningMaterialReviewCount != 0) {
            binding.userDetailChipGroup.addChip(getString(R.string.user_detail_count_learning_material_review, learningMaterialReviewCount)) {
                openReviews(this)
            }
        }
        if (studyAchievements?.isNotEmpty() == true) {
            binding.userDetailChipGroup.addChip(getString(R.string.user_detail_count_study_achievement, studyAchievements.size)) {
                openStudyAchievements(this)
            }
        }
        // The study log, summary and timeline are loaded only for users whose record flag is set;
        // otherwise their sections are hidden and never requested.
        if (record) {
            binding.studyLogHeaderLayout.visibility = View.VISIBLE
            binding.studyLogCardView.visibility = View.VISIBLE
            binding.timelineHeaderLayout.visibility = View.VISIBLE
            // Both values are multiplied by 3600. With totalStudyTime 5 and totalBreakTime 1,
            // studyTime is 18000 and studyBreak is 3600.
            binding.studyTime = totalStudyTime * 3600
            binding.studyBreak = totalBreakTime * 3600

            // Uses the activity's username, not the user's, since inside this extension a bare
            // username would read the User.
            viewModel.loadRecordSeries(this@UserDetailActivity.username)
            viewModel.loadRecordSummary(this@UserDetailActivity.username)
            viewModel.loadTimelineFeed(this@UserDetailActivity.username)
        } else {
            binding.studyLogHeaderLayout.visibility = View.GONE
            binding.studyLogCardView.visibility = View.GONE
            binding.timelineHeaderLayout.visibility = View.GONE
        }

        // The label says whether this user follows the viewer, based on followRelation.
        binding.followArea.visibility = View.VISIBLE
        if (followRelation == UserRelation.FOLLOWING) {
            binding.followIcon.visibility = View.VISIBLE
            binding.followTextView.setText(R.string.user_detail_following_you)
        } else {
            binding.followIcon.visibility = View.GONE
            binding.followTextView.setText(R.string.user_detail_following_you_not)
        }

        // A null or zero exam log count hides the exam section and skips the exam load, so
        // updateExaminations only runs for users with logs.
        if (mockExamLogsCount == null || mockExamLogsCount == 0) {
            binding.examinationResultHeaderLayout.visibility = View.GONE
            binding.examinationResultCardView.visibility = View.GONE
        } else {
            binding.examinationResultHeaderLayout.visibility = View.VISIBLE
            binding.examinationResultCardView.visibility = View.VISIBLE
            viewModel.loadUserExaminations(this@UserDetailActivity.username)
        }

        // Listeners are set again on each bind so their lambdas capture the latest User.
        binding.readingMaterialButton.setOnClickListener {
            openProfile(this)
        }
        binding.sendMessageButton.setOnClickListener {
            openMessage(this)
        }
        binding.reviewRow.setOnClickListener {
            openLearningMaterialReviews(this)
        }
        binding.examinationRow.setOnClickListener {
            openExaminations()
        }
        // This row opens the bookshelf, not a follow list.
        binding.followRow.setOnClickListener {
            onBookshelfRowClicked(this)
        }
        binding.timelineRow.setOnClickListener {
            openTimeline(this)
        }
        binding.studyReportRow.setOnClickListener {
            openStudyReport(this)
        }
    }

    /**
     * Shows up to three study-record entries from the feed as inflated item views inside the
     * timeline card.
     */
    private fun updateTimeline(timelineFeed: List<TimelineFeedItem>) {
        // Old item views are removed first so repeated feeds do not stack up.
        binding.layoutTimeline.removeAllViews()

        // An empty feed hides the whole timeline section, even though bindTo showed the header
        // when the record flag was set.
        if (timelineFeed.isEmpty()) {
            binding.layoutTimeline.visibility = View.GONE
            binding.timelineCardView.visibility = View.GONE
            binding.timelineHeaderLayout.visibility = View.GONE
            return
        }

        // Only STUDY_RECORD entries are kept, their bodies cast to TimelineRecord, and the first
        // three taken. If the feed has no study records the section keeps whatever visibility it
        // had.
        timelineFeed.filter {
            it.type == TimelineType.STUDY_RECORD
        }.map {
            it.body as TimelineRecord
        }.take(3).apply {
            // Inside this block the receiver is the list of at most three records.
            if (isNotEmpty()) {
                binding.layoutTimeline.visibility = View.VISIBLE
                binding.timelineCardView.visibility = View.VISIBLE
                binding.timelineHeaderLayout.visibility = View.VISIBLE
                map {
                    // This local binding shadows the activity's binding for the rest of this map
                    // lambda.
                    val binding: TimelineItemStudyRecordBinding = DataBindingUtil.inflate(layoutInflater, R.layout.timeline_item_study_record, null, false)
                    binding.record = it
                    // The detail screen needs the full feed item, so it is found again by matching
                    // its body to this record.
                    binding.root.setOnClickListener { _ ->
                        timelineRouter.openTimelineDetail(this@UserDetailActivity, timelineFeed.first { feed -> feed.body == it })
                    }
                    binding.userIconImageView.setOnClickListener { _ ->
                        userRouter.openUserDetail(this@UserDetailActivity, it.username)
                    }
                    binding.nicknameTextView.setOnClickListener { _ ->
                        userRouter.openUserDetail(this@UserDetailActivity, it.username)
                    }
                    binding.studyRecordImageView.setOnClickListener { _ ->
                        imageRouter.openImages(this@UserDetailActivity, binding.record)
                    }
                    binding
                }.forEach {
                    // Here binding is the activity's binding again, since the item binding's scope
                    // ended with map.
                    binding.layoutTimeline.addView(it.root)
                }
            }
        }
    }

    /**
     * Sizes the exam line chart for the number of points and then hands it the data.
     */
    private fun updateExaminations(exams: List<UserExamination>) {
        val chartData = ExaminationChartData(exams)

        // Widen the chart so that each point gets at least 50dp
        val metrics = ScreenMetrics.getDisplayMetrics(this)
        // Screen width in dp, for example 1080 px at density 3.0 gives 360.
        var widthDp = (metrics.widthPixels / metrics.density).roundToInt()
        val examinationResultLineChartView = binding.examinationResultLineChartView
        val chartLayoutParams = examinationResultLineChartView.layoutParams
        val count = chartData.points.size
        // The 60 dp is a fixed margin, and each point wants at least 50 dp. Example with 360 dp:
        // 10 points give 300 / 10 = 30, under 50, so the width becomes 10 * 50 + 60 = 560 dp; 4
        // points give 75, so the chart takes the screen width.
        if ((widthDp - 60) / count < 50) {
            chartLayoutParams.width = ((count * 50 + 60) * metrics.density).roundToInt()
        } else {
            // When the points fit, the chart is the screen width minus 2 dp, for example 358 dp,
            // converted back to pixels.
            widthDp -= 2
            chartLayoutParams.width = (widthDp * metrics.density).roundToInt()
        }
        binding.examinationResultLineChartView.layoutParams = chartLayoutParams
        binding.examinationResultLineChartView.setData(chartData)
    }

    /**
     * Only the chart's setup is done here; data comes from showRecordSeries.
     */
    private fun setupGraph() {
        binding.barChartView.setupStudyChart()
    }

    /**
     * Builds daily bars of study duration with date labels, then redraws the chart.
     */
    private fun showRecordSeries(res: UserRecordSeriesResponse) {
        val series = ChartDataFactory.createBarData(this, ChartValueType.DURATION, res.durations)
        val labels = ChartDataFactory.createDateLabels(res.dates, ChartPeriod.DAILY)
        binding.barChartView.setLabels(labels)
        binding.barChartView.data = series
        binding.barChartView.invalidate()
    }

    /**
     * Failure handler for the action results: I/O and timeout errors get the network message,
     * anything else the generic error.
     */
    private fun showErrorSnackbar(t: Throwable) {
        if (t is IOException || t is TimeoutException) {
            Snackbar.make(binding.root, R.string.error_network, Snackbar.LENGTH_LONG).show()
        } else {
            Snackbar.make(binding.root, R.string.error, Snackbar.LENGTH_LONG).show()
        }
    }

    /**
     * Uses the screen's username, so it needs no User argument.
     */
    private fun openExaminations() {
        examinationRouter.openExaminations(this, username)
    }

    /**
     * Same destination as the bookshelf chip.
     */
    private fun onBookshelfRowClicked(user: User) {
        openBookshelf(user)
    }

    private fun openProfile(user: User) {
        startActivity(UserProfileActivity.createIntent(this, user.username))
    }

    private fun openStudyReport(user: User) {
        studyReportRouter.openStudyReport(this, user)
    }

    private fun openTimeline(user: User) {
        val title = getString(R.string.format_timeline_title, user.nickname)
        timelineRouter.openUserTimeline(this, title, username)
    }

    private fun openLearningMaterialReviews(user: User) {
        val title = getString(R.string.learning_material_review_format_reviews_activity_title, user.nickname)
        learningMaterialRouter.openReviews(this, title, null, username)
    }

    /**
     * Logs a tracking event before opening the message screen.
     */
    private fun openMessage(user: User) {
        ReproTracker.trackEvent(getString(R.string.repro_event_user_message))
        messageRouter.openMessage(this, username)
    }

    private fun openBookshelf(user: User) {
        bookshelfRouter.openBookshelf(this, username, user.nickname)
    }

    private fun openCommunities(user: User) {
        val title = getString(R.string.title_activity_communities, user.nickname)
        communityRouter.openCommunities(this, title, username)
    }

    private fun openFollows(user: User) {
        followRouter.openFollows(this, user.username)
    }

    private fun openFollowers(user: User) {
        followRouter.openFollowers(this, user.username)
    }

    /**
     * Same title and destination as openLearningMaterialReviews.
     */
    private fun openReviews(user: User) {
        val title = getString(R.string.learning_material_review_format_reviews_activity_title, user.nickname)
        learningMaterialRouter.openReviews(this, title, null, username)
    }

    private fun openStudyAchievements(user: User) {
        studyAchievementRouter.openStudyAchievements(this, username, user.nickname)
    }

    /**
     * Blocking only happens after the user confirms; cancel does nothing.
     */
    private fun confirmBlock() {
        DialogHelper.showDialog(
            this,
            getString(R.string.user_detail_block_confirm_title),
            getString(R.string.user_detail_block_confirm_content),
            getString(R.string.do_block),
            { _, _ ->
                viewModel.blockUser(username).observeWith(this) {
                    // The block response id replaces followId, so a later unblock sends this id.
                    it.fold({ res ->
                        followId = res.id
                        blockRelation = UserRelation.BLOCKING
                        invalidateOptionsMenu()
                    }, ::showErrorSnackbar)
                }
            },
            getString(android.R.string.cancel),
            DialogInterface.OnClickListener { _, _ -> }
        )
    }

    /**
     * Needs a loaded user for the nickname in the confirmation dialog, and returns silently before
     * that.
     */
    private fun favoriteUser() {
        // Non-premium viewers are sent to the premium dialog without calling the view model.
        val nickname = viewModel.user.value?.nickname ?: return
        if (AppPreferences.isPremium(this)) {
            viewModel.favoriteUser(username).observeWith(this) {
                it.fold({
                    analytics.logEvent(getString(R.string.fa_event_action_fav), Bundle(1).apply {
                        putParam(getString(R.string.fa_param_key_faved_user_id), username)
                    })
                    favorited = true
                    DialogHelper.showDialog(
                        this,
                        getString(R.string.user_detail_favorite_title),
                        getString(R.string.user_detail_favorite_content, nickname),
                        getString(android.R.string.ok),
                        null, null, null
                    )
                    invalidateOptionsMenu()
                }, ::showErrorSnackbar)
            }
        } else {
            premiumRouter.showFavoritePremiumDialog(supportFragmentManager)
        }
    }

    /**
     * Sends a follow, or a follow request when the profile is not OPEN, and updates the relation
     * from the server's reply.
     */
    private fun followUser() {
        // Example: a CLOSED profile gives pending true, so the request path and the follow-request
        // snackbar text are used.
        val pending = visibility != UserVisibility.OPEN

        viewModel.followUser(username, pending).observeWith(this) { result ->
            result.fold({ res ->
                if (res.isSuccessful) {
                    // The returned status and id become the new blockRelation and followId, which
                    // decide the follow item shown next.
                    val response = res.body()
                    blockRelation = UserRelation.from(response?.status)
                    followId = response?.id
                    invalidateOptionsMenu()
                    val snackbarMessage = if (pending) R.string.cmn_snackbar_follow_request else R.string.cmn_snackbar_follow
                    Snackbar.make(binding.root, snackbarMessage, Snackbar.LENGTH_LONG).apply {
                        setAction(android.R.string.ok) { }
                        show()
                    }
                } else {
                    // A non-success HTTP reply shows the server's error message, or the network
                    // error text when none can be read.
                    Snackbar.make(binding.root, res.toErrorResponse()?.message
                            ?: getString(R.string.error_network), Snackbar.LENGTH_LONG).show()
                }
            }, ::showErrorSnackbar)
        }
    }

    /**
     * Needs the follow id from the earlier follow, and asks for confirmation before withdrawing
     * the request.
     */
    private fun cancelFollowRequest() {
        if (followId == null) return
        DialogHelper.showDialog(this, null,
                getString(R.string.user_detail_withdraw_follow_request_confirm),
                getString(R.string.do_withdraw_follow_request),
                { _, _ ->
                    viewModel.cancelFollowRequest(followId!!).observeWith(this) {
                        it.fold({
                            blockRelation = UserRelation.NO_RELATION
                            followId = null
                            invalidateOptionsMenu()
                        }, ::showErrorSnackbar)
                    }
                }, null, null
        )
    }

    /**
     * Accepts with no confirmation; on success the user counts as following, so the message button
     * can appear if blockRelation is also FOLLOWING.
     */
    private fun acceptFollowRequest() {
        if (requestId == null) return
        viewModel.acceptFollowRequest(requestId!!).observeWith(this) {
            it.fold({
                followRelation = UserRelation.FOLLOWING
                requestId = null
                invalidateOptionsMenu()
            }, ::showErrorSnackbar)
        }
    }

    /**
     * Declines only after confirmation, then clears the request so accept and decline disappear
     * from the menu.
     */
    private fun declineFollowRequest() {
        if (requestId == null) return
        DialogHelper.showDialog(this,
                null,
                getString(R.string.user_detail_decline_follow_request_confirm),
                getString(R.string.do_decline),
                { _, _ ->
                    viewModel.declineFollowRequest(requestId!!).observeWith(this) {
                        it.fold({
                            followRelation = UserRelation.NO_RELATION
                            requestId = null
                            invalidateOptionsMenu()
                        }, ::showErrorSnackbar)
                    }
                }, getString(android.R.string.cancel), null
        )
    }

    /**
     * Premium only; asks for confirmation, then logs an analytics event and marks the user as
     * muted.
     */
    private fun muteUser() {
        val nickname = viewModel.user.value?.nickname ?: return
        if (AppPreferences.isPremium(this)) {
            DialogHelper.showDialog(this, getString(R.string.user_detail_mute_title, nickname),
                    getString(R.string.user_detail_mute_content),
                    getString(R.string.do_mute), { _, _ ->
                        viewModel.muteUser(username).observeWith(this) {
                            it.fold({
                                analytics.logEvent(getString(R.string.fa_event_action_mute), Bundle(1).apply {
                                    putParam(getString(R.string.fa_param_key_muted_user_id), username)
                                })
                                muted = true
                                invalidateOptionsMenu()
                            }, ::showErrorSnackbar)
                        }
                    },
                    getString(android.R.string.cancel),
                    null
            )
        } else {
            premiumRouter.showMutePremiumDialog(supportFragmentManager)
        }
    }

    /**
     * Opens the reason picker with the displayed nickname; the choice comes back in
     * onSpamReasonSelected.
     */
    private fun reportSpam() {
        SpamReasonBottomSheetDialogFragment.newInstance(binding.nicknameTextView.text, viewModel.spamReasons)
                .show(supportFragmentManager, "SpamReasonBottomSheetDialogFragment")
    }

    /**
     * Needs the block id stored in followId; on success every relationship field is reset, so the
     * menu returns to its no-relation items.
     */
    private fun unblockUser() {
        if (followId == null) return
        viewModel.unblockUser(followId!!).observeWith(this) {
            it.fold({
                blockRelation = UserRelation.NO_RELATION
                followId = null
                followRelation = UserRelation.NO_RELATION
                requestId = null
                invalidateOptionsMenu()
            }, ::showErrorSnackbar)
        }
    }

    /**
     * Premium only; logs an analytics event and clears the favorite flag.
     */
    private fun unfavoriteUser() {
        if (AppPreferences.isPremium(this)) {
            viewModel.unfavoriteUser(username).observeWith(this) {
                it.fold({
                    analytics.logEvent(getString(R.string.fa_event_action_unfav), Bundle(1).apply {
                        putParam(getString(R.string.fa_param_key_unfaved_user_id), username)
                    })
                    favorited = false
                    invalidateOptionsMenu()
                }, ::showErrorSnackbar)
            }
        } else {
            premiumRouter.showFavoritePremiumDialog(supportFragmentManager)
        }
    }

    /**
     * Needs the follow id, and sends it with the username after confirmation.
     */
    private fun unfollowUser() {
        if (followId == null) return
        DialogHelper.showDialog(this, null, getString(R.string.user_detail_unfollow_confirm),
                getString(R.string.do_withdraw_follow), { _, _ ->
                    viewModel.unfollowUser(followId!!, username).observeWith(this) {
                        it.fold({
                            blockRelation = UserRelation.NO_RELATION
                            followId = null
                            invalidateOptionsMenu()
                        }, ::showErrorSnackbar)
                    }
                }, getString(android.R.string.cancel), null
        )
    }

    /**
     * Premium only; logs an analytics event and clears the mute flag.
     */
    private fun unmuteUser() {
        if (AppPreferences.isPremium(this)) {
            viewModel.unmuteUser(username).observeWith(this) {
                it.fold({
                    analytics.logEvent(getString(R.string.fa_event_action_unmute), Bundle(1).apply {
                        putParam(getString(R.string.fa_param_key_unmuted_user_id), username)
                    })
                    muted = false
                    invalidateOptionsMenu()
                }, ::showErrorSnackbar)
            }
        } else {
            premiumRouter.showMutePremiumDialog(supportFragmentManager)
        }
    }

    /**
     * Sends the report for the chosen reason id; success shows a short confirmation and an error
     * goes to the error snackbar.
     */
    override fun onSpamReasonSelected(spamReason: SpamReason) {
        viewModel.reportSpam(username, spamReason.id).observe(this) {
            when (it.status) {
                ActionResultStatus.SUCCESS -> {
                    Snackbar.make(binding.coordinatorLayout, R.string.user_detail_reported, Snackbar.LENGTH_SHORT).show()
                }
                ActionResultStatus.ERROR -> {
                    showErrorSnackbar(it.error!!)
                }
            }
        }
    }

    /**
     * Every state change already calls this, so the message button is kept in step with the menu
     * here rather than in each action.
     */
    override fun invalidateOptionsMenu() {
        super.invalidateOptionsMenu()
        // Both fields must be FOLLOWING, meaning the user follows the viewer and, by the value
        // follow actions write to blockRelation, the viewer follows the user.
        if (followRelation == UserRelation.FOLLOWING && blockRelation == UserRelation.FOLLOWING) {
            binding.sendMessageButton.visibility = View.VISIBLE
        } else {
            binding.sendMessageButton.visibility = View.GONE
        }
    }

    /**
     * Screen tracking runs on every resume, not only on creation.
     */
    override fun onResume() {
        super.onResume()
        analytics.setCurrentScreen(this, getString(R.string.fa_screen_name_user_detail), null)
        ReproTracker.trackEvent(getString(R.string.repro_event_other_user_page_screen))
    }

    /**
     * Reloads the user and bookshelf each time the screen becomes visible, so changes made on
     * other screens show up after returning.
     */
    override fun onStart() {
        super.onStart()
        // Turned off again by the user observer in onCreate once the user arrives.
        binding.loading = true
        viewModel.loadUser(username)
        viewModel.loadBookshelfMaterials(username)
    }

    companion object {
        private const val HTTP_CODE_NOT_FOUND = 404

        /**
         * A username equal to the signed-in user's opens UserDetailMeActivity instead, without the
         * username extra.
         */
        fun createIntent(context: Context, username: String): Intent {
            return if (AppPreferences.getUsername(context) == username) {
                Intent(context, UserDetailMeActivity::class.java)
            } else {
                Intent(context, UserDetailActivity::class.java).putExtra("username", username)
            }
        }
    }
}
