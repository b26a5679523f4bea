/*
 * Collects a pass report for one study goal and sends it to the server, either as a new
 * achievement or as an update to an existing one. A caller builds the launch intent with one of
 * the two createIntent methods, which set the report type from the goal key and an edit flag.
 * onCreate reads those extras and shows either the college card (department, exam type, date) or
 * the other card (score, date). For college reports it loads the exam type and department lists,
 * or restores them from saved state, before bindTo renders the fields and hides the loading mask.
 * The selected department, exam type and the shared calendar change through picker results, and
 * save turns them into one request.
 */
package jp.dalsarex.android.app;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.util.Pair;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.crashlytics.android.Crashlytics;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.dalsarex.android.app.enums.PassReportType;
import jp.dalsarex.android.app.models.CollegeExamType;
import jp.dalsarex.android.app.models.StudyGoal;
import jp.dalsarex.android.app.models.TimelineItem;
import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.StudyAchievementsCollegeDepartmentsResponse;
import jp.dalsarex.android.app.network.apis.StudyAchievementsCreateRequest;
import jp.dalsarex.android.app.network.apis.StudyAchievementsService;
import jp.dalsarex.android.app.utils.AlertDialogUtil;
import jp.dalsarex.android.app.utils.DateFormatter;
import jp.dalsarex.android.app.utils.ErrorResponseUtils;
import jp.dalsarex.android.app.utils.Preferences;
import jp.dalsarex.android.app.utils.Tracker;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Must be started through one of the createIntent factories, since onCreate relies on the TYPE and
 * IS_EDIT extras, and in edit mode on TIMELINE_ITEM, being present.
 */
public class PassReportInputActivity extends AppCompatActivity {

    private static final String TAG = PassReportInputActivity.class.getSimpleName();

    /**
     * Intent extra keys; each is written and read through toString(), so the key string is the
     * constant's name.
     */
    private enum ExtraKey {
        STUDY_GOAL, TIMELINE_ITEM, TYPE, IS_EDIT
    }

    /**
     * Keys for the lists and selections kept across recreation in onSaveInstanceState and read
     * back in onCreate.
     */
    private enum BundleKey {
        COLLEGE_EXAM_TYPES, COLLEGE_DEPARTMENTS, SELECT_COLLEGE_EXAM_TYPE,
        SELECT_COLLEGE_DEPARTMENT
    }

