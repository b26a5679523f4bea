/*
 * RecyclerView adapter for the timeline feed, backed by a list of TimelineFeedItem whose feedType
 * ordinal serves as each row's view type. onCreateViewHolder maps that type to one of the nested
 * holders, and onBindViewHolder calls the holder's bind method; most row types also get a tap
 * listener that records a tracking event and calls the optional OnClickItemListener. Two rows live
 * outside the list: an empty-message row that replaces everything while isEmpty is set, and a
 * progress row appended while isLoading is set. addItems gives each ad item an id that keys a
 * TimelineAd in timelineAdMap, which the ad holder reads when bound. Like and unlike taps in the
 * holders queue a request and update counts locally without waiting.
 */
package jp.dalsarex.android.app.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.dalsarex.android.app.LearningMaterialReviewDetailActivity;
import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.TimelineEventDetailActivity;
import jp.dalsarex.android.app.enums.ShareType;
import jp.dalsarex.android.app.enums.TimelineFeedType;
import jp.dalsarex.android.app.enums.TrackerType;
import jp.dalsarex.android.app.models.LearningMaterialReview;
import jp.dalsarex.android.app.models.StudyChallenge;
import jp.dalsarex.android.app.models.TimelineAd;
import jp.dalsarex.android.app.models.TimelineFeedItem;
import jp.dalsarex.android.app.models.TimelineItem;
import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.TimelineEventsLikeResponse;
import jp.dalsarex.android.app.network.apis.TimelineEventsLikesService;
import jp.dalsarex.android.app.utils.DateFormatter;
import jp.dalsarex.android.app.utils.Tracker;
import jp.dalsarex.android.app.viewholders.ProgressViewHolder;
import jp.dalsarex.android.app.views.StudyRecordView;
import jp.dalsarex.android.app.views.parts.LearningMaterialReviewTimelineCarouselPartView;
import jp.dalsarex.android.app.views.parts.LearningMaterialReviewTimelinePartView;
import jp.dalsarex.android.app.views.parts.StudyAchievementTimelinePartView;
import jp.dalsarex.android.app.views.parts.StudyChallengeTimelineInnerView;
import jp.dalsarex.android.app.views.parts.UserImageView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TimelineFeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Integer.MAX_VALUE and MAX_VALUE - 1 lie far above any enum ordinal, so these two view types
     * cannot collide with the TimelineFeedType indices used for feed rows.
     */
    private static final int PROGRESS_BAR = Integer.MAX_VALUE;
    private static final int EMPTY_MESSAGE = Integer.MAX_VALUE - 1;

    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * Feed rows in display order; adapter position n is index n here unless isEmpty is set.
     */
    private List<TimelineFeedItem> timelineFeedItems;
    /**
     * Ads keyed by the adId stamped in addItems; SparseArray.append is fastest with ascending
     * keys, which the incrementing adId supplies.
     */
    private SparseArray<TimelineAd> timelineAdMap;
    private @Nullable OnClickItemListener listener;
    /**
     * When true, one extra progress row follows the last feed item.
     */
    private boolean isLoading;
    /**
     * When true, the adapter reports a single empty-message row and ignores timelineFeedItems for
     * counting and view types; addItems clears it.
     */
    private boolean isEmpty;
    private String emptyMessage;
    /**
     * Next id to give an ADS item; starts at 1 and is reset to 1 by clearItem together with the
     * map.
     */
    private int adId;

    public TimelineFeedAdapter(@NonNull Context context, @Nullable OnClickItemListener listener) {
        // Without a message, the empty row keeps the text from its layout, because the holder only
        // overrides it with a non-empty string.
        this(context, listener, null);
    }

    public TimelineFeedAdapter(@NonNull Context context, @Nullable OnClickItemListener listener, @Nullable String emptyMessage) {
        super();
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        timelineFeedItems = new ArrayList<>();
        timelineAdMap = new SparseArray<>();
        adId = 1;
        this.listener = listener;
        isLoading = false;
        isEmpty = false;
        this.emptyMessage = emptyMessage;
    }

    /**
     * Chooses a layout by view type, testing the two sentinel values first and otherwise treating
     * the value as a TimelineFeedType ordinal.
     */
    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;

        if (viewType == EMPTY_MESSAGE) {
            View view = layoutInflater.inflate(R.layout.recycler_item_empty_message_timeline, parent, false);
            holder = new EmptyMessageTimelineViewHolder(view, emptyMessage);
        } else if (viewType == PROGRESS_BAR) {
            View view = layoutInflater.inflate(R.layout.recycler_item_progress, parent,false);
            holder = new ProgressViewHolder(view);
        } else {
            // Indexing values() reverses the ordinal() that getItemViewType returns, so both
            // methods agree as long as they read the same enum.
            switch (TimelineFeedType.values()[viewType]) {
                case STUDY_RECORD:
                    holder = new StudyRecordViewHolder(layoutInflater.inflate(R.layout.list_item_timeline_study_record, parent,false));
                    break;
                case STUDY_CHALLENGE:
                    holder = new StudyChallengeViewHolder(layoutInflater.inflate(R.layout.recycler_item_timeline_study_challenge, parent,false));
                    break;
                case SHARE_REVIEW:
                    // SHARE_REVIEW and SHARE_RECIPE get the same layout and holder;
                    // onBindViewHolder decides which body fills it.
                    holder = new TimelineShareViewHolder(layoutInflater.inflate(R.layout.recycler_item_timeline_share, parent,false));
                    break;
                case SHARE_RECIPE:
                    holder = new TimelineShareViewHolder(layoutInflater.inflate(R.layout.recycler_item_timeline_share, parent,false));
                    break;
                case STUDY_ACHIEVEMENT:
                    holder = new StudyAchievementViewHolder(layoutInflater.inflate(R.layout.recycler_item_timeline_study_achievement, parent,false));
                    break;
                case LEARNING_MATERIAL_REVIEWS:
                    holder = new TimelineCarouselViewHolder(layoutInflater.inflate(R.layout.recycler_item_timeline_carousel, parent,false));
                    break;
                case ADS:
                    holder = new AdViewHolder(layoutInflater.inflate(R.layout.recycler_item_timeline_ad, parent,false));
                    break;
            }
        }
        return holder;
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The sentinel rows have no backing item, so this return keeps the list lookup below from
        // running for them; an empty-state row would otherwise read index 0 of a possibly empty
        // list.
        if (holder.getItemViewType() == PROGRESS_BAR || holder.getItemViewType() == EMPTY_MESSAGE) {
            return;
        }

        // The item is final so that each tap listener below passes the same object the row was
        // bound with.
        final TimelineFeedItem timelineFeedItem = timelineFeedItems.get(holder.getAdapterPosition());

        switch (TimelineFeedType.values()[holder.getItemViewType()]) {
            case STUDY_RECORD:
                final StudyRecordViewHolder studyRecordHolder = ((StudyRecordViewHolder)holder);
                studyRecordHolder.bindTo(timelineFeedItem.bodyStudyRecord);
                // Each bind replaces the previous listener on a recycled row. The position is read
                // at tap time, so a row shifted by inserts or removals reports its current index.
                // For example, tapping the third row sends TimelineIndex "2" and Summary
                // "StudyRecord/2".
                studyRecordHolder.itemView.setOnClickListener(view -> {
                    Map<String, String> customTracking = new HashMap<>();
                    customTracking.put("Type", "StudyRecord");
                    customTracking.put("TimelineIndex", String.valueOf(holder.getAdapterPosition()));
                    customTracking.put("Summary", "StudyRecord/" + String.valueOf(holder.getAdapterPosition()));

                    // Every tappable row type sends this same event name; only the Type and
                    // Summary values differ.
                    Tracker.tracking("Timeline/Tap", customTracking);

                    // The listener is optional; without one, a tap is only tracked.
                    if (listener != null) {
                        listener.onClick(view, holder.getAdapterPosition(), timelineFeedItem);
                    }
                });

                break;
            case STUDY_CHALLENGE:
                final StudyChallengeViewHolder studyChallengeViewHolder = ((StudyChallengeViewHolder)holder);
                studyChallengeViewHolder.bindTo(timelineFeedItem.bodyStudyChallenge);
                studyChallengeViewHolder.itemView.setOnClickListener(view -> {
                    Map<String, String> customTracking = new HashMap<>();
                    customTracking.put("Type", "StudyChallenge");
                    customTracking.put("TimelineIndex", String.valueOf(holder.getAdapterPosition()));
                    customTracking.put("Summary", "StudyChallenge/" + String.valueOf(holder.getAdapterPosition()));

                    Tracker.tracking("Timeline/Tap", customTracking);

                    if (listener != null) {
                        listener.onClick(view, holder.getAdapterPosition(), timelineFeedItem);
                    }
                });
                break;
            case SHARE_REVIEW:
                final TimelineShareViewHolder shareReviewHolder = ((TimelineShareViewHolder)holder);
                // Share rows fill from bodyShareReview here and from bodyShareRecipe in the next
                // case, through the same holder class.
                shareReviewHolder.bindLearningMaterialReview(timelineFeedItem);
                shareReviewHolder.itemView.setOnClickListener(view -> {
                    Map<String, String> customTracking = new HashMap<>();
                    customTracking.put("Type", "MaterialReviewShare");
                    customTracking.put("TimelineIndex", String.valueOf(holder.getAdapterPosition()));
                    customTracking.put("Summary", "MaterialReviewShare/" + String.valueOf(holder.getAdapterPosition()));

                    Tracker.tracking("Timeline/Tap", customTracking);

                    if (listener != null) {
                        listener.onClick(view, holder.getAdapterPosition(), timelineFeedItem);
                    }
                });
                break;
            case SHARE_RECIPE:
                final TimelineShareViewHolder shareRecipeHolder = ((TimelineShareViewHolder)holder);
                shareRecipeHolder.bindStudyRecipe(timelineFeedItem);
                shareRecipeHolder.itemView.setOnClickListener(view -> {
                    Map<String, String> customTracking = new HashMap<>();
                    customTracking.put("Type", "StudyRecipeShare");
                    customTracking.put("TimelineIndex", String.valueOf(holder.getAdapterPosition()));
                    customTracking.put("Summary", "StudyRecipeShare/" + String.valueOf(holder.getAdapterPosition()));

                    Tracker.tracking("Timeline/Tap", customTracking);

                    if (listener != null) {
                        listener.onClick(view, holder.getAdapterPosition(), timelineFeedItem);
                    }
                });
                break;
            case STUDY_ACHIEVEMENT:
                final StudyAchievementViewHolder studyAchievementViewHolder = ((StudyAchievementViewHolder)holder);
                studyAchievementViewHolder.bindTo(timelineFeedItem.bodyStudyAchievement);
                studyAchievementViewHolder.itemView.setOnClickListener(view -> {
                    Map<String, String> customTracking = new HashMap<>();
                    customTracking.put("Type", "StudyAchievement");
                    customTracking.put("TimelineIndex", String.valueOf(holder.getAdapterPosition()));
                    customTracking.put("Summary", "StudyAchievement/" + String.valueOf(holder.getAdapterPosition()));

                    Tracker.tracking("Timeline/Tap", customTracking);

                    if (listener != null) {
                        listener.onClick(view, holder.getAdapterPosition(), timelineFeedItem);
                    }
                });
                break;
            case LEARNING_MATERIAL_REVIEWS:
                // Carousel rows get no row tap listener. Each carousel part instead receives this
                // bind-time position and its own index.
                final TimelineCarouselViewHolder timelineCarouselViewHolder = ((TimelineCarouselViewHolder)holder);
                timelineCarouselViewHolder.bindLearningMaterialReviews(
                            timelineFeedItem.bodyLearningMaterialReviews.title,
                            timelineFeedItem.bodyLearningMaterialReviews.learningMaterialReviews,
                            position
                );
                break;
            case ADS:
                final AdViewHolder adViewHolder = ((AdViewHolder)holder);
                // The ad is looked up by the adId stamped on the item in addItems.
                adViewHolder.bind(timelineAdMap.get(timelineFeedItem.adId));
                break;
        }
    }

    /**
     * For example, 10 items while loading give 11; with isEmpty set the count is 1, whatever the
     * list holds.
     */
    @Override public int getItemCount() {
        if (isEmpty) {
            return 1;
        }
        return timelineFeedItems.size() + (isLoading ? 1 : 0);
    }

    @Override public int getItemViewType(int position) {
        // The checks run in order: empty first, then the last row while loading, then the item's
        // ordinal. With 3 items loading, the count is 4, so position 3 gets PROGRESS_BAR and
        // positions 0 to 2 read their feedType.
        return isEmpty ? EMPTY_MESSAGE : isLoading && position == getItemCount() - 1
                ? PROGRESS_BAR
                : timelineFeedItems.get(position).feedType.ordinal();
    }

    /**
     * Holder for shared learning-material reviews and shared study recipes. It keeps the event id,
     * feed type and like state of the bound item in its own fields. Like taps change these copies
     * and write them back to the feed item's body.
     */
    public static class TimelineShareViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.user_image_view) UserImageView userImageView;
        @BindView(R.id.user_nickname_text_view) AppCompatTextView userNicknameTextView;
        @BindView(R.id.date_text_view) AppCompatTextView dateTextView;
        @BindView(R.id.comment_text_view) AppCompatTextView commentTextView;
        @BindView(R.id.share_author_nickname_text_view) AppCompatTextView shareAuthorNicknameTextView;
        @BindView(R.id.learning_material_review_timeline_part_view) LearningMaterialReviewTimelinePartView learningMaterialReviewTimelinePartView;
        @BindView(R.id.content_nothing_text_view) AppCompatTextView contentNothingTextView;
        @BindView(R.id.comment_button) AppCompatButton commentButton;
        @BindView(R.id.like_button) AppCompatButton likeButton;
        @BindView(R.id.unlike_button) AppCompatButton unlikeButton;

        /**
         * These values are copied at bind time; the comment button and the like calls use the
         * copies rather than re-reading the item.
         */
        private TimelineFeedType timelineFeedType;
        private int eventId;
        private TimelineFeedItem feedItem;
        /**
         * Local like state; storeLike writes it back into the body that matches timelineFeedType,
         * so a later rebind of the row shows the same values.
         */
        private boolean ifYouLike;
        private int likeCount;

        public TimelineShareViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindLearningMaterialReview(TimelineFeedItem timelineFeedItem) {
            feedItem = timelineFeedItem;
            // The like, unlike and comment actions all use this id.
            eventId = timelineFeedItem.eventId();
            timelineFeedType = timelineFeedItem.feedType;
            // An empty nickname makes bindTo hide the share-author line, which is what a share
            // with no review ends up showing.
            String authorNickname = "";
            if (timelineFeedItem.bodyShareReview.learningMaterialReview != null) authorNickname = timelineFeedItem.bodyShareReview.learningMaterialReview.author.nickname;

            bindTo(timelineFeedItem.bodyShareReview.username,
                    timelineFeedItem.bodyShareReview.nickname,
                    timelineFeedItem.bodyShareReview.userImageUrl,
                    timelineFeedItem.bodyShareReview.postedAt,
                    timelineFeedItem.bodyShareReview.shareComment,
                    timelineFeedItem.bodyShareReview.shareType,
                    authorNickname,
                    timelineFeedItem.bodyShareReview.commentCount,
                    timelineFeedItem.bodyShareReview.ifYouLike,
                    timelineFeedItem.bodyShareReview.likeCount);

            if (timelineFeedItem.bodyShareReview.learningMaterialReview != null) {
                learningMaterialReviewTimelinePartView.bindTo(timelineFeedItem.bodyShareReview.learningMaterialReview);
                learningMaterialReviewTimelinePartView.setVisibility(View.VISIBLE);
                contentNothingTextView.setVisibility(View.GONE);

                // At tap time the listener reads the review from the item and opens its detail
                // screen by reviewId.
                learningMaterialReviewTimelinePartView.setOnClickListener(v -> {
                    Intent intent = LearningMaterialReviewDetailActivity.createIntent(itemView.getContext(), timelineFeedItem.bodyShareReview.learningMaterialReview.reviewId);
                    itemView.getContext().startActivity(intent);
                });
            } else {
                learningMaterialReviewTimelinePartView.setVisibility(View.GONE);
                contentNothingTextView.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Recipe shares never show an author line or the review part view: the nickname passed is
         * empty, and the content-nothing text is shown instead.
         */
        public void bindStudyRecipe(TimelineFeedItem timelineFeedItem) {
            feedItem = timelineFeedItem;
            eventId = timelineFeedItem.eventId();
            timelineFeedType = timelineFeedItem.feedType;
            String authorNickname = "";
            bindTo(timelineFeedItem.bodyShareRecipe.username,
                    timelineFeedItem.bodyShareRecipe.nickname,
                    timelineFeedItem.bodyShareRecipe.userImageUrl,
                    timelineFeedItem.bodyShareRecipe.postedAt,
                    timelineFeedItem.bodyShareRecipe.shareComment,
                    timelineFeedItem.bodyShareRecipe.shareType,
                    authorNickname,
                    timelineFeedItem.bodyShareRecipe.commentCount,
                    timelineFeedItem.bodyShareRecipe.ifYouLike,
                    timelineFeedItem.bodyShareRecipe.likeCount);

            learningMaterialReviewTimelinePartView.setVisibility(View.GONE);
            contentNothingTextView.setVisibility(View.VISIBLE);
        }

        /**
         * Fills the shared header, comment, author line and counters. The author line is hidden
         * for AUTO shares or an empty nickname; otherwise the nickname is formatted into
         * R.string.share_user_name. A commentCount of 0 shows R.string.commenting instead of "0".
         */
        private void bindTo(String username, String nickname, String userImageUrl, String postedAt, String comment, ShareType shareType, String authorNickName, int commentCount, boolean ifYouLike, int likeCount) {

            userImageView.bindTo(username, userImageUrl);
            userNicknameTextView.setText(nickname);
            dateTextView.setText(
                    DateFormatter.format(postedAt, itemView.getContext().getString(R.string.format_timeline_detail_date)));

            if (TextUtils.isEmpty(comment)) {
                commentTextView.setVisibility(View.GONE);
            } else {
                commentTextView.setText(comment);
                commentTextView.setVisibility(View.VISIBLE);
            }
            if (shareType == ShareType.AUTO || TextUtils.isEmpty(authorNickName)) {
                shareAuthorNicknameTextView.setVisibility(View.GONE);
            } else {
                shareAuthorNicknameTextView.setText(itemView.getContext().getString(R.string.share_user_name, authorNickName));
                shareAuthorNicknameTextView.setVisibility(View.VISIBLE);
            }
            commentButton.setText(commentCount == 0 ? itemView.getContext().getString(R.string.commenting) : String.valueOf(commentCount));
            // The like fields must be set before bindLike, which reads them.
            this.ifYouLike = ifYouLike;
            this.likeCount = likeCount;
            bindLike();
        }

        /**
         * Exactly one of the two buttons is visible, chosen by ifYouLike, and both show the same
         * text: the count, or R.string.like when it is 0. A likeCount of 3 therefore shows "3" on
         * whichever button is visible.
         */
        private void bindLike() {
            if (ifYouLike) {
                likeButton.setVisibility(View.GONE);
                unlikeButton.setVisibility(View.VISIBLE);
            } else {
                likeButton.setVisibility(View.VISIBLE);
                unlikeButton.setVisibility(View.GONE);
            }

            likeButton.setText(likeCount == 0 ? itemView.getContext().getString(R.string.like) : String.valueOf(likeCount));
            unlikeButton.setText(likeCount == 0 ? itemView.getContext().getString(R.string.like) : String.valueOf(likeCount));
        }

        /**
         * Writes only to the body of the current share type; any other feed type leaves the item
         * unchanged.
         */
        private void storeLike() {
            if (timelineFeedType == TimelineFeedType.SHARE_REVIEW) {
                feedItem.bodyShareReview.ifYouLike = ifYouLike;
                feedItem.bodyShareReview.likeCount = likeCount;
            } else if (timelineFeedType == TimelineFeedType.SHARE_RECIPE) {
                feedItem.bodyShareRecipe.ifYouLike = ifYouLike;
                feedItem.bodyShareRecipe.likeCount = likeCount;
            }
        }

        @OnClick(R.id.comment_button)
        void commentButtonClickListener() {
            // Passes the bound feed type and eventId to the detail screen and starts it from the
            // row's own context.
            Intent intent = TimelineEventDetailActivity.createIntent(
                    itemView.getContext(), timelineFeedType, eventId);
            itemView.getContext().startActivity(intent);
        }

        @OnClick(R.id.like_button)
        void likeButtonClickListener() {
            Tracker.tracking("Timeline/Like", TrackerType.ALL);

            // The request is queued with empty callbacks, so the row updates below right away
            // without waiting for a reply.
            NetworkManager.instance()
                    .service(TimelineEventsLikesService.class)
                    .like(eventId).enqueue(new Callback<TimelineEventsLikeResponse>() {
                @Override
                public void onResponse(Call<TimelineEventsLikeResponse> call, Response<TimelineEventsLikeResponse> response) {
                }

                @Override
                public void onFailure(Call<TimelineEventsLikeResponse> call, Throwable t) {

                }
            });

            // Order matters: update the fields, copy them into the item with storeLike, then
            // redraw. Without storeLike, a later rebind would show the old count. For example,
            // likeCount 4 becomes 5 and the now-visible unlike button reads "5".
            ifYouLike = true;
            likeCount++;
            storeLike();

            bindLike();
        }

        @OnClick(R.id.unlike_button)
        void unlikeButtonClickListener() {
            NetworkManager.instance()
                    .service(TimelineEventsLikesService.class)
                    .withdraw(eventId).enqueue(new Callback<TimelineEventsLikeResponse>() {
                @Override
                public void onResponse(Call<TimelineEventsLikeResponse> call, Response<TimelineEventsLikeResponse> response) {
                }

                @Override
                public void onFailure(Call<TimelineEventsLikeResponse> call, Throwable t) {

                }
            });

            // The reverse of a like: the count drops by one, for example 5 to 4, and the like
            // button becomes the visible one.
            ifYouLike = false;
            likeCount--;
            storeLike();

            bindLike();
        }
    }

    public static class StudyRecordViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.study_record_view) StudyRecordView studyRecordView;

        public StudyRecordViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Forwards the whole item to the record view; this holder keeps no state of its own.
         */
        public void bindTo(TimelineItem timelineItem) {
            studyRecordView.bindTo(timelineItem, false);
        }
    }

    public static class StudyAchievementViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.user_image_view) UserImageView userImageView;
        @BindView(R.id.user_nickname_text_view) AppCompatTextView userNicknameTextView;
        @BindView(R.id.date_text_view) AppCompatTextView dateTextView;
        @BindView(R.id.like_button) Button likeButton;
        @BindView(R.id.unlike_button) Button unlikeButton;
        @BindView(R.id.study_achievement_timeline_view) StudyAchievementTimelinePartView studyAchievementTimelineView;

        /**
         * Held by reference; it is the same object as the feed item's bodyStudyAchievement, so
         * like taps change the adapter's data directly and a rebind shows the change.
         */
        private TimelineItem timelineItem;

        public StudyAchievementViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindTo(TimelineItem timelineItem) {
            this.timelineItem = timelineItem;

            userImageView.bindTo(timelineItem.username, timelineItem.userImageUrl);
            userNicknameTextView.setText(timelineItem.nickname);
            dateTextView.setText(
                    DateFormatter.format(timelineItem.postedAt, itemView.getContext().getString(R.string.format_timeline_detail_date)));
            if (timelineItem.studyAchievement != null) {
                studyAchievementTimelineView.bindTo(timelineItem.studyAchievement, true);
            }
            // Both buttons get text, but only one is shown; the hidden one is pre-labelled with
            // the count it will show after a toggle. Liked with likeCount 5: the hidden like
            // button reads "4" and unlike reads "5". Not liked with 0: like reads
            // R.string.congrats and the hidden unlike reads "1".
            if (timelineItem.ifYouLike) {
                likeButton.setText(timelineItem.likeCount - 1 == 0 ? itemView.getContext().getString(R.string.congrats) : String.valueOf(timelineItem.likeCount - 1));
                likeButton.setVisibility(View.GONE);
                unlikeButton.setText(String.valueOf(timelineItem.likeCount));
                unlikeButton.setVisibility(View.VISIBLE);
            } else {
                likeButton.setText(timelineItem.likeCount == 0 ? itemView.getContext().getString(R.string.congrats) : String.valueOf(timelineItem.likeCount));
                likeButton.setVisibility(View.VISIBLE);
                unlikeButton.setText(String.valueOf(timelineItem.likeCount + 1));
                unlikeButton.setVisibility(View.GONE);
            }
        }

        /**
         * Sends two tracking events and queues the like request with empty callbacks. Then it
         * bumps the shared item and rebinds the whole row so both labels are recomputed from the
         * new count.
         */
        @OnClick(R.id.like_button)
        void likeButtonClickListener() {
            Tracker.tracking("Timeline/Like", TrackerType.ALL);
            Tracker.tracking("StudyAchievement/Congrats");

            NetworkManager.instance()
                    .service(TimelineEventsLikesService.class)
                    .like(timelineItem.eventId).enqueue(new Callback<TimelineEventsLikeResponse>() {
                @Override
                public void onResponse(Call<TimelineEventsLikeResponse> call, Response<TimelineEventsLikeResponse> response) {
                }

                @Override
                public void onFailure(Call<TimelineEventsLikeResponse> call, Throwable t) {

                }
            });

            timelineItem.ifYouLike = true;
            timelineItem.likeCount ++;

            bindTo(timelineItem);
        }

        /**
         * Sends no tracking event; the count drops by one, and bindTo swaps the visible button
         * back to like.
         */
        @OnClick(R.id.unlike_button)
        void unlikeButtonClickListener() {

            NetworkManager.instance()
                    .service(TimelineEventsLikesService.class)
                    .withdraw(timelineItem.eventId).enqueue(new Callback<TimelineEventsLikeResponse>() {
                @Override
                public void onResponse(Call<TimelineEventsLikeResponse> call, Response<TimelineEventsLikeResponse> response) {
                }

                @Override
                public void onFailure(Call<TimelineEventsLikeResponse> call, Throwable t) {

                }
            });

            timelineItem.ifYouLike = false;
            timelineItem.likeCount --;

            bindTo(timelineItem);
        }
    }

    public static class StudyChallengeViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.user_image_view) UserImageView userImageView;
        @BindView(R.id.user_nickname_text_view) AppCompatTextView userNicknameTextView;
        @BindView(R.id.date_text_view) AppCompatTextView dateTextView;
        @BindView(R.id.comment_text_view) AppCompatTextView commentTextView;
        @BindView(R.id.study_challenge_timeline_inner_view) StudyChallengeTimelineInnerView studyChallengeTimelineInnerView;
        @BindView(R.id.comment_button) Button commentButton;
        @BindView(R.id.like_button) Button likeButton;
        @BindView(R.id.unlike_button) Button unlikeButton;

        /**
         * The same object as bodyStudyChallenge in the adapter's list, so like taps persist there.
         */
        private TimelineItem timelineItem;

        public StudyChallengeViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        public void bindTo(TimelineItem timelineItem) {
            this.timelineItem = timelineItem;
            StudyChallenge studyChallenge = timelineItem.studyChallenge;

            userImageView.bindTo(timelineItem.username, timelineItem.userImageUrl);
            userNicknameTextView.setText(timelineItem.nickname);

            dateTextView.setText(
                    DateFormatter.format(timelineItem.postedAt, itemView.getContext().getString(R.string.format_timeline_detail_date)));

            // The comment is hidden when there is no challenge or its comment is empty; the inner
            // view still receives the challenge, even when it is null.
            if (studyChallenge == null || TextUtils.isEmpty(studyChallenge.comment)) {
                commentTextView.setVisibility(View.GONE);
            } else {
                commentTextView.setVisibility(View.VISIBLE);
                commentTextView.setText(studyChallenge.comment);
            }

            studyChallengeTimelineInnerView.setData(studyChallenge);

            // A count of 0 shows R.string.commenting; any other count shows the number.
            commentButton.setText(String.valueOf(timelineItem.commentCount == 0 ?  itemView.getContext().getString(R.string.commenting) : timelineItem.commentCount));

            // Same pre-labelling as the achievement row, but with R.string.like as the zero label.
            // Liked with likeCount 1 gives a hidden like button reading R.string.like and a
            // visible unlike button reading "1".
            if (timelineItem.ifYouLike) {
                likeButton.setText(timelineItem.likeCount - 1 == 0 ? itemView.getContext().getString(R.string.like) : String.valueOf(timelineItem.likeCount - 1));
                likeButton.setVisibility(View.GONE);
                unlikeButton.setText(String.valueOf(timelineItem.likeCount));
                unlikeButton.setVisibility(View.VISIBLE);
            } else {
                likeButton.setText(String.valueOf(timelineItem.likeCount == 0 ? itemView.getContext().getString(R.string.like) : String.valueOf(timelineItem.likeCount)));
                likeButton.setVisibility(View.VISIBLE);
                unlikeButton.setText(String.valueOf(timelineItem.likeCount + 1));
                unlikeButton.setVisibility(View.GONE);
            }
        }

        @OnClick(R.id.comment_button)
        void commentButtonClickListener() {
            // Uses the item's own eventType together with its eventId to build the detail intent.
            Intent intent = TimelineEventDetailActivity.createIntent(
                    itemView.getContext(), timelineItem.eventType, timelineItem.eventId);
            itemView.getContext().startActivity(intent);
        }

        /**
         * Same flow as the achievement row's like, with a single tracking event.
         */
        @OnClick(R.id.like_button)
        void likeButtonClickListener() {
            Tracker.tracking("Timeline/Like", TrackerType.ALL);

            NetworkManager.instance()
                    .service(TimelineEventsLikesService.class)
                    .like(timelineItem.eventId).enqueue(new Callback<TimelineEventsLikeResponse>() {
                @Override
                public void onResponse(Call<TimelineEventsLikeResponse> call, Response<TimelineEventsLikeResponse> response) {
                }

                @Override
                public void onFailure(Call<TimelineEventsLikeResponse> call, Throwable t) {

                }
            });

            timelineItem.ifYouLike = true;
            timelineItem.likeCount ++;

            bindTo(timelineItem);
        }

        @OnClick(R.id.unlike_button)
        void unlikeButtonClickListener() {

            NetworkManager.instance()
                    .service(TimelineEventsLikesService.class)
                    .withdraw(timelineItem.eventId).enqueue(new Callback<TimelineEventsLikeResponse>() {
                @Override
                public void onResponse(Call<TimelineEventsLikeResponse> call, Response<TimelineEventsLikeResponse> response) {
                }

                @Override
                public void onFailure(Call<TimelineEventsLikeResponse> call, Throwable t) {

                }
            });

            timelineItem.ifYouLike = false;
            timelineItem.likeCount --;

            bindTo(timelineItem);
        }
    }

    public static class EmptyMessageTimelineViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.empty_message_text_view) AppCompatTextView emptyMessageTextView;

        public EmptyMessageTimelineViewHolder(View itemView, @Nullable String emptyMessage) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // A null or empty message keeps the layout's default text.
            if (!TextUtils.isEmpty(emptyMessage)) emptyMessageTextView.setText(emptyMessage);
        }
    }

    public static class TimelineCarouselViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.title_text_view) AppCompatTextView titleTextView;
        @BindView(R.id.carousel_horizontal_scroll_view) HorizontalScrollView carouselHorizontalScrollView;
        @BindView(R.id.carousel_container) LinearLayout carouselContainer;

        /**
         * Taken from the row's context and used to create one part view per review on each bind.
         */
        private LayoutInflater layoutInflater;

        public TimelineCarouselViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            layoutInflater = LayoutInflater.from(itemView.getContext());
        }

        /**
         * Rebuilds the carousel from scratch on each bind. beforeAction resets the title, the
         * scroll offset and the children. Then one part view per review is inflated, bound with
         * the timeline row and its carousel index, and appended. Three reviews at row 7 produce
         * parts bound with (7,0), (7,1) and (7,2).
         */
        public void bindLearningMaterialReviews(@Nullable String title, @NonNull List<LearningMaterialReview> learningMaterialReviews, int timelinePosition) {
            beforeAction(title);

            int carouselPosition = 0;
            for (final LearningMaterialReview review : learningMaterialReviews) {
                // Inflated with the container as parent for layout params but not attached, so the
                // addView below attaches it exactly once.
                final LearningMaterialReviewTimelineCarouselPartView partView = (LearningMaterialReviewTimelineCarouselPartView) layoutInflater.inflate(R.layout.part_learning_material_review_timeline_carousel, carouselContainer, false);
                partView.bindTo(review, timelinePosition, carouselPosition);
                carouselContainer.addView(partView);
                carouselPosition ++;
            }
        }

        private void beforeAction(String title) {
            if (TextUtils.isEmpty(title)) {
                titleTextView.setVisibility(View.GONE);
            } else {
                titleTextView.setText(title);
                titleTextView.setVisibility(View.VISIBLE);
            }
            // Without this reset, a recycled row would keep the previous carousel's scroll offset
            // and part views.
            carouselHorizontalScrollView.scrollTo(0,0);
            carouselContainer.removeAllViews();
        }

    }

    public static class AdViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.container) RelativeLayout container;
        @BindView(R.id.five_footer) RelativeLayout fiveFooter;
        @BindView(R.id.five_button) AppCompatButton fiveButton;
        @BindView(R.id.five_text_view) AppCompatTextView fiveTextView;

        public AdViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Clears the container, then shows one of the two ad views. After recycling, the ad's view
         * may still sit in another row's container, so it is detached from its old parent first;
         * adding a view that already has a parent throws IllegalStateException.
         */
        public void bind(TimelineAd timelineAd) {
            container.removeAllViews();
            // In the isFive branch, sound is off and the footer is shown. The button and the
            // advertiser text each hide when their value is empty, and the button forwards taps to
            // the ad's click.
            if (timelineAd.isFive) {
                if (timelineAd.fiveW320H180.getParent() != null) {
                    ((ViewGroup)timelineAd.fiveW320H180.getParent()).removeView(timelineAd.fiveW320H180);
                }
                timelineAd.fiveW320H180.enableSound(false);
                container.addView(timelineAd.fiveW320H180);

                fiveFooter.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(timelineAd.fiveW320H180.getButtonText())) {
                    fiveButton.setVisibility(View.GONE);
                } else {
                    fiveButton.setVisibility(View.VISIBLE);
                    fiveButton.setText(timelineAd.fiveW320H180.getButtonText());
                }
                if (TextUtils.isEmpty(timelineAd.fiveW320H180.getAdvertiserName())) {
                    fiveTextView.setVisibility(View.GONE);
                } else {
                    fiveTextView.setVisibility(View.VISIBLE);
                    fiveTextView.setText(timelineAd.fiveW320H180.getAdvertiserName());
                }
                fiveButton.setOnClickListener(v -> timelineAd.fiveW320H180.click());
            } else if (timelineAd.isDFP) {
                if (timelineAd.publisherAdView.getParent() != null) {
                    ((ViewGroup)timelineAd.publisherAdView.getParent()).removeView(timelineAd.publisherAdView);
                }
                container.addView(timelineAd.publisherAdView);
                fiveFooter.setVisibility(View.GONE);

                timelineAd.impression();
            }
        }
    }

    /**
     * Appends items and returns how many were added. Each ADS item is stamped with the next adId,
     * and its TimelineAd is created, stored and told to load before the item joins the list.
     */
    public int addItems(List<TimelineFeedItem> items) {
        boolean wasEmpty = isEmpty;
        isEmpty = false;

        for (final TimelineFeedItem timelineFeedItem : items) {
            if (timelineFeedItem.feedType == TimelineFeedType.ADS) {
                timelineFeedItem.adId = adId;
                TimelineAd timelineAd = new TimelineAd();
                timelineAdMap.append(adId, timelineAd);
                // If loading fails, the listener finds the item by identity and, if it is still in
                // the list, removes it and notifies the removal; -1 means it is already gone. Its
                // TimelineAd stays in the map until clearItem.
                timelineAd.loadAd(context, true, new TimelineAd.AdListener() {
                    @Override
                    public void onAdFailedToLoad() {
                        int position = timelineFeedItems.indexOf(timelineFeedItem);
                        if (position != -1) {
                            timelineFeedItems.remove(position);
                            notifyItemRemoved(position);
                        }
                    }

                    @Override
                    public void onAdLoaded() {

                    }
                });
                // Incremented per ad item, so each ad in a batch gets its own key.
                adId ++;
            }
        }

        // Leaving the empty state swaps the single message row for real rows, so a full refresh is
        // used; otherwise the new rows are announced as a range. Five existing items plus 3 new
        // gives notifyItemRangeInserted(5, 3).
        timelineFeedItems.addAll(items);
        if (wasEmpty) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(timelineFeedItems.size() - items.size(), items.size());
        }
        return items.size();
    }

    /**
     * Finds the first item with the same feed type and eventId, replaces its body with
     * timelineItem and refreshes that row; with no match, nothing changes. Matching on both fields
     * keeps events of different types that share an id apart.
     */
    public void updateItem(TimelineFeedItem timelineFeedItem, TimelineItem timelineItem) {
        int size = timelineFeedItems.size();
        for (int i = 0; i < size; i ++) {
            TimelineFeedItem item = timelineFeedItems.get(i);
            if (item.feedType == timelineFeedItem.feedType
                    && item.eventId() == timelineFeedItem.eventId()) {
                item.replaceBody(timelineItem);
                notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * Uses the same matching as updateItem; the first match is removed and its row notified, and
     * no match leaves the list as is.
     */
    public void removeItem(TimelineFeedItem timelineFeedItem) {
        int size = timelineFeedItems.size();
        for (int i = 0; i < size; i ++) {
            TimelineFeedItem item = timelineFeedItems.get(i);
            if (item.feedType == timelineFeedItem.feedType
                    && item.eventId() == timelineFeedItem.eventId()) {
                timelineFeedItems.remove(i);
                notifyItemRemoved(i);
                break;
            }
        }
    }

    /**
     * The size is read before clearing so the removal notice covers every row that was there. Ad
     * ids restart at 1 and all stored ads are dropped.
     */
    public void clearItem() {
        int size = timelineFeedItems.size();
        timelineFeedItems.clear();
        timelineAdMap.clear();
        adId = 1;
        notifyItemRangeRemoved(0, size);
    }

    /**
     * A full refresh is used because the progress row appears or disappears at the end, changing
     * getItemCount by one.
     */
    public void setLoading(boolean isLoading) {
        this.isLoading = isLoading;
        notifyDataSetChanged();
    }

    /**
     * Switches to the single empty-message row. The list itself is untouched and shows again once
     * addItems clears the flag.
     */
    public void empty() {
        isEmpty = true;
        notifyDataSetChanged();
    }

    /**
     * Callback for taps on whole rows; position is the adapter position at tap time.
     */
    public interface OnClickItemListener {
        void onClick(View v, int position, TimelineFeedItem timelineFeedItem);
    }
}
