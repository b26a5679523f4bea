/*
 * Lets the user see and change who may view each item of their profile and study activity, then
 * sends the choices to the server. On a fresh start onCreate fetches a SettingPrivacy through
 * SettingsService; after recreation it reuses the copy kept in the saved-state Bundle. Either way,
 * bindTo writes each visibility's localized text into its row. Tapping a row stores the matching
 * Type in currentSettingType and opens a single-choice dialog; the dialog's callback writes the
 * picked PrivacyVisibility into that field and refreshes the row. Save logs a tracking event,
 * shows the loading mask and uploads the whole object, closing the screen on success.
 */
package jp.dalsarex.android.app;

import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import jp.dalsarex.android.app.enums.Job;
import jp.dalsarex.android.app.enums.PrivacyVisibility;
import jp.dalsarex.android.app.models.SettingPrivacy;
import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.SettingsService;
import jp.dalsarex.android.app.utils.AlertDialogUtil;
import jp.dalsarex.android.app.utils.Preferences;
import jp.dalsarex.android.app.utils.Tracker;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the dialog listener so the single-choice dialog opened by showDialog reports the
 * picked position back to this activity.
 */
public class SettingPrivacyActivity extends AppCompatActivity
        implements SingleSelectDialogFragment.OnSingleSelectDialogClickListener {
    /**
     * These views are injected by ButterKnife.bind in onCreate, so they stay null until
     * setContentView and bind have both run.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.row_desired_department)
    LinearLayout rowDesiredDepartment;
    @BindView(R.id.privacy_status_study_log)
    TextView privacyStatusStudyLog;
    @BindView(R.id.privacy_status_sex)
    TextView privacyStatusSex;
    @BindView(R.id.privacy_status_year_of_birth)
    TextView privacyStatusYearOfBirth;
    @BindView(R.id.privacy_status_date_of_birth)
    TextView privacyStatusDateOfBirth;
    @BindView(R.id.privacy_status_address)
    TextView privacyStatusAddress;
    @BindView(R.id.privacy_status_job)
    TextView privacyStatusJob;
    @BindView(R.id.privacy_status_affiliation)
    TextView privacyStatusAffiliation;
    @BindView(R.id.privacy_status_high_school)
    TextView privacyStatusHighSchool;
    @BindView(R.id.privacy_status_college)
    TextView privacyStatusCollege;
    @BindView(R.id.privacy_status_interesting_area)
    TextView privacyStatusInterestingArea;
    @BindView(R.id.privacy_status_goal)
    TextView privacyStatusGoal;
    @BindView(R.id.privacy_status_desired_department)
    AppCompatTextView privacyStatusDesiredDepartment;
    /**
     * Made visible while a save request runs and hidden once the settings are bound or a save
     * fails.
     */
    @BindView(R.id.loading_mask)
    RelativeLayout loadingMask;

    /**
     * Retrofit service built once in onCreate and used for both the fetch and the update call.
     */
    private SettingsService service;
    /**
     * The settings being edited, shared by bindTo, the dialog callback, the row handlers and save;
     * all of them dereference it, so it must be loaded before any of them runs.
     */
    private SettingPrivacy settingPrivacy;
    private Resources resources;

    /**
     * Index i of this list stands for PrivacyVisibility.values()[i]: the dialog is preselected
     * with an ordinal and its result is turned back with values()[position], so the order here
     * must match the enum's declaration order.
     */
    private ArrayList<String> privacyOptions;
    /**
     * Remembers which row opened the dialog, because the dialog callback decides which field to
     * change from this value.
     */
    private Type currentSettingType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_privacy);
        // Must follow setContentView, since binding looks the annotated views up in the inflated
        // layout.
        ButterKnife.bind(this);

        Tracker.tracking("PrivacySettings/Screen");

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.title_activity_setting_privacy);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }

        // The desired-department row is made visible only for job codes that Job accepts;
        // otherwise it keeps the visibility set in the layout.
        if (Job.isDesiredDepartmentTarget(Preferences.getJobCode(this))) {
            rowDesiredDepartment.setVisibility(View.VISIBLE);
        }

        // Three labels added in fixed order; see the field comment for why that order matters.
        privacyOptions = new ArrayList<String>();
        privacyOptions.add(getString(R.string.privacy_visibility_open));
        privacyOptions.add(getString(R.string.privacy_visibility_friends));
        privacyOptions.add(getString(R.string.privacy_visibility_closed));

        resources = getResources();
        service = NetworkManager.instance().service(SettingsService.class);

        // Restores only when the Bundle actually holds a SettingPrivacy. If the activity was
        // recreated while the first fetch was still pending, settingPrivacy was saved as null, so
        // this refetches instead of binding a null object.
        if (savedInstanceState == null
                || savedInstanceState.getSerializable(BundleKey.SETTING_PRIVACY.toString()) == null) {
            final Callback<SettingPrivacy> callback = new Callback<SettingPrivacy>() {
                @Override
                public void onResponse(Call<SettingPrivacy> call, Response<SettingPrivacy> response) {
                    if (response.isSuccessful()) {
                        settingPrivacy = response.body();
                        bindTo();
                        loadingMask.setVisibility(View.GONE);
                    } else {
                        // With no settings there is nothing to edit, so the alert's OK button
                        // closes the screen; the same happens on onFailure.
                        AlertDialogUtil.showNetworkErrorAlertDialog(
                                SettingPrivacyActivity.this, "OK", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        finish();
                                    }
                                });
                    }
                }

                @Override
                public void onFailure(Call<SettingPrivacy> call, Throwable t) {
                    AlertDialogUtil.showNetworkErrorAlertDialog(
                            SettingPrivacyActivity.this, "OK", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    finish();
                                }
                            });
                }
            };
            // Runs asynchronously; bindTo and hiding the mask happen in onResponse on success.
            service.showPrivacy().enqueue(callback);
        } else {
            // Restores the open dialog's target together with the data, so a dialog answered after
            // recreation still updates the right field.
            currentSettingType = (Type) savedInstanceState.getSerializable(BundleKey.CURRENT_SETTING_TYPE.toString());
            settingPrivacy = (SettingPrivacy) savedInstanceState.getSerializable(BundleKey.SETTING_PRIVACY.toString());
            bindTo();
            loadingMask.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Both values are kept so edits not yet saved, and the row a dialog was opened for,
        // survive recreation such as rotation.
        outState.putSerializable(BundleKey.CURRENT_SETTING_TYPE.toString(), currentSettingType);
        outState.putSerializable(BundleKey.SETTING_PRIVACY.toString(), settingPrivacy);
    }

    /**
     * Copies every visibility in settingPrivacy to its row's text through toLocalizedString. It is
     * called once after the fetch or restore; later single edits update their own row in
     * onSingleSelectDialogItemClick.
     */
    private void bindTo() {
        privacyStatusStudyLog.setText(settingPrivacy.feedVisibility.toLocalizedString(resources));
        privacyStatusSex.setText(settingPrivacy.sexVisibility.toLocalizedString(resources));
        privacyStatusYearOfBirth.setText(settingPrivacy.birthyearVisibility.toLocalizedString(resources));
        privacyStatusDateOfBirth.setText(settingPrivacy.birthdateVisibility.toLocalizedString(resources));
        privacyStatusAddress.setText(settingPrivacy.locationVisibility.toLocalizedString(resources));
        privacyStatusJob.setText(settingPrivacy.jobVisibility.toLocalizedString(resources));
        privacyStatusAffiliation.setText(settingPrivacy.affiliationVisibility.toLocalizedString(resources));
        // A missing educationalBackground leaves the high school and college rows with the text
        // they already had.
        if (settingPrivacy.educationalBackground != null) {
            privacyStatusHighSchool.setText(settingPrivacy.educationalBackground.highSchoolVisibility.toLocalizedString(resources));
            privacyStatusCollege.setText(settingPrivacy.educationalBackground.collegeVisibility.toLocalizedString(resources));
        }
        privacyStatusInterestingArea.setText(settingPrivacy.interestFieldsVisibility.toLocalizedString(resources));
        privacyStatusGoal.setText(settingPrivacy.studyGoalsVisibility.toLocalizedString(resources));
        privacyStatusDesiredDepartment.setText(settingPrivacy.desiredDepartmentVisibility.toLocalizedString(resources));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up button in the toolbar is handled as a back press, but only when the superclass
        // did not handle the item.
        if (!super.onOptionsItemSelected(item)) {
            switch (item.getItemId()) {
                case android.R.id.home:
                    onBackPressed();
                    return true;
            }
        }
        return false;
    }

    /**
     * Picks the field from currentSettingType, which showDialog set, not from the type argument,
     * and turns the list position into an enum constant by ordinal. For example, picking the
     * second label (position 1) on the sex row stores PrivacyVisibility.values()[1] in
     * sexVisibility and shows that constant's localized text.
     */
    @Override
    public void onSingleSelectDialogItemClick(int type, int position) {
        switch (currentSettingType) {
            case STUDY_LOG:
                settingPrivacy.feedVisibility = PrivacyVisibility.values()[position];
                privacyStatusStudyLog.setText(settingPrivacy.feedVisibility.toLocalizedString(resources));
                break;
            case SEX:
                settingPrivacy.sexVisibility = PrivacyVisibility.values()[position];
                privacyStatusSex.setText(settingPrivacy.sexVisibility.toLocalizedString(resources));
                break;
            case YEAR_OF_BIRTH:
                settingPrivacy.birthyearVisibility = PrivacyVisibility.values()[position];
                privacyStatusYearOfBirth.setText(settingPrivacy.birthyearVisibility.toLocalizedString(resources));
                break;
            case DATE_OF_BIRTH:
                settingPrivacy.birthdateVisibility = PrivacyVisibility.values()[position];
                privacyStatusDateOfBirth.setText(settingPrivacy.birthdateVisibility.toLocalizedString(resources));
                break;
            case ADDRESS:
                settingPrivacy.locationVisibility = PrivacyVisibility.values()[position];
                privacyStatusAddress.setText(settingPrivacy.locationVisibility.toLocalizedString(resources));
                break;
            case JOB:
                settingPrivacy.jobVisibility = PrivacyVisibility.values()[position];
                privacyStatusJob.setText(settingPrivacy.jobVisibility.toLocalizedString(resources));
                break;
            case AFFILIATION:
                settingPrivacy.affiliationVisibility = PrivacyVisibility.values()[position];
                privacyStatusAffiliation.setText(settingPrivacy.affiliationVisibility.toLocalizedString(resources));
                break;
            case HIGH_SCHOOL:
                // Creates educationalBackground on first use so a high school or college choice
                // can be stored even when the server sent none.
                if(settingPrivacy.educationalBackground == null){
                    settingPrivacy.educationalBackground = new SettingPrivacy.EducationalBackground();
                }
                settingPrivacy.educationalBackground.highSchoolVisibility = PrivacyVisibility.values()[position];
                privacyStatusHighSchool.setText(settingPrivacy.educationalBackground.highSchoolVisibility.toLocalizedString(resources));
                break;
            case COLLEGE:
                if(settingPrivacy.educationalBackground == null){
                    settingPrivacy.educationalBackground = new SettingPrivacy.EducationalBackground();
                }
                settingPrivacy.educationalBackground.collegeVisibility = PrivacyVisibility.values()[position];
                privacyStatusCollege.setText(settingPrivacy.educationalBackground.collegeVisibility.toLocalizedString(resources));
                break;
            case INTERESTING_AREA:
                settingPrivacy.interestFieldsVisibility = PrivacyVisibility.values()[position];
                privacyStatusInterestingArea.setText(settingPrivacy.interestFieldsVisibility.toLocalizedString(resources));
                break;
            case GOAL:
                settingPrivacy.studyGoalsVisibility = PrivacyVisibility.values()[position];
                privacyStatusGoal.setText(settingPrivacy.studyGoalsVisibility.toLocalizedString(resources));
                break;
            case DESIRED_DEPARTMENT:
                settingPrivacy.desiredDepartmentVisibility = PrivacyVisibility.values()[position];
                privacyStatusDesiredDepartment.setText(settingPrivacy.desiredDepartmentVisibility.toLocalizedString(resources));
                break;
        }
    }

    /**
     * Before uploading, sends a tracking event whose map pairs a fixed key with each visibility's
     * enum constant name, so "Feed" maps to the constant name of feedVisibility.
     */
    @OnClick(R.id.button_save)
    void saveButtonClickListener() {
        Map<String, String> options = new HashMap<>();
        options.put("Feed", settingPrivacy.feedVisibility.name());
        options.put("Sex", settingPrivacy.sexVisibility.name());
        options.put("Location", settingPrivacy.locationVisibility.name());
        options.put("Job", settingPrivacy.jobVisibility.name());
        // High school and college are logged only when educationalBackground exists, matching the
        // null check in bindTo.
        if (settingPrivacy.educationalBackground != null) {
            options.put("HighSchool", settingPrivacy.educationalBackground.highSchoolVisibility.name());
            options.put("College", settingPrivacy.educationalBackground.collegeVisibility.name());
        }
        options.put("InterestFields", settingPrivacy.interestFieldsVisibility.name());
        options.put("StudyGoals", settingPrivacy.studyGoalsVisibility.name());
        options.put("DesiredDepartment", settingPrivacy.desiredDepartmentVisibility.name());
        Tracker.tracking("PrivacySettings/Setting", options);

        // Shown before the request is queued and hidden again only on the failure paths; on
        // success the screen closes instead.
        loadingMask.setVisibility(View.VISIBLE);
        service.updatePrivacy(settingPrivacy).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (response.isSuccessful()) {
                    // Success is confirmed with a long toast, then the activity finishes and
                    // returns to the previous screen.
                    Toast.makeText(SettingPrivacyActivity.this,
                            getString(R.string.setting_privacy_save_done),
                            Toast.LENGTH_LONG).show();
                    finish();
                } else {
                    // On an error response the mask is hidden and the alert gets no listener, so
                    // the user stays on the screen with the edits intact and can press save again.
                    loadingMask.setVisibility(View.GONE);
                    AlertDialogUtil.showNetworkErrorAlertDialog(SettingPrivacyActivity.this, "OK", null);
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                loadingMask.setVisibility(View.GONE);
                AlertDialogUtil.showNetworkErrorAlertDialog(SettingPrivacyActivity.this, "OK", null);
            }
        });
    }

    /**
     * Each row handler passes its Type and the current ordinal, so the dialog opens with the
     * stored choice checked.
     */
    @OnClick(R.id.row_study_log)
    void rowStudyLogClickListener() {
        showDialog(Type.STUDY_LOG, settingPrivacy.feedVisibility.ordinal());
    }

    @OnClick(R.id.row_sex)
    void rowSexClickListener() {
        showDialog(Type.SEX, settingPrivacy.sexVisibility.ordinal());
    }

    @OnClick(R.id.row_year_of_birth)
    void rowYearOfBirthClickListener() {
        showDialog(Type.YEAR_OF_BIRTH, settingPrivacy.birthyearVisibility.ordinal());
    }

    @OnClick(R.id.row_date_of_birth)
    void rowDateOfBirthClickListener() {
        showDialog(Type.DATE_OF_BIRTH, settingPrivacy.birthdateVisibility.ordinal());
    }

    @OnClick(R.id.row_address)
    void rowAddressClickListener() {
        showDialog(Type.ADDRESS, settingPrivacy.locationVisibility.ordinal());
    }

    @OnClick(R.id.row_job)
    void rowJobClickListener() {
        showDialog(Type.JOB, settingPrivacy.jobVisibility.ordinal());
    }

    @OnClick(R.id.row_affiliation)
    void rowAffiliationClickListener() {
        showDialog(Type.AFFILIATION, settingPrivacy.affiliationVisibility.ordinal());
    }

    @OnClick(R.id.row_high_school)
    void rowHighSchoolClickListener() {
        // educationalBackground, or one of its fields, can be null; the dialog then opens with
        // nothing checked.
        showDialog(Type.HIGH_SCHOOL, settingPrivacy.educationalBackground == null || settingPrivacy.educationalBackground.highSchoolVisibility == null
                ? -1 : settingPrivacy.educationalBackground.highSchoolVisibility.ordinal());
    }

    @OnClick(R.id.row_college)
    void rowCollegeClickListener() {
        showDialog(Type.COLLEGE, settingPrivacy.educationalBackground == null || settingPrivacy.educationalBackground.collegeVisibility == null
                ? -1 : settingPrivacy.educationalBackground.collegeVisibility.ordinal());
    }

    @OnClick(R.id.row_interesting_area)
    void rowInterestingAreaClickListener() {
        showDialog(Type.INTERESTING_AREA, settingPrivacy.interestFieldsVisibility.ordinal());
    }

    @OnClick(R.id.row_goal)
    void rowGoalClickListener() {
        showDialog(Type.GOAL, settingPrivacy.studyGoalsVisibility.ordinal());
    }

    @OnClick(R.id.row_desired_department)
    void rowDesiredDepartmentClickListener() {
        showDialog(Type.DESIRED_DEPARTMENT, settingPrivacy.desiredDepartmentVisibility.ordinal());
    }

    /**
     * Records the target row before showing the dialog so the later callback knows which field to
     * change; the same fragment tag is used for every row.
     */
    private void showDialog(Type type, int position) {
        currentSettingType = type;
        SingleSelectDialogFragment dialogFragment = SingleSelectDialogFragment.newInstance(
                privacyOptions, position, null);
        dialogFragment.show(getSupportFragmentManager(), "single_choice_dialog");
    }

    /**
     * Keys for the saved-state Bundle; toString on an enum returns the constant's name, which
     * becomes the key string.
     */
    private enum BundleKey {
        CURRENT_SETTING_TYPE,
        SETTING_PRIVACY
    }

    /**
     * One constant for each editable row; onSingleSelectDialogItemClick switches on it to pick the
     * field to update.
     */
    private enum Type {
        STUDY_LOG,
        SEX,
        YEAR_OF_BIRTH,
        DATE_OF_BIRTH,
        ADDRESS,
        JOB,
        AFFILIATION,
        HIGH_SCHOOL,
        COLLEGE,
        INTERESTING_AREA,
        GOAL,
        DESIRED_DEPARTMENT
    }
}
