/*
 * Shows and edits the user's basic profile: nickname, biography, friend policy, frequency, sex,
 * birthday, location, affiliation and job. On a fresh start, or on a recreation before a load has
 * finished, onCreate fetches the profile with SettingsService.showProfile and fills both the
 * fields and the selection state. Once loaded is true, a recreation restores the selection state
 * from the bundle written by onSaveInstanceState and makes no request. Each selection row opens
 * SimpleSelectListActivity, or a date picker for the birthday, and onActivityResult maps the
 * chosen position back to an enum or list value. Save builds one update request from the edit
 * texts and the selection fields, and closes the screen on success.
 */
package jp.dalsarex.android.app;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.util.Pair;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import jp.dalsarex.android.app.enums.Frequency;
import jp.dalsarex.android.app.enums.FriendPolicy;
import jp.dalsarex.android.app.enums.Job;
import jp.dalsarex.android.app.enums.Sex;
import jp.dalsarex.android.app.models.Setting;
import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.SettingsService;
import jp.dalsarex.android.app.network.apis.SettingsUpdateProfileBasicInformationRequest;
import jp.dalsarex.android.app.utils.AlertDialogUtil;
import jp.dalsarex.android.app.utils.DateFormatter;
import jp.dalsarex.android.app.utils.ErrorResponseUtils;
import jp.dalsarex.android.app.utils.Preferences;
import jp.dalsarex.android.app.utils.Tracker;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Edits the user's basic profile. The form is filled from the server until a load has finished and
 * from the saved bundle after that, and it is sent back as a single request on save.
 */
public class SettingProfileBasicInformationActivity extends AppCompatActivity {

    /**
     * Used as the screen name in the bad-request tracking event and as the tail of its Summary
     * value; for example, server error code 12 gives the Summary
     * "12/SettingProfileBasicInformationActivity".
     */
    private static final String TAG = SettingProfileBasicInformationActivity.class.getSimpleName();

    /**
     * Bundle keys for the selection state only. The nickname, biography and affiliation edit texts
     * are not written under these keys; only the six selection values and the loaded flag are.
     */
    private static final String KEY_STATE_FRIEND_POLICY = "key_state_friend_policy";
    private static final String KEY_STATE_FREQUENCY = "key_state_frequency";
    private static final String KEY_STATE_SEX = "key_state_sex";
    private static final String KEY_STATE_BIRTH_DAY = "key_state_birth_day";
    private static final String KEY_STATE_LOCATION = "key_state_location";
    private static final String KEY_STATE_JOB = "key_state_job";
    /**
     * Read in onCreate to decide whether the profile must be requested from the server again or
     * can be rebuilt from the bundle.
     */
    private static final String KEY_STATE_LOADED = "key_state_loaded";

    /**
     * Request codes given to startActivityForResult and matched in onActivityResult. They must
     * stay distinct, or a result would be applied to the wrong field.
     */
    private static final int FRIEND_POLICY_RESULT_CODE = 1400;
    private static final int FREQUENCY_RESULT_CODE = 1500;
    private static final int SEX_RESULT_CODE = 1600;
    private static final int LOCATION_RESULT_CODE = 1700;
    private static final int JOB_RESULT_CODE = 1800;