    /**
     * Passed as request codes to startActivityForResult and matched against requestCode in
     * onActivityResult, not against resultCode.
     */
    private static final int COLLEGE_EXAM_TYPE_RESULT_CODE = 1500;
    private static final int COLLEGE_DEPARTMENT_RESULT_CODE = 1600;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_text_view)
    AppCompatTextView toolbarTextView;
    @BindView(R.id.toolbar_button)
    AppCompatButton toolbarButton;
    @BindView(R.id.loading_mask)
    RelativeLayout loadingMask;
    @BindView(R.id.main_layout)
    LinearLayout mainLayout;
    @BindView(R.id.study_goal_label_text_view)
    AppCompatTextView studyGoalLabelTextView;
    @BindView(R.id.college_option_card_view)
    CardView collegeOptionCardView;
    @BindView(R.id.college_department_text_view)
    AppCompatTextView collegeDepartmentTextView;
    @BindView(R.id.college_exam_type_text_view)
    AppCompatTextView collegeExamTypeTextView;
    @BindView(R.id.college_date_text_view)
    AppCompatTextView collegeDateTextView;
    @BindView(R.id.other_option_card_view)
    CardView otherOptionCardView;
    @BindView(R.id.other_point_edit_text)
    AppCompatEditText otherPointEditText;
    @BindView(R.id.other_date_text_view)
    AppCompatTextView otherDateTextView;
    @BindView(R.id.comment_edit_text)
    AppCompatEditText commentEditText;

    /**
     * Chooses between service.update and service.create in save, and sets the toolbar title and
     * button text.
     */
    private boolean isEdit;
    private PassReportType passReportType;
    private StudyGoal studyGoal;
    /**
     * Filled by the zipped network load or restored from saved state; stays null for OTHER
     * reports. The picker rows index into it by position.
     */
    private List<StudyAchievementsCollegeDepartmentsResponse.CollegeDepartment> collegeDepartments;
    private StudyAchievementsCollegeDepartmentsResponse.CollegeDepartment
        selectCollegeDepartment;
    private List<CollegeExamType> collegeExamTypes;
    private CollegeExamType selectCollegeExamType;
    /**
     * The report date. It starts at the current time and is replaced by the stored achievedAt in
     * edit mode. The date picker updates it, and save formats it.
     */
    private Calendar calendar;
    private StudyAchievementsService service;
    private InputMethodManager inputMethodManager;
    /**
     * Set only in edit mode; save uses its achievement id for the update call.
     */
    private TimelineItem timelineItem;

    /**
     * Builds the intent for a new report. A goal key such as "college_law" starts with "college"
     * and gives COLLEGE; any other key, such as "english", gives OTHER.
     */
    public static Intent createIntent(@NonNull Context context,
                                      @NonNull StudyGoal studyGoal) {
        Intent intent = new Intent(context, PassReportInputActivity.class);
        intent.putExtra(ExtraKey.STUDY_GOAL.toString(), studyGoal);
        if (studyGoal.key.startsWith("college")) {
            intent.putExtra(ExtraKey.TYPE.toString(), PassReportType.COLLEGE);
        } else {
            intent.putExtra(ExtraKey.TYPE.toString(), PassReportType.OTHER);
        }
        intent.putExtra(ExtraKey.IS_EDIT.toString(), false);
        return intent;
    }

    /**
     * Builds the intent for editing an existing entry. The entry's studyAchievement and its
     * studyGoal must be non-null here, because the key is read through them to pick the report
     * type.
     */
    public static Intent createIntent(@NonNull Context context,
                                      @NonNull TimelineItem timelineItem) {
        Intent intent = new Intent(context, PassReportInputActivity.class);
        intent.putExtra(ExtraKey.TIMELINE_ITEM.toString(), timelineItem);
        if (timelineItem.studyAchievement.studyGoal.key.startsWith("college")) {
            intent.putExtra(ExtraKey.TYPE.toString(), PassReportType.COLLEGE);
        } else {
            intent.putExtra(ExtraKey.TYPE.toString(), PassReportType.OTHER);
        }
        intent.putExtra(ExtraKey.IS_EDIT.toString(), true);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pass_report_input);
        ButterKnife.bind(this);

        Tracker.tracking("StudyAchievementEdit/Screen");

        // A missing TYPE extra would make this null, and switching on a null enum throws
        // NullPointerException, so the extra is a precondition.
        passReportType = (PassReportType) getIntent().getSerializableExtra(ExtraKey.TYPE
            .toString());
        isEdit = getIntent().getBooleanExtra(ExtraKey.IS_EDIT.toString(), false);
        switch (passReportType) {
            case COLLEGE:
                collegeOptionCardView.setVisibility(View.VISIBLE);
                otherOptionCardView.setVisibility(View.GONE);
                break;
            case OTHER:
                collegeOptionCardView.setVisibility(View.GONE);
                otherOptionCardView.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // Title and button text are set only when an action bar exists; edit mode shows the
            // save label, while create mode shows the achievement label.
            if (isEdit) {
                toolbarTextView.setText(R.string.title_activity_pass_report_edit);
                toolbarButton.setText(R.string.save);
            } else {
                toolbarTextView.setText(R.string.title_activity_pass_report_create);
                toolbarButton.setText(R.string.study_achievement);
            }
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_close_black_24dp);
        }

        calendar = Calendar.getInstance();

        service = NetworkManager.instance().service(StudyAchievementsService.class);
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

        // In edit mode, the goal, date, comment and (for OTHER) score come from the stored
        // achievement. An entry without an achievement closes the screen instead.
        if (isEdit) {
            timelineItem = (TimelineItem) getIntent().getSerializableExtra(ExtraKey
                .TIMELINE_ITEM.toString());
            if (timelineItem.studyAchievement != null) {
                studyGoal = timelineItem.studyAchievement.studyGoal;
                calendar.setTime(DateFormatter.getDate(timelineItem.studyAchievement
                    .achievedAt));
                // College reports have no score field shown, so only OTHER reports prefill the
                // score; the college selections are matched later, once the lists have loaded.
                if (passReportType != PassReportType.COLLEGE) {
                    otherPointEditText.setText(timelineItem.studyAchievement.score);
                }
                commentEditText.setText(timelineItem.studyAchievement.comment);
            } else {
                finish();
            }
        } else {
            studyGoal = (StudyGoal) getIntent().getSerializableExtra(ExtraKey.STUDY_GOAL
                .toString());
        }

        // Restoring needs both lists saved and a COLLEGE type. When that holds, a recreated
        // activity skips the network load, and any null selection simply renders as a blank row.
        if (savedInstanceState != null && savedInstanceState.containsKey(BundleKey
            .COLLEGE_DEPARTMENTS.toString()) && savedInstanceState.containsKey(BundleKey
            .COLLEGE_EXAM_TYPES.toString()) && passReportType == PassReportType.COLLEGE) {
            collegeDepartments = (ArrayList) savedInstanceState.getSerializable
                (BundleKey.COLLEGE_DEPARTMENTS.toString());
            collegeExamTypes = (ArrayList) savedInstanceState.getSerializable
                (BundleKey.COLLEGE_EXAM_TYPES.toString());
            selectCollegeDepartment = (StudyAchievementsCollegeDepartmentsResponse
                .CollegeDepartment) savedInstanceState.getSerializable(BundleKey
                .SELECT_COLLEGE_DEPARTMENT.toString());
            selectCollegeExamType = (CollegeExamType) savedInstanceState.getSerializable
                (BundleKey.SELECT_COLLEGE_EXAM_TYPE.toString());
            bindTo();
        } else {
            // Neither list is usable alone, so both requests run together and the combiner stores
            // their results as a side effect. It emits a single value, so onNext runs once before
            // onCompleted.
            if (passReportType == PassReportType.COLLEGE) {
                // 受験種別と学部の一覧を両方取得してから表示する
                Observable.zip(
                    service.observableCollegeExamTypes(),
                    service.observableCollegeDepartments(studyGoal.key),
                    (examTypesResponse, departmentsResponse) -> {
                        // The combiner runs on the subscribe thread. The fields are read only in
                        // onNext and later, which run on the main thread after this assignment.
                        collegeExamTypes = examTypesResponse.collegeExamTypes;
                        collegeDepartments = departmentsResponse.collegeDepartments;
                        return null;
                    })
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Object>() {
                        @Override
                        public void onCompleted() {
                            // bindTo runs after onNext, so any edit-mode preselection is already
                            // in place when the rows are rendered.
                            bindTo();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Without both lists the college rows cannot work, so the screen closes.
                            AlertDialogUtil.showNetworkErrorAlertDialog(
                                PassReportInputActivity.this, getString(android.R.string.ok),
                                (dialog, which) -> finish());

                        }

                        @Override
                        public void onNext(Object o) {
                            // Preselects the first department and the first exam type whose key
                            // matches the stored achievement, compared with ==. If nothing
                            // matches, the selection stays null and its row renders empty.
                            if (isEdit) {
                                for (int i = 0, size = collegeDepartments.size();
                                     i < size; i++) {
                                    if (collegeDepartments.get(i).departmentNumber ==
                                        timelineItem.studyAchievement.department
                                            .departmentNumber) {
                                        selectCollegeDepartment = collegeDepartments
                                            .get(i);
                                        break;
                                    }
                                }
                                for (int i = 0, size = collegeExamTypes
                                        .size(); i < size; i++) {
                                    if (collegeExamTypes.get(i).value == timelineItem
                                            .studyAchievement.examType
                                        .value) {
                                        selectCollegeExamType = collegeExamTypes.get(i);
                                        break;
                                    }
                                }
                            }
                        }
                    });
            } else {
                bindTo();
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The lists are copied into ArrayList because putSerializable needs a Serializable and
        // List is only an interface. Selections are stored even when null.
        if (collegeDepartments != null) {
            outState.putSerializable(BundleKey.COLLEGE_DEPARTMENTS.toString(),
                new ArrayList<>(collegeDepartments));
        }
        if (collegeExamTypes != null) {
            outState.putSerializable(BundleKey.COLLEGE_EXAM_TYPES.toString(),
                new ArrayList<>(collegeExamTypes));
        }
        outState.putSerializable(BundleKey.SELECT_COLLEGE_DEPARTMENT
            .toString(), selectCollegeDepartment);
        outState.putSerializable(BundleKey.SELECT_COLLEGE_EXAM_TYPE
            .toString(), selectCollegeExamType);
    }

    /**
     * Renders the current state into the visible card and hides the loading mask. It is called
     * after the initial load and after every picker or date change, so it must cope with null
     * selections. For example, with no department chosen, the row is set to an empty string.
     */
    private void bindTo() {
        studyGoalLabelTextView.setText(studyGoal.label);
        if (passReportType == PassReportType.COLLEGE) {
            if (selectCollegeDepartment != null) {
                collegeDepartmentTextView.setText(selectCollegeDepartment.name);
            } else {
                collegeDepartmentTextView.setText("");
            }
            if (selectCollegeExamType != null) {
                collegeExamTypeTextView.setText(selectCollegeExamType.name);
            } else {
                collegeExamTypeTextView.setText("");
            }
            collegeDateTextView.setText(DateFormatter.format(calendar.getTime(),
                getString(R.string.format_display_date)));
        } else {
            otherDateTextView.setText(DateFormatter.format(calendar.getTime(),
                getString(R.string.format_display_date)));
        }
        loadingMask.setVisibility(View.GONE);
    }

    /**
     * Names are added in the same order as collegeDepartments, so the position returned by the
     * picker indexes straight back into that list. The list must already be loaded when the row is
     * tapped.
     */
    @OnClick(R.id.college_department_row)
    void collegeDepartmentRowClickListener() {
        List<String> collegeDepartmentStrings = new ArrayList<>();
        for (StudyAchievementsCollegeDepartmentsResponse.CollegeDepartment
            collegeDepartment : collegeDepartments) {
            collegeDepartmentStrings.add(collegeDepartment.name);
        }
        Intent intent = SimpleSelectListActivity.createIntent(this, getString(R
            .string.select_college_department), collegeDepartmentStrings);
        startActivityForResult(intent, COLLEGE_DEPARTMENT_RESULT_CODE);
    }

    /**
     * Same position contract as the department row, against collegeExamTypes.
     */
    @OnClick(R.id.college_exam_type_row)
    void collegeExamTypeRowClickListener() {
        List<String> collegeExamTypeStrings = new ArrayList<>();
        for (CollegeExamType collegeExamType : collegeExamTypes) {
            collegeExamTypeStrings.add(collegeExamType.name);
        }
        Intent intent = SimpleSelectListActivity.createIntent(this, getString(R
            .string.select_college_exam_type), collegeExamTypeStrings);
        startActivityForResult(intent, COLLEGE_EXAM_TYPE_RESULT_CODE);
    }

    /**
     * Only RESULT_OK changes state, so a cancelled picker keeps the earlier choice. If the user
     * picks the third name, position is 2 and collegeDepartments.get(2) becomes the selection. A
     * missing extra falls back to position 0.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            int position = data.getIntExtra(SimpleSelectListActivity.ResultKey
                                                .SELECT_ITEM_POSITION.toString(), 0);
            switch (requestCode) {
                case COLLEGE_DEPARTMENT_RESULT_CODE:
                    selectCollegeDepartment = collegeDepartments.get(position);
                    break;
                case COLLEGE_EXAM_TYPE_RESULT_CODE:
                    selectCollegeExamType = collegeExamTypes.get(position);
                    break;
                default:
                    break;
            }
            // Re-render so the chosen name appears and the mask stays hidden.
            bindTo();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Both cards' date rows share this picker, which opens on the current calendar value.
     * Calendar.set keeps the time-of-day fields and uses the same zero-based month as the dialog,
     * so monthOfYear passes through unchanged.
     */
    @OnClick({R.id.college_date_row, R.id.other_date_row})
    void dateTextViewClickListener() {
        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
            (view, year, monthOfYear, dayOfMonth) -> {
                calendar.set(year, monthOfYear, dayOfMonth);
                bindTo();
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar
            .get(Calendar.DAY_OF_MONTH));
        DatePicker datePicker = datePickerDialog.getDatePicker();
        // Caps selection at the present moment, so an achievement date cannot be in the future.
        datePicker.setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    /**
     * Hides the soft keyboard when either the score or the comment field loses focus; gaining
     * focus is left to the system.
     */
    @OnFocusChange({R.id.other_point_edit_text, R.id.comment_edit_text})
    void editTextFocusChangeListener(View v, boolean hasFocus) {
        if (!hasFocus) {
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @OnClick(R.id.toolbar_button)
    void toolbarButtonClickListener() {
        save();
    }

    /**
     * Validates, builds the request and sends it. The loading mask stays up until the call
     * finishes the activity or an error dialog is dismissed.
     */
    private void save() {
        if (passReportType == PassReportType.COLLEGE) {
            // Department is checked before exam type, so when both are missing only the department
            // alert appears. No request is sent until both are chosen.
            if (selectCollegeDepartment == null) {
                AlertDialogUtil.showAlertDialog(this, null, getString(R.string
                                                                          .study_achievement_alert_college_department),
                    getString(android.R.string.ok),
                    null, null, null);
                return;
            } else if (selectCollegeExamType == null) {
                AlertDialogUtil.showAlertDialog(this, null, getString(R.string
                                                                          .study_achievement_alert_college_exam_type),
                    getString(android.R.string.ok),
                    null, null, null);
                return;
            }
        }

        Tracker.tracking("StudyAchievementEdit/Save");

        StudyAchievementsCreateRequest request = new StudyAchievementsCreateRequest();
        request.studyGoalKey = studyGoal.key;
        if (passReportType == PassReportType.COLLEGE) {
            request.departmentNumber = selectCollegeDepartment.departmentNumber;
            request.examType = selectCollegeExamType.value;
        } else {
            // A score that is not an integer, such as "" or "12a", throws NumberFormatException.
            // It is logged and the request goes out without a parsed score rather than blocking
            // the save.
            try {
                request.score = Integer.parseInt(otherPointEditText.getText()
                                                      .toString());
            } catch (NumberFormatException ex) {
                Crashlytics.logException(ex);
            }
        }
        // The API date format is separate from the display format used in bindTo, although both
        // come from the same calendar.
        request.achievedAt = DateFormatter.format(calendar.getTime(), getString(R
                                                                                    .string.format_api_date));
        request.comment = commentEditText.getText().toString();

        // Covers the form while the request is in flight; every error path hides it again through
        // a dialog's OK button.
        loadingMask.setVisibility(View.VISIBLE);

        if (isEdit) {
            // Updates the existing achievement, identified by its id from the timeline entry.
            service.update(timelineItem.studyAchievement.id, request).enqueue(new
                                                                                  Callback<Void>() {
                @Override
                public void onResponse(Call<Void> call,
                                       Response<Void> response) {
                    if (response.isSuccessful()) {
                        finish();
                    } else if (response.code() == 400) {
                        if (response.errorBody() != null) {
                            Pair<Integer, String> parsedError = ErrorResponseUtils
                                .parseErrorBody(response.errorBody());
                            if (parsedError.first != null) {
                                Map<String, String> options = new HashMap<>();
                                options.put("Screen", PassReportInputActivity.TAG);
                                options.put("ErrorCode", String.valueOf(parsedError.first));
                                options.put("Summary", String.valueOf(parsedError.first) +
                                    "" + "/" + PassReportInputActivity.TAG);
                                Tracker.tracking("/BadRequest", options);
                            }
                            if (!TextUtils.isEmpty(parsedError.second)) {
                                // Dismissing with OK hides the mask, so the user can correct the
                                // form and save again.
                                AlertDialogUtil.showAlertDialog(PassReportInputActivity.this,
                                    null, parsedError
                                        .second, getString(android.R.string.ok),
                                    (dialog, which) -> loadingMask.setVisibility(View.GONE),
                                    null,
                                    null);
                                return;
                            }
                        }
                        showNetworkErrorDialog();
                    } else {
                        showNetworkErrorDialog();
                    }
                }

                @Override
                public void onFailure(Call<Void> call, Throwable t) {
                    showNetworkErrorDialog();
                }
            });
        } else {
            // Creates a new achievement; unlike the update path, success also sets the study
            // achievement goal preference before closing.
            service.create(request).enqueue(new Callback<Void>
                                                () {
                @Override
                public void onResponse(Call<Void> call, Response<Void> response) {
                    if (response.isSuccessful()) {
                        // Set only on a successful create, not on edit.
                        Preferences.showStudyAchievementGoal(PassReportInputActivity.this,
                            true);
                        finish();
                    } else if (response.code() == 400) {
                        if (response.errorBody() != null) {
                            Pair<Integer, String> parsedError = ErrorResponseUtils
                                .parseErrorBody(response.errorBody());
                            if (parsedError.first != null) {
                                Map<String, String> options = new HashMap<>();
                                options.put("Screen", PassReportInputActivity.TAG);
                                options.put("ErrorCode", String.valueOf(parsedError.first));
                                options.put("Summary", String.valueOf(parsedError.first)
                                    + "" +
                                    "/" + PassReportInputActivity.TAG);
                                Tracker.tracking("/BadRequest", options);
                            }
                            if (!TextUtils.isEmpty(parsedError.second)) {
                                AlertDialogUtil.showAlertDialog(PassReportInputActivity.this,
                                    null, parsedError
                                        .second, getString(android.R.string.ok),
                                    (dialog, which) -> loadingMask.setVisibility(View.GONE),
                                    null,
                                    null);
                                return;
                            }
                        }
                        showNetworkErrorDialog();
                    } else {
                        showNetworkErrorDialog();
                    }
                }

                @Override
                public void onFailure(Call<Void> call, Throwable t) {
                    showNetworkErrorDialog();
                }
            });
        }
    }

    /**
     * Used for transport failures, non-400 errors and 400 responses without a usable message. OK
     * hides the mask but keeps the screen open with the input intact, so save can be retried.
     */
    private void showNetworkErrorDialog() {
        AlertDialogUtil.showNetworkErrorAlertDialog(this, getString(android.R.string.ok),
            (dialog, which) ->
                loadingMask.setVisibility(View.GONE));
    }

    /**
     * The home button shows a close icon and behaves like Back. Every item is reported as handled,
     * including ones this switch ignores.
     */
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
