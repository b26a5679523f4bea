/*
 * Shows the detail page for the account held in AccountSession: a profile header, count chips that
 * open related lists, a daily study bar chart, up to three recent study-record timeline cards with
 * like toggling, an examination line chart, bookshelf materials and up to three reviews. onCreate
 * registers observers on the LiveData streams of UserDetailViewModel and calls loadInitial.
 * onStart sets the loading flag and calls reload on every return to the foreground. Each user
 * emission runs bindUser, which starts the summary, series, timeline and, when needed, examination
 * loads whose observers then draw the remaining sections. Most navigation and loading use the
 * session screen name rather than the shown user's id.
 */
package jp.dalsarex.android.app.presentation.user

import android.content.DialogInterface
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.OnItemClickListener
import jp.dalsarex.android.app.R
import jp.dalsarex.android.app.core.router.ImageRouter
import jp.dalsarex.android.app.core.router.TimelineRouter
import jp.dalsarex.android.app.core.router.UserRouter
import jp.dalsarex.android.app.core.ui.databinding.TimelineItemStudyRecordBinding
import jp.dalsarex.android.app.core.ui.extension.addChip
import jp.dalsarex.android.app.core.ui.extension.loadAd
import jp.dalsarex.android.app.core.ui.extension.observeValue
import jp.dalsarex.android.app.core.ui.extension.setVisible
import jp.dalsarex.android.app.core.ui.extension.setXLabels
import jp.dalsarex.android.app.core.ui.extension.setupBarChart
import jp.dalsarex.android.app.core.ui.model.AdPlacement
import jp.dalsarex.android.app.core.ui.model.chart.ExaminationChartData
import jp.dalsarex.android.app.core.ui.viewmodel.ViewModelFactory
import jp.dalsarex.android.app.databinding.ActivityUserDetailBinding
import jp.dalsarex.android.app.entity.ChartPeriod
import jp.dalsarex.android.app.entity.ChartValueType
import jp.dalsarex.android.app.entity.TimelineType
import jp.dalsarex.android.app.entity.network.User
import jp.dalsarex.android.app.entity.network.UserExamination
import jp.dalsarex.android.app.entity.network.response.UserRecordSeriesResponse
import jp.dalsarex.android.app.entity.network.timeline.TimelineFeedItem
import jp.dalsarex.android.app.entity.network.timeline.TimelineRecord
import jp.dalsarex.android.app.presentation.reports.StudyReportActivity
import jp.dalsarex.android.app.presentation.timeline.TimelineActivity
import jp.dalsarex.android.app.presentation.timeline.TimelineEventDetailActivity
import jp.dalsarex.android.app.session.AccountSession
import jp.dalsarex.android.app.ui.achievement.StudyAchievementsActivity
import jp.dalsarex.android.app.ui.common.util.AdLifecycleObserver
import jp.dalsarex.android.app.ui.common.util.ChartDataFactory
import jp.dalsarex.android.app.ui.common.util.ReproTracker
import jp.dalsarex.android.app.ui.common.util.formatStudyAchievement
import jp.dalsarex.android.app.ui.common.util.getDisplayMetrics
import jp.dalsarex.android.app.ui.common.util.showErrorDialog
import jp.dalsarex.android.app.ui.community.CommunityActivity
import jp.dalsarex.android.app.ui.examination.result.ExaminationResultActivity
import jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialReviewItem
import jp.dalsarex.android.app.ui.learningmaterial.bookshelf.BookshelfActivity
import jp.dalsarex.android.app.ui.learningmaterial.review.LearningMaterialReviewDetailActivity
import jp.dalsarex.android.app.ui.learningmaterial.review.LearningMaterialReviewShareDialogFragment
import jp.dalsarex.android.app.ui.learningmaterial.review.LearningMaterialReviewsActivity
import jp.dalsarex.android.app.ui.user.follow.FollowActivity
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

/**
 * DaggerAppCompatActivity injects the four fields in its onCreate before super.onCreate returns,
 * so the fields are usable only after that call.
 */
class UserDetailMeActivity : dagger.android.support.DaggerAppCompatActivity() {
    @Inject
    lateinit var factory: ViewModelFactory<UserDetailViewModel>

    @Inject
    lateinit var userRouter: UserRouter

    @Inject
    lateinit var imageRouter: ImageRouter

    @Inject
    lateinit var timelineRouter: TimelineRouter

    private lateinit var binding: ActivityUserDetailBinding

