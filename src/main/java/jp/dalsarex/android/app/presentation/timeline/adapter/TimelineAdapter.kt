/*
 * Shows a paged timeline feed in a RecyclerView, with one layout per kind of feed entry plus rows
 * that host ads. getItemViewType turns each row's feed kind into a view type, and
 * onCreateViewHolder hands that value straight to inflate2, so the view type doubles as the layout
 * that gets inflated. onBindViewHolder then branches on the binding class that was inflated, casts
 * the feed body to the matching timeline type, fills the binding and routes taps to the
 * constructor callbacks. Ad rows borrow views from a shared pool passed in at construction instead
 * of building their own.
 */
package jp.dalsarex.android.app.presentation.timeline.adapter

import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.google.firebase.analytics.FirebaseAnalytics
import jp.dalsarex.android.app.R
import jp.dalsarex.android.app.entity.FeedItemType
import jp.dalsarex.android.app.entity.Visibility
import jp.dalsarex.android.app.entity.network.timeline.ShareReviewData
import jp.dalsarex.android.app.entity.network.timeline.TimelineAchievement
import jp.dalsarex.android.app.entity.network.timeline.TimelineChallenge
import jp.dalsarex.android.app.entity.network.timeline.TimelineQuiz
import jp.dalsarex.android.app.entity.network.timeline.TimelineRecord
import jp.dalsarex.android.app.entity.network.timeline.TimelineShareReview
import jp.dalsarex.android.app.entity.room.TimelineEntity
import jp.dalsarex.android.app.navigation.GoalNavigator
import jp.dalsarex.android.app.presentation.timeline.TimelineEventDetailActivity
import jp.dalsarex.android.app.ui.common.binding2.FrameLayoutBinding
import jp.dalsarex.android.app.ui.common.binding2.TimelineAchievementBinding
import jp.dalsarex.android.app.ui.common.binding2.TimelineChallengeBinding
import jp.dalsarex.android.app.ui.common.binding2.TimelineItemBinding
import jp.dalsarex.android.app.ui.common.binding2.TimelineQuizBinding
import jp.dalsarex.android.app.ui.common.binding2.TimelineShareReviewBinding
import jp.dalsarex.android.app.ui.common.extensions.getActivityTypeLabel
import jp.dalsarex.android.app.ui.common.util.BindingViewHolder
import jp.dalsarex.android.app.ui.common.util.UserAnalytics
import jp.dalsarex.android.app.ui.common.util.inflate2
import jp.dalsarex.android.app.ui.common.forschool.StudyRecordView
import jp.dalsarex.android.app.ui.quiz.QuizTopActivity
import kotlin.math.abs

/**
 * adViewCount is the modulus used to pick an ad from adViewList, so it must be nonzero and no
 * larger than adViewList.size, or ad rows throw when bound.
 */
