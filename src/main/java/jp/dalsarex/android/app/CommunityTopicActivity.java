/*
 * Shows one community topic with its paged list of responses and a form for posting a new
 * response, optionally as a reply and with one attached image. onCreate reads the intent extras.
 * If a topic object was passed, it goes straight to checkCanResponse; otherwise it first fetches
 * the topic by id. checkCanResponse fetches the membership flags only when the caller did not
 * supply them, then setup builds the list and loads the first page. getData, reload and the scroll
 * listener share the paging fields currentPage, isLoading and hasNext. Reply actions arrive as
 * CommunityTopicEvent messages on the app-wide bus, which is subscribed only between onResume and
 * onPause.
 */
package jp.dalsarex.android.app;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.Pair;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.dalsarex.android.app.adapters.CommunityTopicAdapter;
import jp.dalsarex.android.app.enums.ImageRepositoryType;
import jp.dalsarex.android.app.enums.MaxImageSize;
import jp.dalsarex.android.app.events.CommunityTopicEvent;
import jp.dalsarex.android.app.models.Community;
import jp.dalsarex.android.app.models.CommunityTopic;
import jp.dalsarex.android.app.models.CommunityTopicResponse;
import jp.dalsarex.android.app.models.Image;
import jp.dalsarex.android.app.network.apis.TopicResponsesRepliesResponse;
import jp.dalsarex.android.app.utils.AlertDialogUtil;
import jp.dalsarex.android.app.utils.DateFormatter;
import jp.dalsarex.android.app.utils.DividerItemDecoration;
import jp.dalsarex.android.app.utils.ErrorResponseUtils;
import jp.dalsarex.android.app.utils.Preferences;
import jp.dalsarex.android.app.utils.RxBusProvider;
import jp.dalsarex.android.app.utils.Tracker;
import jp.dalsarex.android.app.views.parts.UserImageView;