    /**
     * The delegate builds the view model on first access using the injected factory, so it must
     * not be touched before injection in onCreate.
     */
    private val viewModel by viewModels<UserDetailViewModel> { factory }
    /**
     * Read once from AccountSession on first use; the timeline, examination, bookshelf, community
     * and review screens all receive this value, not the displayed user's id.
     */
    private val screenName : String by lazy {
        AccountSession.getScreenName(applicationContext)
    }

    /**
     * Runs for every user emission, and onStart reloads on each return, so every step here must
     * tolerate repeating: chips are rebuilt, listeners are replaced and the section loads fire
     * again.
     */
    private fun bindUser(user: User) {
        supportActionBar?.title = user.nickname
        binding.user = user
        binding.studyGoalTextView.text = user.studyGoals.joinToString("/") { it.name }
        // A null or empty achievement list hides both the icon and the text; otherwise each
        // achievement is formatted and joined with slashes.
        if (user.studyAchievements.isNullOrEmpty()) {
            binding.studyAchievementImageView.visibility = View.GONE
            binding.studyAchievementTextView.visibility = View.GONE
        } else {
            binding.studyAchievementTextView.text = user.studyAchievements.joinToString("/") {
                formatStudyAchievement(applicationContext, it)
            }
            binding.studyAchievementImageView.visibility = View.VISIBLE
            binding.studyAchievementTextView.visibility = View.VISIBLE
        }
        val studyAchievementAvailable = user.studyAchievements.isNullOrEmpty().not()

        // Without clearing first, each repeated bind would append a second copy of every chip.
        binding.userDetailChipGroup.removeAllViews()
        // フォロー数
        binding.userDetailChipGroup.addChip(
            getString(R.string.user_detail_count_follow, user.followCount),
            { openFollowing(user) }
        )
        // フォロワー数
        binding.userDetailChipGroup.addChip(
            getString(R.string.user_detail_count_follower, user.followerCount),
            { openFollowers(user) }
        )
        // フォローリクエスト数
        binding.userDetailChipGroup.addChip(
            getString(R.string.user_detail_count_follow_request, user.followRequestingCount),
            { openFollowRequests(user) }
        )
        // 参考書数
        if (user.materialCount != null && user.materialCount != 0) {
            binding.userDetailChipGroup.addChip(
                getString(R.string.user_detail_count_learning_material, user.materialCount),
                { openBookshelf(user) }
            )
        }
        // コミュニティ数
        if (user.communityCount != 0) {
            binding.userDetailChipGroup.addChip(
                getString(R.string.user_detail_count_community, user.communityCount),
                { openCommunities(user) }
            )
        }
        // 教材レビュー数
        if (user.learningMaterialReviewCount != 0) {
            binding.userDetailChipGroup.addChip(
                getString(
                    R.string.user_detail_count_learning_material_review,
                    user.learningMaterialReviewCount
                ),
                { openReviewsList(user) }
            )
        }
        // 取得した記録数
        if (studyAchievementAvailable) {
            binding.userDetailChipGroup.addChip(
                getString(R.string.user_detail_count_study_achievement, user.studyAchievements.size),
                { openStudyAchievements(user) }
            )
        }

        binding.studyLogHeaderLayout.visibility = View.VISIBLE
        binding.studyLogCardView.visibility = View.VISIBLE
        binding.timelineHeaderLayout.visibility = View.VISIBLE
        // Hours become seconds for the binding: with studyHours 12 and previousStudyHours 10,
        // totalStudySeconds is 43200 and goalSeconds is 7200, the gain since the previous value.
        binding.totalStudySeconds = user.studyHours * 3600
        binding.goalSeconds = (user.studyHours - user.previousStudyHours) * 3600

        // These loads start only once user data has arrived, and they repeat on every bind; their
        // results reach the observers set up in onCreate.
        viewModel.loadRecordSummary()
        viewModel.loadRecordSeries()
        viewModel.loadTimeline(screenName)

        // A null examination count counts as zero, and then the section stays hidden and
        // loadExaminations is never called, so the examination observer gets no data for that
        // user.
        val userExaminationCount = user.examinationCount ?: 0
        if (userExaminationCount != 0) {
            binding.examinationResultHeaderLayout.visibility = View.VISIBLE
            binding.examinationResultCardView.visibility = View.VISIBLE
            viewModel.loadExaminations()
        } else {
            binding.examinationResultHeaderLayout.visibility = View.GONE
            binding.examinationResultCardView.visibility = View.GONE
        }

        // Listeners are set again on each bind so that their lambdas capture the most recently
        // emitted user.
        binding.profileCardView.setOnClickListener { openUserProfile(user) }
        binding.timelineLogMoreButton.setOnClickListener { openStudyReport(user) }
        binding.examinationResultMoreButton.setOnClickListener { openExaminationResult() }
        binding.learningMaterialMoreButton.setOnClickListener { openBookshelfForUser(user) }
        binding.reviewsMoreButton.setOnClickListener { openLearningMaterialReviews(user) }
        binding.timelineMoreButton.setOnClickListener { openTimeline(user) }
    }