class TimelineAdapter(
    private val adViewList: List<TimelineAdView>,
    private val adViewCount: Int,
    private val onFeedClick: (ShareReviewData) -> Unit,
    private val onUserClick: (String) -> Unit,
    private val onReviewClick: (Int) -> Unit,
    private val onImageClick: (TimelineRecord) -> Unit,
    private val onLikeClick: (ShareReviewData) -> Unit,
    private val fsRouter: GoalNavigator,
) : PagingDataAdapter<TimelineEntity, BindingViewHolder>(
    object : DiffUtil.ItemCallback<TimelineEntity>() {

        /**
         * Rows count as the same entry when both the feed type and the body's eventId match, so
         * the same eventId under two feed types gives two distinct rows; two rows with null feeds
         * also compare equal here.
         */
        override fun areItemsTheSame(oldItem: TimelineEntity, newItem: TimelineEntity): Boolean {
            return oldItem.run { feed?.feedType } == newItem.run { feed?.feedType } && oldItem.run {
                feed?.body
            }?.eventId == newItem.run { feed?.body }?.eventId
        }

        /**
         * Any difference the body's equals detects causes a rebind of a row that areItemsTheSame
         * already matched.
         */
        override fun areContentsTheSame(oldItem: TimelineEntity, newItem: TimelineEntity): Boolean {
            return oldItem.run { feed?.body } == newItem.run { feed?.body }
        }
    },
) {

    // viewType is the value returned by getItemViewType, used unchanged as the resource to
    // inflate.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        return BindingViewHolder(parent.inflate2(viewType))
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        if (itemCount == 0) {
            return
        }

        // Placeholder or feedless rows skip binding and leave the holder's views as they were.
        val item = getItem(position)?.feed ?: return

        val binding = holder.binding ?: return

        val context = binding.root.context ?: return
        // The binding class follows from the layout chosen in getItemViewType, so each branch
        // expects a matching body type. A failed cast returns early, after any visibility already
        // set and without executePendingBindings.
        when (val data = binding) {
            is TimelineItemBinding -> {
                data.setStudyRecord(Visibility.fromValue(item.feedVisibility))
                val record = item.body as? TimelineRecord ?: return
                data.setTimelineRecord(record)

                data.root.setOnClickListener { onFeedClick(record) }
                data.avatarImage.setOnClickListener { onUserClick(record.username) }
                data.menuIcon.setOnClickListener { onImageClick(record) }
                data.actionButton.setOnClickListener { onFeedClick(record) }
                data.likeButton.setOnClickListener { onLikeClick(record) }

                // Recycled holders still contain the previous row's study record views, so the
                // container is emptied before new ones are added.
                data.contentLayout.removeAllViews()
                // Only study records with at least one comment or like get a view; a record with 0
                // comments and 2 likes is shown, one with 0 and 0 is skipped, and a null list adds
                // nothing.
                record.fsStudyRecords?.filter {
                    it.commentCount > 0 || it.likeCount > 0
                }?.forEach {
                    val view = StudyRecordView(context)
                    view.bind(it, record.eventId, fsRouter)
                    (data.contentLayout).addView(view)
                }
            }
            is TimelineAchievementBinding -> {
                val achievement = item.body as? TimelineAchievement ?: return

                data.setAchievement(achievement)
                data.root.setOnClickListener { onFeedClick(achievement) }
                data.thumbnail.setOnClickListener { onUserClick(achievement.username) }
                data.button.setOnClickListener { onLikeClick(achievement) }
            }
            is TimelineChallengeBinding -> {
                data.setAchievementStudy(Visibility.fromValue(item.feedVisibility))
                val challenge = item.body as? TimelineChallenge ?: return

                data.setChallenge(challenge)
                // A tap on the challenge card opens the event detail screen directly rather than
                // going through onFeedClick.
                data.root.setOnClickListener {
                    context.startActivity(
                        TimelineEventDetailActivity.createIntent(
                            context,
                            FeedItemType.STUDY_CHALLENGE,
                            challenge.eventId,
                        ),
                    )
                }
                data.iconImage.setOnClickListener { onUserClick(challenge.username) }
                data.shareButton.setOnClickListener { onFeedClick(challenge) }
                data.actionButton.setOnClickListener { onLikeClick(challenge) }
            }
            is TimelineShareReviewBinding -> {
                data.setStudy(Visibility.fromValue(item.feedVisibility))
                val shareReview = item.body as? TimelineShareReview ?: return

                data.setShareReview(shareReview)
                data.root.setOnClickListener { onFeedClick(shareReview) }
                data.icon.setOnClickListener { onUserClick(shareReview.username) }
                data.button.setOnClickListener { onFeedClick(shareReview) }
                data.actionButton.setOnClickListener { onLikeClick(shareReview) }
                // The review card gets a listener only when a review is attached, and the listener
                // reads reviewId only when tapped.
                if (shareReview.learningMaterialReview != null) {
                    data.card.setOnClickListener {
                        onReviewClick(shareReview.learningMaterialReview!!.reviewId)
                    }
                }
            }
            is TimelineQuizBinding -> {
                data.setStudy(Visibility.fromValue(item.feedVisibility))
                val quiz = item.body as? TimelineQuiz ?: return

                data.setQuiz(quiz)
                data.root.setOnClickListener { onFeedClick(quiz) }
                data.icon.setOnClickListener { onUserClick(quiz.username) }
                data.button.setOnClickListener { onFeedClick(quiz) }
                data.actionButton.setOnClickListener { onLikeClick(quiz) }
                // An empty public id leaves the quiz result part unclickable; otherwise a tap
                // opens the quiz screen for that id.
                quiz.quizResult.quizPublicId.let { publicId ->
                    if (publicId.isEmpty()) {
                        data.resultPart.root.isClickable = false
                    } else {
                        data.resultPart.root.isClickable = true
                        data.resultPart.root.setOnClickListener {
                            context.startActivity(QuizTopActivity.createIntent(it.context, publicId))
                            // Each tap also logs an analytics event with the action type and the
                            // quiz title, and nonEmptyOrPlaceholder stands in for an empty title.
                            FirebaseAnalytics.getInstance(context).logEvent(
                                context.getString(R.string.fa_event_tap_quiz),
                                bundleOf(
                                    context.getString(
                                        R.string.fa_param_key_quiz_action_type,
                                    ) to context.getString(
                                        R.string.fa_param_value_quiz_type_timeline_join,
                                    ),
                                    context.getString(R.string.fa_param_key_quiz_title) to UserAnalytics.nonEmptyOrPlaceholder(
                                        quiz.quizResult.quizTitle,
                                    ),
                                ),
                            )
                        }
                    }
                }
            }
            is FrameLayoutBinding -> {
                data.frame.run {
                    // The frame is cleared so a recycled ad row does not keep the ad view it held
                    // before.
                    removeAllViews()
                    // Kotlin's % keeps the sign of adLocalId, hence abs: with 3 ads, adLocalId 7
                    // gives 7 % 3 = 1 and adLocalId -7 gives -1, so both use index 1. Several rows
                    // can therefore share one ad view.
                    val adViewPosition = abs(item.adLocalId % adViewCount)
                    val adView = adViewList[adViewPosition]
                    // An ad view can only have one parent, so detach it from the previous one first
                    (adView.parent as? ViewGroup)?.removeAllViews()
                    // The ad is attached only after its previous parent is cleared, so it moves
                    // into whichever row was bound last.
                    addView(adView)
                }
            }
        }

        // Applies pending data binding changes at once, so the row shows the new values before it
        // is measured rather than on a later frame.
        binding.executePendingBindings()
    }

    override fun getItemViewType(position: Int): Int {
        // While the list is empty this falls back to the default view type.
        if (itemCount == 0) {
            return super.getItemViewType(position)
        }
        // Rows with no item, feed or feed kind fall back to the empty layout, and
        // onCreateViewHolder inflates that layout for them.
        return getItem(position)?.feed?.feedKind?.let { it.getActivityTypeLabel() }
            ?: R.layout.layout_empty
    }
}
