/*
 * Shows a one-to-one message conversation with a single user and lets the local user send text or
 * image messages, block or unblock that user, and add a suggested study goal. onCreate reads the
 * intent extras and sets up the list, the deliverability check and the first getData call. Each
 * page returned by Message.show updates the messages and also the screen state: reply lock, image
 * button, study goal button, badge and block menu. After a text or image is sent, the adapter is
 * cleared and paging restarts at page 1. currentPage, hasNext and isLoading are shared by the
 * scroll listener, getData and both send paths, and keep page requests one at a time and in order.
 */
package jp.dalsarex.android.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.util.Pair;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.dalsarex.android.app.adapters.MessageConversationAdapter;
import jp.dalsarex.android.app.dialogs.ImageConfirmDialogFragment;
import jp.dalsarex.android.app.enums.BadgeType;
import jp.dalsarex.android.app.enums.FriendshipStatus;
import jp.dalsarex.android.app.enums.ImageRepositoryType;
import jp.dalsarex.android.app.enums.MaxImageSize;
import jp.dalsarex.android.app.enums.TrackerType;
import jp.dalsarex.android.app.models.Block;
import jp.dalsarex.android.app.models.Image;
import jp.dalsarex.android.app.models.MailAddress;
import jp.dalsarex.android.app.models.Message;
import jp.dalsarex.android.app.models.StudyGoal;
import jp.dalsarex.android.app.models.UserOrganization;
import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.BlocksRequest;
import jp.dalsarex.android.app.network.apis.BlocksService;
import jp.dalsarex.android.app.network.apis.ImageEntriesCreateResponse;
import jp.dalsarex.android.app.network.apis.MeService;
import jp.dalsarex.android.app.network.apis.MessagesDeliverableResponse;
import jp.dalsarex.android.app.network.apis.MessagesImageRequest;
import jp.dalsarex.android.app.network.apis.MessagesService;
import jp.dalsarex.android.app.network.apis.MessagesShowResponse;
import jp.dalsarex.android.app.network.apis.SettingsService;
import jp.dalsarex.android.app.utils.AlertDialogUtil;
import jp.dalsarex.android.app.utils.ErrorResponseUtils;
import jp.dalsarex.android.app.utils.Joiner;
import jp.dalsarex.android.app.utils.Preferences;
import jp.dalsarex.android.app.utils.Tracker;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.adapter.rxjava.HttpException;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MessageConversationActivity
        extends AppCompatActivity implements BottomSheetListDialogFragment.OnMenuItemClickListener,
        ImageConfirmDialogFragment.OnImageConfirmDialogFragmentListener {

    /**
     * Used as the screen name and in the summary string of the bad-request tracking event sent
     * when a text send fails with HTTP 400.
     */
    private static final String TAG = MessageConversationActivity.class.getSimpleName();

    /**
     * Request code passed to startActivityForResult for ChoiceImageActivity, and matched again in
     * onActivityResult; despite its name it is not a result code.
     */
    private static final int IMAGE_CHOICE_RESULT_CODE = 1100;

    /**
     * Each constant's toString(), its enum name such as "USERNAME", is the intent extra key
     * written by createIntent and read back in onCreate.
     */
    private enum ExtraKey {
        USERNAME,
        NICKNAME,
        DISABLE_REPLY,
        DISABLE_PROFILE_VIEW,
        ALLOW_SEND_IMAGE_MESSAGE,
        BADGE_TYPE,
        USER_ORGANIZATIONS,
        STUDY_GOAL,
    }

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_icon_image_view)
    AppCompatImageView toolbarIconImageView;
    @BindView(R.id.toolbar_title_text_view)
    AppCompatTextView toolbarTitleTextView;
    @BindView(R.id.main_layout)
    RelativeLayout mainLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.send_button)
    AppCompatButton sendButton;
    @BindView(R.id.edit_text)
    AppCompatEditText editText;
    @BindView(R.id.loading_mask)
    RelativeLayout loadingMask;
    @BindView(R.id.send_image_button)
    AppCompatImageButton sendImageButton;
    @BindView(R.id.send_form_layout)
    RelativeLayout sendFormLayout;
    @BindView(R.id.add_study_goal_button)
    AppCompatButton addStudyGoalButton;
    @BindView(R.id.add_study_goal_button_layout)
    FrameLayout addStudyGoalButtonLayout;

    /**
     * Username of the conversation partner; every message, deliverability, block and image request
     * in this class is addressed to it.
     */
    private String username;
    /**
     * True when the friendship status is BLOCKING or BLOCK_EACH_OTHER; onCreateOptionsMenu reads
     * it to choose between the block and unblock menus.
     */
    private boolean blocked;
    /**
     * Next page number to request, starting at 1; it is incremented only after a page completes,
     * so a failed page is asked for again on the next getData.
     */
    private int currentPage;
    /**
     * Cleared when a page reports there are no more pages; getData then does nothing until a send
     * resets paging.
     */
    private boolean hasNext;
    /**
     * Set while a page request is in flight so that repeated scroll events do not start
     * overlapping requests.
     */
    private boolean isLoading;
    /**
     * Comes first from the intent extra, then is replaced by each loaded page, including with
     * null, which hides the study goal button again.
     */
    private StudyGoal studyGoal;
    /**
     * Image source picker, created once in onCreate and reused for every tap on the image button.
     */
    private BottomSheetListDialogFragment fragment;
    /**
     * Comma-joined organization keys of the partner, sent with block and unblock tracking; it
     * stays empty if neither the extras nor any page supply organizations.
     */
    private String userOrganizationKeys = "";

    /**
     * Minimal launch intent; the remaining extras are absent, so onCreate reads the booleans as
     * false and the badge, organizations and study goal as null.
     */
    public static Intent createIntent(@NonNull Context context, @NonNull String username, @NonNull String nickName) {
        Intent intent = new Intent(context, MessageConversationActivity.class);
        intent.putExtra(ExtraKey.USERNAME.toString(), username);
        intent.putExtra(ExtraKey.NICKNAME.toString(), nickName);
        return intent;
    }

    /**
     * Full launch intent; these extras only set the starting screen state, because every loaded
     * page later overrides the reply lock, profile view flag, badge and study goal.
     */
    public static Intent createIntent(@NonNull Context context, @NonNull String username, @NonNull String nickName, boolean disableReply,
            boolean disableProfileView, boolean allowSendImageMessage, @NonNull BadgeType badgeType,
            @Nullable ArrayList<UserOrganization> organizations, @Nullable StudyGoal studyGoal) {
        Intent intent = createIntent(context, username, nickName);
        intent.putExtra(ExtraKey.DISABLE_REPLY.toString(), disableReply);
        intent.putExtra(ExtraKey.DISABLE_PROFILE_VIEW.toString(), disableProfileView);
        intent.putExtra(ExtraKey.ALLOW_SEND_IMAGE_MESSAGE.toString(), allowSendImageMessage);
        intent.putExtra(ExtraKey.BADGE_TYPE.toString(), badgeType);
        intent.putExtra(ExtraKey.USER_ORGANIZATIONS.toString(), organizations);
        intent.putExtra(ExtraKey.STUDY_GOAL.toString(), studyGoal);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_conversation);
        ButterKnife.bind(this);

        Tracker.tracking("Message/Screen");

        username = getIntent().getStringExtra(ExtraKey.USERNAME.toString());
        final String nickname = getIntent().getStringExtra(ExtraKey.NICKNAME.toString());
        final boolean disableReply = getIntent().getBooleanExtra(ExtraKey.DISABLE_REPLY.toString(), false);
        final boolean disableProfileView = getIntent().getBooleanExtra(ExtraKey.DISABLE_PROFILE_VIEW.toString(), false);
        final boolean allowSendImageMessage = getIntent().getBooleanExtra(ExtraKey.ALLOW_SEND_IMAGE_MESSAGE.toString(), false);
        final BadgeType badgeType = (BadgeType) getIntent().getSerializableExtra(ExtraKey.BADGE_TYPE.toString());
        // The extra is written as an ArrayList by createIntent, so this unchecked cast matches;
        // without the extra it is null.
        List<UserOrganization> userOrganizations = (ArrayList<UserOrganization>) getIntent().getSerializableExtra(
                ExtraKey.USER_ORGANIZATIONS.toString());
        studyGoal = (StudyGoal) getIntent().getSerializableExtra(ExtraKey.STUDY_GOAL.toString());


        // Organization keys are joined with "," for both the screen tracking event and the stored
        // key string, e.g. keys a and b become "a,b".
        if (userOrganizations != null) {
            Tracker.tracking("DmMessage/Screen", "Organization", Joiner.organizationKeyNameJoiner(userOrganizations, ","));
            userOrganizationKeys = Joiner.organizationKeyNameJoiner(userOrganizations, ",");
        }

        // Setup ActionBar.
        setSupportActionBar(toolbar);
        final ActionBar actionBar = getSupportActionBar();
        // Title, badge and up navigation are set only when the toolbar was installed as the action
        // bar.
        if (actionBar != null) {
            toolbarTitleTextView.setText(nickname);
            setOrganizationsBadge(badgeType);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }

        // for infinite scroll.
        currentPage = 1;
        hasNext = true;
        isLoading = false;

        final String myUsername = Preferences.getUsername(MessageConversationActivity.this);
        // The adapter takes the local username and the profile view flag, plus whether the intent
        // carried no study goal.
        MessageConversationAdapter adapter = new MessageConversationAdapter(MessageConversationActivity.this, myUsername,
                disableProfileView, studyGoal == null);
        recyclerView.setAdapter(adapter);
        final LinearLayoutManager manager = new LinearLayoutManager(MessageConversationActivity.this);
        // With reverse layout, adapter position 0 is drawn at the bottom and later positions stack
        // upward.
        manager.setReverseLayout(true);
        recyclerView.setLayoutManager(manager);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                final int firstVisibleItemPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                // The call returns the lowest adapter position that is fully visible, whatever the
                // reverse layout, and -1 when no item is fully visible. So any scroll while
                // position 5 or lower is fully on screen, or none is, calls getData, and its
                // guards drop the extra calls.
                if (firstVisibleItemPosition <= 5) {
                    getData();
                }
            }
        });

        // When replies are disabled up front, the deliverability check is skipped and the loading
        // mask is removed at once.
        if (disableReply) {
            toDisableReply();
            loadingMask.setVisibility(View.GONE);
        } else {
            NetworkManager.instance()
                    .service(MessagesService.class)
                    .deliverable(username)
                    .enqueue(new Callback<MessagesDeliverableResponse>() {
                        @Override
                        public void onResponse(Call<MessagesDeliverableResponse> call,
                                Response<MessagesDeliverableResponse> response) {
                            // Only a successful response whose body says the message is not
                            // deliverable brings up the registration alert; an error status or a
                            // failure just removes the mask and leaves replying enabled.
                            if (response.isSuccessful() && !response.body().deliverable) {
                                showNeedRegisterAlert();
                            }
                            loadingMask.setVisibility(View.GONE);
                        }

                        @Override
                        public void onFailure(Call<MessagesDeliverableResponse> call, Throwable t) {
                            loadingMask.setVisibility(View.GONE);
                        }
                    });
        }

        // This only shows the image button; no code here hides it again.
        if (allowSendImageMessage) {
            toAllowSendImageMessage();
        }

        // Shows the study goal button in place of the send form before the first page arrives;
        // setStudyGoalButtonState later sets it from the server's goal.
        if (studyGoal != null) {
            addStudyGoalButton.setText(getString(R.string.setting_study_goal_add_one_study_goal_button_format, studyGoal.label));
            addStudyGoalButtonLayout.setVisibility(View.VISIBLE);
            sendFormLayout.setVisibility(View.GONE);
        }

        // Requests page 1 at once instead of waiting for a scroll event.
        getData();
        fragment = BottomSheetListDialogFragment.newInstance(R.menu.menu_choose_image);
    }

    /**
     * Loads the next page of 20 messages on a new thread and handles the result on the main
     * thread. Callers reset currentPage, hasNext and isLoading before calling it when they want a
     * full reload.
     */
    private void getData() {
        if (!hasNext) {
            return;
        }
        if (isLoading) {
            return;
        }
        isLoading = true;
        Message.show(username, 20, currentPage)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Pair<MessagesShowResponse, Boolean>>() {
                    @Override
                    public void onCompleted() {
                        // The page counter advances only on completion. After page 1 completes,
                        // currentPage is 2, so the next scroll-triggered call requests page 2.
                        isLoading = false;
                        currentPage++;
                    }

                    @Override
                    public void onError(Throwable e) {
                        isLoading = false;
                        // On error isLoading is cleared but currentPage is unchanged, so a later
                        // scroll retries the same page, and a dialog is shown that does not close
                        // the screen.
                        showNetworkErrorAlertDialog(false);
                    }

                    @Override
                    public void onNext(Pair<MessagesShowResponse, Boolean> response) {
                        // The second value of the pair says whether another page exists; false
                        // stops further loading.
                        hasNext = response.second;
                        if (response.first.userOrganizations != null) {
                            userOrganizationKeys =
                                    Joiner.organizationKeyNameJoiner(response.first.userOrganizations, ",");
                        }
                        setOrganizationsBadge(response.first.badgeType);

                        // Reply locking and image sending only ever switch on here; a page with
                        // false leaves an earlier true in place.
                        if (response.first.disableReply) {
                            toDisableReply();
                        }

                        if (response.first.allowSendImageMessage) {
                            toAllowSendImageMessage();
                        }

                        studyGoal = response.first.studyGoal;
                        setStudyGoalButtonState();

                        ((MessageConversationAdapter) recyclerView.getAdapter())
                                .setDisableProfileView(response.first.disableProfileView);

                        // An empty head content leaves whatever head content the adapter already
                        // holds.
                        if (!TextUtils.isEmpty(response.first.headContent)) {
                            ((MessageConversationAdapter) recyclerView.getAdapter())
                                    .setHeadContent(response.first.headContent);
                        }
                        ((MessageConversationAdapter) recyclerView.getAdapter()).addAll(response.first.messages);
                        // Runs last, so the block menu matches the latest page.
                        setFriendshipStatus(response.first.friendshipStatus);
                    }
                });
    }

    /**
     * A null badge, e.g. from the minimal createIntent, leaves the icon unchanged. OFFICIAL shows
     * the college badge icon, NONE hides it, and any other value also leaves it unchanged.
     */
    private void setOrganizationsBadge(BadgeType badgeType) {
        if (badgeType == null) {
            return;
        }

        switch (badgeType) {
            case OFFICIAL: {
                toolbarIconImageView.setImageResource(R.drawable.ic_organization_badge_college_18dp);
                toolbarIconImageView.setVisibility(View.VISIBLE);
                break;
            }
            case NONE: {
                toolbarIconImageView.setVisibility(View.GONE);
                break;
            }
        }
    }

    /**
     * Locks the input: the field and send button are disabled and a hint explains why. Focus moves
     * to the main layout and the soft keyboard is hidden, so the keyboard does not stay open over
     * a field that can't be typed in. Nothing in this class enables the input again.
     */
    private void toDisableReply() {
        editText.setEnabled(false);
        editText.setHint(R.string.message_disable_message);
        sendButton.setEnabled(false);
        mainLayout.requestFocus();
        // INPUT_METHOD_SERVICE is a static Context constant reached through the instance here.
        InputMethodManager imm = (InputMethodManager) getSystemService(MessageConversationActivity.this.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    private void toAllowSendImageMessage() {
        sendImageButton.setVisibility(View.VISIBLE);
    }

    /**
     * A goal that is already set shows the "added" label and is disabled; an unset goal shows the
     * "add" label and is enabled. Either way, the button replaces the send form. With no goal, the
     * send form is shown and the button is hidden.
     */
    private void setStudyGoalButtonState() {
        if (this.studyGoal != null) {
            if (this.studyGoal.isAlreadySet) {
                this.addStudyGoalButton.setText(
                        getString(R.string.setting_study_goal_added_study_goal_button_format, this.studyGoal.label));
                this.addStudyGoalButton.setEnabled(false);
            } else {
                this.addStudyGoalButton.setText(
                        getString(R.string.setting_study_goal_add_one_study_goal_button_format, this.studyGoal.label));
                this.addStudyGoalButton.setEnabled(true);
            }

            addStudyGoalButtonLayout.setVisibility(View.VISIBLE);
            sendFormLayout.setVisibility(View.GONE);
        } else {
            addStudyGoalButtonLayout.setVisibility(View.GONE);
            sendFormLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Offers mail registration, social media setup, or cancel; cancel locks replying so the user
     * can still read but not send. Each choice is tracked with its type.
     */
    private void showNeedRegisterAlert() {
        Tracker.tracking("MessageRegisterAlert/Screen");
        AlertDialogUtil.showAlertDialog(this, getString(R.string.message_conversation_alert_no_friend_title),
                getString(R.string.message_conversation_alert_no_friend_body),
                getString(R.string.message_conversation_alert_no_friend_mail_address_register), (dialog, which) -> {
                    Tracker.tracking("MessageRegisterAlert/Action", "Type", "Mail");
                    toRegisterAccountActivity();
                }, getString(R.string.message_conversation_alert_no_friend_sns_register), (dialog, which) -> {
                    Tracker.tracking("MessageRegisterAlert/Action", "Type", "SNS");
                    toSettingSocialMediaActivity();
                }, getString(android.R.string.cancel), (dialog, which) -> {
                    Tracker.tracking("MessageRegisterAlert/Action", "Type", "Cancel");
                    toDisableReply();
                }, false);
    }

    /**
     * Finishes this conversation after opening social media settings, so the user does not come
     * back to a screen that cannot send.
     */
    private void toSettingSocialMediaActivity() {
        Intent intent = SettingSocialMediaActivity.createIntent(MessageConversationActivity.this);
        startActivity(intent);
        finish();
    }

    /**
     * Looks up the account's mail address state first. NOT_REGISTERED opens account registration
     * and every other status opens the mail address change screen, and this activity is finished
     * either way. An error status or a failure shows the error dialog with finish set, so pressing
     * OK closes the conversation.
     */
    private void toRegisterAccountActivity() {
        NetworkManager.instance()
                .service(SettingsService.class)
                .showEmail()
                .enqueue(new Callback<MailAddress>() {
                    @Override
                    public void onResponse(Call<MailAddress> call, Response<MailAddress> response) {
                        if (response.isSuccessful()) {
                            Intent intent;
                            switch (response.body().getConfirmStatus()) {
                                case NOT_REGISTERED: {
                                    intent = RegisterAccountActivity.createIntent(MessageConversationActivity.this);
                                    break;
                                }
                                default: {
                                    intent = ChangeMailAddressActivity.createIntent(MessageConversationActivity.this);
                                    break;
                                }
                            }
                            startActivity(intent);
                            finish();
                        } else {
                            showNetworkErrorAlertDialog(true);
                        }
                    }

                    @Override
                    public void onFailure(Call<MailAddress> call, Throwable t) {
                        showNetworkErrorAlertDialog(true);
                    }
                });
    }

    /**
     * Runs again after invalidateOptionsMenu in setFriendshipStatus, so the menu swaps between
     * block and unblock as blocked changes.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (blocked) {
            getMenuInflater().inflate(R.menu.menu_unblock, menu);
        } else {
            getMenuInflater().inflate(R.menu.menu_block, menu);
        }
        return true;
    }

    /**
     * Saves the offered goal by its key and refKey. On success the button becomes the disabled
     * "added" label. An error status or a failure changes nothing, so the button stays enabled and
     * can be tapped again.
     */
    @OnClick(R.id.add_study_goal_button)
    void addStudyGoalButtonClickListener() {
        if (this.studyGoal != null) {
            NetworkManager.instance()
                    .service(MeService.class)
                    .putStudyGoal(this.studyGoal.key, this.studyGoal.refKey)
                    .enqueue(new Callback<Void>() {
                        @Override
                        public void onResponse(Call<Void> call, Response<Void> response) {
                            if (response.isSuccessful()) {
                                addStudyGoalButton.setEnabled(false);
                                addStudyGoalButton.setText(getString(R.string.setting_study_goal_added_study_goal_button_format,
                                        studyGoal.label));
                            }
                        }

                        @Override
                        public void onFailure(Call<Void> call, Throwable t) {
                            // no task.
                        }
                    });
        }
    }

    @OnClick(R.id.send_image_button)
    void sendImageButtonClickListener() {
        // Checking isAdded keeps a second tap from showing the same dialog fragment while it is
        // already on screen.
        if (!fragment.isAdded()) {
            fragment.show(getSupportFragmentManager(), fragment.getTag());
        }
    }

    /**
     * Sends the typed text; empty text does nothing. The message agreement must be accepted once
     * before anything is sent.
     */
    @OnClick(R.id.send_button)
    void sendButtonClickListener() {
        final String message = editText.getText().toString();

        if (TextUtils.isEmpty(message)) {
            return;
        }

        // If the agreement is not yet stored, a dialog asks for it. Agreeing stores the flag and
        // calls this method again, which now takes the send branch with the same text. Disagreeing
        // only tracks the choice and keeps the text.
        if (Preferences.agreedMessageAgreement(MessageConversationActivity.this) == false) {
            Tracker.tracking("MessageAgreement/Screen");
            AlertDialogUtil.showAlertDialog(this, getString(R.string.message_conversation_caution_title),
                    getString(R.string.message_conversation_caution_body), getString(R.string.agree), (dialog, which) -> {
                        Tracker.tracking("MessageAgreement/Action", "Agreement", "Yes");
                        Preferences.agreedMessageAgreement(MessageConversationActivity.this, true);
                        // 同意済みにしてからもう一度
                        sendButtonClickListener();
                    }, getString(R.string.disagree), (dialog, which) -> {
                        Tracker.tracking("MessageAgreement/Action", "Agreement", "No");
                    }, false);
        } else {
            Tracker.tracking("Message/Send", "Type", "Text", TrackerType.ALL);
            // The mask stays visible until the send finishes, or until the user dismisses the
            // error dialog for a 400 that has a message.
            loadingMask.setVisibility(View.VISIBLE);
            Message.create(username, message)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Void>() {
                        @Override
                        public void onCompleted() {
                            loadingMask.setVisibility(View.GONE);

                            // On success the field is cleared and the adapter emptied. Paging is
                            // reset with isLoading cleared so that getData is not stopped by its
                            // guards, and page 1 is loaded again so the new message appears.
                            editText.setText("");
                            ((MessageConversationAdapter) recyclerView.getAdapter()).clear();

                            currentPage = 1;
                            hasNext = true;
                            isLoading = false;
                            getData();
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (e instanceof HttpException) {
                                HttpException error = (HttpException) e;
                                // Only a 400 with an error body is parsed into a code and a
                                // message. The code, if present, is tracked as a bad request, e.g.
                                // code 10 gives the summary "10/" followed by TAG. A non-empty
                                // message is shown in a dialog whose OK hides the mask, and the
                                // return skips the generic dialog. Any other error, or a 400
                                // without a message, falls through to the generic network error
                                // dialog.
                                if (error.code() == 400 && error.response() != null && error.response().errorBody() != null) {
                                    Pair<Integer, String> errorResponse = ErrorResponseUtils.parseErrorBody(error.response().errorBody());

                                    if (errorResponse.first != null) {
                                        Map<String, String> options = new HashMap<>();
                                        options.put("Screen", TAG);
                                        options.put("ErrorCode", String.valueOf(errorResponse.first));
                                        options.put("Summary", String.valueOf(errorResponse.first) + "/" + TAG);
                                        Tracker.tracking("/BadRequest", options);
                                    }

                                    if (!TextUtils.isEmpty(errorResponse.second)) {
                                        AlertDialogUtil.showAlertDialog(MessageConversationActivity.this, null, errorResponse.second,
                                                getString(android.R.string.ok), (dialog, which) -> {
                                                    loadingMask.setVisibility(View.GONE);
                                                }, null, null);
                                        return;
                                    }
                                }
                            }
                            showNetworkErrorAlertDialog(false);
                        }

                        @Override
                        public void onNext(Void data) {
                            // no task.
                        }
                    });
        }
    }

    /**
     * The mask is hidden as soon as the dialog is shown. With finish set, pressing OK also closes
     * the activity.
     */
    private void showNetworkErrorAlertDialog(boolean finish) {
        AlertDialogUtil.showNetworkErrorAlertDialog(MessageConversationActivity.this, getString(android.R.string.ok), (dialog, which) -> {
            if (finish) {
                finish();
            }
        });
        loadingMask.setVisibility(View.GONE);
    }

    private void setFriendshipStatus(FriendshipStatus friendshipStatus) {
        // Only BLOCKING and BLOCK_EACH_OTHER count as blocked; any other status, including null,
        // clears the flag.
        blocked = friendshipStatus == FriendshipStatus.BLOCKING || friendshipStatus == FriendshipStatus.BLOCK_EACH_OTHER;
        invalidateOptionsMenu();
    }

    /**
     * Asks for confirmation first. Yes tracks the choice with the organization keys and sends the
     * block request, then applies the friendship status returned on success; cancel only tracks.
     * An error status or a failure is ignored, leaving the menu as it was.
     */
    private void block() {
        AlertDialogUtil.showAlertDialog(this, getString(R.string.user_detail_block_confirm_title),
                getString(R.string.user_detail_block_confirm_content), getString(R.string.do_block), (dialog, which) -> {
                    Tracker.tracking("Message/Block", "Target", userOrganizationKeys, "Result", "yes");
                    BlocksRequest request = new BlocksRequest();
                    request.username = username;
                    NetworkManager.instance()
                            .service(BlocksService.class)
                            .block(request)
                            .enqueue(new Callback<Block>() {
                                @Override
                                public void onResponse(Call<Block> call, Response<Block> response) {
                                    if (response.isSuccessful()) {
                                        Block block = response.body();
                                        setFriendshipStatus(block.friendshipStatus);
                                    }
                                }

                                @Override
                                public void onFailure(Call<Block> call, Throwable t) {
                                }
                            });
                }, getString(R.string.cancel), (dialog, which) -> {
                    Tracker.tracking("Message/Block", "Target", userOrganizationKeys, "Result", "no");
                });
    }

    /**
     * Unlike block, this sends the request at once without confirming, and it also leaves the menu
     * unchanged on an error status or a failure.
     */
    private void unblock() {
        Tracker.tracking("Message/UnBlock", "Target", userOrganizationKeys);
        BlocksRequest request = new BlocksRequest();
        request.username = username;
        NetworkManager.instance()
                .service(BlocksService.class)
                .unblock(request)
                .enqueue(new Callback<Block>() {
                    @Override
                    public void onResponse(Call<Block> call, Response<Block> response) {
                        if (response.isSuccessful()) {
                            Block block = response.body();
                            setFriendshipStatus(block.friendshipStatus);
                        }
                    }

                    @Override
                    public void onFailure(Call<Block> call, Throwable t) {
                    }
                });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // When the superclass has already handled the item, this method returns false rather than
        // true.
        if (super.onOptionsItemSelected(item)) {
            // Handled by the super class.
            return false;
        }
        switch (item.getItemId()) {
            // The up arrow acts the same as the back button.
            case android.R.id.home: {
                onBackPressed();
                return true;
            }
            case R.id.action_block: {
                block();
                return true;
            }
            case R.id.action_unblock: {
                unblock();
                return true;
            }
        }
        return false;
    }

    @Override
    public void onMenuItemClick(MenuItem item) {

        // Both choices open ChoiceImageActivity with the same size limit and request code,
        // differing only in camera or gallery as the source, so onActivityResult treats their
        // results alike.
        switch (item.getItemId()) {
            case R.id.action_take_picture: {
                final Intent intent = new Intent(MessageConversationActivity.this, ChoiceImageActivity.class);
                intent.putExtra("key_image_repository_type", ImageRepositoryType.CAMERA);
                intent.putExtra("key_max_image_size", MaxImageSize.ATTACH_TO_STUDY_RECORD);
                startActivityForResult(intent, IMAGE_CHOICE_RESULT_CODE);
                break;
            }
            case R.id.action_choose_image: {
                final Intent intent = new Intent(MessageConversationActivity.this, ChoiceImageActivity.class);
                intent.putExtra("key_image_repository_type", ImageRepositoryType.GALLERY);
                intent.putExtra("key_max_image_size", MaxImageSize.ATTACH_TO_STUDY_RECORD);
                startActivityForResult(intent, IMAGE_CHOICE_RESULT_CODE);
                break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results return before reaching super.onActivityResult.
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case IMAGE_CHOICE_RESULT_CODE: {
                // The chosen file path comes back in the "key_image_file_path" extra. The confirm
                // dialog is shown only while the activity is not finishing, and its OK button
                // leads to sendImage.
                final Image image = new Image(data.getStringExtra("key_image_file_path"));
                if (!isFinishing()) {
                    ImageConfirmDialogFragment fragment = ImageConfirmDialogFragment.newInstance(image);
                    fragment.show(getSupportFragmentManager(), fragment.getTag());
                }
                break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onImageConfirmDialogFragmentOkButtonClick(Image image) {
        sendImage(image);
    }

    @Override
    public void onImageConfirmDialogFragmentCancelButtonClick() {
    }

    /**
     * Sends in two steps: the image is uploaded first to get an entry id, then a message carrying
     * that id is sent to the partner. Success tracks the send and reloads from page 1 the same way
     * as a text send. An error status or a failure at either step only hides the mask, with no
     * dialog.
     */
    private void sendImage(Image image) {
        loadingMask.setVisibility(View.VISIBLE);
        image.entryImage(new retrofit2.Callback<ImageEntriesCreateResponse>() {
            @Override
            public void onResponse(Call<ImageEntriesCreateResponse> call,
                    Response<ImageEntriesCreateResponse> response) {
                if (response.isSuccessful()) {
                    final MessagesImageRequest request = new MessagesImageRequest();
                    request.recipient = username;
                    request.imageId = response.body().id;

                    NetworkManager.instance()
                            .service(MessagesService.class)
                            .image(request)
                            .enqueue(new retrofit2.Callback<Void>() {
                                @Override
                                public void onResponse(Call<Void> call, Response<Void> response) {
                                    if (response.isSuccessful()) {

                                        Tracker.tracking("Message/Send", "Type", "Image", TrackerType.ALL);
                                        loadingMask.setVisibility(View.GONE);

                                        ((MessageConversationAdapter) recyclerView.getAdapter()).clear();

                                        currentPage = 1;
                                        hasNext = true;
                                        isLoading = false;
                                        getData();
                                    } else {
                                        loadingMask.setVisibility(View.GONE);
                                    }
                                }

                                @Override
                                public void onFailure(Call<Void> call, Throwable t) {
                                    loadingMask.setVisibility(View.GONE);
                                }
                            });
                } else {
                    loadingMask.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<ImageEntriesCreateResponse> call, Throwable t) {
                loadingMask.setVisibility(View.GONE);

            }
        });
    }
}