    /**
     * Turns the series response into duration bars and daily date labels; labels go on before the
     * data, and invalidate requests a redraw with the new values.
     */
    private fun showStudyRecordChart(response: UserRecordSeriesResponse) {
        val barData = ChartDataFactory.createBarData(this,
                ChartValueType.DURATION,
                response.values)
        val labels = ChartDataFactory.createLabels(response.dates,
                ChartPeriod.DAILY)
        binding.barChartView.setXLabels(labels)
        binding.barChartView.data = barData
        binding.barChartView.invalidate()
    }

    /**
     * Old cards are removed first because the timeline observer can fire again after each reload;
     * an empty list hides the card, the layout and the header.
     */
    private fun showTimeline(items: List<TimelineFeedItem>) {
        binding.layoutTimeline.removeAllViews()
        if (items.isEmpty()) {
            binding.layoutTimeline.visibility = View.GONE
            binding.timelineCardView.visibility = View.GONE
            binding.timelineHeaderLayout.visibility = View.GONE
            return
        }

        // This assumes every STUDY_RECORD item carries a TimelineRecord, since any other record
        // type would throw here; at most the first three records are kept. If items exist but none
        // is a study record, visibility stays as it was.
        val timelines = items.filter { it.type == TimelineType.STUDY_RECORD }
                .map { it.record as TimelineRecord }
                .take(3)

        if (timelines.isNotEmpty()) {
            binding.layoutTimeline.visibility = View.VISIBLE
            binding.timelineCardView.visibility = View.VISIBLE
            binding.timelineHeaderLayout.visibility = View.VISIBLE
            // Each card is inflated with no parent and without attaching, then added to the layout
            // by hand at the end of the loop.
            timelines.forEach { timeline ->
                val timelineBinding = DataBindingUtil.inflate<TimelineItemStudyRecordBinding>(
                    layoutInflater,
                    R.layout.timeline_item_study_record,
                    null,
                    false)
                timelineBinding.timelineItem = timeline
                timelineBinding.root.setOnClickListener {
                    startActivity(
                        TimelineEventDetailActivity.createIntent(
                            this,
                            TimelineType.STUDY_RECORD,
                            timeline.id))
                }
                // The tap opens the first image, so it relies on the record having at least one.
                timelineBinding.recordImageView.setOnClickListener {
                    imageRouter.openImage(this,
                            timeline.images[0].url,
                            timeline.title,
                            timeline.subtitle,
                            timeline.date)
                }
                timelineBinding.commentButton.setOnClickListener {
                    timelineRouter.openTimelineDetail(this,
                            TimelineType.STUDY_RECORD,
                            timeline.id)
                }
                // The coroutine runs in lifecycleScope and is cancelled when the activity is
                // destroyed. The current item is read from the binding, not from the captured
                // timeline, so repeated taps see the state left by the previous toggle.
                timelineBinding.likeButton.setOnClickListener {
                    lifecycleScope.launch {
                        timelineBinding.timelineItem?.let { timelineItem ->
                            if (viewModel.toggleLike(
                                    timelineItem.isLiked,
                                    timelineItem.id,
                                    timelineItem.likeCount)) {
                                timelineBinding.timelineItem = timelineItem.copy(
                                    isLiked = timelineItem.isLiked.not(),
                                    likeCount = if (timelineItem.isLiked) {
                                        timelineItem.likeCount - 1
                                    } else {
                                        timelineItem.likeCount + 1
                                    }
                                )
                            } else {
                                // On failure the same item is assigned back so the binding redraws
                                // the button in its unchanged state.
                                timelineBinding.timelineItem = timelineItem
                            }
                            // Applies the new binding values at once instead of waiting for the
                            // next frame.
                            timelineBinding.executePendingBindings()
                        }
                    }
                }
                binding.layoutTimeline.addView(timelineBinding.root)
            }
        }
    }

