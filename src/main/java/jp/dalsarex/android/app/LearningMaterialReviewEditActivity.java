/*
 * Lets the user edit an existing learning material review, identified by an intent extra. onCreate
 * fetches the review, and bindTo fills the title and body fields. bindTo then loads the material
 * in the background and, on the main thread, fills the header and a strip of quick-insert buttons
 * with the material title, authors, publisher and study goal labels. Tapping a button inserts its
 * word at the cursor of whichever edit field has focus, and the fields' focus listeners show or
 * hide the strip. The save button checks both fields, sends an update, logs analytics with length
 * buckets and button usage, and closes the screen on success.
 */
package jp.dalsarex.android.app;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.util.Pair;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.dalsarex.android.app.models.LearningMaterial;
import jp.dalsarex.android.app.models.LearningMaterialReview;
import jp.dalsarex.android.app.models.StudyGoal;
import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.LearningMaterialReviewsService;
import jp.dalsarex.android.app.network.apis.LearningMaterialReviewsUpdateRequest;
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

public class LearningMaterialReviewEditActivity extends AppCompatActivity {

    /**
     * Intent extra holding the review id. When it is missing, reviewId falls back to 0 and that id
     * is still requested.
     */
    static public final String KEY_REVIEW_ID = "key_review_id";
    /**
     * Simple class name, sent as the screen name in bad-request analytics.
     */
    static private final String TAG = LearningMaterialReviewEditActivity.class.getSimpleName();

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.main_layout)
    RelativeLayout mainLayout;

    @BindView(R.id.linear_layout)
    LinearLayout linearLayout;

    /**
     * Covers the form while the review loads and while an update is in flight. After a failed
     * save, the OK handlers of the error dialogs hide it again.
     */
    @BindView(R.id.loading_mask)
    RelativeLayout loadingMask;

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

    @BindView(R.id.buttons_scroll_view)
    HorizontalScrollView buttonsScrollView;

    /**
     * Twenty-four quick-insert buttons in slot order. updateInputButtons fills them from the
     * front, so this order decides which button shows which word.
     */
    @BindViews({R.id.input_button_01, R.id.input_button_02, R.id.input_button_03, R.id.input_button_04,
            R.id.input_button_05, R.id.input_button_06, R.id.input_button_07, R.id.input_button_08,
            R.id.input_button_09, R.id.input_button_10, R.id.input_button_11, R.id.input_button_12,
            R.id.input_button_13, R.id.input_button_14, R.id.input_button_15, R.id.input_button_16,
            R.id.input_button_17, R.id.input_button_18, R.id.input_button_19, R.id.input_button_20,
            R.id.input_button_21, R.id.input_button_22, R.id.input_button_23, R.id.input_button_24})
    List<AppCompatButton> inputButtons;

    private LearningMaterialReviewsService service;
    /**
     * Read from the intent once and used for both the initial fetch and the update call.
     */
    private int reviewId;
    /**
     * Study goals from preferences, minus those whose key is "etc" or "test". They feed the goal
     * slots of the button strip in their stored order.
     */
    private List<StudyGoal> filteredStudyGoals;
    private InputMethodManager inputMethodManager;
    /**
     * Becomes true the first time any quick-insert button is tapped. It is reported as "used" or
     * "unused" when the review is saved.
     */
    private boolean useInputButtons;
    /**
     * Stays null until the background fetch in bindTo delivers a material, which is why the save
     * handler checks it before reading materialCode.
     */
    private LearningMaterial learningMaterial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learning_material_review_edit);
        ButterKnife.bind(this);

        Tracker.tracking("MaterialReviewPostView/Screen", "Path", "MaterialReviewDetail");

        setSupportActionBar(toolbar);

        final ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setTitle(R.string.title_activity_learning_material_reviews);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_close_black_24dp);
        }

        reviewId = getIntent().getIntExtra(KEY_REVIEW_ID, 0);
        service = NetworkManager.instance().service(LearningMaterialReviewsService.class);

        filteredStudyGoals = new ArrayList<>();

        // Preferences may return null. In that case the filtered list stays empty and every goal
        // slot stays hidden.
        List<StudyGoal> studyGoals = Preferences.getStudyGoals(this);
        if (studyGoals != null) {
            for (StudyGoal goal : studyGoals) {
                if (!goal.key.equals("etc") && !goal.key.equals("test")) {
                    filteredStudyGoals.add(goal);
                }
            }
        }

        inputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);

        // Both edit fields use the same pair of handlers. Gaining focus shows the button strip;
        // losing focus hides the soft keyboard and the strip unless either field still has focus.
        titleEditText.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                LearningMaterialReviewEditActivity.this.showKeyboard();
            } else {
                LearningMaterialReviewEditActivity.this.hideKeyboard(view);
            }
        });

        contentEditText.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                LearningMaterialReviewEditActivity.this.showKeyboard();
            } else {
                LearningMaterialReviewEditActivity.this.hideKeyboard(view);
            }
        });

        // The fetch runs asynchronously, so the form stays under the loading mask until a
        // successful response arrives and bindTo runs.
        service.show(reviewId).enqueue(new Callback<LearningMaterialReview>() {
            @Override
            public void onResponse(Call<LearningMaterialReview> call, Response<LearningMaterialReview> response) {
                if (response.isSuccessful()) {
                    LearningMaterialReview learningMaterialReview = response.body();
                    LearningMaterialReviewEditActivity.this.loadingMask.setVisibility(View.GONE);
                    LearningMaterialReviewEditActivity.this.bindTo(learningMaterialReview);

                } else {
                    // A non-success status, like a transport failure below, leaves nothing to
                    // edit, so the dialog's OK button closes the screen.
                    AlertDialogUtil.showNetworkErrorAlertDialog(
                            LearningMaterialReviewEditActivity.this,
                            getString(android.R.string.ok),
                            (dialog, which) -> LearningMaterialReviewEditActivity.this.finish());
                }
            }

            @Override
            public void onFailure(Call<LearningMaterialReview> call, Throwable t) {
                AlertDialogUtil.showNetworkErrorAlertDialog(
                        LearningMaterialReviewEditActivity.this,
                        getString(android.R.string.ok),
                        (dialog, which) -> LearningMaterialReviewEditActivity.this.finish());
            }
        });

        // Tapping the background asks mainLayout for focus. If mainLayout accepts it, focus leaves
        // the edit fields and their focus listeners hide the keyboard and strip.
        linearLayout.setOnClickListener(view -> mainLayout.requestFocus());

        useInputButtons = false;
    }

    /**
     * Called only after a successful fetch. The review's embedded material supplies just the code
     * used to load the full material record.
     */
    private void bindTo(LearningMaterialReview learningMaterialReview) {
        // The material is loaded on a new thread and delivered on the main thread, so the header
        // and buttons fill in after the text fields below are set. onError and onCompleted do
        // nothing: on failure, learningMaterial stays null and the header and strip stay unfilled.
        LearningMaterial.show(learningMaterialReview.learningMaterial.materialCode)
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
                    public void onNext(LearningMaterial material) {
                        LearningMaterialReviewEditActivity.this.learningMaterial = material;
                        LearningMaterialReviewEditActivity.this.bindLearningMaterial();
                    }
                });

        // The text fields are filled right away from the review and do not wait for the material
        // fetch.
        titleEditText.setText(learningMaterialReview.title);
        contentEditText.setText(learningMaterialReview.body);
    }

    /**
     * Expects learningMaterial to be set already. Authors are joined with ", " and their view is
     * hidden when the list is null or empty; the publisher view is hidden when its text is empty.
     * The buttons are rebuilt afterward because they read the same material.
     */
    private void bindLearningMaterial() {
        learningMaterialImageView.bindTo(null, learningMaterial.materialImageUrl);
        learningMaterialTitleTextView.setText(learningMaterial.materialTitle);
        if (learningMaterial.authors == null || learningMaterial.authors.size() == 0) {
            learningMaterialAuthorTextView.setVisibility(View.GONE);
        } else {
            learningMaterialAuthorTextView.setVisibility(View.VISIBLE);
            learningMaterialAuthorTextView.setText(Joiner.stringJoiner(learningMaterial.authors, ", "));
        }
        if (TextUtils.isEmpty(learningMaterial.publisher)) {
            learningMaterialPublisherTextView.setVisibility(View.GONE);
        } else {
            learningMaterialPublisherTextView.setVisibility(View.VISIBLE);
            learningMaterialPublisherTextView.setText(learningMaterial.publisher);
        }

        updateInputButtons();
    }

    /**
     * Only reveals the quick-insert strip and does not open the soft keyboard itself. The focus
     * check keeps the strip hidden if focus has already moved elsewhere.
     */
    private void showKeyboard() {
        if (titleEditText.hasFocus() || contentEditText.hasFocus()) {
            buttonsScrollView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hiding is skipped while either field still has focus. The view's window token is needed to
     * dismiss the soft keyboard.
     */
    private void hideKeyboard(View view) {
        if (!titleEditText.hasFocus() && !contentEditText.hasFocus()) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
            buttonsScrollView.setVisibility(View.GONE);
        }
    }

    /**
     * The loop index i is a fixed slot: 0 is the title, 4 the first author, 5 the publisher, 8 the
     * second author, and the rest are study goals. The button is picked by count, which advances
     * only when a slot is filled (the publisher slot always advances it). This packs the visible
     * buttons at the front of the strip.
     */
    private void updateInputButtons() {
        // Hides every button first, so buttons from an earlier call or slots left unfilled stay
        // hidden.
        for (AppCompatButton button : inputButtons) {
            button.setVisibility(View.GONE);
        }

        int count = 0;
        // count rises at most once per pass, so it never exceeds i and get(count) stays within the
        // 24 buttons. Example with no authors, a publisher and two goals: i=0 puts the title on
        // button 0; i=1 and i=2 put goals 0 and 1 on buttons 1 and 2; i=3 finds no goal; i=5 puts
        // the publisher on button 3.
        for (int i = 0; i < inputButtons.size(); i++) {
            final AppCompatButton inputButton = inputButtons.get(count);
            switch (i) {
                case 0:
                    inputButton.setVisibility(View.VISIBLE);
                    inputButton.setText(learningMaterial.materialTitle);
                    inputButton.setOnClickListener(view -> {
                        Tracker.tracking("MaterialReviewPostView/CustomKeyboard", "ButtonType", "materialName");
                        LearningMaterialReviewEditActivity.this.useInputButtons = true;
                        insertWord(learningMaterial.materialTitle);
                    });
                    count++;
                    break;

                // The first author gets a button only when the list has an entry and that entry is
                // non-empty; otherwise count stays put.
                case 4:
                    if (learningMaterial.authors != null && learningMaterial.authors.size() > 0) {
                        if (!TextUtils.isEmpty(learningMaterial.authors.get(0))) {
                            inputButton.setVisibility(View.VISIBLE);
                            inputButton.setText(learningMaterial.authors.get(0));
                            inputButton.setOnClickListener(view -> {
                                Tracker.tracking("MaterialReviewPostView/CustomKeyboard", "ButtonType", "author");
                                LearningMaterialReviewEditActivity.this.useInputButtons = true;
                                insertWord(learningMaterial.authors.get(0));
                            });
                            count++;
                        }
                    }
                    break;

                case 5:
                    if (!TextUtils.isEmpty(learningMaterial.publisher)) {
                        inputButton.setVisibility(View.VISIBLE);
                        inputButton.setText(learningMaterial.publisher);
                        inputButton.setOnClickListener(view -> {
                            Tracker.tracking("MaterialReviewPostView/CustomKeyboard", "ButtonType", "publisher");
                            LearningMaterialReviewEditActivity.this.useInputButtons = true;
                            insertWord(learningMaterial.publisher);
                        });
                    }
                    // Unlike the other slots, count advances here even when the publisher is
                    // empty. The button at that position then stays hidden, and the next filled
                    // slot moves to the following button.
                    count++;
                    break;

                // The second author needs at least two list entries and a non-empty second name.
                case 8:
                    if (learningMaterial.authors != null && learningMaterial.authors.size() > 1) {
                        if (!TextUtils.isEmpty(learningMaterial.authors.get(1))) {
                            inputButton.setVisibility(View.VISIBLE);
                            inputButton.setText(learningMaterial.authors.get(1));
                            inputButton.setOnClickListener(view -> {
                                Tracker.tracking("MaterialReviewPostView/CustomKeyboard", "ButtonType", "author");
                                LearningMaterialReviewEditActivity.this.useInputButtons = true;
                                insertWord(learningMaterial.authors.get(1));
                            });
                            count++;
                        }
                    }
                    break;

                default:
                    // Remaining slots show the filtered study goals in order
                    int index;
                    // Maps the remaining slots to consecutive goal indices around the fixed slots:
                    // 1–3 become goals 0–2, 6–7 become goals 3–4, and 9–23 become goals 5–19. For
                    // example, i=9 gives 9−4=5. At most twenty goals can appear.
                    if (i <= 3) {
                        index = i - 1;
                    } else if (i <= 7) {
                        index = i - 3;
                    } else {
                        index = i - 4;
                    }
                    // Slots beyond the end of the goal list leave their button hidden and do not
                    // advance count.
                    if (index < filteredStudyGoals.size()) {
                        final StudyGoal goal = filteredStudyGoals.get(index);
                        inputButton.setVisibility(View.VISIBLE);
                        inputButton.setText(goal.label);
                        inputButton.setOnClickListener(view -> {
                            Tracker.tracking("MaterialReviewPostView/CustomKeyboard", "ButtonType", "goal");
                            LearningMaterialReviewEditActivity.this.useInputButtons = true;
                            insertWord(goal.label);
                        });
                        count++;
                    }
                    break;
            }
        }
    }

    /**
     * Inserts at the selection start of the focused field without replacing any selected text. If
     * neither field has focus, the word is dropped.
     */
    private void insertWord(final String word) {
        if (titleEditText.hasFocus()) {
            int start = titleEditText.getSelectionStart();
            Editable editable = titleEditText.getText();
            editable.insert(start, word);

        } else if (contentEditText.hasFocus()) {
            int start = contentEditText.getSelectionStart();
            Editable editable = contentEditText.getText();
            editable.insert(start, word);
        }
    }

    @OnClick(R.id.save_button)
    void saveButtonClickListener() {
        final String title = titleEditText.getText().toString();
        final String content = contentEditText.getText().toString();

        // TextUtils.isEmpty rejects only null or zero-length text, so whitespace-only input
        // passes. The title is checked first, so each tap shows at most one alert.
        if (TextUtils.isEmpty(title)) {
            AlertDialogUtil.showAlertDialog(
                    LearningMaterialReviewEditActivity.this,
                    null,
                    getString(R.string.learning_material_review_input_title_alert),
                    getString(android.R.string.ok),
                    null, null, null);

        } else if (TextUtils.isEmpty(content)) {
            AlertDialogUtil.showAlertDialog(
                    LearningMaterialReviewEditActivity.this,
                    null,
                    getString(R.string.learning_material_review_input_contents_alert),
                    getString(android.R.string.ok),
                    null, null, null);

        } else {
            // The title and body are captured before the call, and the callback reuses the same
            // strings for the length analytics.
            LearningMaterialReviewsUpdateRequest request = new LearningMaterialReviewsUpdateRequest();
            request.title = title;
            request.body = content;

            // The mask stays up until finish closes the screen or an error dialog's OK handler
            // hides it.
            loadingMask.setVisibility(View.VISIBLE);

            service.update(reviewId, request).enqueue(new Callback<Void>() {
                @Override
                public void onResponse(Call<Void> call, Response<Void> response) {
                    if (response.isSuccessful()) {
                        Map<String, String> options = new HashMap<>();
                        if (learningMaterial != null) {
                            options.put("Material", learningMaterial.materialCode);
                        }

                        // Titles are bucketed by String.length(), which counts UTF-16 units. A
                        // 12-character title falls under 11 → no, under 16 → "11~15"; lengths
                        // 26–29 give "26~29", and 30 or more give "Over30".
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

                        // The body uses the same scheme: 140 characters gives "101~140", 141 gives
                        // "141~200", and 1001 or more gives "Over1000".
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

                        options.put("PostType", "edit");
                        options.put("Keyboard", useInputButtons ? "used" : "unused");

                        Tracker.tracking("MaterialReviewPostView/Done", options);

                        // Closing only follows a successful update, after the analytics event is
                        // sent.
                        finish();

                    } else if (response.code() == 400) {
                        if (response.errorBody() != null) {
                            final Pair<Integer, String> result = ErrorResponseUtils.parseErrorBody(response.errorBody());
                            if (result.first != null) {
                                Map<String, String> options = new HashMap<>();
                                options.put("Screen", TAG);
                                options.put("ErrorCode", String.valueOf(result.first));
                                options.put("Summary", String.valueOf(result.first) + "/" + TAG);
                                Tracker.tracking("/BadRequest", options);
                            }

                            if (!TextUtils.isEmpty(result.second)) {
                                AlertDialogUtil.showAlertDialog(
                                        LearningMaterialReviewEditActivity.this,
                                        null,
                                        result.second,
                                        getString(android.R.string.ok),
                                        (dialog, which) -> LearningMaterialReviewEditActivity.this.loadingMask.setVisibility(View.GONE),
                                        null, null);
                                // Returning skips the generic network error dialog below. Control
                                // falls through to that dialog when there is no error body or the
                                // message is empty.
                                return;
                            }
                        }

                        AlertDialogUtil.showNetworkErrorAlertDialog(
                                LearningMaterialReviewEditActivity.this,
                                getString(android.R.string.ok),
                                (dialog, which) -> LearningMaterialReviewEditActivity.this.loadingMask.setVisibility(View.GONE));

                    } else {
                        AlertDialogUtil.showNetworkErrorAlertDialog(
                                LearningMaterialReviewEditActivity.this,
                                getString(android.R.string.ok),
                                (dialog, which) -> LearningMaterialReviewEditActivity.this.loadingMask.setVisibility(View.GONE));
                    }
                }

                @Override
                public void onFailure(Call<Void> call, Throwable t) {
                    AlertDialogUtil.showNetworkErrorAlertDialog(
                            LearningMaterialReviewEditActivity.this,
                            getString(android.R.string.ok),
                            (dialog, which) -> LearningMaterialReviewEditActivity.this.loadingMask.setVisibility(View.GONE));
                }
            });
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow is handled only when the superclass did not handle the item: it logs the
        // close and goes back, returning true. Every other path, including items the superclass
        // handled, returns false.
        if (!super.onOptionsItemSelected(item)) {
            switch (item.getItemId()) {
                case android.R.id.home:
                    Tracker.tracking("MaterialReviewPostView/Close");
                    onBackPressed();
                    return true;
            }
        }
        return false;
    }
}
