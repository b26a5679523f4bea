/*
 * Shows a paged list of timeline entries and gives each one its own layout. It also wires every
 * clickable view to the callbacks and navigators passed in. getItemViewType turns an entry's
 * feedKind into a layout resource id. onCreateViewHolder inflates that id. onBindViewHolder then
 * branches on the resulting binding class, casts the feed body to the matching type, sets the
 * bound data and listeners, and calls executePendingBindings. The DiffUtil callback lets paging
 * updates tell moved rows apart from changed rows.
 */
package jp.dalsarex.android.app.ui.user.detail

import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.google.firebase.analytics.FirebaseAnalytics
import jp.dalsarex.android.app.entity.FeedItemType
import jp.dalsarex.android.app.entity.Visibility
import jp.dalsarex.android.app.entity.network.timeline.ShareReviewData
import jp.dalsarex.android.app.entity.network.timeline.TimelineAchievement
import jp.dalsarex.android.app.entity.network.timeline.TimelineChallenge
import jp.dalsarex.android.app.entity.network.timeline.TimelineQuiz
import jp.dalsarex.android.app.entity.network.timeline.TimelineRecord
import jp.dalsarex.android.app.entity.network.timeline.TimelineShareReview
import jp.dalsarex.android.app.entity.room.TimelineEntity
import jp.dalsarex.android.app.navigation.CategoryNavigator
import jp.dalsarex.android.app.navigation.GoalNavigator
import jp.dalsarex.android.app.navigation.WebNavigator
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
import jp.dalsarex.android.app.ui.user.UserLayoutIds
import jp.dalsarex.android.app.ui.user.UserStrings