    /**
     * Widens the examination chart so each entry gets at least 50dp plus a 60dp margin, letting
     * the chart grow past the screen width when there are many entries.
     */
    private fun updateExaminationChart(list: List<UserExamination>) {
        val chartData = ExaminationChartData(list)
        val density = getDisplayMetrics(this)
        // Screen width in dp, for example 1080px at density 2.625 gives 411.
        val calcWidth = (density.widthPixels / density.density).roundToInt()
        val chartLayout = binding.examinationResultLineChartView.layoutParams
        // エントリ個数 * 50dp 以上の幅でチャートを描画する
        if ((calcWidth - 60) / chartData.entries.size < 50) {
            chartLayout.width = ((chartData.entries.size * 50 + 60) * density.density).roundToInt()
        } else {
            chartLayout.width = ((calcWidth - (1 * 2)) * density.density).roundToInt()
        }
        binding.examinationResultLineChartView.layoutParams = chartLayout
        binding.examinationResultLineChartView.setData(chartData)
    }

    private fun openExaminationResult() {
        // The result screen is opened for the session screen name, not for the user passed to
        // bindUser.
        startActivity(ExaminationResultActivity.createIntent(this, screenName))
    }

    /**
     * ユーザの持つ参考書を開く
     */
    private fun openBookshelfForUser(user: User) {
        // The learning-material more button and the material-count chip both end up at the same
        // bookshelf intent.
        openBookshelf(user)
    }

    /**
     * ユーザ詳細画面を開く
     *
     * @param user ユーザ
     */
    private fun openUserProfile(user: User) {
        val intent = UserProfileActivity.createIntent(this, user.id)
        startActivity(intent)
    }

    /**
     * 学習記録画面を開く
     *
     * @param user ユーザ
     */
    private fun openStudyReport(user: User) {
        val intent = StudyReportActivity.createIntent(this, user)
        startActivity(intent)
    }

    /**
     * タイムラインを開く
     *
     * @param user ユーザ
     */
    private fun openTimeline(user: User) {
        // Only the title uses the shown user's nickname; the timeline itself is loaded for the
        // session screen name.
        val title = getString(R.string.format_timeline_title, user.nickname)
        val intent = TimelineActivity.createIntent(this, title, screenName)
        startActivity(intent)
    }

    /**
     * 参考書レビューを開く
     *
     * @param user ユーザ
     */
    private fun openLearningMaterialReviews(user: User) {
        val title = getString(R.string.learning_material_review_format_reviews_activity_title, user.nickname)
        // Builds the same intent as openReviewsList; this one is reached from the reviews more
        // button, the other from the review-count chip.
        val intent = LearningMaterialReviewsActivity.createIntent(this, title, null, screenName)
        startActivity(intent)
    }

    /**
     * ユーザの所有する参考書一覧を開く
     *
     * @param user ユーザ
     */
    private fun openBookshelf(user: User) {
        // The bookshelf is opened for the session screen name, with the nickname passed in as
        // well.
        val intent = BookshelfActivity.createIntent(this,
                screenName,
                user.nickname)
        startActivity(intent)
    }

    /**
     * コミュニティ一覧を開く
     *
     * @param user ユーザ
     */
    private fun openCommunities(user: User) {
        val title = getString(R.string.title_activity_communities, user.nickname)
        // Opens the community search-result screen, titled with the nickname and filtered by the
        // session screen name.
        val intent = CommunityActivity.createSearchResultIntent(this,
                title,
                screenName)
        startActivity(intent)
    }

    /**
     * フォロワー一覧を開く
     *
     * @param user ユーザ
     */
    private fun openFollowers(user: User) {
        // The three follow lists, unlike most screens here, are keyed by the shown user's id.
        val intent = FollowActivity.createFollowersIntent(this, user.id)
        startActivity(intent)
    }

    /**
     * フォロー一覧を開く
     *
     * @param user ユーザ
     */
    private fun openFollowing(user: User) {
        val intent = FollowActivity.createFollowingIntent(this, user.id)
        startActivity(intent)
    }

    /**
     * フォローリクエスト一覧を開く
     *
     * @param user ユーザ
     */
    private fun openFollowRequests(user: User) {
        val intent = FollowActivity.createFollowRequestsIntent(this, user.id)
        startActivity(intent)
    }