    /**
     * Selection state sent on save. Each value stays null until the server supplies it, the bundle
     * restores it or the user picks it, and a null value leaves its text view unchanged.
     */
    private FriendPolicy friendPolicy;
    private Frequency frequency;
    private Sex sex;
    /**
     * Held as a string in the R.string.format_api_date format. It is converted to
     * R.string.format_display_date only when shown, so the request gets the API form as it is.
     */
    private String birthDay;
    /**
     * One-based code: code n is shown as locations.get(n - 1), so code 1 is the first entry of
     * R.array.locations. Null means no location is set.
     */
    private Integer locationCode;
    private Job job;
    /**
     * Becomes true only after a successful profile response or a restore from the bundle. It is
     * what onSaveInstanceState records under KEY_STATE_LOADED.
     */
    private boolean loaded;
    private InputMethodManager inputMethodManager;
    /**
     * Labels from R.array.locations. The same list is shown in the location picker, so a picker
     * position p maps to location code p + 1.
     */
    private ArrayList<String> locations;
    /**
     * Filled from Job.getShowJobArrayList and indexed by the picker position, whose labels come
     * from Job.getShowJobStringArrayList. Both lists must list the jobs in the same order.
     */
    private ArrayList<Job> jobs;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.loading_mask)
    RelativeLayout loadingMask;
    @BindView(R.id.nickname_edit_text)
    AppCompatEditText nicknameEditText;
    @BindView(R.id.biography_edit_text)
    AppCompatEditText biographyEditText;
    @BindView(R.id.friend_policy_text_view)
    AppCompatTextView friendPolicyTextView;
    @BindView(R.id.frequency_text_view)
    AppCompatTextView frequencyTextView;
    @BindView(R.id.sex_text_view)
    AppCompatTextView sexTextView;
    @BindView(R.id.birthday_text_view)
    AppCompatTextView birthdayTextView;
    @BindView(R.id.location_text_view)
    AppCompatTextView locationTextView;
    @BindView(R.id.affiliation_edit_text)
    AppCompatEditText affiliationEditText;
    @BindView(R.id.job_text_view)
    AppCompatTextView jobTextView;
    @BindView(R.id.main_layout)
    RelativeLayout mainLayout;
    @BindView(R.id.linear_layout)
    LinearLayout linearLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_profile_basic_information);

        // Binding has to happen before any @BindView field is used, including the toolbar set up
        // below and the views filled by the network callbacks.
        ButterKnife.bind(this);

        // Opened via a link: without an access token, go to the introduction screen
        final Uri uri = getIntent().getData();
        if (uri != null) {
            final String accessToken = Preferences.getAccessToken(this);
            if (TextUtils.isEmpty(accessToken)) {
                final Intent intent = new Intent(this, IntroductionActivity.class);
                startActivity(intent);
                finish();
            }
        }

        setSupportActionBar(toolbar);
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.title_activity_setting_basic_information);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }

        // Loaded before the request is sent, because the response callback and the restore branch
        // both index this list by locationCode - 1.
        final String[] locationsArray = getResources().getStringArray(R.array.locations);
        locations = new ArrayList<>(Arrays.asList(locationsArray));
        jobs = Job.getShowJobArrayList();

        // The server is asked until a load has finished. After that, recreation uses the bundle,
        // and no request is made.
        if (savedInstanceState == null || !savedInstanceState.getBoolean(KEY_STATE_LOADED)) {
            // Call API
            final SettingsService settingsService = NetworkManager.instance().service(SettingsService.class);
            // The profile request is asynchronous. Until onResponse succeeds, the loading mask
            // stays visible and the selection fields stay null.
            final Call<Setting> call = settingsService.showProfile();
            call.enqueue(new Callback<Setting>() {
                @Override
                public void onResponse(final Call<Setting> call, final Response<Setting> response) {
                    if (response.isSuccessful()) {
                        final Setting setting = response.body();

                        // member variables
                        friendPolicy = setting.friendPolicy;
                        frequency = setting.frequency;
                        sex = setting.sex;
                        birthDay = setting.birthday;
                        // A location code of 0 from the server is treated the same as null. This
                        // keeps locationCode null, so the lookup at locationCode - 1 below is
                        // skipped.
                        if (setting.locationCode != null && setting.locationCode != 0) {
                            locationCode = setting.locationCode;
                        }
                        // A job is looked up only when a job code is present. The grade is passed
                        // along with the code to select the exact Job value.
                        if (setting.jobCode != null) {
                            job = Job.getJob(setting.jobCode, setting.jobGrade);
                        }

                        // UI
                        nicknameEditText.setText(setting.nickname);
                        biographyEditText.setText(setting.biography);
                        if (friendPolicy != null) {
                            friendPolicyTextView.setText(friendPolicy.toLocalizedString(getResources()));
                        }
                        if (frequency != null) {
                            frequencyTextView.setText(frequency.toLocalizedString(getResources()));
                        }
                        if (sex != null) {
                            sexTextView.setText(sex.toLocalizedString(getResources()));
                        }
                        if (birthDay != null) {
                            // The birthday is parsed with the API format and then formatted again
                            // with the display format; the field itself keeps the API string.
                            final Date date = DateFormatter.getDate(birthDay, getString(R.string.format_api_date));
                            birthdayTextView.setText(DateFormatter.format(date, getString(R.string.format_display_date)));
                        }
                        if (locationCode != null) {
                            locationTextView.setText(locations.get(locationCode - 1));
                        }
                        if (job != null) {
                            jobTextView.setText(job.getLabel());
                        }
                        affiliationEditText.setText(setting.affiliation);

                        // Set only after every field has been filled. A recreation before this
                        // point finds false in the bundle and sends the request again.
                        loaded = true;
                        loadingMask.setVisibility(View.GONE);
                    } else {
                        // Show alert
                        AlertDialogUtil.showNetworkErrorAlertDialog(SettingProfileBasicInformationActivity.this,
                                getString(android.R.string.ok),
                                (dialog, which) -> finish());
                    }
                }

                @Override
                public void onFailure(final Call<Setting> call, final Throwable t) {
                    AlertDialogUtil.showNetworkErrorAlertDialog(SettingProfileBasicInformationActivity.this,
                            getString(android.R.string.ok),
                            (dialog, which) -> finish());
                }
            });
        } else {
            // Restore instance state
            loaded = true;
            // getSerializable and getString return null for values that were saved as null, so
            // fields that were never set stay null and their rows keep the layout's text.
            friendPolicy = (FriendPolicy) savedInstanceState.getSerializable(KEY_STATE_FRIEND_POLICY);
            frequency = (Frequency) savedInstanceState.getSerializable(KEY_STATE_FREQUENCY);
            sex = (Sex) savedInstanceState.getSerializable(KEY_STATE_SEX);
            birthDay = savedInstanceState.getString(KEY_STATE_BIRTH_DAY);
            locationCode = (Integer) savedInstanceState.getSerializable(KEY_STATE_LOCATION);
            job = (Job) savedInstanceState.getSerializable(KEY_STATE_JOB);

            // UI
            if (friendPolicy != null) {
                friendPolicyTextView.setText(friendPolicy.toLocalizedString(getResources()));
            }
            if (frequency != null) {
                frequencyTextView.setText(frequency.toLocalizedString(getResources()));
            }
            if (sex != null) {
                sexTextView.setText(sex.toLocalizedString(getResources()));
            }
            if (birthDay != null) {
                final Date date = DateFormatter.getDate(birthDay, getString(R.string.format_api_date));
                birthdayTextView.setText(DateFormatter.format(date, getString(R.string.format_display_date)));
            }
            if (locationCode != null) {
                locationTextView.setText(locations.get(locationCode - 1));
            }
            if (job != null) {
                jobTextView.setText(job.getLabel());
            }

            // The mask comes down at once, because nothing is loaded on this path.
            loadingMask.setVisibility(View.GONE);
        }

        // Kept for hideKeyboard, which every focus listener below calls.
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        // All three edit texts use the same rule. Losing focus asks hideKeyboard to close the
        // keyboard, which it does only if none of the three fields has taken the focus.
        nicknameEditText.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                hideKeyboard(v);
            }
        });

        biographyEditText.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                hideKeyboard(v);
            }
        });

        affiliationEditText.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                hideKeyboard(v);
            }
        });

        // Tapping the list background moves the focus to mainLayout. This takes the focus from an
        // edit text and triggers the listeners above, so the keyboard closes.
        linearLayout.setOnClickListener(v -> mainLayout.requestFocus());
    }

    /**
     * When the focus moves straight from one edit text to another, the new field already has the
     * focus when the old field's listener runs, so the keyboard stays open. HIDE_NOT_ALWAYS leaves
     * a keyboard open if it was opened with SHOW_FORCED.
     */
    private void hideKeyboard(final View view) {
        if (!nicknameEditText.hasFocus() && !biographyEditText.hasFocus() && !affiliationEditText.hasFocus()) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        // super.onSaveInstanceState runs first and saves the view hierarchy state; the selection
        // values are added after it.
        super.onSaveInstanceState(outState);

        outState.putSerializable(KEY_STATE_FRIEND_POLICY, friendPolicy);
        outState.putSerializable(KEY_STATE_FREQUENCY, frequency);
        outState.putSerializable(KEY_STATE_SEX, sex);
        outState.putString(KEY_STATE_BIRTH_DAY, birthDay);
        outState.putSerializable(KEY_STATE_LOCATION, locationCode);
        outState.putSerializable(KEY_STATE_JOB, job);
        // If loaded is false here, the next onCreate ignores the selection values saved above and
        // requests the profile again.
        outState.putBoolean(KEY_STATE_LOADED, loaded);
    }

    @OnClick(R.id.friend_policy_row)
    void friendPolicyRowClickListener() {
        // Each row logs an EditProfile/Action event whose Type names the row before opening its
        // picker.
        Tracker.tracking("EditProfile/Action", "Type", "FriendPolicy");
        // The result position indexes FriendPolicy.values(), so the order of the string list must
        // follow the declaration order of the enum.
        final Intent intent = SimpleSelectListActivity.createIntent(this,
                getString(R.string.title_activity_select_friend_policy),
                FriendPolicy.getFriendPolicyStringArrayList(getResources()));
        //noinspection ConstantConditions
        startActivityForResult(intent, FRIEND_POLICY_RESULT_CODE);
    }

    @OnClick(R.id.frequency_row)
    void frequencyRowClickListener() {
        Tracker.tracking("EditProfile/Action", "Type", "Frequency");
        // The picked position indexes Frequency.values() in onActivityResult, so the labels must
        // be in enum order.
        final Intent intent = SimpleSelectListActivity.createIntent(
                this, getString(R.string.title_activity_select_frequency), Frequency.getFrequencyStringArrayList(getResources()));
        //noinspection ConstantConditions
        startActivityForResult(intent, FREQUENCY_RESULT_CODE);
    }

    @OnClick(R.id.sex_row)
    void sexRowClickListener() {
        Tracker.tracking("EditProfile/Action", "Type", "Sex");
        // The picked position indexes Sex.values(), so this label list must follow the enum order.
        final Intent intent = SimpleSelectListActivity.createIntent(
                this, getString(R.string.title_activity_select_sex), Sex.getSexStringArrayList(getResources()));
        //noinspection ConstantConditions
        startActivityForResult(intent, SEX_RESULT_CODE);
    }

    @OnClick(R.id.birthday_row)
    void birthdayRowClickListener() {
        Tracker.tracking("EditProfile/Action", "Type", "Birthday");
        // The picker opens at today's date unless a stored birthday parses; a birthday that fails
        // to parse also falls back to today.
        final Calendar cal = Calendar.getInstance();
        if (birthDay != null) {
            final Date date = DateFormatter.getDate(birthDay, getString(R.string.format_api_date));
            if (date != null) {
                cal.setTime(date);
            }
        }

        final DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                (datePicker, year, monthOfYear, dayOfMonth) -> {
                    final Calendar cal1 = Calendar.getInstance();
                    cal1.set(year, monthOfYear, dayOfMonth);
                    // The picked date is stored in the API format and then parsed again for
                    // display. For example, picking 15 January 1990 arrives as (1990, 0, 15), is
                    // stored as a format_api_date string and is shown as a format_display_date
                    // string.
                    birthDay = DateFormatter.format(cal1.getTime(), getString(R.string.format_api_date));
                    if (birthDay != null) {
                        final Date date1 = DateFormatter.getDate(birthDay, getString(R.string.format_api_date));
                        birthdayTextView.setText(DateFormatter.format(date1, getString(R.string.format_display_date)));
                    }
                }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    @OnClick(R.id.location_row)
    void locationRowClickListener() {
        Tracker.tracking("EditProfile/Action", "Type", "Location");
        // The picker shows the same locations list that is indexed here, so the code stored in
        // onActivityResult matches the label shown.
        final Intent intent = SimpleSelectListActivity.createIntent(
                this, getString(R.string.title_activity_select_location), locations);
        //noinspection ConstantConditions
        startActivityForResult(intent, LOCATION_RESULT_CODE);
    }

    @OnClick(R.id.job_row)
    void jobRowClickListener() {
        Tracker.tracking("EditProfile/Action", "Type", "Job");
        // Labels come from Job.getShowJobStringArrayList, while the result is read from jobs,
        // which comes from Job.getShowJobArrayList.
        final Intent intent = SimpleSelectListActivity.createIntent(
                this, getString(R.string.title_activity_select_job), Job.getShowJobStringArrayList());
        //noinspection ConstantConditions
        startActivityForResult(intent, JOB_RESULT_CODE);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Results other than RESULT_OK, such as a cancelled picker, leave all selection state
        // unchanged.
        if (resultCode == RESULT_OK) {
            // If the position extra is missing, position 0 is used, which selects the first entry
            // of whichever list the request code chooses.
            final int position = data.getIntExtra(SimpleSelectListActivity.ResultKey.SELECT_ITEM_POSITION.toString(), 0);
            switch (requestCode) {
                case FRIEND_POLICY_RESULT_CODE:
                    friendPolicy = FriendPolicy.values()[position];
                    friendPolicyTextView.setText(friendPolicy.toLocalizedString(getResources()));
                    break;
                case FREQUENCY_RESULT_CODE:
                    frequency = Frequency.values()[position];
                    frequencyTextView.setText(frequency.toLocalizedString(getResources()));
                    break;
                case SEX_RESULT_CODE:
                    sex = Sex.values()[position];
                    sexTextView.setText(sex.toLocalizedString(getResources()));
                    break;
                case LOCATION_RESULT_CODE:
                    // Positions start at zero and codes start at one. For example, picking the
                    // third location gives position 2, code 3 and the label locations.get(2).
                    locationCode = position + 1;
                    locationTextView.setText(locations.get(position));
                    break;
                case JOB_RESULT_CODE:
                    // Works only while jobs lists the jobs in the order that the picker showed
                    // them.
                    job = jobs.get(position);
                    jobTextView.setText(job.getLabel());
                    break;
            }
        }
        // super is called for every result, whether or not it matched one of the codes above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.save_button)
    void saveButtonClickListener() {
        // The nickname is trimmed, so a nickname of only spaces counts as empty: the field shows
        // an error, an alert opens and no request is sent. The biography and affiliation are sent
        // without trimming.
        final String nickname = nicknameEditText.getText().toString().trim();
        if (nickname.length() == 0) {
            nicknameEditText.setError(getString(R.string.error_input_nickname));
            AlertDialogUtil.showAlertDialog(this, null,
                    getString(R.string.error_input_nickname), getString(android.R.string.ok), null, null, null);
        } else {
            // Parameter
            final SettingsUpdateProfileBasicInformationRequest request = new SettingsUpdateProfileBasicInformationRequest();
            request.nickname = nickname;
            request.biography = biographyEditText.getText().toString();
            request.friendPolicy = friendPolicy;
            request.frequency = frequency;
            request.sex = sex;
            request.birthday = birthDay;
            request.locationCode = locationCode;
            // When no job is chosen, jobCode and jobGrade are left unset in the request.
            if (job != null) {
                request.jobCode = job.getCode();
                request.jobGrade = job.getGrade();
            }
            request.affiliation = affiliationEditText.getText().toString();

            // The mask stays visible while the update request runs. On every error path it is
            // hidden only when the alert's OK button is tapped.
            loadingMask.setVisibility(View.VISIBLE);

            // Save to server
            final SettingsService settingsService = NetworkManager.instance().service(SettingsService.class);
            final Call<Void> call = settingsService.updateProfileBasicInformation(request);
            call.enqueue(new Callback<Void>() {
                @Override
                public void onResponse(final Call<Void> call, final Response<Void> response) {
                    if (response.isSuccessful()) {
                        // The job code is stored locally only after the server has accepted the
                        // update.
                        if (job != null) {
                            // Remember the job code locally
                            Preferences.setJobCode(SettingProfileBasicInformationActivity.this, job.getCode());
                        }
                        finish();
                    } else if (response.code() == 400) {
                        if (response.errorBody() != null) {
                            // parsedError.first is the server's numeric error code and
                            // parsedError.second is its message. Either one may be absent, and
                            // each is checked on its own.
                            final Pair<Integer, String> parsedError = ErrorResponseUtils.parseErrorBody(response.errorBody());

                            // Track the error code returned by the server
                            if (parsedError.first != null) {
                                final Map<String, String> options = new HashMap<>();
                                options.put("Screen", TAG);
                                options.put("ErrorCode", String.valueOf(parsedError.first));
                                options.put("Summary", String.valueOf(parsedError.first) + "/" + TAG);

                                Tracker.tracking("/BadRequest", options);
                            }

                            if (!TextUtils.isEmpty(parsedError.second)) {
                                AlertDialogUtil.showAlertDialog(SettingProfileBasicInformationActivity.this, null,
                                        parsedError.second, getString(android.R.string.ok),
                                        (dialog, which) -> loadingMask.setVisibility(View.GONE), null, null);
                                return;
                            }
                        }

                        AlertDialogUtil.showNetworkErrorAlertDialog(SettingProfileBasicInformationActivity.this,
                                getString(android.R.string.ok),
                                (dialog, which) -> loadingMask.setVisibility(View.GONE));
                    } else {
                        // Show alert
                        AlertDialogUtil.showNetworkErrorAlertDialog(SettingProfileBasicInformationActivity.this,
                                getString(android.R.string.ok),
                                (dialog, which) -> loadingMask.setVisibility(View.GONE));
                    }
                }

                @Override
                public void onFailure(final Call<Void> call, final Throwable t) {
                    AlertDialogUtil.showNetworkErrorAlertDialog(SettingProfileBasicInformationActivity.this,
                            getString(android.R.string.ok),
                            (dialog, which) -> loadingMask.setVisibility(View.GONE));
                }
            });
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The Up arrow acts like Back. Returning false for any other item lets other handlers
        // process it.
        boolean result = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            default:
                result = false;
                break;
        }
        return result;
    }
}
