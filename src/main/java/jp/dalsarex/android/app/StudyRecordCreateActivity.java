/*
 * Lets the user fill in a study record (date, learning material, duration in seconds, either a
 * total amount or a start-to-end range, tags, one image, a comment and a Twitter share flag) and
 * post it to the server. Each editor only updates fields: the date controls, the duration dialog,
 * and the child activities for material, amount, tags, image, stopwatch and social login. bindTo
 * then redraws every row from those fields, so the fields alone decide what the screen shows.
 * Child activities report back through onActivityResult, which picks its branch by request code.
 * save posts the record; a failure that is neither a parse error nor an HTTP error falls back to
 * insertOfflineRecord, which queues the record in the local database.
 */
package jp.dalsarex.android.app;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.util.Pair;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonSyntaxException;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import jp.dalsarex.android.app.enums.HomeTabType;
import jp.dalsarex.android.app.enums.ImageRepositoryType;
import jp.dalsarex.android.app.enums.MaxImageSize;
import jp.dalsarex.android.app.enums.TimelineShareType;
import jp.dalsarex.android.app.enums.TrackerType;
import jp.dalsarex.android.app.models.BookshelfLearningMaterial;
import jp.dalsarex.android.app.models.ExternalService;
import jp.dalsarex.android.app.models.Image;
import jp.dalsarex.android.app.models.SocialAuthResult;
import jp.dalsarex.android.app.models.StudyRecord;
import jp.dalsarex.android.app.models.ormas.OrmaDatabase;
import jp.dalsarex.android.app.models.ormas.OrmaOfflineStudyRecord;
import jp.dalsarex.android.app.network.apis.StudyRecordsResponse;
import jp.dalsarex.android.app.services.StopwatchService;
import jp.dalsarex.android.app.utils.AlertDialogUtil;
import jp.dalsarex.android.app.utils.DateFormatter;
import jp.dalsarex.android.app.utils.DurationFormatter;
import jp.dalsarex.android.app.utils.ErrorResponseUtils;
import jp.dalsarex.android.app.utils.FlowLayout;
import jp.dalsarex.android.app.utils.Preferences;
import jp.dalsarex.android.app.utils.Tracker;
import jp.dalsarex.android.app.views.parts.CheckableChip;
import jp.dalsarex.android.app.views.parts.LearningMaterialImageView;

import retrofit2.adapter.rxjava.HttpException;

import rx.Observer;
import rx.Single;
import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Receives picks from the image bottom-sheet menu and the hour and minute chosen in the duration
 * dialog through the two listener interfaces it implements.
 */