import retrofit2.adapter.rxjava.HttpException;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class CommunityTopicActivity extends AppCompatActivity implements BottomSheetListDialogFragment.OnMenuItemClickListener {

    private static final String TAG = CommunityTopicActivity.class.getSimpleName();
    /**
     * Request code used for both the camera and gallery picks, so onActivityResult handles either
     * source the same way.
     */
    private static final int IMAGE_CHOICE_RESULT_CODE = 1100;

    /**
     * Intent extra keys read in onCreate. KEY_TOPIC carries a serialized CommunityTopic;
     * KEY_TOPIC_ID is consulted only when no topic object was passed.
     */
    public static final String KEY_COMMUNITY_KEY_NAME = "key_community_key_name";
    public static final String KEY_IS_COMMUNITY_ADMIN = "key_is_community_admin";
    public static final String KEY_TOPIC = "key_topic";
    public static final String KEY_TOPIC_ID = "key_topic_id";
    public static final String KEY_IS_JOINING = "key_is_joining";
    /**
     * Whether this extra is present is recorded separately in hasCanResponse, so a caller that
     * passes false still skips the community lookup.
     */
    public static final String KEY_CAN_RESPONSE = "key_can_response";

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.loading_mask)
    RelativeLayout loadingMask;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.send_form_layout)
    RelativeLayout sendFormLayout;

    @BindView(R.id.edit_text)
    EditText editText;

    @BindView(R.id.reply_target_layout)
    RelativeLayout replyTargetLayout;

    @BindView(R.id.reply_target_text_view)
    AppCompatTextView replyTargetTextView;

    @BindView(R.id.reply_mask)
    View replyMask;

    @BindView(R.id.reply_layout)
    RelativeLayout replyLayout;

    @BindView(R.id.reply_container)
    RelativeLayout replyContainer;

    private ActionBar actionBar;
    /**
     * Bottom-sheet image menu. It is replaced by a variant with a delete item once an image is
     * chosen, and swapped back when the image is deleted.
     */
    private BottomSheetListDialogFragment fragment;
    /**
     * Attachment sent with the next response; null means no image.
     */
    private Image image;
    /**
     * Id of the response the next post replies to; null means a top-level post. It is set by
     * REPLY_TO events and cleared by the cancel button and by reload.
     */
    private Integer replyTo;
    private String communityKeyName;
    private CommunityTopic topic;

    private boolean isCommunityAdmin;
    private boolean isJoining;
    /**
     * True when the intent supplied canResponse. In that case isJoining is also taken from the
     * intent, defaulting to false when absent, and no community request is made.
     */
    private boolean hasCanResponse;
    private boolean canResponse;

    /**
     * One-based number of the next page to request; it is reset to 1 by reload.
     */
    private int currentPage;
    private boolean isLoading;
    private boolean hasNext;

    /**
     * Holds the bus subscription. It is created in each onResume and unsubscribed in onPause, so
     * events are handled only while the screen is in the foreground.
     */
    private CompositeSubscription compositeSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community_topic);

        ButterKnife.bind(this);

        Tracker.tracking("CommunityTopic/Screen");

        communityKeyName = getIntent().getStringExtra(KEY_COMMUNITY_KEY_NAME);
        isCommunityAdmin = getIntent().getBooleanExtra(KEY_IS_COMMUNITY_ADMIN, false);
        topic = (CommunityTopic) getIntent().getSerializableExtra(KEY_TOPIC);
        int topicId = getIntent().getIntExtra(KEY_TOPIC_ID, -1);
        isJoining = getIntent().getBooleanExtra(KEY_IS_JOINING, false);
        // hasExtra is checked separately because getBooleanExtra cannot tell a missing extra from
        // one set to false.
        hasCanResponse = getIntent().hasExtra(KEY_CAN_RESPONSE);
        canResponse = getIntent().getBooleanExtra(KEY_CAN_RESPONSE, false);

        setSupportActionBar(toolbar);

        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }

        // Starts with the menu that has no delete item, since no image is attached yet.
        fragment = BottomSheetListDialogFragment.newInstance(R.menu.menu_choose_image);

        currentPage = 1;
        isLoading = false;
        hasNext = true;

        // Three startup paths: a topic object passed in, a topic id to fetch, or neither, which is
        // shown as a deleted topic.
        if (topic != null) {
            checkCanResponse();

        } else if (topicId > 0) {
            // The request runs on a new thread and results come back on the main thread. onNext
            // stores the topic before onCompleted continues, so setup never sees a null topic on
            // this path.
            CommunityTopic.show(communityKeyName, topicId)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<CommunityTopic>() {
                        @Override
                        public void onCompleted() {
                            checkCanResponse();
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (e instanceof HttpException) {
                                HttpException exception = (HttpException) e;
                                // A 404 means the topic no longer exists. The user sees the
                                // deleted-topic message instead of a generic network error, and
                                // either dialog closes the screen.
                                if (exception.code() == HttpURLConnection.HTTP_NOT_FOUND) {
                                    AlertDialogUtil.showAlertDialog(CommunityTopicActivity.this, null, getString(R.string.deleted_community_topic), getString(android.R.string.ok), (dialogInterface, i) -> finish(), null, null);
                                    return;
                                }
                            }

                            AlertDialogUtil.showNetworkErrorAlertDialog(CommunityTopicActivity.this, getString(android.R.string.ok), (dialogInterface, i) -> finish());
                        }

                        @Override
                        public void onNext(CommunityTopic t) {
                            topic = t;
                        }
                    });

        } else {
            // Reached when KEY_TOPIC_ID is missing, where it defaults to -1, or is zero or
            // negative.
            AlertDialogUtil.showAlertDialog(CommunityTopicActivity.this, null, getString(R.string.deleted_community_topic), getString(android.R.string.ok), (dialog, which) -> finish(), null, null);
        }
    }

    /**
     * Decides the values of isJoining and canResponse before setup reads them. With the extra
     * present, setup runs at once. Otherwise Community.show fills both flags in onNext, and setup
     * runs in onCompleted, which follows onNext. A failed lookup shows a network error and closes
     * the screen.
     */
    private void checkCanResponse() {
        if (hasCanResponse) {
            setup();
        } else {
            Community.show(communityKeyName)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Community>() {
                        @Override
                        public void onCompleted() {
                            setup();
                        }

                        @Override
                        public void onError(Throwable e) {
                            AlertDialogUtil.showNetworkErrorAlertDialog(CommunityTopicActivity.this, getString(android.R.string.ok), (dialogInterface, i) -> finish());
                        }

                        @Override
                        public void onNext(Community c) {
                            isJoining = c.joining;
                            canResponse = c.canResponse;
                        }
                    });
        }
    }

    /**
     * Requires topic to be non-null. Both callers reach it only after the topic is known.
     */
    private void setup() {
        if (this.actionBar != null) {
            this.actionBar.setTitle(topic.topicTitle);
        }

        // The send form is shown only for a member who may respond; otherwise it keeps the
        // visibility set in the layout.
        if (isJoining && canResponse) {
            sendFormLayout.setVisibility(View.VISIBLE);
        }

        // Removes the mask that covered the screen while the topic and community were loading.
        loadingMask.setVisibility(View.GONE);

        // The adapter receives the signed-in username and the joining and admin flags, which it
        // can use to decide per-item actions.
        CommunityTopicAdapter adapter = new CommunityTopicAdapter(this, communityKeyName, topic, Preferences.getUsername(this), isJoining, isCommunityAdmin);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                // Worked example: with 40 items loaded, the next page is requested when position
                // 35 or a later one becomes the last visible one. Repeat calls are stopped by the
                // isLoading guard in getData.
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) rv.getLayoutManager();
                CommunityTopicAdapter adapter = (CommunityTopicAdapter) rv.getAdapter();
                // Load the next page when the list is scrolled close to its end
                if (linearLayoutManager.findLastVisibleItemPosition() >= adapter.getItemCount() - 5) {
                    getData();
                }
            }
        });

        // Loads page 1; later pages are requested from the scroll listener.
        getData();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // A fresh CompositeSubscription is needed on each resume because, in RxJava 1, an
        // unsubscribed composite immediately unsubscribes anything added to it.
        compositeSubscription = new CompositeSubscription();
        compositeSubscription.add(RxBusProvider.bus()
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    // The bus is shared across the app, so event types other than
                    // CommunityTopicEvent are ignored here.
                    if (o instanceof CommunityTopicEvent) {
                        communityTopicEventListener((CommunityTopicEvent) o);
                    }
                }));
    }

    @Override
    protected void onPause() {
        compositeSubscription.unsubscribe();

        super.onPause();
    }

    /**
     * Allows at most one page request in flight, and none once the server has reported no further
     * pages. currentPage is advanced only in onCompleted; isLoading is cleared when the request ends.
     */
    private void getData() {
        if (!hasNext || isLoading) {
            return;
        }
        // Set before the request starts so scroll callbacks arriving meanwhile return at the guard
        // above.
        isLoading = true;
        ((CommunityTopicAdapter) recyclerView.getAdapter()).setLoading(true);

        // Requests one page of 20 responses in "recent_arrival" order. The Boolean in the
        // resulting Pair reports whether more pages exist.
        CommunityTopicResponse.index(communityKeyName, this.topic.topicId, "recent_arrival", 20, currentPage)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Pair<List<CommunityTopicResponse>, Boolean>>() {
                    @Override
                    public void onCompleted() {
                        isLoading = false;
                        ((CommunityTopicAdapter) recyclerView.getAdapter()).setLoading(false);
                        // The page advances only on success. After an error, currentPage is
                        // unchanged, so the next scroll near the end requests the same page again.
                        currentPage++;
                    }

                    @Override
                    public void onError(Throwable e) {
                        isLoading = false;
                        ((CommunityTopicAdapter) recyclerView.getAdapter()).setLoading(false);
                    }

                    @Override
                    public void onNext(Pair<List<CommunityTopicResponse>, Boolean> listBooleanPair) {
                        // Once the server reports no further pages, hasNext stays false until
                        // reload resets it, and every later getData call returns at the guard.
                        hasNext = listBooleanPair.second;
                        ((CommunityTopicAdapter) recyclerView.getAdapter()).addAll(listBooleanPair.first);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick leaves the current image and menu unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case IMAGE_CHOICE_RESULT_CODE:
                // ChoiceImageActivity returns the chosen file path, which becomes the attachment
                // for the next post.
                image = new Image(data.getStringExtra("key_image_file_path"));
                // Adds the delete option to the menu now that an image is attached.
                fragment = BottomSheetListDialogFragment.newInstance(R.menu.menu_choose_image_with_delete);

            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.image_button)
    void imageButtonClickListener() {
        // Avoids showing the same fragment instance twice, for example on a quick double tap.
        if (!fragment.isAdded()) {
            fragment.show(getSupportFragmentManager(), fragment.getTag());
        }
    }

    @OnClick(R.id.send_button)
    void sendButtonClickListener() {
        String content = editText.getText().toString();
        // Text is required; an image alone is not sent.
        if (TextUtils.isEmpty(content)) {
            return;
        }

        Tracker.tracking("CommunityTopic/Post");

        // The mask blocks input while posting. It is hidden on success, or when the user dismisses
        // the error dialog.
        loadingMask.setVisibility(View.VISIBLE);
        // replyTo and image may each be null, for a top-level post or a post without an
        // attachment.
        CommunityTopic.createResponse(communityKeyName, topic.topicId, content, replyTo, image)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof HttpException) {
                            HttpException error = (HttpException) e;

                            // Only a 400 that has an error body is parsed, into an error code and
                            // a message.
                            if (error.code() == HttpURLConnection.HTTP_BAD_REQUEST && error.response() != null && error.response().errorBody() != null) {
                                Pair<Integer, String> parsedError = ErrorResponseUtils.parseErrorBody(error.response().errorBody());
                                // The error code is sent to tracking, keyed by this screen's class
                                // name.
                                if (parsedError.first != null) {
                                    Map<String, String> options = new HashMap<>();
                                    options.put("Screen", TAG);
                                    options.put("ErrorCode", String.valueOf(parsedError.first));
                                    options.put("Summary", String.valueOf(parsedError.first) + "/" + TAG);
                                    Tracker.tracking("/BadRequest", options);
                                }

                                // A non-empty server message is shown as is. Otherwise control
                                // falls through to the generic network error dialog.
                                if (!TextUtils.isEmpty(parsedError.second)) {
                                    AlertDialogUtil.showAlertDialog(CommunityTopicActivity.this, null, parsedError.second, getString(android.R.string.ok), (dialogInterface, i) -> loadingMask.setVisibility(View.GONE), null, null);
                                    return;
                                }
                            }
                        }

                        AlertDialogUtil.showNetworkErrorAlertDialog(CommunityTopicActivity.this, getString(android.R.string.ok), (dialogInterface, i) -> loadingMask.setVisibility(View.GONE));
                    }

                    @Override
                    public void onNext(Integer topicId) {
                        // Reloading from page 1 makes the new response appear in the list.
                        loadingMask.setVisibility(View.GONE);
                        reload();
                    }
                });
    }

    /**
     * Clears the form's text and reply target, resets paging and empties the adapter, then
     * requests page 1 again. Clearing isLoading lets getData run even if an earlier page request
     * has not finished.
     */
    private void reload() {
        editText.setText("");
        replyTargetLayout.setVisibility(View.GONE);
        replyTo = null;
        currentPage = 1;
        isLoading = false;
        hasNext = true;
        ((CommunityTopicAdapter) recyclerView.getAdapter()).removeAll();
        getData();
    }

    /**
     * Drops the reply target so the next post is top-level.
     */
    @OnClick(R.id.reply_cancel_button)
    void cancelReplyButtonClickListener() {
        replyTargetLayout.setVisibility(View.GONE);
        replyTo = null;
    }

    /**
     * Handles bus events from the list items and the reply overlay. REPLY_FROM shows the
     * referenced response in the overlay, and request errors are ignored. REPLY_TO marks a
     * response as the target of the next post.
     */
    private void communityTopicEventListener(CommunityTopicEvent event) {
        switch (event.type) {
            case DELETE:
                // DELETE closes this screen.
                finish();

            case REPLY_FROM:
                if (event.responseId != null) {
                    CommunityTopicResponse.replies(event.responseId)
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<TopicResponsesRepliesResponse>() {
                                @Override
                                public void onCompleted() {
                                }

                                @Override
                                public void onError(Throwable e) {
                                }

                                @Override
                                public void onNext(TopicResponsesRepliesResponse response) {
                                    showReplyView(response);
                                }
                            });
                }
                break;

            case REPLY_TO:
                replyTargetLayout.setVisibility(View.VISIBLE);
                // Shows who is being replied to; the id is kept in replyTo for
                // sendButtonClickListener.
                replyTargetTextView.setText(event.authorNickname);
                replyTo = event.responseId;
                break;

            default:
                break;
        }
    }

    /**
     * Builds a single response view in the reply overlay from a freshly fetched response, using
     * the same item layout as the list.
     */
    private void showReplyView(TopicResponsesRepliesResponse response) {
        // attachToRoot is false so the view can be added after replyContainer is cleared below.
        View responseView = LayoutInflater.from(this).inflate(R.layout.recycler_item_community_topic_response, replyContainer, false);

        UserImageView authorImageView = (UserImageView) responseView.findViewById(R.id.author_image_view);
        TextView sequenceTextView = (TextView) responseView.findViewById(R.id.sequence_text_view);
        TextView authorNicknameTextView = (TextView) responseView.findViewById(R.id.author_nickname_text_view);
        TextView dateTimeTextView = (TextView) responseView.findViewById(R.id.date_time_text_view);
        TextView commentTextView = (TextView) responseView.findViewById(R.id.comment_text_view);
        ImageView responseImageView = (ImageView) responseView.findViewById(R.id.response_image_view);
        Button replyFromButton = (Button) responseView.findViewById(R.id.reply_from_button);
        Button replyToButton = (Button) responseView.findViewById(R.id.reply_to_button);

        authorImageView.bindTo(response.authorUsername, response.authorUserImageUrl);

        authorNicknameTextView.setText(response.authorNickname);
        // The sequence number is hidden in the overlay.
        sequenceTextView.setVisibility(View.GONE);
        dateTimeTextView.setText(DateFormatter.format(response.createdAt, getString(R.string.format_display_detail_date)));
        commentTextView.setText(response.responseContent);

        // Only the first attached image is shown. Tapping it opens ImageViewerActivity with the
        // author and the response text as caption.
        if (response.attachedImages != null && response.attachedImages.size() > 0) {
            responseImageView.setVisibility(View.VISIBLE);
            Picasso.with(this)
                    .load(response.attachedImages.get(0).imageUrl)
                    .into(responseImageView);
            responseImageView.setOnClickListener(view -> {
                Intent intent = new Intent(CommunityTopicActivity.this, ImageViewerActivity.class);
                intent.putExtra("key_user_image_url", response.authorUserImageUrl);
                intent.putExtra("key_user_nickname", response.authorNickname);
                intent.putExtra("key_image_caption", response.responseContent);
                intent.putExtra("key_image_url", response.attachedImages.get(0).imageUrl);
                startActivity(intent);
            });

        } else {
            responseImageView.setVisibility(View.GONE);
        }

        // When this response replies to another one, the button publishes REPLY_FROM with the
        // parent's id. This activity receives that event and calls showReplyView again, so the
        // user can walk up the reply chain one step at a time.
        if (response.parentResponse != null) {
            replyFromButton.setVisibility(View.VISIBLE);
            replyFromButton.setText(response.parentResponse.authorNickname);
            replyFromButton.setOnClickListener(view -> {
                RxBusProvider.bus().send(new CommunityTopicEvent(CommunityTopicEvent.EventType.REPLY_FROM, response.parentResponse.responseId, response.parentResponse.authorNickname));
            });
        } else {
            replyFromButton.setVisibility(View.GONE);
        }

        // Publishes REPLY_TO so communityTopicEventListener sets replyTo and the reply banner,
        // then closes the overlay.
        replyToButton.setOnClickListener(view -> {
            RxBusProvider.bus().send(new CommunityTopicEvent(CommunityTopicEvent.EventType.REPLY_TO, response.responseId, response.authorNickname));

            replyMask.setVisibility(View.GONE);
            replyLayout.setVisibility(View.GONE);
        });

        // Clearing first keeps exactly one response in the overlay when moving between parents.
        replyContainer.removeAllViews();
        replyContainer.addView(responseView);

        replyMask.setVisibility(View.VISIBLE);
        replyLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Closes the overlay without changing the current reply target.
     */
    @OnClick(R.id.reply_close_button)
    void replyCloseButtonClickListener() {
        replyMask.setVisibility(View.GONE);
        replyLayout.setVisibility(View.GONE);
    }

    /**
     * Handles the bottom-sheet choice. Camera and gallery both open ChoiceImageActivity with the
     * same size limit and request code; delete drops the attachment and restores the menu without
     * a delete item.
     */
    @Override
    public void onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_take_picture:
                Intent cameraIntent = new Intent(this, ChoiceImageActivity.class);
                cameraIntent.putExtra("key_image_repository_type", ImageRepositoryType.CAMERA);
                cameraIntent.putExtra("key_max_image_size", MaxImageSize.ATTACH_TO_COMMENT);
                startActivityForResult(cameraIntent, IMAGE_CHOICE_RESULT_CODE);
                break;

            case R.id.action_choose_image:
                Intent galleryIntent = new Intent(this, ChoiceImageActivity.class);
                galleryIntent.putExtra("key_image_repository_type", ImageRepositoryType.GALLERY);
                galleryIntent.putExtra("key_max_image_size", MaxImageSize.ATTACH_TO_COMMENT);
                startActivityForResult(galleryIntent, IMAGE_CHOICE_RESULT_CODE);
                break;

            case R.id.action_delete_image:
                image = null;
                fragment = BottomSheetListDialogFragment.newInstance(R.menu.menu_choose_image);
                break;

            default:
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;

            default:
                break;
        }
        return true;
    }
}