    /**
     * ユーザの持つ教材レビュー一覧を開く
     *
     * @param user ユーザ
     */
    private fun openReviewsList(user: User) {
        val title = getString(R.string.learning_material_review_format_reviews_activity_title, user.nickname)
        val intent = LearningMaterialReviewsActivity.createIntent(this, title, null, screenName)
        startActivity(intent)
    }

    /**
     * 学習記録一覧を開く
     *
     * @param user ユーザ
     */
    private fun openStudyAchievements(user: User) {
        val intent = StudyAchievementsActivity.createIntent(this,
                screenName,
                user.nickname)
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must exist before the ad and toolbar setup below, since both reach views
        // through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_detail)

        // The ad view is built in code, loaded for the user-detail placement and added to its
        // container; the lifecycle observer receives the activity's lifecycle events for this ad
        // view.
        val adView = com.google.android.gms.ads.admanager.AdManagerAdView(this)
        adView.loadAd(AdPlacement.USER_DETAIL)
        binding.layoutAd.addView(adView)
        lifecycle.addObserver(AdLifecycleObserver(adView))

        setSupportActionBar(binding.toolbar.toolbar)
        // The title starts empty and is replaced with the nickname in bindUser.
        supportActionBar?.apply {
            title = ""
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }

        // Each user emission binds the page and clears the loading flag that onStart sets.
        viewModel.user().observeValue(this) { user ->
            bindUser(user)
            binding.isLoading = false
        }
        // A user load error shows a dialog whose OK button closes the activity.
        viewModel.userError().observeValue(this) {
            showErrorDialog(
                this,
                getString(android.R.string.ok),
                DialogInterface.OnClickListener { _, _ ->
                    finish()
                })
        }

        val itemAdapter = GroupAdapter<GroupieViewHolder>()
        // Only review items react to clicks, opening their detail screen; any other item type is
        // ignored.
        itemAdapter.setOnItemClickListener(OnItemClickListener { item, _ ->
            when (item) {
                is LearningMaterialReviewItem -> {
                    startActivity(LearningMaterialReviewDetailActivity.createIntent(this, item.review.id))
                }
            }
        })
        binding.reviewsLayout.adapter = itemAdapter
        binding.reviewsLayout.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))

        // With 5 reviews, three are shown and the more button appears; with 2, both are shown
        // without the button; with none, the title row is hidden too.
        viewModel.reviews().observeValue(this) { reviews ->
            binding.reviewsMoreButton.setVisible(reviews.size >= 3)
            binding.reviewsTitleLayout.setVisible(reviews.isNotEmpty())
            // Each item gets callbacks that toggle its like through the view model and show a
            // share dialog for the review id passed to it.
            val models = reviews.take(3).map { review ->
                LearningMaterialReviewItem(
                    review,
                    userRouter,
                    { liked ->
                        viewModel.toggleReviewLike(liked, review.id)
                    },
                    { id ->
                        LearningMaterialReviewShareDialogFragment.newInstance(id)
                            .show(supportFragmentManager, "LearningMaterialReviewShareDialogFragment")
                    })
            }
            itemAdapter.update(models)
        }
        viewModel.recordSeries().observeValue(this) { response ->
            showStudyRecordChart(response)
        }
        viewModel.recordSummary().observeValue(this) { summary ->
            binding.summary = summary
        }
        viewModel.timelineItems().observeValue(this) { timeline ->
            showTimeline(timeline)
        }
        viewModel.examinations().observeValue(this) { userExaminations ->
            updateExaminationChart(userExaminations)
        }

        viewModel.loadInitial()

        // A null list is treated as empty for the adapter, and the header is hidden when the list
        // is null or empty.
        viewModel.learningMaterials().observeValue(this) { learningMaterials ->
            val adapter = BookshelfMaterialAdapter(learningMaterials ?: emptyList())
            binding.learningMaterialHolder.adapter = adapter
            binding.learningMaterialHeaderLayout.visibility = when {
                learningMaterials.isNullOrEmpty() -> View.GONE
                else -> View.VISIBLE
            }
        }
        // The chart's appearance is configured once here, while each series result later replaces
        // only its data and labels.
        binding.barChartView.setupBarChart()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow acts the same as the back button.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        // This local value shadows the session screen name; it is the name of the tracking event,
        // sent again on every resume.
        val screenName = getString(R.string.repro_event_my_page_screen)
        ReproTracker.sendEvent(screenName)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every return to the foreground, so coming back from any screen opened here shows
        // the loading state, reloads the data and runs bindUser again.
        binding.isLoading = true
        viewModel.reload()
        viewModel.setScreenName(screenName)
    }
}
