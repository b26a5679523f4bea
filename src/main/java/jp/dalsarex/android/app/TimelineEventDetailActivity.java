/*
 * Shows one timeline event in detail and lets the user react to it. The feed type and event id
 * come from the launching intent. Every onResume fetches the event, binds the header and content,
 * then separately fetches likes and comments into their own sections. Liking, unliking, posting a
 * comment and deleting a comment all end in getEventData on success, so the screen reloads from
 * the server instead of patching local lists. Deleting the event itself finishes the activity. The
 * fields timelineItem, likeUsers and comments are written only in network callbacks and read by
 * the bind methods and click handlers.
 */
package jp.dalsarex.android.app;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.util.Pair;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.dalsarex.android.app.enums.TimelineFeedType;
import jp.dalsarex.android.app.enums.TrackerType;
import jp.dalsarex.android.app.models.LikeUser;
import jp.dalsarex.android.app.models.StudyRecord;
import jp.dalsarex.android.app.models.StudyRecordComment;
import jp.dalsarex.android.app.models.StudyRecordTag;
import jp.dalsarex.android.app.models.TimelineItem;
import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.StudyAchievementsService;
import jp.dalsarex.android.app.network.apis.TimelineEventsCommentsCreateRequest;
import jp.dalsarex.android.app.network.apis.TimelineEventsCommentsDestroyResponse;
import jp.dalsarex.android.app.network.apis.TimelineEventsCommentsResponse;
import jp.dalsarex.android.app.network.apis.TimelineEventsCommentsService;
import jp.dalsarex.android.app.network.apis.TimelineEventsLikeResponse;
import jp.dalsarex.android.app.network.apis.TimelineEventsLikesResponse;
import jp.dalsarex.android.app.network.apis.TimelineEventsLikesService;
import jp.dalsarex.android.app.network.apis.TimelineEventsService;
import jp.dalsarex.android.app.utils.AlertDialogUtil;
import jp.dalsarex.android.app.utils.DateFormatter;
import jp.dalsarex.android.app.utils.DisplayMetricsUtils;
import jp.dalsarex.android.app.utils.ErrorResponseUtils;
import jp.dalsarex.android.app.utils.FlowLayout;
import jp.dalsarex.android.app.utils.Preferences;
import jp.dalsarex.android.app.utils.Tracker;
import jp.dalsarex.android.app.utils.UrlUtils;
import jp.dalsarex.android.app.views.listitems.CommentListItemView;
import jp.dalsarex.android.app.views.parts.CheckableChip;
import jp.dalsarex.android.app.views.parts.LearningMaterialReviewTimelinePartView;
import jp.dalsarex.android.app.views.parts.StudyAchievementTimelinePartView;
import jp.dalsarex.android.app.views.parts.StudyChallengeTimelineInnerView;
import jp.dalsarex.android.app.views.parts.StudyRecordTimelinePartView;
import jp.dalsarex.android.app.views.parts.UserImageView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TimelineEventDetailActivity extends AppCompatActivity {

    private static final String TAG = TimelineEventDetailActivity.class.getSimpleName();

    /**
     * The constant names, through toString(), are the intent extra keys. createIntent writes them
     * and onCreate reads them with the same constants, so renaming a constant changes both sides
     * together.
     */
    private enum ExtraKey {
        TIMELINE_FEED_TYPE,
        EVENT_ID
    }

    /**
     * The feed type is stored as a Serializable extra. onCreate casts it back and calls methods on
     * it with no null check, so any launch must supply a type. An eventId of 0 is treated as
     * content that no longer exists.
     */
    public static Intent createIntent(@NonNull Context context, @NonNull TimelineFeedType timelineFeedType, int eventId) {
        Intent intent = new Intent(context, TimelineEventDetailActivity.class);
        intent.putExtra(ExtraKey.TIMELINE_FEED_TYPE.toString(), timelineFeedType);
        intent.putExtra(ExtraKey.EVENT_ID.toString(), eventId);
        return intent;
    }

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.loading_mask)
    RelativeLayout loadingMask;

    @BindView(R.id.user_image_view)
    UserImageView userImageView;

    @BindView(R.id.user_nickname_text_view)
    AppCompatTextView userNicknameTextView;

    @BindView(R.id.date_text_view)
    AppCompatTextView dateTextView;

    @BindView(R.id.comment_text_view)
    AppCompatTextView commentTextView;

    @BindView(R.id.button_layout)
    LinearLayout buttonLayout;

    @BindView(R.id.edit_button)
    AppCompatButton editButton;

    @BindView(R.id.delete_button)
    AppCompatButton deleteButton;

    @BindView(R.id.study_record_part_view)
    StudyRecordTimelinePartView studyRecordPartView;

    /**
     * One pixel size is used for both the width and the height of the resized image URL, so the
     * posted image is requested as a square.
     */
    @BindDimen(R.dimen.study_record_user_post_image_size)
    int studyRecordUserPostImageSize;

    @BindView(R.id.user_posted_image_view)
    AppCompatImageView userPostedImageView;

    @BindView(R.id.images_card_view)
    CardView imagesCardView;

    /**
     * This margin is also used as the gap between like icons when calcShowLikeCount works out how
     * many fit in a row.
     */
    @BindDimen(R.dimen.flow_layout_margin)
    int flowLayoutMargin;

    @BindView(R.id.tags_card_view)
    CardView tagsCardView;

    @BindView(R.id.tags_layout)
    FlowLayout tagsLayout;

    @BindView(R.id.content_nothing_text_view)
    AppCompatTextView contentNothingTextView;

    @BindView(R.id.study_challenge_part_view)
    StudyChallengeTimelineInnerView studyChallengePartView;

    @BindView(R.id.learning_material_review_part_view)
    LearningMaterialReviewTimelinePartView learningMaterialReviewPartView;

    @BindView(R.id.study_achievement_part_view)
    StudyAchievementTimelinePartView studyAchievementPartView;

    @BindView(R.id.like_count_text_view)
    AppCompatTextView likeCountTextView;

    @BindDimen(R.dimen.basic_margin)
    int basicMargin;

    @BindDimen(R.dimen.like_user_icon_size)
    int likeUserIconSize;

    /**
     * The first like fetch hides this mask through bindLike, on both the empty and the non-empty
     * path.
     */
    @BindView(R.id.likes_loading_mask)
    RelativeLayout likesLoadingMask;

    @BindView(R.id.likes_layout)
    FlowLayout likesLayout;

    @BindView(R.id.likes_empty_text_view)
    AppCompatTextView likesEmptyTextView;

    @BindView(R.id.comments_loading_mask)
    RelativeLayout commentsLoadingMask;

    @BindView(R.id.comment_title_layout)
    RelativeLayout commentTitleLayout;

    @BindView(R.id.comment_card_view)
    CardView commentCardView;

    @BindView(R.id.comment_count_text_view)
    AppCompatTextView commentCountTextView;

    @BindView(R.id.comments_layout)
    LinearLayout commentsLayout;

    @BindView(R.id.comments_empty_text_view)
    AppCompatTextView commentsEmptyTextView;

    @BindView(R.id.comment_edit_text)
    AppCompatEditText commentEditText;

    @BindView(R.id.comment_send_button)
    AppCompatButton commentSendButton;

    /**
     * This overlay covers the screen while a mutating request runs. bindTo hides it after a
     * successful refresh. The error dialog hides it when it does not finish the activity. The OK
     * button of a 400 comment message also hides it.
     */
    @BindView(R.id.loading_mask_wip)
    FrameLayout loadingMaskWip;

    @BindView(R.id.like_check_box)
    AppCompatCheckBox likeCheckBox;

    @BindView(R.id.more_like_button)
    AppCompatButton moreLikeButton;

    /**
     * Read once in onCreate and compared with equals against event and comment usernames, to
     * decide which owner-only controls appear.
     */
    private String myUsername;
    private LayoutInflater layoutInflater;
    private InputMethodManager inputMethodManager;

    private TimelineFeedType timelineFeedType;
    private int eventId;

    /**
     * Null until the first successful show response, then replaced on every refresh. The edit,
     * delete and comment-click handlers read it when the user clicks, so they always see the
     * latest loaded item.
     */
    private TimelineItem timelineItem;
    /**
     * Holds the users from the last likes response. When the like count drops to zero, getLike
     * clears it in place so that bindLike renders the empty state.
     */
    private List<LikeUser> likeUsers;
    private List<StudyRecordComment> comments;

    /**
     * The page size for the likes request, computed once in onCreate from the screen width. It
     * caps how many like icons are fetched and drawn.
     */
    private int showLikeCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_timeline_event_detail);
        // Must run after setContentView and before any bound view or dimension is read. That
        // includes calcShowLikeCount at the end of onCreate, which relies on three @BindDimen
        // values.
        ButterKnife.bind(this);

        myUsername = Preferences.getUsername(this);
        layoutInflater = LayoutInflater.from(this);
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        timelineFeedType = (TimelineFeedType) getIntent().getSerializableExtra(ExtraKey.TIMELINE_FEED_TYPE.toString());
        // A missing extra falls back to 0. That value is checked below and shows the
        // deleted-content dialog.
        eventId = getIntent().getIntExtra(ExtraKey.EVENT_ID.toString(), 0);
        Tracker.tracking("TimelineEventDetail/Screen", "Type", timelineFeedType.toString());
        if (timelineFeedType == TimelineFeedType.STUDY_RECORD) {
            Tracker.tracking("StudyRecord/Screen", TrackerType.ALL);
        }

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // The title comes from the feed type passed in the intent, not from the loaded event,
            // so it is available before any network call.
            actionBar.setTitle(timelineFeedType.contentName(getResources()));
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }
        // Shown right away without waiting for the server. The dialog's OK button finishes the
        // activity.
        if (eventId == 0) {
            showDeletedContentDialog();
        }

        // Achievement events support congratulations only. The comment title, card, input and send
        // button are hidden, and the like toggle gets its own drawable.
        if (timelineFeedType == TimelineFeedType.STUDY_ACHIEVEMENT) {
            commentTitleLayout.setVisibility(View.GONE);
            commentCardView.setVisibility(View.GONE);
            commentEditText.setVisibility(View.GONE);
            commentSendButton.setVisibility(View.GONE);
            likeCheckBox.setButtonDrawable(R.drawable.study_achievement_toggle_button);
        }

        // Computed here rather than in a field initializer because it depends on the dimensions
        // bound above and on the display metrics.
        showLikeCount = calcShowLikeCount();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching in onResume rather than onCreate means that returning from the edit screens,
        // the like-users list or a tag timeline reloads the event. Any changes made there then
        // show up.
        getEventData();
    }

    private void getEventData() {
        // Errors are split three ways. A 404 means the event is gone and shows the deleted-content
        // dialog. Any other failed status or transport failure shows the network error dialog with
        // finish=true, because nothing can be shown without the event.
        NetworkManager.instance().service(TimelineEventsService.class).show(eventId, false, null, false, null)
                .enqueue(new Callback<TimelineItem>() {
                    @Override
                    public void onResponse(Call<TimelineItem> call, Response<TimelineItem> response) {
                        if (response.isSuccessful()) {
                            timelineItem = response.body();
                            // bindTo must run before getLike and getComment because they read
                            // timelineItem's counts. bindTo also first sets the section titles
                            // from the event; the likes and comments responses may then overwrite
                            // them.
                            bindTo();
                            getLike();
                            getComment();
                        } else if (response.code() == 404) {
                            showDeletedContentDialog();
                        } else {
                            showNetworkErrorDialog(true);
                        }
                    }

                    @Override
                    public void onFailure(Call<TimelineItem> call, Throwable t) {
                        showNetworkErrorDialog(true);
                    }
                });
    }

    private void getLike() {
        // With no likes, no request is sent and the section is bound as empty with a zero title.
        // Otherwise at most showLikeCount users are requested. For example, 5 likes with a cap of
        // 21 asks for 5 on page 1; 40 likes asks for 21.
        if (timelineItem != null && timelineItem.likeCount != 0) {
            NetworkManager.instance().service(TimelineEventsLikesService.class).index(eventId, Math.min(timelineItem.likeCount, showLikeCount), 1)
                    .enqueue(new Callback<TimelineEventsLikesResponse>() {
                        @Override
                        public void onResponse(Call<TimelineEventsLikesResponse> call, Response<TimelineEventsLikesResponse> response) {
                            if (response.isSuccessful()) {
                                likeUsers = response.body().users;
                                // The response's likeCount is preferred. totalItem is the fallback
                                // when the server leaves likeCount null.
                                bindLikeTitle(response.body().ifYouLike, response.body().likeCount != null ? response.body().likeCount : response.body().totalItem);
                                bindLike();
                            }
                        }

                        // Failures are ignored here. The title set by bindTo stays, and the like
                        // icons from any earlier load stay on screen.
                        @Override
                        public void onFailure(Call<TimelineEventsLikesResponse> call, Throwable t) {
                        }
                    });
        } else {
            // likeUsers may still be null if likes were never loaded. bindLike treats null and
            // empty the same way.
            if (likeUsers != null) {
                likeUsers.clear();
            }
            bindLikeTitle(false, 0);
            bindLike();
        }
    }

    private void getComment() {
        if (timelineItem != null && timelineItem.commentCount != 0) {
            // All comments are fetched in one page, using the event's commentCount as the page
            // size. A count of 12 requests 12 comments on page 1.
            NetworkManager.instance().service(TimelineEventsCommentsService.class).index(eventId, timelineItem.commentCount, 1)
                    .enqueue(new Callback<TimelineEventsCommentsResponse>() {
                        @Override
                        public void onResponse(Call<TimelineEventsCommentsResponse> call, Response<TimelineEventsCommentsResponse> response) {
                            if (response.isSuccessful()) {
                                comments = response.body().comments;
                                // The comment title is reset from the response's totalItem, which
                                // can differ from the count in the event if comments changed
                                // between the two calls.
                                bindCommentTitle(response.body().totalItem);
                                bindComment();
                            }
                        }

                        // Failures leave the comment list as it was from the last successful load.
                        @Override
                        public void onFailure(Call<TimelineEventsCommentsResponse> call, Throwable t) {
                        }
                    });
        } else {
            if (comments != null) {
                comments.clear();
            }
            bindCommentTitle(0);
            bindComment();
        }
    }

    private void bindTo() {
        userImageView.bindTo(timelineItem.username, timelineItem.userImageUrl);
        userNicknameTextView.setText(timelineItem.nickname);
        if (timelineFeedType == TimelineFeedType.STUDY_RECORD) {
            // Study records show the time the study was recorded. Every other type shows the time
            // the event was posted.
            dateTextView.setText(DateFormatter.format(timelineItem.recordDatetime, getString(R.string.format_timeline_detail_date)));
        } else {
            dateTextView.setText(DateFormatter.format(timelineItem.postedAt, getString(R.string.format_timeline_detail_date)));
        }

        // An empty or null record comment hides the text view entirely rather than leaving a blank
        // gap.
        if (TextUtils.isEmpty(timelineItem.recordComment())) {
            commentTextView.setVisibility(View.GONE);
        } else {
            commentTextView.setText(timelineItem.recordComment());
            commentTextView.setVisibility(View.VISIBLE);
        }

        // The button row appears only on the viewer's own event, and only if its eventType allows
        // editing or deleting. Each button is then shown on its own flag. Note that the visibility
        // uses the item's eventType, while the click handlers switch on the intent's
        // timelineFeedType.
        if (myUsername.equals(timelineItem.username) && (timelineItem.eventType.editable() || timelineItem.eventType.deletable())) {
            if (timelineItem.eventType.editable()) {
                editButton.setVisibility(View.VISIBLE);
            } else {
                editButton.setVisibility(View.GONE);
            }
            if (timelineItem.eventType.deletable()) {
                deleteButton.setVisibility(View.VISIBLE);
            } else {
                deleteButton.setVisibility(View.GONE);
            }
            buttonLayout.setVisibility(View.VISIBLE);
        } else {
            buttonLayout.setVisibility(View.GONE);
        }

        bindContent();

        // These titles come from the event's own counts. getLike and getComment, started right
        // after bindTo, replace them with the counts from their responses.
        bindLikeTitle(timelineItem.ifYouLike, timelineItem.likeCount);
        bindCommentTitle(timelineItem.commentCount);

        // Hiding loadingMaskWip here ends the overlay for every mutation that succeeds, since each
        // one reloads through getEventData and lands here.
        loadingMask.setVisibility(View.GONE);
        loadingMaskWip.setVisibility(View.GONE);
    }

    private void bindContent() {
        // The switch is on the feed type from the intent. Each branch hides the image and tag
        // cards it does not use. A type without a case leaves every content view as it already is.
        switch (timelineFeedType) {
            case STUDY_RECORD:
                studyRecordPartView.bindTo(timelineItem);
                studyRecordPartView.setVisibility(View.VISIBLE);

                // Only the first image is shown, even if the record has several.
                if (timelineItem.images == null || timelineItem.images.size() == 0) {
                    imagesCardView.setVisibility(View.GONE);
                } else {
                    Picasso.with(this).load(UrlUtils.toResizerUrl(timelineItem.images.get(0).url,
                            studyRecordUserPostImageSize,
                            studyRecordUserPostImageSize)).into(userPostedImageView);
                    imagesCardView.setVisibility(View.VISIBLE);
                }

                if (timelineItem.tags == null || timelineItem.tags.size() == 0) {
                    tagsCardView.setVisibility(View.GONE);
                } else {
                    // bindTo runs again on every refresh, so old chips are removed first. Without
                    // this, tags would repeat after each like or comment.
                    tagsLayout.removeAllViews();
                    for (final StudyRecordTag tag : timelineItem.tags) {
                        CheckableChip chip = (CheckableChip) layoutInflater.inflate(R.layout.checkable_chip, tagsLayout, false);
                        chip.setData(true, tag.tagName, false, false);
                        // The lambda captures this loop's tag, so each chip opens a timeline
                        // filtered by its own tag name.
                        chip.setOnClickListener(v -> {
                            Intent intent = TimelineActivity.createIntentTag(this, tag.tagName);
                            startActivity(intent);
                        });
                        tagsLayout.addView(chip);
                    }
                    tagsCardView.setVisibility(View.VISIBLE);
                }
                break;
            case STUDY_CHALLENGE:
                imagesCardView.setVisibility(View.GONE);
                tagsCardView.setVisibility(View.GONE);

                studyChallengePartView.setData(timelineItem.studyChallenge);
                studyChallengePartView.setVisibility(View.VISIBLE);
                break;
            case SHARE_REVIEW:
                imagesCardView.setVisibility(View.GONE);
                tagsCardView.setVisibility(View.GONE);

                // A shared review without review data shows the placeholder text instead of an
                // empty part view.
                if (timelineItem.learningMaterialReview != null) {
                    learningMaterialReviewPartView.bindTo(timelineItem.learningMaterialReview);
                    learningMaterialReviewPartView.setOnClickListener(v -> {
                        // timelineItem is read when the user clicks, not when bindTo runs, so the
                        // click uses the most recently loaded review id.
                        Intent intent = LearningMaterialReviewDetailActivity.createIntent(this, timelineItem.learningMaterialReview.reviewId);
                        startActivity(intent);
                    });
                    learningMaterialReviewPartView.setVisibility(View.VISIBLE);
                } else {
                    learningMaterialReviewPartView.setVisibility(View.GONE);
                    contentNothingTextView.setVisibility(View.VISIBLE);
                }
                break;
            // Shared recipes have no part view here and always show the placeholder text.
            case SHARE_RECIPE:
                imagesCardView.setVisibility(View.GONE);
                tagsCardView.setVisibility(View.GONE);
                contentNothingTextView.setVisibility(View.VISIBLE);
                break;
            case STUDY_ACHIEVEMENT:
                imagesCardView.setVisibility(View.GONE);
                tagsCardView.setVisibility(View.GONE);

                // A missing achievement payload falls back to the placeholder text, as with
                // reviews.
                if (timelineItem.studyAchievement != null) {
                    studyAchievementPartView.bindTo(timelineItem.studyAchievement, false);
                    studyAchievementPartView.setVisibility(View.VISIBLE);
                } else {
                    studyAchievementPartView.setVisibility(View.GONE);
                    contentNothingTextView.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * Sets the like toggle and the section title. With a count of 0 the title is the plain label
     * and the more button is hidden. With a count of 3 the label is followed by the count string
     * formatted with 3. Achievement events use the congratulation strings instead of the like
     * strings.
     */
    private void bindLikeTitle(boolean ifYouLike, int likeCount) {
        // Changing the state in code does not trigger the @OnClick handler, so binding the server
        // state here does not send a like or unlike request.
        likeCheckBox.setChecked(ifYouLike);
        if (timelineFeedType == TimelineFeedType.STUDY_ACHIEVEMENT) {
            likeCountTextView.setText(likeCount == 0
                    ? getString(R.string.congrats)
                    : getString(R.string.congrats) + getString(R.string.congrats_count, likeCount));
        } else {
            likeCountTextView.setText(likeCount == 0
                    ? getString(R.string.like)
                    : getString(R.string.like) + getString(R.string.like_count, likeCount));
        }
        if (likeCount == 0) {
            moreLikeButton.setVisibility(View.GONE);
        } else {
            moreLikeButton.setVisibility(View.VISIBLE);
        }
    }

    private void bindLike() {
        // Cleared on every bind so that repeated refreshes do not pile up duplicate icons.
        likesLayout.removeAllViews();

        if (likeUsers == null || likeUsers.size() == 0) {
            likesEmptyTextView.setVisibility(View.VISIBLE);

        } else {
            likesEmptyTextView.setVisibility(View.GONE);
            for (final LikeUser likeUser : likeUsers) {
                // Inflated with attachToRoot=false so the icon gets layout params for likesLayout
                // and is then added explicitly.
                UserImageView userImageView = (UserImageView) layoutInflater.inflate(R.layout.part_user_image, likesLayout, false);
                userImageView.bindTo(likeUser.username, likeUser.userImageUrl);
                likesLayout.addView(userImageView);
            }
        }

        // Hidden on both the empty and the populated path, so the mask ends once any like data has
        // been bound.
        likesLoadingMask.setVisibility(View.GONE);
    }

    private void bindCommentTitle(int commentCount) {
        // A count of 0 shows just the label. A count of 4 appends the comment-count string
        // formatted with 4.
        commentCountTextView.setText(commentCount == 0
                ? getString(R.string.comment)
                : getString(R.string.comment) + getString(R.string.comment_count, commentCount));
    }

    private void bindComment() {
        // Rebuilt from scratch each time, the same way as the likes layout.
        commentsLayout.removeAllViews();

        if (comments == null || comments.size() == 0) {
            commentsEmptyTextView.setVisibility(View.VISIBLE);

        } else {
            commentsEmptyTextView.setVisibility(View.GONE);
            for (final StudyRecordComment comment : comments) {
                CommentListItemView commentListItemView = (CommentListItemView) layoutInflater.inflate(R.layout.list_item_comment, commentsLayout, false);
                commentListItemView.bindTo(comment);
                // Each row passes its own comment to commentClickListener, which decides whether a
                // delete dialog is offered.
                commentListItemView.setOnClickListener(v -> commentClickListener(comment));
                commentsLayout.addView(commentListItemView);
            }
        }

        commentsLoadingMask.setVisibility(View.GONE);
    }

    // Number of like icons that fill three rows of the likes layout
    private int calcShowLikeCount() {
        // Achievement events have no cap, so getLike's Math.min always uses the full like count.
        if (timelineFeedType == TimelineFeedType.STUDY_ACHIEVEMENT) {
            return Integer.MAX_VALUE;
        } else {
            DisplayMetrics displayMetrics = DisplayMetricsUtils.getDisplayMetrics(this);
            // The usable row width is the screen width minus a basic margin on each side.
            int paddingX = displayMetrics.widthPixels - (basicMargin * 2);
            // A row fits one icon plus floor((width - icon) / (icon + gap)) more, and this is
            // tripled for three rows. With width 984, icon 120 and gap 24 that is (864 / 144) = 6,
            // so 6 * 3 + 3 = 21 icons, or 7 per row.
            return ((paddingX - likeUserIconSize) / (likeUserIconSize + flowLayoutMargin)) * 3 + 3;
        }
    }

    /**
     * Dispatches on the intent's feed type. Share reviews and share recipes have no case, so a
     * click on those types does nothing. The string extra keys must match the keys the target
     * screens read.
     */
    @OnClick(R.id.edit_button)
    void editButtonClickListener() {
        switch (timelineFeedType) {
            case STUDY_RECORD:
                Intent intent = new Intent(this, StudyRecordEditActivity.class);
                intent.putExtra("key_study_record_id", timelineItem.recordId);
                startActivity(intent);
                break;
            case STUDY_CHALLENGE:
                intent = new Intent(this, StudyChallengeCommentEditActivity.class);
                // Assumes studyChallenge is present on challenge events. It is dereferenced
                // without a check.
                intent.putExtra("key_challenge_reward_id", timelineItem.studyChallenge.challengeRewardId);
                intent.putExtra("key_comment", timelineItem.studyChallenge.comment);
                startActivity(intent);
                break;
            case STUDY_ACHIEVEMENT:
                intent = PassReportInputActivity.createIntent(this, timelineItem);
                startActivity(intent);
                break;
        }
    }

    /**
     * The confirmation text names the content through the item's eventType. Only a confirm runs
     * the delete, dispatched by feed type. Study challenges have no case, so confirming on them
     * closes the dialog without a request.
     */
    @OnClick(R.id.delete_button)
    void deleteButtonClickListener() {
        AlertDialogUtil.showAlertDialog(this, null,
                getString(R.string.format_delete_confirm, timelineItem.eventType.contentName(getResources())),
                getString(R.string.do_delete), (dialog, which) -> {
                    switch (timelineFeedType) {
                        case STUDY_RECORD:
                            // Each kind of event is removed through a different id. Study records
                            // use recordId through the StudyRecord model, shared items use the
                            // timeline event id, and achievements use the achievement's own id.
                            deleteStudyRecord();
                            break;
                        case SHARE_REVIEW:
                        case SHARE_RECIPE:
                            deleteTimelineEvent();
                            break;
                        case STUDY_ACHIEVEMENT:
                            deleteStudyAchievement();
                            break;
                    }
                }, getString(android.R.string.cancel), null);
    }

    private void deleteStudyRecord() {
        // The overlay blocks further taps while the delete runs. On failure the error dialog
        // (finish=false) hides it again.
        loadingMaskWip.setVisibility(View.VISIBLE);
        StudyRecord.destroy(timelineItem.recordId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onCompleted() {
                        // Completion alone finishes the screen. The Integer emitted through onNext
                        // is not used.
                        TimelineEventDetailActivity.this.finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        showNetworkErrorDialog(false);
                    }

                    @Override
                    public void onNext(Integer i) {
                    }
                });
    }

    private void deleteTimelineEvent() {
        loadingMaskWip.setVisibility(View.VISIBLE);
        // Any 2xx status finishes the screen. Any other status or transport failure leaves it open
        // behind the error dialog.
        NetworkManager.instance().service(TimelineEventsService.class).delete(eventId)
                .enqueue(new Callback<Void>() {
                    @Override
                    public void onResponse(Call<Void> call, Response<Void> response) {
                        if (response.isSuccessful()) {
                            TimelineEventDetailActivity.this.finish();
                        } else {
                            showNetworkErrorDialog(false);
                        }
                    }

                    @Override
                    public void onFailure(Call<Void> call, Throwable t) {
                        showNetworkErrorDialog(false);
                    }
                });
    }

    private void deleteStudyAchievement() {
        loadingMaskWip.setVisibility(View.VISIBLE);
        // Reads studyAchievement.id without a null check. bindContent treats a null achievement as
        // showing placeholder text, so this path relies on the data being present.
        NetworkManager.instance().service(StudyAchievementsService.class).destroy(timelineItem.studyAchievement.id)
                .enqueue(new Callback<Void>() {
                    @Override
                    public void onResponse(Call<Void> call, Response<Void> response) {
                        if (response.isSuccessful()) {
                            TimelineEventDetailActivity.this.finish();
                        } else {
                            showNetworkErrorDialog(false);
                        }
                    }

                    @Override
                    public void onFailure(Call<Void> call, Throwable t) {
                        showNetworkErrorDialog(false);
                    }
                });
    }

    @OnClick(R.id.like_check_box)
    void likeCheckBoxClickListener() {
        // When the click listener runs, the checkbox already holds its new state. Checked means
        // the user just liked, and unchecked means they withdrew.
        if (likeCheckBox.isChecked()) {
            Tracker.tracking("TimelineEventDetail/Like");
            if (timelineFeedType == TimelineFeedType.STUDY_RECORD) {
                Tracker.tracking("StudyRecord/Like", TrackerType.ALL);
            } else if (timelineFeedType == TimelineFeedType.STUDY_ACHIEVEMENT) {
                Tracker.tracking("StudyAchievementDetail/Congrats");
            }
            NetworkManager.instance().service(TimelineEventsLikesService.class).like(eventId)
                    .enqueue(new Callback<TimelineEventsLikeResponse>() {
                        @Override
                        public void onResponse(Call<TimelineEventsLikeResponse> call, Response<TimelineEventsLikeResponse> response) {
                            if (response.isSuccessful()) {
                                // A successful like reloads the whole event so that the count,
                                // title and icon list all come from the server.
                                getEventData();
                            } else {
                                // On failure the toggle goes back to unchecked, its state before
                                // the click. The title and count were never changed, so nothing
                                // else needs undoing.
                                likeCheckBox.setChecked(false);
                            }
                        }

                        @Override
                        public void onFailure(Call<TimelineEventsLikeResponse> call, Throwable t) {
                            likeCheckBox.setChecked(false);
                        }
                    });
        } else {
            NetworkManager.instance().service(TimelineEventsLikesService.class).withdraw(eventId)
                    .enqueue(new Callback<TimelineEventsLikeResponse>() {
                        @Override
                        public void onResponse(Call<TimelineEventsLikeResponse> call, Response<TimelineEventsLikeResponse> response) {
                            if (response.isSuccessful()) {
                                getEventData();
                            } else {
                                // This mirrors the like branch. A failed withdraw puts the toggle
                                // back to checked.
                                likeCheckBox.setChecked(true);
                            }
                        }

                        @Override
                        public void onFailure(Call<TimelineEventsLikeResponse> call, Throwable t) {
                            likeCheckBox.setChecked(true);
                        }
                    });
        }
    }

    @OnClick(R.id.more_like_button)
    void moreLikeButtonClickListener() {
        Tracker.tracking("/More", "Type", "TimelineEventDetail/Like");
        // Opens the full list of users who liked, beyond the showLikeCount icons drawn here.
        Intent intent = LikeUsersActivity.createIntentTimelineEvent(this, eventId, null);
        startActivity(intent);
    }

    @OnClick(R.id.comment_send_button)
    void commentSendButtonClickListener(View v) {
        // Empty input is ignored silently: no request is sent and no message is shown.
        String comment = commentEditText.getText().toString();
        if (!TextUtils.isEmpty(comment)) {
            Tracker.tracking("TimelineEventDetail/Comment");
            if (timelineFeedType == TimelineFeedType.STUDY_RECORD) {
                Tracker.tracking("StudyRecord/Comment", TrackerType.ALL);
            }
            TimelineEventsCommentsCreateRequest request = new TimelineEventsCommentsCreateRequest();
            request.comment = comment;
            // The overlay stays up until a refresh lands in bindTo, the error dialog hides it, or
            // the 400 message dialog's OK hides it.
            loadingMaskWip.setVisibility(View.VISIBLE);
            NetworkManager.instance().service(TimelineEventsCommentsService.class).create(eventId, request)
                    .enqueue(new Callback<StudyRecordComment>() {
                        @Override
                        public void onResponse(Call<StudyRecordComment> call, Response<StudyRecordComment> response) {
                            if (response.isSuccessful()) {
                                getEventData();
                                // v is the send button, so its window token is used to close the
                                // keyboard that was opened for the comment field.
                                inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                                commentEditText.setText("");

                            } else if (response.code() == 400) {
                                if (response.errorBody() != null) {
                                    Pair<Integer, String> parsedError = ErrorResponseUtils.parseErrorBody(response.errorBody());

                                    if (parsedError.first != null) {
                                        Map<String, String> options = new HashMap<>();
                                        options.put("Screen", TAG);
                                        options.put("ErrorCode", String.valueOf(parsedError.first));
                                        // The summary joins the code and the screen name. Code
                                        // 1001 gives "1001/TimelineEventDetailActivity", because
                                        // TAG is the simple class name.
                                        options.put("Summary", String.valueOf(parsedError.first) + "/" + TAG);
                                        Tracker.tracking("/BadRequest", options);
                                    }

                                    if (!TextUtils.isEmpty(parsedError.second)) {
                                        AlertDialogUtil.showAlertDialog(TimelineEventDetailActivity.this, null,
                                                parsedError.second,
                                                TimelineEventDetailActivity.this.getString(android.R.string.ok),
                                                (dialog, which) -> loadingMaskWip.setVisibility(View.GONE),
                                                null, null);
                                        // Returning here stops the generic error dialog below from
                                        // stacking on top of the server's message.
                                        return;
                                    }
                                }
                                // Reached on a 400 whose body is missing or carries no message.
                                // The user still gets the generic error.
                                showNetworkErrorDialog(false);

                            } else {
                                showNetworkErrorDialog(false);
                            }
                        }

                        @Override
                        public void onFailure(Call<StudyRecordComment> call, Throwable t) {
                            showNetworkErrorDialog(false);
                        }
                    });
        }
    }

    private void commentClickListener(StudyRecordComment comment) {
        // Only the comment's author or the event's owner is offered deletion. For anyone else a
        // click on a comment does nothing.
        if (myUsername.equals(comment.username) || myUsername.equals(timelineItem.username)) {
            AlertDialogUtil.showAlertDialog(this, null, getString(R.string.comment_delete), getString(R.string.do_delete),
                    (dialog, which) -> {
                        Tracker.tracking("TimelineEventDetail/DeleteComment", "Type",
                                myUsername.equals(comment.username) ? "MyComment" : "OtherComment");
                        loadingMaskWip.setVisibility(View.VISIBLE);
                        NetworkManager.instance().service(TimelineEventsCommentsService.class).destroy(eventId, comment.commentId)
                                .enqueue(new Callback<TimelineEventsCommentsDestroyResponse>() {
                                    @Override
                                    public void onResponse(Call<TimelineEventsCommentsDestroyResponse> call, Response<TimelineEventsCommentsDestroyResponse> response) {
                                        if (response.isSuccessful()) {
                                            // A successful delete reloads the event, which
                                            // refetches the comments and hides the overlay in
                                            // bindTo.
                                            getEventData();
                                        } else {
                                            showNetworkErrorDialog(false);
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<TimelineEventsCommentsDestroyResponse> call, Throwable t) {
                                        showNetworkErrorDialog(false);
                                    }
                                });
                    }, getString(android.R.string.cancel), null);
        }
    }

    private void showDeletedContentDialog() {
        // The OK button's listener finishes the activity, so the screen does not stay open on
        // missing content.
        AlertDialogUtil.showAlertDialog(this, null, getString(R.string.missing_content), getString(android.R.string.ok),
                (dialog, which) -> finish(), null, null, false);
    }

    /**
     * withFinish is true for load failures, where there is nothing to show, so OK closes the
     * screen. It is false for failed actions, where OK only hides the overlay and keeps the user
     * on the current data.
     */
    private void showNetworkErrorDialog(boolean withFinish) {
        AlertDialogUtil.showNetworkErrorAlertDialog(this, getString(android.R.string.ok), (dialog, which) -> {
            if (withFinish) {
                finish();
            } else {
                loadingMaskWip.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar's up arrow behaves exactly like the system back button. Any other
                // menu item is reported as unhandled.
                onBackPressed();
                handled = true;
                break;
            default:
                handled = false;
                break;
        }
        return handled;
    }
}
