/*
 * Lets the user write and post a review of one learning material: the material comes from the
 * launching intent or from a chooser screen, the title and body are typed into two fields, and a
 * row of shortcut buttons inserts the material title, authors, publisher or study goal labels at
 * the cursor. Focus changes on the two fields show or hide that row and the soft keyboard. Twitter
 * sharing is a toggle whose starting state combines a saved preference with the server's
 * connection state. Turning it on without a connection runs a Twitter login, whose result is sent
 * to the server before the toggle flips. Posting checks the input, sends a create request, reports
 * tracking buckets and opens the reviews list.
 */
package jp.dalsarex.android.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.Pair;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.dalsarex.android.app.models.BookshelfLearningMaterial;
import jp.dalsarex.android.app.models.ExternalService;
import jp.dalsarex.android.app.models.LearningMaterial;
import jp.dalsarex.android.app.models.LearningMaterialReview;
import jp.dalsarex.android.app.models.SocialAuthResult;
import jp.dalsarex.android.app.models.StudyGoal;
import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.LearningMaterialReviewsCreateRequest;
import jp.dalsarex.android.app.network.apis.LearningMaterialReviewsService;
import jp.dalsarex.android.app.utils.AlertDialogUtil;
import jp.dalsarex.android.app.utils.ErrorResponseUtils;
import jp.dalsarex.android.app.utils.Joiner;
import jp.dalsarex.android.app.utils.Preferences;
import jp.dalsarex.android.app.utils.Tracker;
import jp.dalsarex.android.app.views.parts.LearningMaterialImageView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LearningMaterialReviewCreateActivity extends AppCompatActivity {

    /**
     * Used as the screen name in the bad-request tracking event.
     */
    private static final String TAG = LearningMaterialReviewCreateActivity.class.getSimpleName();

    /**
     * Request code for the material chooser that the card click starts; onActivityResult matches
     * it to fetch the chosen material.
     */
    private static final int LEARNING_MATERIAL_RESULT_CODE = 1400;

    /**
     * Request code for the Twitter login screen, whose result carries a SocialAuthResult under
     * "key_social_auth_result".
     */
    private static final int LOGIN_RESULT_CODE = 9001;

    /**
     * Intent extra key holding a Serializable LearningMaterial; when it is absent,
     * learningMaterial stays null and the screen asks the user to pick one.
     */
    public static final String KEY_LEARNING_MATERIAL = "key_learning_material";

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.main_layout)
    RelativeLayout mainLayout;

    @BindView(R.id.loading_mask)
    RelativeLayout loadingMask;

    @BindView(R.id.learning_material_layout)
    RelativeLayout learningMaterialLayout;

    @BindView(R.id.learning_material_alert_layout)
    RelativeLayout learningMaterialAlertLayout;

    @BindView(R.id.learning_material_card_view)
    CardView learningMaterialCardView;

    @BindView(R.id.buttons_scroll_view)
    HorizontalScrollView buttonsScrollView;

    /**
     * The 24 shortcut buttons in layout order. updateInputButtons fills them from the front, and
     * its slots cap what can be offered: the title, up to two authors, the publisher and at most
     * 20 study goals.
     */
    @BindViews({R.id.input_button_01, R.id.input_button_02, R.id.input_button_03, R.id.input_button_04, R.id.input_button_05, R.id.input_button_06, R.id.input_button_07, R.id.input_button_08, R.id.input_button_09, R.id.input_button_10, R.id.input_button_11, R.id.input_button_12, R.id.input_button_13, R.id.input_button_14, R.id.input_button_15, R.id.input_button_16, R.id.input_button_17, R.id.input_button_18, R.id.input_button_19, R.id.input_button_20, R.id.input_button_21, R.id.input_button_22, R.id.input_button_23, R.id.input_button_24})
    List<AppCompatButton> inputButtons;

    @BindView(R.id.learning_material_image_view)
    LearningMaterialImageView learningMaterialImageView;

    @BindView(R.id.learning_material_title_text_view)
    AppCompatTextView learningMaterialTitleTextView;

    @BindView(R.id.learning_material_author_text_view)
    AppCompatTextView learningMaterialAuthorTextView;

    @BindView(R.id.learning_material_publisher_text_view)
    AppCompatTextView learningMaterialPublisherTextView;

    @BindView(R.id.title_edit_text)
    AppCompatEditText titleEditText;

    @BindView(R.id.content_edit_text)
    AppCompatEditText contentEditText;

    @BindView(R.id.twitter_off_button)
    ImageButton twitterOffButton;

    @BindView(R.id.twitter_on_button)
    ImageButton twitterOnButton;

    /**
     * Used to hide the soft keyboard once neither text field holds focus.
     */
    private InputMethodManager inputMethodManager;
    private LearningMaterialReviewsService service;
    private LearningMaterial learningMaterial;
    /**
     * Whether the post asks the server to share to Twitter; it starts from the "connected_twitter"
     * preference and is flipped by the toggle buttons and by a successful Twitter login.
     */
    private boolean twitterStatus;
    /**
     * Read from the "connected_facebook" preference only; nothing on this screen changes it, yet
     * it goes into both the request and the tracking options.
     */
    private boolean facebookStatus;
    /**
     * Twitter connection as reported by ExternalService.index, filled in asynchronously; it is
     * false until that result arrives, so an early tap on the off button opens the login screen.
     */
    private boolean connectedTwitter;
    private boolean connectedFacebook;
    /**
     * Study goals from preferences, minus those keyed "etc" or "test", in stored order; they feed
     * the goal shortcut buttons.
     */
    private List<StudyGoal> filteredStudyGoals;
    /**
     * Set once any shortcut button is tapped and reported as the "Keyboard" tracking value;
     * nothing resets it.
     */
    private boolean useInputButtons;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learning_material_review_create);
        // Binding must run after setContentView and before any bound view is touched below.
        ButterKnife.bind(this);
        // Must come before getSupportActionBar so that the bar returned below is the one backed by
        // this toolbar.
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.title_activity_learning_material_reviews);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
            // The close icon replaces the up arrow; its clicks arrive as android.R.id.home in
            // onOptionsItemSelected.
            actionBar.setHomeAsUpIndicator(R.drawable.ic_close_black_24dp);
        }

        // The mask stays hidden until a post or a social login is in flight.
        loadingMask.setVisibility(View.GONE);
        // Retrofit service used by the post button's create call.
        service = NetworkManager.instance().service(LearningMaterialReviewsService.class);

        filteredStudyGoals = new ArrayList<>();
        // A null list leaves filteredStudyGoals empty, so no goal buttons appear.
        List<StudyGoal> studyGoals = Preferences.getStudyGoals(this);
        if (studyGoals != null) {
            for (StudyGoal studyGoal : studyGoals) {
                if (!studyGoal.key.equals("etc") && !studyGoal.key.equals("test")) {
                    filteredStudyGoals.add(studyGoal);
                }
            }
        }

        // Null when the caller passes no material, which bindLearningMaterial treats as "not
        // chosen yet".
        learningMaterial = (LearningMaterial) getIntent().getSerializableExtra(KEY_LEARNING_MATERIAL);

        // InputMethodManagerのインスタンス取得
        inputMethodManager = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);

        // foucsChangeListenerをセット
        titleEditText.setOnFocusChangeListener((View view, boolean hasFocus) -> {
            if (hasFocus) {
                showKeyboard();
            } else {
                hideKeyboard(view);
            }
        });
        contentEditText.setOnFocusChangeListener((View view, boolean hasFocus) -> {
            if (hasFocus) {
                showKeyboard();
            } else {
                hideKeyboard(view);
            }
        });

        Preferences pref = new Preferences(LearningMaterialReviewCreateActivity.this);
        // These saved flags only seed the toggles; the Twitter one shows as on only once the
        // server also confirms a connection.
        twitterStatus = pref.getBoolean("connected_twitter", false);
        facebookStatus = pref.getBoolean("connected_facebook", false);

        // 接続されているSNSを取得する
        ExternalService.index()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Observer<ExternalService>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(ExternalService externalService) {
                        connectedTwitter = externalService.connectedTwitter;
                        connectedFacebook = externalService.connectedFacebook;
                        // The on button appears only when both the server connection and the saved
                        // flag are true. For example, connected but with the flag false shows the
                        // off button.
                        if(connectedTwitter && twitterStatus) {
                            twitterOnButton.setVisibility(View.VISIBLE);
                        } else {
                            twitterOffButton.setVisibility(View.VISIBLE);
                        }
                    }
                });

        useInputButtons = false;

        // Fills the header and the shortcut buttons; it must run after filteredStudyGoals and
        // learningMaterial are set, because updateInputButtons reads both.
        bindLearningMaterial();
    }

    @OnClick(R.id.post_button)
    void postButtonClickListener() {
        // Checks run in the order material, title, content, each showing an alert and stopping at
        // the first failure; TextUtils.isEmpty rejects empty text but lets whitespace-only text
        // pass.
        final String title = titleEditText.getText().toString();
        final String content = contentEditText.getText().toString();
        if (learningMaterial == null) {
            AlertDialogUtil.showAlertDialog(this, null, getString(R.string.learning_material_review_select_material_alert), getString(android.R.string.ok), null, null, null);
            return;
        }
        if (TextUtils.isEmpty(title)) {
            AlertDialogUtil.showAlertDialog(this, null, getString(R.string.learning_material_review_input_title_alert), getString(android.R.string.ok), null, null, null);
            return;
        }
        if (TextUtils.isEmpty(content)) {
            AlertDialogUtil.showAlertDialog(this, null, getString(R.string.learning_material_review_input_contents_alert), getString(android.R.string.ok), null, null, null);
            return;
        }

        // Mixi is always off and social sharing is left enabled, so the Twitter and Facebook flags
        // decide where the review is shared.
        LearningMaterialReviewsCreateRequest request = new LearningMaterialReviewsCreateRequest();
        request.materialCode = learningMaterial.materialCode;
        request.title = title;
        request.body = content;
        request.connectWithFacebook = facebookStatus;
        request.connectWithTwitter = twitterStatus;
        request.connectWithMixi = false;
        request.disableSocialConnect = false;

        // The mask blocks the screen while the call runs; on failure it is hidden only by the
        // alert's OK handler, so it stays up until the user dismisses the dialog.
        loadingMask.setVisibility(View.VISIBLE);
        // enqueue runs the call asynchronously, and Retrofit on Android delivers the callbacks on
        // the main thread, which lets them touch views.
        service.create(request).enqueue(new Callback<LearningMaterialReview>() {
            @Override
            public void onResponse(Call<LearningMaterialReview> call, Response<LearningMaterialReview> response) {
                if (response.isSuccessful()) {
                    Map<String, String> options = new HashMap<>();
                    options.put("Material", learningMaterial.materialCode);
                    // Buckets the title by character count. For example, a 12-character title
                    // fails < 11 and passes < 16, giving "11~15", while a 30-character title lands
                    // in "Over30".
                    if (title.length() < 11) {
                        options.put("ReviewTitleLength", "1~10");
                    } else if (title.length() < 16) {
                        options.put("ReviewTitleLength", "11~15");
                    } else if (title.length() < 21) {
                        options.put("ReviewTitleLength", "16~20");
                    } else if (title.length() < 26) {
                        options.put("ReviewTitleLength", "21~25");
                    } else if (title.length() < 30) {
                        options.put("ReviewTitleLength", "26~29");
                    } else {
                        options.put("ReviewTitleLength", "Over30");
                    }
                    // Same bucketing for the body. A 150-character body fails every test up to <
                    // 141 and matches < 201, giving "141~200".
                    if (content.length() < 51) {
                        options.put("ReviewBodyLength", "1~50");
                    } else if (content.length() < 101) {
                        options.put("ReviewBodyLength", "51~100");
                    } else if (content.length() < 141) {
                        options.put("ReviewBodyLength", "101~140");
                    } else if (content.length() < 201) {
                        options.put("ReviewBodyLength", "141~200");
                    } else if (content.length() < 301) {
                        options.put("ReviewBodyLength", "201~300");
                    } else if (content.length() < 401) {
                        options.put("ReviewBodyLength", "301~400");
                    } else if (content.length() < 501) {
                        options.put("ReviewBodyLength", "401~500");
                    } else if (content.length() < 601) {
                        options.put("ReviewBodyLength", "501~600");
                    } else if (content.length() < 701) {
                        options.put("ReviewBodyLength", "601~700");
                    } else if (content.length() < 801) {
                        options.put("ReviewBodyLength", "701~800");
                    } else if (content.length() < 901) {
                        options.put("ReviewBodyLength", "801~900");
                    } else if (content.length() < 1001) {
                        options.put("ReviewBodyLength", "901~1000");
                    } else {
                        options.put("ReviewBodyLength", "Over1000");
                    }
                    // SNS tracking value, taken from the two share flags as they were when the
                    // request was sent.
                    if (twitterStatus && facebookStatus) {
                        options.put("SNS", "both");
                    } else if (twitterStatus) {
                        options.put("SNS", "twiiter");
                    } else if (facebookStatus) {
                        options.put("SNS", "facebook");
                    } else {
                        options.put("SNS", "both");
                    }
                    options.put("PostType", "new");
                    options.put("Keyboard", (useInputButtons) ? "used" : "unused");
                    Tracker.tracking("MaterialReviewPostView/Done", options);

                    // On success the user goes to the review list screen, and finishing this one
                    // keeps back from returning to the filled form.
                    Intent intent = new Intent(LearningMaterialReviewCreateActivity.this, LearningMaterialReviewMaterialsActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    // Only a 400 with a body gets its own handling; any other failure status, or a
                    // 400 without a message, falls through to the generic network alert below.
                    if (response.code() == 400) {
                        if (response.errorBody() != null) {
                            // The parsed pair holds an error code and a message, and either may be
                            // missing. A code is tracked, and a non-empty message is shown in
                            // place of the generic alert.
                            Pair<Integer, String> parsedError = ErrorResponseUtils.parseErrorBody(response.errorBody());
                            if (parsedError.first != null) {
                                Map<String, String> options = new HashMap<>();
                                options.put("Screen", TAG);
                                options.put("ErrorCode", String.valueOf(parsedError.first));
                                options.put("Summary", String.valueOf(parsedError.first) + "/" + TAG);
                                Tracker.tracking("/BadRequest", options);
                            }
                            if (!TextUtils.isEmpty(parsedError.second)) {
                                AlertDialogUtil.showAlertDialog(LearningMaterialReviewCreateActivity.this, null, parsedError.second, getString(android.R.string.ok), (dialog, which) -> {
                                    loadingMask.setVisibility(View.GONE);
                                }, null, null);
                                // Returning here skips the generic alert, so only one dialog
                                // appears.
                                return;
                            }
                        }
                    }
                    AlertDialogUtil.showNetworkErrorAlertDialog(LearningMaterialReviewCreateActivity.this, getString(android.R.string.ok), (dialog, which) -> {
                        loadingMask.setVisibility(View.GONE);
                    });
                }
            }

            @Override
            public void onFailure(Call<LearningMaterialReview> call, Throwable t) {
                // Covers transport failures such as no connection or a timeout, where there is no
                // HTTP response at all.
                AlertDialogUtil.showNetworkErrorAlertDialog(LearningMaterialReviewCreateActivity.this, getString(android.R.string.ok), (dialog, which) -> {
                    loadingMask.setVisibility(View.GONE);
                });
            }
        });
    }

    @OnClick(R.id.input_card_view)
    void inputCardViewClickListener() {
        // When the layout takes focus it pulls focus from both text fields, whose focus listeners
        // then hide the keyboard and the shortcut row.
        mainLayout.requestFocus();
    }

    // キーボード表示 - 入力ボタンを表示する
    private void showKeyboard() {
        // The shortcut row appears only while one of the two fields actually holds focus.
        if (titleEditText.hasFocus() || contentEditText.hasFocus()) {
            buttonsScrollView.setVisibility(View.VISIBLE);
        }
    }

    // キーボード非表示 - 入力ボタンを非表示にする
    private void hideKeyboard(View view) {
        // Acts only when neither field holds focus at the time of the call, so focus left in the
        // other field keeps the keyboard and the row up.
        if (!titleEditText.hasFocus() && !contentEditText.hasFocus()) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            buttonsScrollView.setVisibility(View.GONE);
        }
    }

    // 入力ボタン表示を更新する
    private void updateInputButtons() {
        // Every button is hidden first, so entries left over from a previous material disappear.
        for (AppCompatButton button : inputButtons) {
            button.setVisibility(View.GONE);
        }
        // count is the index of the next free button and grows at most once per slot, so count
        // never exceeds i and get(count) stays in range. Visible entries are thus packed from the
        // first button, whichever slots were skipped.
        int count = 0;
        for (int i = 0; i < inputButtons.size(); i++) {
            final AppCompatButton inputButton = inputButtons.get(count);
            // Slot i decides the content: 0 is the title, 4 and 8 are the first and second author,
            // 5 is the publisher, and every other slot takes a study goal.
            switch (i) {
                case 0:
                    if (learningMaterial != null) {
                        inputButton.setVisibility(View.VISIBLE);
                        inputButton.setText(learningMaterial.materialTitle);
                        inputButton.setOnClickListener((View view) -> {
                            Tracker.tracking("MaterialReviewPostView/CustomKeyboard", "ButtonType", "materialName");
                            useInputButtons = true;
                            insertWord(learningMaterial.materialTitle);
                        });
                        count++;
                    }
                    break;
                case 4:
                    // The first author is offered only when the list exists, is non-empty and its
                    // first entry has text.
                    if (learningMaterial != null && learningMaterial.authors != null && learningMaterial.authors.size() > 0 && !TextUtils.isEmpty(learningMaterial.authors.get(0))) {
                        inputButton.setVisibility(View.VISIBLE);
                        inputButton.setText(learningMaterial.authors.get(0));
                        inputButton.setOnClickListener((View view) -> {
                            Tracker.tracking("MaterialReviewPostView/CustomKeyboard", "ButtonType", "author");
                            useInputButtons = true;
                            insertWord(learningMaterial.authors.get(0));
                        });
                        count++;
                    }
                    break;
                case 5:
                    if (learningMaterial != null && !TextUtils.isEmpty(learningMaterial.publisher)) {
                        inputButton.setVisibility(View.VISIBLE);
                        inputButton.setText(learningMaterial.publisher);
                        inputButton.setOnClickListener((View view) -> {
                            Tracker.tracking("MaterialReviewPostView/CustomKeyboard", "ButtonType", "publisher");
                            useInputButtons = true;
                            insertWord(learningMaterial.publisher);
                        });
                    }
                    count++;
                    break;
                case 8:
                    // The second author needs at least two entries, and its second entry must have
                    // text.
                    if (learningMaterial != null && learningMaterial.authors != null && learningMaterial.authors.size() > 1 && !TextUtils.isEmpty(learningMaterial.authors.get(1))) {
                        inputButton.setVisibility(View.VISIBLE);
                        inputButton.setText(learningMaterial.authors.get(1));
                        inputButton.setOnClickListener((View view) -> {
                            Tracker.tracking("MaterialReviewPostView/CustomKeyboard", "ButtonType", "author");
                            useInputButtons = true;
                            insertWord(learningMaterial.authors.get(1));
                        });
                        count++;
                    }
                    break;
                default:
                    // 学習目標のボタン
                    int location;
                    // Maps the slot to a goal index by subtracting the material slots before it:
                    // slots 1-3 give 0-2, slots 6-7 give 3-4, and slots 9-23 give 5-19. For
                    // example, slot 9 is location 5.
                    if (i <= 3) {
                        location = i - 1;
                    } else if (i <= 7) {
                        location = i - 3;
                    } else {
                        location = i - 4;
                    }
                    // A slot past the end of the goal list stays empty and uses no button.
                    if (location < filteredStudyGoals.size()) {
                        StudyGoal studyGoal = filteredStudyGoals.get(location);
                        inputButton.setVisibility(View.VISIBLE);
                        inputButton.setText(studyGoal.label);
                        inputButton.setOnClickListener((View view) -> {
                            Tracker.tracking("MaterialReviewPostView/CustomKeyboard", "ButtonType", "goal");
                            useInputButtons = true;
                            insertWord(studyGoal.label);
                        });
                        count++;
                    }
                    break;
            }
        }
    }

    // タイトル及び本文に選択ワードを挿入する
    private void insertWord(String word) {
        // Inserts at the selection start of whichever field has focus, so a selected range is kept
        // and the word goes in front of it. With neither field focused, the word is dropped.
        if (titleEditText.hasFocus()) {
            int position = titleEditText.getSelectionStart();
            Editable editable = titleEditText.getText();
            editable.insert(position, word);
        } else if (contentEditText.hasFocus()) {
            int position = contentEditText.getSelectionStart();
            Editable editable = contentEditText.getText();
            editable.insert(position, word);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK, such as a cancelled chooser or login, get no handling
        // here.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case LEARNING_MATERIAL_RESULT_CODE:
                    // The chooser returns a bookshelf entry; only its material code is used, to
                    // fetch the full material from the server.
                    BookshelfLearningMaterial bookshelfLearningMaterial = (BookshelfLearningMaterial) data.getSerializableExtra("key_bookshelf_learning_material");
                    LearningMaterial.show(bookshelfLearningMaterial.materialCode)
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Subscriber<LearningMaterial>() {
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable e) {

                                }

                                @Override
                                public void onNext(LearningMaterial learningMaterial) {
                                    // Replaces the field and then rebinds, so the header and
                                    // shortcut buttons reflect the new material; a fetch error
                                    // leaves the previous state as it was.
                                    LearningMaterialReviewCreateActivity.this.learningMaterial = learningMaterial;
                                    bindLearningMaterial();
                                }
                            });
                    break;
                case LOGIN_RESULT_CODE:
                    socialLogin((SocialAuthResult) data.getSerializableExtra("key_social_auth_result"));
                    break;
                default:
                    break;
            }
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void bindLearningMaterial() {
        // Without a material, the alert layout is shown and a tap on the card opens the chooser
        // for a result.
        if (learningMaterial == null) {
            learningMaterialAlertLayout.setVisibility(View.VISIBLE);
            learningMaterialLayout.setVisibility(View.GONE);
            learningMaterialCardView.setOnClickListener((View view) -> {
                Intent intent = new Intent(LearningMaterialReviewCreateActivity.this, ChoiceLearningMaterialActivity.class);
                // These extras configure the chooser; a real material is required here, so the
                // "without material" and original-material options are turned off.
                intent.putExtra("key_need_status_changer", true);
                intent.putExtra("key_need_without_learning_material_button", false);
                intent.putExtra("key_enable_original_learning_material", false);
                startActivityForResult(intent, LEARNING_MATERIAL_RESULT_CODE);
            });
        } else {
            learningMaterialAlertLayout.setVisibility(View.GONE);
            learningMaterialLayout.setVisibility(View.VISIBLE);

            // Shows the cover image from the material's image URL.
            learningMaterialImageView.bindTo(null, learningMaterial.materialImageUrl);
            learningMaterialTitleTextView.setText(learningMaterial.materialTitle);
            if (learningMaterial.authors != null && learningMaterial.authors.size() != 0) {
                learningMaterialAuthorTextView.setVisibility(View.VISIBLE);
                // Authors are joined with ", ", so two authors "A" and "B" show as "A, B".
                learningMaterialAuthorTextView.setText(Joiner.stringJoiner(learningMaterial.authors, ", "));
            } else {
                learningMaterialAuthorTextView.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(learningMaterial.publisher)) {
                learningMaterialPublisherTextView.setVisibility(View.GONE);
            } else {
                learningMaterialPublisherTextView.setVisibility(View.VISIBLE);
                learningMaterialPublisherTextView.setText(learningMaterial.publisher);
            }
        }
        // Runs in both branches, so the shortcut buttons follow the current material or its
        // absence.
        updateInputButtons();
    }

    @OnClick(R.id.twitter_on_button)
    void twitterOnButtonClickListener() {
        // Turning sharing off needs no server call; it only changes the flag sent with the next
        // post.
        twitterOnButton.setVisibility(View.GONE);
        twitterOffButton.setVisibility(View.VISIBLE);
        twitterStatus = false;
    }

    @OnClick(R.id.twitter_off_button)
    void twitterOffButtonClickListener() {
        // With a known connection the toggle flips locally. Otherwise the Twitter login opens, and
        // socialLogin flips the toggle later, once the server accepts the credentials.
        if (connectedTwitter) {
            twitterOnButton.setVisibility(View.VISIBLE);
            twitterOffButton.setVisibility(View.GONE);
            twitterStatus = true;
        } else {
            Intent intent = new Intent(LearningMaterialReviewCreateActivity.this, LoginTwitterActivity.class);
            startActivityForResult(intent, LOGIN_RESULT_CODE);
        }
    }

    /**
     * Sends the provider credentials to the server through ExternalService.connect on a new
     * thread, with results on the main thread. The mask hides when the call completes, or on OK in
     * the error dialog.
     */
    private void socialLogin(final SocialAuthResult authResult) {
        loadingMask.setVisibility(View.VISIBLE);

        ExternalService.connect(authResult.providerName, authResult.providerAccessToken, authResult.providerTokenSecret,
                null, authResult.providerUserId, authResult.expireTime, authResult.displayName, null, null)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Observer<Object>() {
                    @Override
                    public void onCompleted() {
                        loadingMask.setVisibility(View.GONE);
                        // Only the "twitter" provider changes the toggle; any other provider just
                        // hides the mask.
                        switch (authResult.providerName) {
                            case "twitter":
                                twitterOnButton.setVisibility(View.VISIBLE);
                                twitterOffButton.setVisibility(View.GONE);
                                twitterStatus = true;
                                break;
                            default:
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        AlertDialogUtil.showNetworkErrorAlertDialog(LearningMaterialReviewCreateActivity.this, getString(android.R.string.ok), (dialog, which) -> {
                            loadingMask.setVisibility(View.GONE);
                        });
                    }

                    // The emitted value is unused; completion alone signals success.
                    @Override
                    public void onNext(Object Object) {
                    }
                });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The superclass gets the first chance, and only an item it does not consume is handled
        // here.
        if (!super.onOptionsItemSelected(item)) {
            switch (item.getItemId()) {
                case android.R.id.home:
                    // The close tap is tracked before leaving through the normal back path.
                    Tracker.tracking("MaterialReviewPostView/Close");
                    onBackPressed();
                    return true;
            }
        }
        return false;
    }

}
