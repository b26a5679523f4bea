/*
 * Screen for entering or editing a user's result for one practice examination: total and
 * per-subject scores, the exam date, up to five ranked college choices each with a judgment, and a
 * note. onCreate either restores all state from the saved bundle or fetches the examination detail
 * and, in edit mode, prefills from the UserExamination passed in the intent. Later changes go into
 * the shared subjects, judgments and calendar fields, and bindTo redraws the form from them.
 * Subjects and colleges come back from child activities through onActivityResult, and judgments
 * from a single-choice dialog keyed by the remembered request code. Saving validates every score
 * view, builds one request and either creates or updates the record, then restarts the home
 * screen.
 */
package jp.dalsarex.android.app;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.Pair;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.dalsarex.android.app.models.College;
import jp.dalsarex.android.app.models.CollegeDepartment;
import jp.dalsarex.android.app.models.ExaminationDetail;
import jp.dalsarex.android.app.models.ExaminationJudgment;
import jp.dalsarex.android.app.models.UserExamination;
import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.ExaminationsService;
import jp.dalsarex.android.app.network.apis.MeExaminationsService;
import jp.dalsarex.android.app.network.apis.UserExaminationRequest;
import jp.dalsarex.android.app.utils.AlertDialogUtil;
import jp.dalsarex.android.app.utils.DateFormatter;
import jp.dalsarex.android.app.utils.ErrorResponseUtils;
import jp.dalsarex.android.app.utils.Joiner;
import jp.dalsarex.android.app.utils.Tracker;
import jp.dalsarex.android.app.views.parts.ExaminationResultInputView;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Acts as the listener for the judgment dialog, so a chosen index arrives in
 * onSingleSelectDialogItemClick rather than through a result intent.
 */
