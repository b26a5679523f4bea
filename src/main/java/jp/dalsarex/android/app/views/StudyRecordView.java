/*
 * Renders one study-record timeline item as a card and handles its taps. init binds the child
 * views by id only once, from whichever of onFinishInflate or onAttachedToWindow runs first, and
 * bindTo needs it done. bindTo copies the item's fields into the views, hides each section whose
 * data is empty and rebuilds the tag chips. Taps start the event detail, image viewer or tag
 * timeline activities. The like and unlike buttons send a request, then change the held
 * TimelineItem directly and call bindTo again, so the card shows the change without waiting for
 * the server.
 */
package jp.dalsarex.android.app.views;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;

import jp.dalsarex.android.app.ImageViewerActivity;
import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.TimelineActivity;
import jp.dalsarex.android.app.TimelineEventDetailActivity;
import jp.dalsarex.android.app.enums.TimelineFeedType;
import jp.dalsarex.android.app.enums.TrackerType;
import jp.dalsarex.android.app.models.StudyRecordTag;
import jp.dalsarex.android.app.models.TimelineItem;
import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.TimelineEventsLikeResponse;
import jp.dalsarex.android.app.network.apis.TimelineEventsLikesService;
import jp.dalsarex.android.app.utils.AmountFormatter;
import jp.dalsarex.android.app.utils.DateFormatter;
import jp.dalsarex.android.app.utils.DisplayMetricsUtils;
import jp.dalsarex.android.app.utils.DurationFormatter;
import jp.dalsarex.android.app.utils.Tracker;
import jp.dalsarex.android.app.views.parts.CheckableChip;
import jp.dalsarex.android.app.views.parts.LearningMaterialImageView;
import jp.dalsarex.android.app.views.parts.UserImageView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StudyRecordView extends FrameLayout {

    @BindView(R.id.user_image_view)
    UserImageView userImageView;
    @BindView(R.id.user_nickname_text_view)
    AppCompatTextView userNicknameTextView;
    @BindView(R.id.date_text_view)
    AppCompatTextView dateTextView;
    @BindView(R.id.comment_text_view)
    AppCompatTextView commentTextView;
    @BindView(R.id.learning_material_image_view)
    LearningMaterialImageView learningMaterialImageView;
    @BindView(R.id.learning_material_title_text_view)
    AppCompatTextView learningMaterialTitleTextView;
    @BindView(R.id.learning_material_divider)
    View learningMaterialDivider;
    @BindView(R.id.amount_icon_image_view)
    AppCompatImageView amountIconImageView;
    @BindView(R.id.amount_text_view)
    AppCompatTextView amountTextView;
    @BindView(R.id.duration_icon_image_view)
    AppCompatImageView durationIconImageView;
    @BindView(R.id.duration_text_view)
    AppCompatTextView durationTextView;
    @BindView(R.id.user_posted_images_layout)
    LinearLayout userPostedImagesLayout;
    @BindView(R.id.user_posted_image_view)
    AppCompatImageView userPostedImageView;
    @BindView(R.id.tags_container)
    LinearLayout tagsContainer;
    @BindView(R.id.tag_horizontal_scroll_view)
    HorizontalScrollView tagHorizontalScrollView;
    @BindView(R.id.comment_button)
    AppCompatButton commentButton;
    @BindView(R.id.like_button)
    AppCompatButton likeButton;
    @BindView(R.id.unlike_button)
    AppCompatButton unlikeButton;

    /**
     * Guards init so binding happens once, even when both the inflate and the attach callbacks
     * fire.
     */
    private boolean initialized = false;

    /**
     * The item last bound; the click handlers read this same object, and the like handlers modify
     * it.
     */
    private TimelineItem timelineItem;
    /**
     * Kept so like and unlike can rebind with the same choice.
     */
    private boolean useClickListener;
    /**
     * Right margin between tag chips, in pixels.
     */
    private int margin;
    private LayoutInflater layoutInflater;

    public StudyRecordView(Context context) {
        this(context, null);
    }

    public StudyRecordView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StudyRecordView(Context context, AttributeSet attrs, int defStyleAttr) {
        // Nothing is inflated here, so the child views bound in init must come from the layout
        // that contains this view.
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        init();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!initialized) init();
    }

    private void init() {
        initialized = true;
        ButterKnife.bind(this);
        layoutInflater = LayoutInflater.from(getContext());
        final float density = DisplayMetricsUtils.getDisplayMetrics(getContext()).density;
        // 4 dp in pixels, e.g. density 2.75 gives 11.
        margin = Math.round(4 * density);
    }

    public void bindTo(TimelineItem timelineItem) {
        // Defaults to making a tap on the whole card open the event detail.
        bindTo(timelineItem, true);
    }

    public void bindTo(TimelineItem timelineItem, boolean useClickListener) {
        this.timelineItem = timelineItem;
        this.useClickListener = useClickListener;
        userImageView.bindTo(timelineItem.username, timelineItem.userImageUrl);
        userNicknameTextView.setText(timelineItem.nickname);
        // recordDatetime is formatted with the pattern held in the format_timeline_detail_date
        // string.
        dateTextView.setText(DateFormatter.format(timelineItem.recordDatetime, getContext().getString(R.string.format_timeline_detail_date)));

        if (TextUtils.isEmpty(timelineItem.recordComment)) {
            commentTextView.setVisibility(View.GONE);
        } else {
            commentTextView.setVisibility(View.VISIBLE);
            commentTextView.setText(timelineItem.recordComment);
        }

        // Image, title and divider are shown or hidden together, keyed only on materialCode.
        if (TextUtils.isEmpty(timelineItem.materialCode)) {
            learningMaterialImageView.setVisibility(GONE);
            learningMaterialTitleTextView.setVisibility(GONE);
            learningMaterialDivider.setVisibility(GONE);
        } else {
            learningMaterialImageView.setVisibility(View.VISIBLE);
            learningMaterialTitleTextView.setVisibility(View.VISIBLE);
            learningMaterialDivider.setVisibility(View.VISIBLE);
            learningMaterialImageView.bindTo(timelineItem.materialCode, timelineItem.materialImageUrl);
            learningMaterialTitleTextView.setText(timelineItem.materialTitle);
        }

        // A null result from AmountFormatter hides the amount row; any other string is shown.
        String amountText = AmountFormatter.format(getContext(), timelineItem.amount, timelineItem.startPosition, timelineItem.endPosition, timelineItem.unit);
        if (amountText == null) {
            amountIconImageView.setVisibility(GONE);
            amountTextView.setVisibility(GONE);
        } else {
            amountIconImageView.setVisibility(View.VISIBLE);
            amountTextView.setVisibility(View.VISIBLE);
            amountTextView.setText(amountText);
        }

        // Zero duration hides the duration row, except in the case below.
        if (timelineItem.duration == 0) {
            durationIconImageView.setVisibility(GONE);
            durationTextView.setVisibility(GONE);
        } else {
            durationIconImageView.setVisibility(View.VISIBLE);
            durationTextView.setVisibility(View.VISIBLE);
            durationTextView.setText(DurationFormatter.toSpannableStringBuilder(getContext(), timelineItem.duration));
        }

        // With neither an amount nor a duration, the duration row is shown anyway with the
        // formatted zero, so the card always has one metric row.
        if (amountText == null && timelineItem.duration == 0) {
            durationIconImageView.setVisibility(View.VISIBLE);
            durationTextView.setVisibility(View.VISIBLE);
            durationTextView.setText(DurationFormatter.toSpannableStringBuilder(getContext(), timelineItem.duration));
        }

        // Only the first posted image is loaded; the rest of the list is not used here.
        if (timelineItem.images == null || timelineItem.images.size() == 0) {
            userPostedImagesLayout.setVisibility(View.GONE);
        } else {
            userPostedImagesLayout.setVisibility(View.VISIBLE);
            // Picasso loads the URL asynchronously into the image view.
            Picasso.with(getContext()).load(timelineItem.images.get(0).url).into(userPostedImageView);
        }

        if (timelineItem.tags == null || timelineItem.tags.size() == 0) {
            tagHorizontalScrollView.setVisibility(View.GONE);
        } else {
            tagHorizontalScrollView.setVisibility(View.VISIBLE);
            // Clears the chips from an earlier bind before adding new ones; with no tags the
            // scroll view is hidden instead.
            tagsContainer.removeAllViews();
            for (final StudyRecordTag tag : timelineItem.tags) {
                CheckableChip chip = (CheckableChip) layoutInflater.inflate(R.layout.checkable_chip, tagsContainer, false);
                chip.setData(true, tag.tagName, false, false);
                chip.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The tag is captured per chip, so each chip starts the timeline for its
                        // own tag name.
                        Intent intent = TimelineActivity.createIntentTag(getContext(), tag.tagName);
                        getContext().startActivity(intent);
                    }
                });
                // Every chip but the last gets a right margin. indexOf returns the first equal
                // element, so if the last tag equals an earlier one, the last chip gets the margin
                // too.
                if (timelineItem.tags.indexOf(tag) != timelineItem.tags.size() - 1) {
                    // Layout params are present because the chip was inflated with tagsContainer
                    // as parent.
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) chip.getLayoutParams();
                    params.setMargins(0, 0, margin, 0);
                }
                tagsContainer.addView(chip);
            }
        }

        // Zero comments shows the commenting label instead of a number.
        commentButton.setText(String.valueOf(timelineItem.commentCount == 0 ? getContext().getString(R.string.commenting) : timelineItem.commentCount));
        // Both buttons get text and only one is visible. When liked, like shows the count without
        // this user's like and unlike shows the full count. When not liked, like shows the count
        // and unlike shows the count plus one. Example: 3 likes, not liked, so like reads "3" and
        // unlike "4". A zero on the like button shows the like label.
        if (timelineItem.ifYouLike) {
            likeButton.setText(timelineItem.likeCount - 1 == 0 ? getContext().getString(R.string.like) : String.valueOf(timelineItem.likeCount - 1));
            likeButton.setVisibility(GONE);
            unlikeButton.setText(String.valueOf(timelineItem.likeCount));
            unlikeButton.setVisibility(VISIBLE);
        } else {
            likeButton.setText(String.valueOf(timelineItem.likeCount == 0 ? getContext().getString(R.string.like) : String.valueOf(timelineItem.likeCount)));
            likeButton.setVisibility(VISIBLE);
            unlikeButton.setText(String.valueOf(timelineItem.likeCount + 1));
            unlikeButton.setVisibility(GONE);
        }

        if (useClickListener) {
            setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the item held at tap time rather than one captured at bind, so a later
                    // bindTo changes where the tap leads.
                    if (StudyRecordView.this.timelineItem != null) {
                        Intent intent = TimelineEventDetailActivity.createIntent(getContext(), TimelineFeedType.STUDY_RECORD, StudyRecordView.this.timelineItem.eventId);
                        getContext().startActivity(intent);
                    }
                }
            });
        }
    }

    @OnClick(R.id.user_posted_image_view)
    void userPostedImageViewClickListener() {
        Intent intent = new Intent(getContext(), ImageViewerActivity.class);
        // Uses images.get(0), the same image loaded in bindTo; the comment, avatar URL and
        // nickname go along as extras under these keys.
        intent.putExtra("key_image_url", timelineItem.images.get(0).url);
        intent.putExtra("key_image_caption", timelineItem.recordComment);
        intent.putExtra("key_user_image_url", timelineItem.userImageUrl);
        intent.putExtra("key_user_nickname", timelineItem.nickname);
        getContext().startActivity(intent);
    }

    @OnClick(R.id.comment_button)
    void commentButtonClickListener() {
        if (timelineItem != null) {
            // Same destination as a tap on the whole card.
            Intent intent = TimelineEventDetailActivity.createIntent(getContext(), TimelineFeedType.STUDY_RECORD, timelineItem.eventId);
            getContext().startActivity(intent);
        }
    }

    @OnClick(R.id.like_button)
    void likeButtonClickListener() {
        // Only liking is tracked; unliking sends no tracking event.
        Tracker.tracking("Timeline/Like", TrackerType.ALL);
        // The response and any failure are ignored; the local item changes at once whether or not
        // the request succeeds.
        NetworkManager.instance().service(TimelineEventsLikesService.class).like(timelineItem.eventId).enqueue(new Callback<TimelineEventsLikeResponse>() {
            @Override
            public void onResponse(Call<TimelineEventsLikeResponse> call, Response<TimelineEventsLikeResponse> response) {
            }

            @Override
            public void onFailure(Call<TimelineEventsLikeResponse> call, Throwable t) {
            }
        });
        // Changing the held item and rebinding swaps which button is visible; e.g. 3 likes becomes
        // 4, and unlike appears reading "4".
        timelineItem.ifYouLike = true;
        timelineItem.likeCount++;
        bindTo(timelineItem, useClickListener);
    }

    @OnClick(R.id.unlike_button)
    void unlikeButtonClickListener() {
        // Mirrors liking: the request result is not read.
        NetworkManager.instance().service(TimelineEventsLikesService.class).withdraw(timelineItem.eventId).enqueue(new Callback<TimelineEventsLikeResponse>() {
            @Override
            public void onResponse(Call<TimelineEventsLikeResponse> call, Response<TimelineEventsLikeResponse> response) {
            }

            @Override
            public void onFailure(Call<TimelineEventsLikeResponse> call, Throwable t) {
            }
        });
        timelineItem.ifYouLike = false;
        // Rebinding with the lowered count shows the like button again; e.g. 4 likes becomes 3,
        // and like reads "3".
        timelineItem.likeCount--;
        bindTo(timelineItem, useClickListener);
    }
}