public class StudyRecordCreateActivity extends AppCompatActivity implements BottomSheetListDialogFragment.OnMenuItemClickListener, DurationPickerDialogFragment.OnDurationPickerDialogClickListener {
    private static final String TAG = StudyRecordCreateActivity.class.getSimpleName();
    /**
     * Intent extra with a preselected material; the material chooser's result is read back under
     * this same key.
     */
    public static final String KEY_BOOKSHELF_LEARNING_MATERIAL = "key_bookshelf_learning_material";
    /**
     * Request codes for startActivityForResult; they must stay distinct because onActivityResult
     * routes each result by this code alone.
     */
    private static final int LOGIN_RESULT_CODE = 9001;
    private static final int TAG_RESULT_CODE = 1200;
    private static final int IMAGE_CHOICE_RESULT_CODE = 1100;
    private static final int AMOUNT_RESULT_CODE = 1300;
    private static final int LEARNING_MATERIAL_RESULT_CODE = 1400;
    private static final int STOPWATCH_RESULT_CODE = 1500;
    /**
     * Bundle keys shared by onSaveInstanceState and onRestoreInstanceState; a key changed on one
     * side only would restore null or default values.
     */
    private static final String KEY_INSTANCE_CALENDAR = "key_instance_calendar";
    private static final String KEY_INSTANCE_LEARNING_MATERIAL = "key_instance_learning_material";
    private static final String KEY_INSTANCE_DURATION = "key_instance_duration";
    private static final String KEY_INSTANCE_AMOUNT = "key_instance_amount";
    private static final String KEY_INSTANCE_START = "key_instance_start";
    private static final String KEY_INSTANCE_END = "key_instance_end";
    private static final String KEY_INSTANCE_IS_RANGE = "key_instance_is_range";
    private static final String KEY_INSTANCE_TAGS = "key_instance_tags";
    private static final String KEY_INSTANCE_IMAGE = "key_instance_image";
    private static final String KEY_INSTANCE_IS_STOPWATCH = "key_instance_is_stopwatch";

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.toolbar_text_view) AppCompatTextView toolbarTextView;
    @BindView(R.id.toolbar_button) AppCompatButton toolbarButton;
    @BindView(R.id.loading_mask) RelativeLayout loadingMask;
    @BindView(R.id.stopwatch_floating_action_button) FloatingActionButton stopwatchFloatingActionButton;
    @BindView(R.id.linear_layout) LinearLayout linearLayout;
    @BindView(R.id.main_layout) RelativeLayout mainLayout;
    @BindView(R.id.date_text_view) AppCompatTextView dateTextView;
    @BindView(R.id.learning_material_image_view) LearningMaterialImageView learningMaterialImageView;
    @BindView(R.id.learning_material_title_text_view) AppCompatTextView learningMaterialTitleTextView;
    @BindView(R.id.learning_material_title_placeholder_text_view) AppCompatTextView learningMaterialTitlePlaceholderTextView;
    @BindView(R.id.duration_text_view) AppCompatTextView durationTextView;
    @BindView(R.id.duration_placeholder_text_view) AppCompatTextView durationPlaceholderTextView;
    @BindView(R.id.amount_text_view) AppCompatTextView amountTextView;
    @BindView(R.id.amount_placeholder_text_view) AppCompatTextView amountPlaceholderTextView;
    @BindView(R.id.amount_row) RelativeLayout amountRow;
    @BindView(R.id.tags_container_layout) FlowLayout tagsContainerLayout;
    @BindView(R.id.tag_placeholder_text_view) AppCompatTextView tagPlaceholderTextView;
    @BindView(R.id.image_view) AppCompatImageView imageView;
    @BindView(R.id.images_placeholder_text_view) AppCompatTextView imagesPlaceholderTextView;
    @BindView(R.id.comment_edit_text) AppCompatEditText commentEditText;
    @BindView(R.id.twitter_on_button) AppCompatImageButton twitterOnButton;
    @BindView(R.id.twitter_off_button) AppCompatImageButton twitterOffButton;

    /**
     * The user's choice to share to Twitter; loaded from preferences in onCreate, flipped by the
     * two buttons and by socialLogin, sent with the record and written back to preferences by
     * save.
     */
    private boolean twitterStatus;
    /**
     * Read from preferences in onCreate and written back by save; nothing in this class changes it
     * in between.
     */
    private boolean facebookStatus;
    /**
     * Whether the server reports a linked account; filled asynchronously by ExternalService.index,
     * so it reads false until that call answers.
     */
    private boolean connectedTwitter;
    private boolean connectedFacebook;
    private boolean isRange; // 範囲指定されているか。

    private Calendar calendar;
    private BookshelfLearningMaterial learningMaterial;
    /**
     * Length in seconds; 0 means unset and shows the placeholder instead of a value.
     */
    private int duration;
    /**
     * Used only while isRange is false; null means no amount given. start and end below are used
     * only while isRange is true.
     */
    private Integer amount;
    private Integer start;
    private Integer end;
    /**
     * At most one attached image; null shows the placeholder and a menu without the delete entry.
     */
    private Image image;
    /**
     * Recreated by every bindTo so its menu matches whether an image is set; it exists before the
     * images row can be tapped because onCreate calls bindTo.
     */
    private BottomSheetListDialogFragment fragment;
    private ArrayList<String> tags;
    private LayoutInflater layoutInflater;
    /**
     * True when the duration came from the stopwatch and false once the duration dialog sets it;
     * it is only reported to tracking.
     */
    private boolean isStopwatch;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_study_record_create);
        ButterKnife.bind(this);

        Tracker.tracking("NewStudyRecord/Screen", TrackerType.ALL);

        layoutInflater = LayoutInflater.from(this);

        // Hidden at start; save and socialLogin show it while they work and hide it again on their
        // error paths.
        loadingMask.setVisibility(View.GONE);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            toolbarTextView.setText(R.string.title_activity_study_record_create);
            toolbarButton.setText(R.string.study_record_create_post);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_close_black_24dp);
        }

        // Preferences hold the share choices from the last save.
        Preferences pref = new Preferences(this);
        twitterStatus = pref.getBoolean("connected_twitter", false);
        facebookStatus = pref.getBoolean("connected_facebook", false);

        // Asks the server which accounts are linked, off the main thread, and handles the answer
        // on the main thread because it touches views. The on button appears only when the account
        // is linked and the stored choice was on; otherwise the off button appears. An error
        // leaves both buttons as the layout sets them.
        ExternalService.index()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ExternalService>() {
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

                        if (connectedTwitter && twitterStatus) {
                            twitterOnButton.setVisibility(View.VISIBLE);
                        } else {
                            twitterOffButton.setVisibility(View.VISIBLE);
                        }
                        if (connectedFacebook && facebookStatus) {
                        }
                    }
                });


        // Starts at the current date and time; later date edits change only year, month and day,
        // so this time of day is what insertOfflineRecord uses for the start time.
        calendar = Calendar.getInstance();
        final Intent intent = getIntent();
        learningMaterial = (BookshelfLearningMaterial) intent.getSerializableExtra(KEY_BOOKSHELF_LEARNING_MATERIAL);
        if (learningMaterial != null) {
            // A material with a recorded position range switches the amount row to range mode and
            // proposes the next position. For example, endPosition 42 gives start = end = 43.
            if (learningMaterial.startPosition != null && learningMaterial.endPosition != null) {
                isRange = true;
                start = learningMaterial.endPosition + 1;
                end = learningMaterial.endPosition + 1;
            }
        }
        tags = new ArrayList<>();
        isStopwatch = false;

        final InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // While the comment has focus the stopwatch button is hidden; losing focus shows it again
        // and closes the soft keyboard.
        commentEditText.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                stopwatchFloatingActionButton.hide();
            } else {
                stopwatchFloatingActionButton.show();
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        });

        // Tapping the form background moves focus to the main layout, which takes focus from the
        // comment and so runs the listener above.
        linearLayout.setOnClickListener(view -> mainLayout.requestFocus());

        // First draw of all rows; it also creates fragment, which the images row needs.
        bindTo();

        // If a stopwatch is already running, its screen opens at once, and the timed duration
        // comes back under STOPWATCH_RESULT_CODE.
        if (StopwatchService.isRunning(this)) {
            Intent stopwatchIntent = StopwatchActivity.createIntent(this);
            startActivityForResult(stopwatchIntent, STOPWATCH_RESULT_CODE);
        }
    }

    @Override
    public void onMenuItemClick(MenuItem menuItem) {
        // Camera and gallery both open ChoiceImageActivity with the same size limit and differ
        // only in repository type; both answer under IMAGE_CHOICE_RESULT_CODE. Delete clears the
        // image and redraws, which also swaps the menu back to the one without delete.
        switch (menuItem.getItemId()) {
            case R.id.action_take_picture:
                Intent cameraIntent = new Intent(StudyRecordCreateActivity.this, ChoiceImageActivity.class);
                cameraIntent.putExtra("key_image_repository_type", ImageRepositoryType.CAMERA);
                cameraIntent.putExtra("key_max_image_size", MaxImageSize.ATTACH_TO_STUDY_RECORD);
                startActivityForResult(cameraIntent, IMAGE_CHOICE_RESULT_CODE);
                break;
            case R.id.action_choose_image:
                Intent imageChoiceIntent = new Intent(StudyRecordCreateActivity.this, ChoiceImageActivity.class);
                imageChoiceIntent.putExtra("key_image_repository_type", ImageRepositoryType.GALLERY);
                imageChoiceIntent.putExtra("key_max_image_size", MaxImageSize.ATTACH_TO_STUDY_RECORD);
                startActivityForResult(imageChoiceIntent, IMAGE_CHOICE_RESULT_CODE);
                break;
            case R.id.action_delete_image:
                image = null;
                bindTo();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;

        switch (item.getItemId()) {
            // The toolbar's close indicator acts like back and leaves without posting.
            case android.R.id.home:
                onBackPressed();
                result = true;
                break;
            default:
                result = false;
        }

        return result;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Boxed Integers go through putSerializable so that null, meaning unset, survives;
        // duration is a primitive and uses putInt.
        outState.putSerializable(KEY_INSTANCE_CALENDAR, calendar);
        outState.putSerializable(KEY_INSTANCE_LEARNING_MATERIAL, learningMaterial);
        outState.putInt(KEY_INSTANCE_DURATION, duration);
        outState.putSerializable(KEY_INSTANCE_AMOUNT, amount);
        outState.putSerializable(KEY_INSTANCE_START, start);
        outState.putSerializable(KEY_INSTANCE_END, end);
        outState.putBoolean(KEY_INSTANCE_IS_RANGE, isRange);
        outState.putStringArrayList(KEY_INSTANCE_TAGS, tags);
        outState.putSerializable(KEY_INSTANCE_IMAGE, image);
        outState.putBoolean(KEY_INSTANCE_IS_STOPWATCH, isStopwatch);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // Runs after onCreate, so these values replace the defaults onCreate took from the intent;
        // bindTo then redraws with them.
        calendar = (Calendar) savedInstanceState.getSerializable(KEY_INSTANCE_CALENDAR);
        learningMaterial = (BookshelfLearningMaterial) savedInstanceState.getSerializable(KEY_INSTANCE_LEARNING_MATERIAL);
        duration = savedInstanceState.getInt(KEY_INSTANCE_DURATION);
        amount = (Integer) savedInstanceState.getSerializable(KEY_INSTANCE_AMOUNT);
        start = (Integer) savedInstanceState.getSerializable(KEY_INSTANCE_START);
        end = (Integer) savedInstanceState.getSerializable(KEY_INSTANCE_END);
        isRange = savedInstanceState.getBoolean(KEY_INSTANCE_IS_RANGE);
        tags = savedInstanceState.getStringArrayList(KEY_INSTANCE_TAGS);
        image = (Image) savedInstanceState.getSerializable(KEY_INSTANCE_IMAGE);
        isStopwatch = savedInstanceState.getBoolean(KEY_INSTANCE_IS_STOPWATCH);
        bindTo();
    }

    private void save() {

        // materialCode stays null when no material is chosen; the final copy, code, lets the
        // anonymous observer below capture it.
        String materialCode = null;
        if (learningMaterial != null) {
            materialCode = learningMaterial.materialCode;
        }
        // The mask blocks the form during the request; each result path below either leaves the
        // screen or hides the mask again.
        loadingMask.setVisibility(View.VISIBLE);
        final String code = materialCode;
        // The request runs on a new thread and its callbacks run on the main thread, where they
        // may touch views and start activities.
        StudyRecord.create(
                materialCode, calendar, duration, amount, start, end,
                commentEditText.getText().toString(),
                false, twitterStatus, false, tags, image
        ).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<StudyRecordsResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // An unparseable response closes the screen without keeping an offline
                        // copy.
                        if (e instanceof JsonSyntaxException) {
                            finish();
                            return;
                        }
                        // No offline copy is kept for HTTP errors. A 400 with a body is parsed
                        // into a code and a message. A non-null code is tracked, and a non-empty
                        // message is shown in a dialog whose OK hides the mask. Other HTTP errors,
                        // or a 400 with an empty message, just hide the mask.
                        if (e instanceof HttpException) {
                            HttpException error = (HttpException) e;
                            if (error.code() == 400 && error.response() != null && error.response().errorBody() != null) {
                                Pair<Integer, String> errorPair = ErrorResponseUtils.parseErrorBody(error.response().errorBody());
                                if (errorPair.first != null) {
                                    Map<String, String> pageArguments = new HashMap<>();
                                    pageArguments.put("Screen", TAG);
                                    pageArguments.put("ErrorCode", String.valueOf(errorPair.first));
                                    pageArguments.put("Summary", String.valueOf(errorPair.first) + "/" + TAG);
                                    Tracker.tracking("/BadRequest", pageArguments);
                                }
                                if (!TextUtils.isEmpty(errorPair.second)) {
                                    AlertDialogUtil.showAlertDialog(StudyRecordCreateActivity.this, null, errorPair.second, getString(android.R.string.ok), (dialog, which) -> loadingMask.setVisibility(View.GONE), null, null);
                                    return;
                                }
                            }
                            loadingMask.setVisibility(View.GONE);
                            return;
                        }
                        // Any other error, such as a failed connection, queues the record on the
                        // device instead.
                        insertOfflineRecord(code);
                    }

                    @Override
                    public void onNext(final StudyRecordsResponse studyRecordsResponse) {
                        // Counts one more saved record in preferences.
                        Preferences.logCountUp(StudyRecordCreateActivity.this);

                        // Tracks which optional parts the record had as YES/NO flags, plus whether
                        // the duration came from the stopwatch.
                        Map<String, String> pageArguments = new HashMap<>();
                        pageArguments.put("Method", isStopwatch ? "Stopwatch" : "Manual");
                        pageArguments.put("Material", code == null ? "NO" : "YES");
                        pageArguments.put("Comment", TextUtils.isEmpty(commentEditText.getText().toString()) ? "NO" : "YES");
                        pageArguments.put("Photo", image == null ? "NO" : "YES");
                        pageArguments.put("Tag", tags.size() == 0 ? "NO" : "YES");
                        Tracker.tracking("NewStudyRecord/Save", pageArguments, TrackerType.ALL);

                        // A reward in the response opens the challenge share screen. Time-based
                        // challenges, where challengeDuration is set, pass durations; other
                        // challenges pass amounts and the unit instead.
                        if (studyRecordsResponse.studyChallenge != null && studyRecordsResponse.studyChallenge.rewardRatio != null) {
                            Intent intent = new Intent(StudyRecordCreateActivity.this, TimelineShareStudyChallengeActivity.class);
                            intent.putExtra("key_timeline_share_type", TimelineShareType.STUDY_CHALLENGE_SUCCESS);
                            intent.putExtra("key_need_editable_comment", true);
                            intent.putExtra("key_id", studyRecordsResponse.studyChallenge.challengeRewardId);
                            intent.putExtra("key_reward_ratio", studyRecordsResponse.studyChallenge.rewardRatio);
                            intent.putExtra("key_ratio", studyRecordsResponse.studyChallenge.ratio);
                            if (studyRecordsResponse.studyChallenge.challengeDuration != null) {
                                intent.putExtra("key_challenge_amount", studyRecordsResponse.studyChallenge.challengeDuration);
                                intent.putExtra("key_amount", studyRecordsResponse.studyChallenge.duration);
                            } else {
                                intent.putExtra("key_challenge_amount", studyRecordsResponse.studyChallenge.challengeAmount);
                                intent.putExtra("key_amount", studyRecordsResponse.studyChallenge.amount);
                                intent.putExtra("key_unit", studyRecordsResponse.studyChallenge.unit);
                            }
                            startActivity(intent);
                            finish();
                        } else {
                            // Without a reward, marks the record as created and returns to the
                            // home screen on the timeline tab.
                            Preferences.afterStudyRecordCreate(StudyRecordCreateActivity.this, true);
                            Intent intent = new Intent(StudyRecordCreateActivity.this, HomeFragmentActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.putExtra("key_show_tab", HomeTabType.TIMELINE);
                            startActivity(intent);
                            finish();
                        }
                    }
                });


        // Runs right after subscribing, before the request answers, so the share choices are
        // stored whether or not the post succeeds.
        Preferences pref = new Preferences(this);
        pref.putBoolean("connected_twitter", twitterStatus);
        pref.putBoolean("connected_facebook", facebookStatus);
        pref.commit();

    }

    /**
     * Copies the form into an OrmaOfflineStudyRecord and inserts it in one transaction on an io
     * thread, then tells the user it will be sent later. Tracking matches save except that Method
     * is "Offline". The attached image is not part of the stored record.
     */
    private void insertOfflineRecord(final String materialCode) {
        final OrmaDatabase orma = DalsarexBaseApplication.instance().ormaDatabase();
        final String username = Preferences.getUsername(this);
        Map<String, String> pageArguments = new HashMap<>();
        pageArguments.put("Method", "Offline");
        pageArguments.put("Material", materialCode == null ? "NO" : "YES");
        pageArguments.put("Comment", TextUtils.isEmpty(commentEditText.getText().toString()) ? "NO" : "YES");
        pageArguments.put("Photo", image == null ? "NO" : "YES");
        pageArguments.put("Tag", tags.size() == 0 ? "NO" : "YES");
        Tracker.tracking("NewStudyRecord/Save", pageArguments, TrackerType.ALL);

        // 送信待ち勉強記録として端末に保存する
        Single.create(new Single.OnSubscribe<Void>() {
            // Emits success with null once the transaction returns; the subscriber below shows the
            // queued-record dialog on success and the network-error dialog on error.
            @Override
            public void call(SingleSubscriber<? super Void> singleSubscriber) {
                orma.transactionSync(() -> {
                    final Calendar now = Calendar.getInstance();

                    OrmaOfflineStudyRecord offlineStudyRecord = new OrmaOfflineStudyRecord();
                    offlineStudyRecord.username = username;
                    offlineStudyRecord.materialCode = materialCode;
                    // Only a record dated today gets a start time: calendar is moved back by
                    // duration seconds and its clock time is stored. For example, 14:30:00 with
                    // duration 5400 stores 13:00:00. 00:30:00 with 3600 crosses midnight, so
                    // recordDate becomes the previous day. This shift changes the calendar field
                    // itself. Other dates store recordDate only.
                    if (now.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)
                            && now.get(Calendar.MONTH) == calendar.get(Calendar.MONTH)
                            && now.get(Calendar.DAY_OF_MONTH) == calendar.get(Calendar.DAY_OF_MONTH)) {
                        calendar.add(Calendar.SECOND, -duration);
                        // Calendar.MONTH counts from 0, hence the +1: March is stored as month 03.
                        offlineStudyRecord.recordDate = String.format("%04d-%02d-%02d", calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
                        offlineStudyRecord.recordStart = String.format("%02d:%02d:%02d", calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND));
                    } else {
                        offlineStudyRecord.recordDate = String.format("%04d-%02d-%02d", calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
                    }
                    offlineStudyRecord.duration = duration;
                    offlineStudyRecord.amount = amount;
                    offlineStudyRecord.startPosition = start;
                    offlineStudyRecord.endPosition = end;
                    offlineStudyRecord.comment = commentEditText.getText().toString();
                    offlineStudyRecord.connectWithFacebook = false;
                    offlineStudyRecord.connectWithTwitter = false;
                    offlineStudyRecord.disableSocialConnect = false;
                    offlineStudyRecord.tagNames = tags;
                    // A fresh random token for each insert, so two queued copies of the same form
                    // still get different tokens.
                    offlineStudyRecord.postToken = UUID.randomUUID().toString();
                    orma.insertIntoOrmaOfflineStudyRecord(offlineStudyRecord);
                });

                singleSubscriber.onSuccess(null);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleSubscriber<Void>() {
            @Override
            public void onSuccess(Void value) {
                // The screen finishes only after the user taps OK.
                AlertDialogUtil.showAlertDialog(StudyRecordCreateActivity.this, "送信待ちに保存", "サーバーと通信できないため、送信待ち勉強記録として保存しました。\nオンラインになると自動的に送信されます。", getString(android.R.string.ok), (dialog, which) -> finish(), null, null);
            }

            @Override
            public void onError(Throwable error) {
                AlertDialogUtil.showNetworkErrorAlertDialog(StudyRecordCreateActivity.this, getString(android.R.string.ok), (dialogInterface, which) -> {
                    loadingMask.setVisibility(View.GONE);
                });
            }
        });
    }

    @OnClick(R.id.toolbar_button)
    void toolbarButtonClickListener() {
        save();
    }

    /**
     * Shows the image menu only when it is not already added, so a quick second tap does not show
     * it twice.
     */
    @OnClick(R.id.images_row)
    void imagesRowClickListener() {
        if (!fragment.isAdded()) {
            fragment.show(getSupportFragmentManager(), fragment.getTag());
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, final Intent data) {
        // Cancelled or failed children change nothing, and super is called only for RESULT_OK.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case TAG_RESULT_CODE:
                    // The selected tags replace the whole list; the cast from the extra is
                    // unchecked.
                    tags = (ArrayList<String>) data.getSerializableExtra(TagSelectActivity.ResultKey.SELECTED_TAGS.toString());
                    break;
                case STOPWATCH_RESULT_CODE:
                    // The stopwatch reports its duration as a long, narrowed here to int. Its
                    // material is taken only when none was chosen on this screen.
                    duration = (int) data.getLongExtra(StopwatchActivity.ExtraKey.DURATION.toString(), 0L);
                    if (learningMaterial == null) {
                        learningMaterial = (BookshelfLearningMaterial) data.getSerializableExtra(StopwatchActivity.ExtraKey.BOOKSHELF_LEARNING_MATERIAL.toString());
                    }
                    isStopwatch = true;

                    break;
                case IMAGE_CHOICE_RESULT_CODE:
                    image = new Image(data.getStringExtra("key_image_file_path"));
                    break;
                case LEARNING_MATERIAL_RESULT_CODE:
                    // A new material resets range and amount, then applies the same next-position
                    // rule as onCreate, so a material without positions leaves both start and end
                    // null.
                    learningMaterial = (BookshelfLearningMaterial) data.getSerializableExtra(KEY_BOOKSHELF_LEARNING_MATERIAL);
                    isRange = false;
                    start = null;
                    end = null;
                    if (learningMaterial != null) {
                        if (learningMaterial.startPosition != null && learningMaterial.endPosition != null) {
                            isRange = true;
                            start = learningMaterial.endPosition + 1;
                            end = learningMaterial.endPosition + 1;
                        }
                    }
                    break;
                case AMOUNT_RESULT_CODE:
                    // All three values are reset first so nothing from the other mode remains. In
                    // range mode a missing or zero start or end clears both; for example, start 5
                    // with end 0 gives null and null. In total mode a missing or zero total gives
                    // null.
                    start = null;
                    end = null;
                    amount = null;
                    isRange = data.getBooleanExtra("key_is_range", false);
                    if (isRange) {
                        if (data.hasExtra("key_start")) {
                            start = data.getIntExtra("key_start", 0);
                        }
                        if (data.hasExtra("key_end")) {
                            end = data.getIntExtra("key_end", 0);
                        }
                        if (start == null || end == null || start == 0 || end == 0) {
                            start = null;
                            end = null;
                        }
                    } else {
                        if (data.hasExtra("key_total")) {
                            amount = data.getIntExtra("key_total", 0);
                        }
                        if (amount != null && amount == 0) {
                            amount = null;
                        }
                    }
                    break;
                case LOGIN_RESULT_CODE:
                    // The login result goes to socialLogin, which links the account on the server.
                    final SocialAuthResult socialAuthResult = (SocialAuthResult) data.getSerializableExtra("key_social_auth_result");
                    socialLogin(socialAuthResult);
                    break;
            }
            // Redraws after every successful result, whatever its code.
            bindTo();
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Sets every row from the fields, setting each view on both branches, so it can run any number
     * of times and always reflects the current state.
     */
    private void bindTo() {
        dateTextView.setText(DateFormatter.format(calendar.getTime(), getString(R.string.format_display_date)));

        if (learningMaterial != null) {
            learningMaterialImageView.bindTo(null, learningMaterial.materialImageUrl);
            learningMaterialTitleTextView.setText(learningMaterial.materialTitle);
            learningMaterialTitlePlaceholderTextView.setVisibility(View.GONE);
        } else {
            learningMaterialImageView.bindTo(null, null);
            learningMaterialTitleTextView.setText("");
            learningMaterialTitlePlaceholderTextView.setVisibility(View.VISIBLE);
        }

        // Zero seconds counts as no duration entered.
        if (duration == 0) {
            durationPlaceholderTextView.setVisibility(View.VISIBLE);
            durationTextView.setVisibility(View.GONE);
        } else {
            durationPlaceholderTextView.setVisibility(View.GONE);
            durationTextView.setVisibility(View.VISIBLE);
            durationTextView.setText(DurationFormatter.format(this, duration));
        }

        // The amount row appears only with a material, whose unit it displays. It shows the
        // placeholder unless the current mode holds usable values.
        if (learningMaterial != null) {
            amountRow.setVisibility(View.VISIBLE);
            amountTextView.setVisibility(View.GONE);
            amountPlaceholderTextView.setVisibility(View.VISIBLE);
            amountTextView.setText("");
            if (isRange) {
                if (start != null && end != null && (start != 0 || end != 0)) {
                    amountTextView.setVisibility(View.VISIBLE);
                    amountPlaceholderTextView.setVisibility(View.GONE);
                    // The unit follows each number: unit "p" with start 43 and end 50 shows
                    // "43p〜50p". The range shows when at least one end is non-zero.
                    amountTextView.setText(String.format("%2$d%1$s\u301c%3$d%1$s", learningMaterial.unit, start, end));
                }
            } else {
                if (amount != null && amount != 0) {
                    amountTextView.setVisibility(View.VISIBLE);
                    amountPlaceholderTextView.setVisibility(View.GONE);
                    amountTextView.setText(String.format("%2$d%1$s", learningMaterial.unit, amount));
                }
            }
        } else {
            amountRow.setVisibility(View.GONE);
        }

        // tags can be null when restored from a bundle without the list. Chips are rebuilt from
        // scratch after removeAllViews, so repeated redraws do not duplicate them.
        if (tags == null || tags.size() == 0) {
            tagPlaceholderTextView.setVisibility(View.VISIBLE);
            tagsContainerLayout.setVisibility(View.GONE);
        } else {
            tagPlaceholderTextView.setVisibility(View.GONE);
            tagsContainerLayout.setVisibility(View.VISIBLE);

            tagsContainerLayout.removeAllViews();

            for (final String tag : tags) {
                final CheckableChip chip = (CheckableChip) layoutInflater.inflate(R.layout.checkable_chip, tagsContainerLayout, false);
                chip.setData(true, tag, false, false);
                tagsContainerLayout.addView(chip);
            }
        }

        if (image != null) {
            imagesPlaceholderTextView.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            // The cached copy of a local file is invalidated first, so an image replaced at the
            // same path is reloaded instead of served from Picasso's memory cache.
            if (image.isLocal()) {
                final File f = new File(image.url);
                Picasso.with(this)
                        .invalidate(f);
                Picasso.with(this)
                        .load(f)
                        .into(imageView);
            } else {
                Picasso.with(this)
                        .load(image.url)
                        .into(imageView);
            }
            // With an image present the menu includes a delete entry.
            fragment = BottomSheetListDialogFragment.newInstance(R.menu.menu_choose_image_with_delete);
        } else {
            imagesPlaceholderTextView.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);
            fragment = BottomSheetListDialogFragment.newInstance(R.menu.menu_choose_image);
        }
    }

    @OnClick(R.id.date_text_view)
    void dateTextViewClickListener() {
        final DatePickerDialog datePickerDialog;
        // DatePickerDialog and Calendar both count months from 0, so values pass through
        // unchanged; set keeps the existing time of day.
        datePickerDialog = new DatePickerDialog(this, (datePicker, year1, monthOfYear, dayOfMonth) -> {
            calendar.set(year1, monthOfYear, dayOfMonth);
            bindTo();
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
        datePickerDialog.show();
    }

    @OnClick(R.id.date_left_button)
    void dateLeftButtonClickListener() {
        // add rolls over months and years: January 1 minus one day gives December 31 of the
        // previous year.
        calendar.add(Calendar.DATE, -1);
        bindTo();
    }

    @OnClick(R.id.date_right_button)
    void dateRightButtonClickListener() {
        calendar.add(Calendar.DATE, 1);
        bindTo();
    }

    @OnClick(R.id.learning_material_row)
    void learningMaterialRowClickListener() {
        Tracker.tracking("StudyRecordMaterial/Screen");
        final Intent intent = new Intent(StudyRecordCreateActivity.this, ChoiceLearningMaterialActivity.class);
        startActivityForResult(intent, LEARNING_MATERIAL_RESULT_CODE);
    }

    @OnClick(R.id.duration_row)
    void durationRowClickListener() {
        // Splits seconds into whole hours and minutes for the dialog: 5430 gives hour 1 and minute
        // 30, and the leftover 30 seconds are not passed on.
        final int hour = duration / 3600;
        final int minute = (duration % 3600) / 60;
        DurationPickerDialogFragment durationPickerDialog = DurationPickerDialogFragment.newInstance(hour, minute);
        durationPickerDialog.show(getSupportFragmentManager(), "duration_dialog");
    }

    @OnClick(R.id.amount_row)
    void amountRowClickListener() {
        Tracker.tracking("StudyRecordAmount/Screen");
        final Intent intent = new Intent(StudyRecordCreateActivity.this, StudyRecordAmountActivity.class);
        // Current values are passed so the amount screen opens prefilled. This row is visible only
        // when a material is set, which is where the unit comes from.
        intent.putExtra("key_unit", learningMaterial.unit);
        intent.putExtra("key_is_range", isRange);
        intent.putExtra("key_total", amount);
        intent.putExtra("key_start", start);
        intent.putExtra("key_end", end);
        startActivityForResult(intent, AMOUNT_RESULT_CODE);
    }

    @OnClick(R.id.tag_row)
    void tagRowClickListener() {
        Tracker.tracking("StudyRecordTag/Screen");
        // Current tags are passed as the starting selection, and the result returns under
        // TAG_RESULT_CODE.
        Intent intent = TagSelectActivity.createIntent(StudyRecordCreateActivity.this, false, null, true, tags, 100, true);
        startActivityForResult(intent, TAG_RESULT_CODE);
    }

    /**
     * Turns sharing off only on screen; preferences change at the next save.
     */
    @OnClick(R.id.twitter_on_button)
    void twitterOnButtonClickListener() {
        twitterOnButton.setVisibility(View.GONE);
        twitterOffButton.setVisibility(View.VISIBLE);
        twitterStatus = false;

    }

    @OnClick(R.id.twitter_off_button)
    void twitterOffButtonClickListener() {
        // With no linked account, opens login instead; the result returns under LOGIN_RESULT_CODE,
        // and socialLogin turns sharing on once linking completes.
        if (connectedTwitter) {
            twitterOnButton.setVisibility(View.VISIBLE);
            twitterOffButton.setVisibility(View.GONE);
            twitterStatus = true;
        } else {
            Intent intent = new Intent(StudyRecordCreateActivity.this, LoginTwitterActivity.class);
            startActivityForResult(intent, LOGIN_RESULT_CODE);
        }
    }

    @OnClick(R.id.stopwatch_floating_action_button)
    void stopwatchFloatingActionButtonClickListener() {
        // Passes the current material, which may be null; the stopwatch may return one in its
        // result.
        Intent intent = StopwatchActivity.createIntent(StudyRecordCreateActivity.this, learningMaterial);
        startActivityForResult(intent, STOPWATCH_RESULT_CODE);
    }

    /**
     * Sends the login tokens to the server with the mask shown. On completion for "twitter" it
     * shows the on button and enables sharing; the "facebook" case changes nothing. An error shows
     * the network dialog, and its OK hides the mask.
     */
    private void socialLogin(final SocialAuthResult authResult) {
        loadingMask.setVisibility(View.VISIBLE);
        ExternalService.connect(authResult.providerName, authResult.providerAccessToken, authResult.providerTokenSecret, null, authResult.providerUserId, authResult.expireTime, authResult.displayName, null, null)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onCompleted() {
                        loadingMask.setVisibility(View.GONE);
                        switch (authResult.providerName) {
                            case "twitter":
                                twitterOnButton.setVisibility(View.VISIBLE);
                                twitterOffButton.setVisibility(View.GONE);
                                twitterStatus = true;
                                break;

                            case "facebook":
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        AlertDialogUtil.showNetworkErrorAlertDialog(StudyRecordCreateActivity.this, getString(android.R.string.ok), (dialog, which) -> loadingMask.setVisibility(View.GONE));
                    }

                    @Override
                    public void onNext(Object o) {

                    }
                });

    }

    @Override
    public void onDurationPickerDialogPositiveButtonClick(int hour, int minute) {
        // Reverses the split in durationRowClickListener: 1 hour 30 minutes gives 5400 seconds.
        // Choosing a duration by hand also clears isStopwatch.
        duration = hour * 3600 + minute * 60;
        isStopwatch = false;
        bindTo();
    }
}