public class ExaminationResultInputActivity extends AppCompatActivity
        implements SingleSelectDialogFragment.OnSingleSelectDialogClickListener {

    /**
     * Sent as the Screen property of bad-request tracking events.
     */
    private static final String TAG = ExaminationResultInputActivity.class.getSimpleName();

    /**
     * Intent extra holding the key passed to ExaminationsService.show.
     */
    public static final String KEY_EXAMINATION = "key_examination";
    public static final String KEY_ORGANIZER_NAME = "key_organizer_name";
    /**
     * Its presence alone switches the screen into edit mode; its Serializable value supplies the
     * prefill and the keyName used by update.
     */
    public static final String KEY_USER_EXAMINATION = "key_user_examination";

    /**
     * Max points given to each subject input view; the total view is given 2000 in onCreate.
     */
    public static final int MAX_SCORE_PER_SUBJECT = 999;
    /**
     * Written into every college judgment of the save request.
     */
    public static final int FISCAL_YEAR = 2017;

    /**
     * College codes 1101-1105 and judgment codes 1201-1205 end in desired ranking 1-5, but each
     * switch maps them explicitly rather than computing from the last digit.
     */
    private static final int RESULT_CODE_SUBJECTS = 1000;
    private static final int RESULT_CODE_COLLEGE_1 = 1101;
    private static final int RESULT_CODE_COLLEGE_2 = 1102;
    private static final int RESULT_CODE_COLLEGE_3 = 1103;
    private static final int RESULT_CODE_COLLEGE_4 = 1104;
    private static final int RESULT_CODE_COLLEGE_5 = 1105;
    private static final int RESULT_CODE_JUDGMENT_1 = 1201;
    private static final int RESULT_CODE_JUDGMENT_2 = 1202;
    private static final int RESULT_CODE_JUDGMENT_3 = 1203;
    private static final int RESULT_CODE_JUDGMENT_4 = 1204;
    private static final int RESULT_CODE_JUDGMENT_5 = 1205;

    /**
     * Bundle keys read only by the restore branch of onCreate and written by onSaveInstanceState.
     */
    private static final String KEY_COLLEGE_JUDGMENT_VALUES = "key_college_judgment_values";
    private static final String KEY_EXAMINATION_DETAIL = "key_examination_detail";
    private static final String KEY_SUBJECTS = "key_subjects";
    private static final String KEY_JUDGMENTS = "key_judgments";
    private static final String KEY_INSTANCE_CALENDAR = "key_instance_calendar";
    private static final String KEY_SERIALIZED_USER_EXAMINATION = "key_serialized_user_examination";

    /**
     * Pattern for parsing the examineOn and examinedOn strings of the models; sending uses the
     * stringFormatApiDate resource instead.
     */
    private static final String EXAMINED_ON_FORMAT = "yyyy-MM-dd";

    /**
     * stringFormatApiDate formats examinedOn in the save request; stringFormatDisplayDate formats
     * the date shown in dateTextView.
     */
    @BindString(R.string.format_api_date) String stringFormatApiDate;
    @BindString(R.string.format_display_date) String stringFormatDisplayDate;

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.toolbar_text_view) AppCompatTextView toolbarTextView;
    @BindView(R.id.toolbar_button) AppCompatButton toolbarButton;
    @BindView(R.id.loading_mask) RelativeLayout loadingMask;
    @BindView(R.id.examination_organizer_name_text_view) AppCompatTextView examinationOrganizerNameTextView;
    @BindView(R.id.examination_name_text_view) AppCompatTextView examinationNameTextView;
    @BindView(R.id.date_text_view) AppCompatTextView dateTextView;
    @BindView(R.id.total_result_input) ExaminationResultInputView totalResultInput;
    @BindView(R.id.subjects_container) LinearLayout subjectsContainer;
    @BindView(R.id.empty_subject_button) AppCompatButton emptySubjectButton;
    /**
     * Five slots indexed 0-4 by desiredRanking minus one, so the order of ids here must follow the
     * ranking.
     */
    @BindViews({ R.id.judgment_college_name_text_view_1, R.id.judgment_college_name_text_view_2, R.id.judgment_college_name_text_view_3, R.id.judgment_college_name_text_view_4, R.id.judgment_college_name_text_view_5 }) List<AppCompatTextView> judgmentCollegeNameTextViews;
    @BindViews({ R.id.judgment_result_text_view_1, R.id.judgment_result_text_view_2, R.id.judgment_result_text_view_3, R.id.judgment_result_text_view_4, R.id.judgment_result_text_view_5 }) List<AppCompatTextView> judgmentResultTextViews;
    @BindView(R.id.comment_edit_text) AppCompatEditText commentEditText;

    /**
     * Record being edited, read from the intent once the examination loads; null for a new entry,
     * and kept in the bundle so update can still use its keyName after recreation.
     */
    private UserExamination original;

    private boolean isEdit = false;

    /**
     * Null until the fetch succeeds; bindTo, the subject picker, judgment lookups and save all
     * dereference it.
     */
    private ExaminationDetail examinationDetail;

    private String organizerName;

    /**
     * One view per entry of subjects, in the same order; onPause and save pair them by index, so
     * bindTo rebuilds this list whenever subjects changes.
     */
    private List<ExaminationResultInputView> subjectResultInputViews;
    /**
     * Labels of the examination's judgments in the same order as examination.judgments, so a
     * dialog position indexes straight into that list.
     */
    private ArrayList<String> collegeJudgmentValues;

    // data
    private List<UserExamination.Subject> subjects;
    /**
     * Entries are keyed by desiredRanking; setJudgment reuses the entry with the same ranking
     * before appending one.
     */
    private List<UserExamination.CollegeJudgment> judgments;
    /**
     * Exam date; the date picker, bindTo and save all read it.
     */
    private Calendar calendar;

    /**
     * The dialog callback carries only a position, so this remembers which ranking the open
     * judgment dialog applies to.
     */
    private int currentShowDialogRequestCode;

    private LayoutInflater layoutInflater;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_examination_result_input);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            toolbarTextView.setText(R.string.title_activity_examination_result_input);
            toolbarButton.setText(R.string.save);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }

        // Edit mode depends only on whether the extra exists, not on its value.
        isEdit = getIntent().hasExtra(KEY_USER_EXAMINATION);

        organizerName = getIntent().getStringExtra(KEY_ORGANIZER_NAME);
        String examinationKey = getIntent().getStringExtra(KEY_EXAMINATION);

        subjectResultInputViews = new ArrayList<>();

        layoutInflater = LayoutInflater.from(this);

        // The total row gets its own title and a 2000 cap, unlike the per-subject 999.
        totalResultInput.title("総合");
        totalResultInput.maxPoint(2000);

        // On recreation after the examination has loaded, all state comes from the bundle and the
        // examination is not fetched again.
        // The edit prefill is also skipped here, because the restored lists already hold it.
        if (savedInstanceState != null && savedInstanceState.getSerializable(KEY_EXAMINATION_DETAIL) != null) {
            // Keys mirror onSaveInstanceState; the lists come back as the ArrayList copies stored
            // there.
            collegeJudgmentValues = (ArrayList<String>)savedInstanceState.getSerializable(KEY_COLLEGE_JUDGMENT_VALUES);
            examinationDetail = (ExaminationDetail)savedInstanceState.getSerializable(KEY_EXAMINATION_DETAIL);
            subjects = (List<UserExamination.Subject>)savedInstanceState.getSerializable(KEY_SUBJECTS);
            judgments = (List<UserExamination.CollegeJudgment>)savedInstanceState.getSerializable(KEY_JUDGMENTS);
            calendar = (Calendar)savedInstanceState.getSerializable(KEY_INSTANCE_CALENDAR);
            original = (UserExamination)savedInstanceState.getSerializable(KEY_SERIALIZED_USER_EXAMINATION);

            // No fetch is in flight on this path, so the mask is hidden before redrawing.
            loadingMask.setVisibility(View.GONE);
            bindTo();
        } else {
            // Fresh state for a first start; calendar holds the current time until replaced by the
            // examination's or the record's date.
            collegeJudgmentValues = new ArrayList<>();
            subjects = new ArrayList<>();
            judgments = new ArrayList<>();
            calendar = Calendar.getInstance();

            // The fetch is asynchronous; until a callback runs, examinationDetail stays null and
            // the form stays unbound.
            NetworkManager.instance().service(ExaminationsService.class)
                    .show(examinationKey)
                    .enqueue(new retrofit2.Callback<ExaminationDetail>() {
                        @Override
                        public void onResponse(Call<ExaminationDetail> call, Response<ExaminationDetail> response) {
                            if (response.isSuccessful()) {
                                examinationDetail = response.body();

                                // Labels are appended in list order so collegeJudgmentValues lines
                                // up index for index with examination.judgments.
                                for (ExaminationJudgment judgment : examinationDetail.examination.judgments) {
                                    collegeJudgmentValues.add(judgment.value);
                                }

                                if (!isEdit) {
                                    Tracker.tracking("PracticeExaminationEdit/Screen", "Type", "new");

                                    if (examinationDetail.examination != null) {
                                        // A new entry defaults to the examination's scheduled day;
                                        // if parsing returns null, calendar keeps the current
                                        // date.
                                        Date examinedOnDate = DateFormatter.getDate(examinationDetail.examination.examineOn, EXAMINED_ON_FORMAT);
                                        if (examinedOnDate != null) {
                                            calendar.setTime(examinedOnDate);
                                        }
                                    }
                                }
                                else {
                                    Tracker.tracking("PracticeExaminationEdit/Screen", "Type", "edit");

                                    // Edit prefill happens only after the detail arrives, because
                                    // bindTo needs the examination name and judgment list.
                                    original = (UserExamination) getIntent().getSerializableExtra(KEY_USER_EXAMINATION);

                                    // Only positive totals are pushed into the view; null or zero
                                    // leaves the field empty.
                                    if (original.deviation != null && 0 < original.deviation) {
                                        totalResultInput.deviation(original.deviation);
                                    }

                                    if (original.point != null && original.point > 0) {
                                        totalResultInput.point(original.point);
                                    }

                                    if (original.allocationOfMarks != null && original.allocationOfMarks > 0) {
                                        totalResultInput.allocationOfMarks(original.allocationOfMarks);
                                    }

                                    commentEditText.setText(original.note);

                                    // The record's own lists replace the empty ones, so later
                                    // edits change original's subjects and collegeJudgments
                                    // directly.
                                    subjects = original.subjects;
                                    judgments = original.collegeJudgments;

                                    calendar = Calendar.getInstance();
                                    // The record's examinedOn is parsed with the same yyyy-MM-dd
                                    // pattern as the examination's date.
                                    calendar.setTime(DateFormatter.getDate(original.examinedOn, EXAMINED_ON_FORMAT));

                                    loadingMask.setVisibility(View.GONE);
                                }

                                // Runs for both new and edit paths once the fields are filled,
                                // building subject views and judgment slots.
                                bindTo();
                                loadingMask.setVisibility(View.GONE);
                            }
                            else {
                                // A non-success status, like a transport failure below, shows a
                                // dialog whose OK finishes the activity, since the form cannot be
                                // built without the detail.
                                initialDataError();
                            }
                        }

                        @Override
                        public void onFailure(Call<ExaminationDetail> call, Throwable t) {
                            initialDataError();
                        }
                    });
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving examinationDetail lets onCreate tell a loaded screen from one still loading: if
        // it was null, the restore branch is skipped and the fetch runs again.
        outState.putSerializable(KEY_COLLEGE_JUDGMENT_VALUES, collegeJudgmentValues);
        outState.putSerializable(KEY_EXAMINATION_DETAIL, examinationDetail);
        // Copying into ArrayList keeps the stored value Serializable whatever list type was
        // assigned from original.
        outState.putSerializable(KEY_SUBJECTS, new ArrayList<>(subjects));
        outState.putSerializable(KEY_JUDGMENTS, new ArrayList<>(judgments));
        outState.putSerializable(KEY_INSTANCE_CALENDAR, calendar);
        outState.putSerializable(KEY_SERIALIZED_USER_EXAMINATION, original);
    }

    @Override
    protected void onPause() {
        // Copies each subject view's current values back into the Subject at the same index, so
        // they reach the bundle and survive the rebuild by bindTo after a child activity returns;
        // subjects and subjectResultInputViews must have the same length.
        for (int i = 0; i < subjectResultInputViews.size(); i++) {
            ExaminationResultInputView view = subjectResultInputViews.get(i);
            UserExamination.Subject subject = subjects.get(i);

            subject.deviation = view.deviation();
            subject.point = view.point();
            subject.allocationOfMarks = view.allocationOfMarks();
        }

        super.onPause();
    }

    /**
     * Redraws the whole form from the fields: header texts, date, one freshly inflated input view
     * per subject, and the college and judgment slots; existing subject views are discarded, so
     * they show only what subjects holds.
     */
    protected void bindTo() {
        examinationOrganizerNameTextView.setText(organizerName);
        examinationNameTextView.setText(examinationDetail.examination.name);

        if (calendar != null) {
            String date = DateFormatter.format(calendar.getTime(), stringFormatDisplayDate);
            dateTextView.setText(date);
        }

        // Both are cleared together so views and subjects stay paired by index.
        subjectResultInputViews.clear();
        subjectsContainer.removeAllViews();

        // With no subjects the container is hidden and the empty-subject button takes its place;
        // both buttons open the same picker.
        if (subjects != null && subjects.size() != 0) {
            subjectsContainer.setVisibility(View.VISIBLE);
            emptySubjectButton.setVisibility(View.GONE);

            for (UserExamination.Subject subject : subjects) {
                ExaminationResultInputView view = (ExaminationResultInputView) layoutInflater.inflate(R.layout.part_examination_result_input, subjectsContainer, false);
                view.title(subject.name);
                view.maxPoint(MAX_SCORE_PER_SUBJECT);
                // A null field leaves that part of the view blank.
                if (subject.deviation != null) {
                    view.deviation(subject.deviation);
                }
                if (subject.point != null) {
                    view.point(subject.point);
                }
                if (subject.allocationOfMarks != null) {
                    view.allocationOfMarks(subject.allocationOfMarks);
                }
                subjectResultInputViews.add(view);
                subjectsContainer.addView(view);
            }
        } else {
            subjectsContainer.setVisibility(View.GONE);
            emptySubjectButton.setVisibility(View.VISIBLE);
        }

        // Each judgment goes to slot desiredRanking minus one, e.g. ranking 3 fills index 2;
        // rankings outside 1-5 are skipped, and slots with no entry are not cleared here.
        for (UserExamination.CollegeJudgment judgment : judgments) {
            int position = judgment.desiredRanking - 1;

            if (position >= 0 && position < judgmentCollegeNameTextViews.size()) {
                judgmentCollegeNameTextViews.get(position).setText(Joiner.collegeNameJoiner(judgment.college, judgment.collegeDepartment));
                judgmentResultTextViews.get(position).setText(judgment.judgment.value);
            }
        }
    }

    @OnClick(R.id.date_text_view)
    void dateTextViewClickListener() {
        // DatePicker months are zero-based like Calendar.MONTH, so values pass straight through;
        // set keeps the time fields, and bindTo then redraws the date text.
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, (view, year, monthOfYear, dayOfMonth) -> {
            calendar.set(year, monthOfYear, dayOfMonth);
            bindTo();
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
        datePickerDialog.show();
    }

    /**
     * Passes the examination's subject areas and the current selection; the picker returns the new
     * list under RESULT_CODE_SUBJECTS.
     */
    @OnClick({ R.id.empty_subject_button, R.id.select_subject_button })
    void selectSubjectButtonClickListener() {
        Intent intent = new Intent(this, ExaminationSubjectsSelectActivity.class);
        intent.putExtra("key_subject_areas", new ArrayList<>(examinationDetail.subjectAreas));
        intent.putExtra("key_selected_subjects", new ArrayList<>(subjects));
        startActivityForResult(intent, RESULT_CODE_SUBJECTS);
    }

    @OnClick({ R.id.judgment_college_name_text_view_1, R.id.judgment_college_name_text_view_2, R.id.judgment_college_name_text_view_3, R.id.judgment_college_name_text_view_4, R.id.judgment_college_name_text_view_5 })
    void judgmentCollegeNameTextViewClickListener(View view) {
        // Stays -1 unless the view id matches one of the five slots, so only a real slot starts
        // the picker.
        int requestCode = -1;

        switch (view.getId()) {
            case R.id.judgment_college_name_text_view_1:
                requestCode = RESULT_CODE_COLLEGE_1;
                break;
            case R.id.judgment_college_name_text_view_2:
                requestCode = RESULT_CODE_COLLEGE_2;
                break;
            case R.id.judgment_college_name_text_view_3:
                requestCode = RESULT_CODE_COLLEGE_3;
                break;
            case R.id.judgment_college_name_text_view_4:
                requestCode = RESULT_CODE_COLLEGE_4;
                break;
            case R.id.judgment_college_name_text_view_5:
                requestCode = RESULT_CODE_COLLEGE_5;
                break;
            default:
                break;
        }

        if (requestCode > 0) {
            // Started without extras; the chosen College and CollegeDepartment return in
            // onActivityResult under this code.
            Intent intent = new Intent(this, CollegeSelectActivity.class);
            startActivityForResult(intent, requestCode);
        }
    }

    @OnClick({ R.id.judgment_result_text_view_1, R.id.judgment_result_text_view_2, R.id.judgment_result_text_view_3, R.id.judgment_result_text_view_4, R.id.judgment_result_text_view_5 })
    void judgmentResultTextViewClickListener(View view) {
        // Both start as sentinels; the dialog opens only when the ranking already has a judgment
        // entry, so tapping a slot with no college does nothing.
        int requestCode = -1;
        int currentJudgment = -1;

        switch (view.getId()) {
            case R.id.judgment_result_text_view_1:
                requestCode = RESULT_CODE_JUDGMENT_1;
                currentJudgment = collegeJudgmentPositionByRank(1);
                break;
            case R.id.judgment_result_text_view_2:
                requestCode = RESULT_CODE_JUDGMENT_2;
                currentJudgment = collegeJudgmentPositionByRank(2);
                break;
            case R.id.judgment_result_text_view_3:
                requestCode = RESULT_CODE_JUDGMENT_3;
                currentJudgment = collegeJudgmentPositionByRank(3);
                break;
            case R.id.judgment_result_text_view_4:
                requestCode = RESULT_CODE_JUDGMENT_4;
                currentJudgment = collegeJudgmentPositionByRank(4);
                break;
            case R.id.judgment_result_text_view_5:
                requestCode = RESULT_CODE_JUDGMENT_5;
                currentJudgment = collegeJudgmentPositionByRank(5);
                break;
            default:
                break;
        }

        if (requestCode > 0 && currentJudgment >= 0) {
            showSelectJudgmentDialog(requestCode, currentJudgment);
        }
    }

    /**
     * Finds the index in examination.judgments of the judgment set for this ranking, matched by
     * key, for use as the dialog's preselected position. Returns -1 when no entry has this
     * ranking; if the entry exists but its judgment is null or no key matches, the loop runs out
     * and the list size is returned, e.g. 4 for a four-item list.
     */
    private int collegeJudgmentPositionByRank(int rank) {
        UserExamination.CollegeJudgment collegeJudgment = UserExamination.CollegeJudgment.byDesiredRanking(judgments, rank);
        if (collegeJudgment != null) {
            int i = 0;
            for (i = 0; i < examinationDetail.examination.judgments.size(); i++) {
                ExaminationJudgment judgment = examinationDetail.examination.judgments.get(i);
                if (collegeJudgment.judgment != null && collegeJudgment.judgment.key == judgment.key) {
                    return i;
                }
            }
            return i;
        }
        return -1;
    }

    private void showSelectJudgmentDialog(int requestCode, int position) {
        // Stored before showing because the dialog reports only a position back.
        currentShowDialogRequestCode = requestCode;

        SingleSelectDialogFragment dialogFragment = SingleSelectDialogFragment.newInstance(collegeJudgmentValues, position, null);
        dialogFragment.show(getSupportFragmentManager(), "single_choice_dialog");
    }

    /**
     * type is not used; position indexes examination.judgments, which matches the order of
     * collegeJudgmentValues shown in the dialog. If no entry exists for the remembered ranking,
     * the choice is dropped and nothing is redrawn.
     */
    @Override
    public void onSingleSelectDialogItemClick(int type, int position) {
        UserExamination.CollegeJudgment collegeJudgment = null;

        switch (currentShowDialogRequestCode) {
            case RESULT_CODE_JUDGMENT_1:
                collegeJudgment = UserExamination.CollegeJudgment.byDesiredRanking(judgments, 1);
                break;
            case RESULT_CODE_JUDGMENT_2:
                collegeJudgment = UserExamination.CollegeJudgment.byDesiredRanking(judgments, 2);
                break;
            case RESULT_CODE_JUDGMENT_3:
                collegeJudgment = UserExamination.CollegeJudgment.byDesiredRanking(judgments, 3);
                break;
            case RESULT_CODE_JUDGMENT_4:
                collegeJudgment = UserExamination.CollegeJudgment.byDesiredRanking(judgments, 4);
                break;
            case RESULT_CODE_JUDGMENT_5:
                collegeJudgment = UserExamination.CollegeJudgment.byDesiredRanking(judgments, 5);
                break;
            default:
                break;
        }

        if (collegeJudgment != null) {
            collegeJudgment.judgment = examinationDetail.examination.judgments.get(position);
            bindTo();
        }
    }

    @OnClick(R.id.toolbar_button)
    void toolbarButtonClickListener() {
        // Every view is validated before anything is built; if any check fails, nothing is sent.
        if (validateScoreInputs()) {
            Tracker.tracking("PracticeExaminationEdit/Save", "Type", "new");

            final UserExaminationRequest request = new UserExaminationRequest();
            request.keyName = examinationDetail.examination.keyName;
            // The API date pattern differs from the display pattern used by bindTo.
            request.examinedOn = DateFormatter.format(calendar.getTime(), stringFormatApiDate);
            // A null value means an empty field, and the request field keeps its default.
            if (totalResultInput.deviation() != null) {
                request.deviation = totalResultInput.deviation();
            }
            if (totalResultInput.point() != null) {
                request.point = totalResultInput.point();
            }
            if (totalResultInput.allocationOfMarks() != null) {
                request.allocationOfMarks = totalResultInput.allocationOfMarks();
            }
            // The note is always sent, including when it is empty.
            request.note = commentEditText.getText().toString();

            // View i is paired with subject i to take the subject's keyName alongside the typed
            // scores.
            for (int i = 0; i < subjectResultInputViews.size(); i++) {
                ExaminationResultInputView view = subjectResultInputViews.get(i);
                UserExamination.Subject subject = subjects.get(i);

                UserExaminationRequest.Subject requestSubject = new UserExaminationRequest.Subject();
                requestSubject.keyName = subject.keyName;
                if (view.deviation() != null) {
                    requestSubject.deviation = view.deviation();
                }
                if (view.point() != null) {
                    requestSubject.point = view.point();
                }
                if (view.allocationOfMarks() != null) {
                    requestSubject.allocationOfMarks = view.allocationOfMarks();
                }
                request.subjects.add(requestSubject);
            }

            // Every judgment entry is sent; college and collegeDepartment are read directly, and
            // judgmentKey is left unset when no judgment is chosen.
            for (UserExamination.CollegeJudgment judgment : judgments) {
                UserExaminationRequest.CollegeJudgment collegeJudgment = new UserExaminationRequest.CollegeJudgment();
                collegeJudgment.desiredRanking = judgment.desiredRanking;
                collegeJudgment.collegeNumber = judgment.college.collegeNumber;
                collegeJudgment.collegeDepartmentNumber = judgment.collegeDepartment.collegeDepartmentNumber;

                if (judgment.judgment != null) {
                    collegeJudgment.judgmentKey = judgment.judgment.key;
                }
                collegeJudgment.fiscalYear = FISCAL_YEAR;
                request.collegeJudgments.add(collegeJudgment);
            }

            // The mask stays up while the request runs; each failure path hides it when its
            // dialog's OK is pressed.
            loadingMask.setVisibility(View.VISIBLE);

            retrofit2.Callback<Void> callback = new retrofit2.Callback<Void>() {
                @Override
                public void onResponse(Call<Void> call, Response<Void> response) {
                    if (response.isSuccessful()) {
                        // On success the task is cleared and home restarted, the result screen is
                        // launched on top of it, and this activity finishes.
                        Intent intent = new Intent(ExaminationResultInputActivity.this, HomeFragmentActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);

                        Intent examinationResultActivityIntent = new Intent(ExaminationResultInputActivity.this, ExaminationResultActivity.class);
                        startActivity(examinationResultActivityIntent);

                        finish();
                    } else {
                        // Only a 400 with a body gets special handling: a parsed error code is
                        // tracked, and a non-empty message is shown in its own dialog, the return
                        // skipping the generic one. Every other failure ends in networkError.
                        if (response.code() == 400) {
                            if (response.errorBody() != null) {
                                Pair<Integer, String> p = ErrorResponseUtils.parseErrorBody(response.errorBody());
                                if (p.first != null) {
                                    Map<String, String> properties = new HashMap<>();
                                    properties.put("Screen", TAG);
                                    properties.put("ErrorCode", String.valueOf(p.first));
                                    properties.put("Summary", String.valueOf(p.first) + "/" + TAG);
                                    Tracker.tracking("/BadRequest", properties);
                                }

                                if (!TextUtils.isEmpty(p.second)) {
                                    AlertDialogUtil.showAlertDialog(
                                            ExaminationResultInputActivity.this,
                                            null,
                                            p.second,
                                            getString(android.R.string.ok),
                                            (dialogInterface, i) -> loadingMask.setVisibility(View.GONE),
                                            null,
                                            null
                                    );
                                    return;
                                }
                            }

                            networkError();
                        } else {
                            networkError();
                        }
                    }
                }

                @Override
                public void onFailure(Call<Void> call, Throwable t) {
                    networkError();
                }
            };

            // Without an edit record a new one is created; otherwise the record is updated by
            // original's keyName.
            if (!isEdit) {
                NetworkManager.instance().service(MeExaminationsService.class)
                        .create(request)
                        .enqueue(callback);
            } else {
                NetworkManager.instance().service(MeExaminationsService.class)
                        .update(original.keyName, request)
                        .enqueue(callback);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A non-OK result, such as leaving a picker with back, changes nothing and skips the
        // redraw.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case RESULT_CODE_SUBJECTS:
                    // Reads the picker's full new selection, which replaces subjects once matching
                    // scores are carried over.
                    ArrayList<UserExamination.Subject> newsSubjects = (ArrayList<UserExamination.Subject>)data.getSerializableExtra("key_selected_subjects");

                    //入力済みの点数を同じkeyNameの科目へ引き継ぐ
                    for (UserExamination.Subject userSubject : subjects) {
                        for (UserExamination.Subject subject : newsSubjects) {
                            if (userSubject.keyName.equals(subject.keyName)) {
                                subject.deviation = userSubject.deviation;
                                subject.point = userSubject.point;
                                subject.allocationOfMarks = userSubject.allocationOfMarks;
                            }
                        }
                    }

                    // Subjects missing from the new selection are dropped with their scores;
                    // bindTo below builds views for the new list.
                    subjects = newsSubjects;
                    break;

                case RESULT_CODE_COLLEGE_1:
                    // The picker returns the college and its department as separate Serializable
                    // extras; the same two keys serve all five rankings.
                    College college1 = (College)data.getSerializableExtra("key_college");
                    CollegeDepartment collegeDepartment1 = (CollegeDepartment)data.getSerializableExtra("key_college_department");
                    setJudgment(1, college1, collegeDepartment1);
                    break;

                case RESULT_CODE_COLLEGE_2:
                    College college2 = (College)data.getSerializableExtra("key_college");
                    CollegeDepartment collegeDepartment2 = (CollegeDepartment)data.getSerializableExtra("key_college_department");
                    setJudgment(2, college2, collegeDepartment2);
                    break;

                case RESULT_CODE_COLLEGE_3:
                    College college3 = (College)data.getSerializableExtra("key_college");
                    CollegeDepartment collegeDepartment3 = (CollegeDepartment)data.getSerializableExtra("key_college_department");
                    setJudgment(3, college3, collegeDepartment3);
                    break;

                case RESULT_CODE_COLLEGE_4:
                    College college4 = (College)data.getSerializableExtra("key_college");
                    CollegeDepartment collegeDepartment4 = (CollegeDepartment)data.getSerializableExtra("key_college_department");
                    setJudgment(4, college4, collegeDepartment4);
                    break;

                case RESULT_CODE_COLLEGE_5:
                    College college5 = (College)data.getSerializableExtra("key_college");
                    CollegeDepartment collegeDepartment5 = (CollegeDepartment)data.getSerializableExtra("key_college_department");
                    setJudgment(5, college5, collegeDepartment5);
                    break;

                default:
                    break;
            }

            // One redraw covers every OK result, whether subjects or a college changed.
            bindTo();

            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Calls validateScore on every view without stopping at the first failure, so each view runs
     * its own check; returns true only when all pass.
     */
    protected boolean validateScoreInputs() {
        boolean isValid = totalResultInput.validateScore();
        for (ExaminationResultInputView inputView : subjectResultInputViews) {
            if (!inputView.validateScore()) {
                isValid = false;
            }
        }

        return isValid;
    }

    /**
     * Reuses the entry already holding this ranking, or appends a new one. Choosing a college
     * resets its judgment to the first of examination.judgments, e.g. picking a new college for
     * rank 2 replaces the rank-2 judgment chosen earlier.
     */
    private void setJudgment(int desiredRanking, College college, CollegeDepartment collegeDepartment) {

        UserExamination.CollegeJudgment judgment = null;

        for (UserExamination.CollegeJudgment _judgment : judgments) {
            if (_judgment.desiredRanking == desiredRanking) {
                judgment = _judgment;
                break;
            }
        }

        if (judgment == null) {
            judgment = new UserExamination.CollegeJudgment();
            judgments.add(judgment);
        }

        judgment.desiredRanking = desiredRanking;
        judgment.college = college;
        judgment.collegeDepartment = collegeDepartment;
        judgment.judgment = examinationDetail.examination.judgments.get(0);
    }

    /**
     * The toolbar's home arrow behaves like the back button; other items are left to the default
     * handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                result = true;
                break;
            default:
                result = false;
                break;
        }
        return result;
    }

    /**
     * OK finishes the activity, since the form needs the examination detail to work.
     */
    private void initialDataError() {
        AlertDialogUtil.showNetworkErrorAlertDialog(
                this,
                getString(android.R.string.ok),
                (dialogInterface, i) -> finish()
        );
    }

    /**
     * OK only hides the mask, keeping all inputs so the user can save again.
     */
    private void networkError() {
        AlertDialogUtil.showNetworkErrorAlertDialog(
                this,
                getString(android.R.string.ok),
                (dialogInterface, i) -> loadingMask.setVisibility(View.GONE)
        );
    }
}