class TimelineAdapter(
    private val onFeedClick: (ShareReviewData) -> Unit,
    private val onUserClick: (String) -> Unit,
    private val onReviewClick: (Int) -> Unit,
    private val onImageClick: (TimelineRecord) -> Unit,
    private val onLikeClick: (ShareReviewData) -> Unit,
    private val timelineRouter: CategoryNavigator,
    private val quizRouter: WebNavigator,
    private val fsRouter: GoalNavigator,
    private val analytics: FirebaseAnalytics
) : PagingDataAdapter<TimelineEntity, BindingViewHolder>(object : DiffUtil.ItemCallback<TimelineEntity>() {

    override fun areItemsTheSame(oldItem: TimelineEntity, newItem: TimelineEntity): Boolean {
        // Two entries count as the same item when the feed type and the body's eventId both match.
        // If both bodies are null, the safe calls give null == null, so any two null-body entries
        // with the same feed type match.
        return oldItem.feed.feedType == newItem.feed.feedType &&
                oldItem.feed.body?.eventId == newItem.feed.body?.eventId
    }

    override fun areContentsTheSame(oldItem: TimelineEntity, newItem: TimelineEntity): Boolean {
        // Content equality rests entirely on the equals of the body type.
        return oldItem.feed.body == newItem.feed.body
    }
}) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        // viewType is the layout id returned by getItemViewType, so it is inflated as is.
        return BindingViewHolder(parent.inflate2(viewType))
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {


        if (itemCount == 0) return

        // getItem gives null for a page placeholder, and the row is then left without being bound.
        val item = getItem(position)?.feed ?: return
        val binding = holder.binding ?: return
        val context = binding.root.context ?: return

        when (binding) {
            is TimelineItemBinding -> {
                // The visibility is set before the cast, so it still applies when the body is not
                // a TimelineRecord.
                binding.setStudyRecord(Visibility.fromValue(item.feedVisibility))
                val b = item.body as? TimelineRecord ?: return
                binding.setTimelineRecord(b)
                binding.root.setOnClickListener { onFeedClick(b) }
                binding.avatarImage.setOnClickListener { onUserClick(b.username) }
                binding.menuIcon.setOnClickListener { onImageClick(b) }
                binding.actionButton.setOnClickListener { onFeedClick(b) }
                binding.likeButton.setOnClickListener { onLikeClick(b) }


                // Holders are recycled, so the StudyRecordView children from the previous entry
                // must be removed first. Otherwise they pile up on every bind.
                binding.contentLayout.removeAllViews()
                // Only entries with at least one comment or like get a view. For counts (0,0),
                // (2,0) and (0,1) this adds two views. A null fs2 adds none.
                b.fs2?.filter { it.commentCount > 0 || it.likeCount > 0 }?.forEach {
                    val view = StudyRecordView(context).apply {
                        bind(it, b.eventId, fsRouter)
                    }
                    binding.contentLayout.addView(view)
                }
            }
            is TimelineAchievementBinding -> {
                val b = item.body as? TimelineAchievement ?: return
                binding.setAchievement(b)
                binding.root.setOnClickListener { onFeedClick(b) }
                binding.thumbnail.setOnClickListener { onUserClick(b.username) }
                binding.button.setOnClickListener { onLikeClick(b) }
            }
            is TimelineChallengeBinding -> {
                binding.setAchievementStudy(Visibility.fromValue(item.feedVisibility))
                val b = item.body as? TimelineChallenge ?: return
                binding.setChallenge(b)
                // Unlike the other layouts, a challenge row's root goes to the navigator with
                // STUDY_CHALLENGE and the eventId, not to onFeedClick.
                binding.root.setOnClickListener {
                    timelineRouter.openFeedItem(
                        context,
                        FeedItemType.STUDY_CHALLENGE,
                        b.eventId
                    )
                }
                binding.iconImage.setOnClickListener { onUserClick(b.username) }
                binding.shareButton.setOnClickListener { onFeedClick(b) }
                binding.actionButton.setOnClickListener { onLikeClick(b) }
            }
            is TimelineShareReviewBinding -> {
                binding.setStudy(Visibility.fromValue(item.feedVisibility))
                val b = item.body as? TimelineShareReview ?: return
                binding.setShareReview(b)
                binding.root.setOnClickListener { onFeedClick(b) }
                binding.icon.setOnClickListener { onUserClick(b.username) }
                binding.button.setOnClickListener { onFeedClick(b) }
                binding.actionButton.setOnClickListener { onLikeClick(b) }
                // Both branches reset the card, because a recycled holder still carries the
                // listener set for its previous entry.
                if (b.learningMaterialReview != null) {
                    binding.card.setOnClickListener { onReviewClick(b.learningMaterialReview!!.reviewId) }
                } else {
                    // Android's setOnClickListener marks the view clickable even when given null.
                    // That is why isClickable is set to false afterwards; reversing the two lines
                    // would leave the card clickable.
                    binding.card.setOnClickListener(null)
                    binding.card.isClickable = false
                }
            }
            is TimelineQuizBinding -> {
                binding.setStudy(Visibility.fromValue(item.feedVisibility))
                val b = item.body as? TimelineQuiz ?: return
                binding.setQuiz(b)
                binding.root.setOnClickListener { onFeedClick(b) }
                binding.icon.setOnClickListener { onUserClick(b.username) }
                binding.button.setOnClickListener { onFeedClick(b) }
                binding.actionButton.setOnClickListener { onLikeClick(b) }

                val quizPublicId = b.quizResult.quizPublicId
                // With an empty quiz id, the result button only becomes unclickable. Its listener
                // is not replaced.
                if (quizPublicId.isEmpty()) {
                    binding.resultPart.button.setClickable(false)
                } else {
                    binding.resultPart.button.setClickable(true)
                    // A click opens the quiz through the web navigator and logs an analytics
                    // event. The event's type parameter is the profile value, and its title is the
                    // quiz title passed through UserAnalytics' nonEmptyOrPlaceholder.
                    binding.resultPart.button.setOnClickListener {
                        quizRouter.openWeb(context, quizPublicId)
                        analytics.logEvent(
                            context.getString(UserStrings.user_event_quiz_result_link_open),
                            bundleOf(
                                context.getString(UserStrings.user_event_param_type) to context.getString(
                                    UserStrings.user_event_param_type_profile
                                ),
                                context.getString(UserStrings.user_event_param_title) to with(UserAnalytics) { b.quizResult.quizTitle.nonEmptyOrPlaceholder() }
                            )
                        )
                    }
                }
            }
        }
        // This applies the pending data-binding changes at once, so the row shows the new entry
        // before it is measured. None of the early returns above reach this line.
        binding.executePendingBindings()
    }


    override fun getItemViewType(position: Int): Int {
        // With no items, the base class's view type is used. Otherwise the feedKind is mapped by
        // getActivityTypeLabel, and that value is inflated as a layout id. A null item or feedKind
        // falls back to timeline_item_default.
        return if (itemCount == 0) {
            super.getItemViewType(position)
        } else {
            getItem(position)?.feed?.feedKind?.let {
                it.getActivityTypeLabel()
            } ?: UserLayoutIds.timeline_item_default
        }
    }

}
