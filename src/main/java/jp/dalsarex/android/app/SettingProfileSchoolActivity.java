/*
 * Edits the user's educational background: one high school, one college and one department of that
 * college, each held in a field that is null when nothing is chosen. On first creation the values
 * come from the server's profile, and after recreation from the saved instance state. Until the
 * profile arrives, a loading mask covers the screen. Tapping a row opens a picker through
 * startActivityForResult, and onActivityResult writes the pick back. Delete buttons clear a value
 * after confirmation, and save sends all three values and finishes the screen once the server
 * accepts them.
 */
package jp.dalsarex.android.app;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import jp.dalsarex.android.app.models.EducationalBackgroundCollege;
import jp.dalsarex.android.app.models.EducationalBackgroundCollegeDepartment;
import jp.dalsarex.android.app.models.EducationalBackgroundHighSchool;
import jp.dalsarex.android.app.models.Setting;
import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.SettingsService;
import jp.dalsarex.android.app.network.apis.SettingsUpdateProfileSchoolRequest;
import jp.dalsarex.android.app.utils.AlertDialogUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SettingProfileSchoolActivity extends AppCompatActivity {
    /**
     * These are the request codes passed to startActivityForResult and matched in
     * onActivityResult. The three values only need to differ from one another.
     */
    private static final int HIGH_SCHOOL_RESULT_CODE = 1100;
    private static final int COLLEGE_RESULT_CODE = 1200;
    private static final int DEPARTMENT_RESULT_CODE = 1300;
    /**
     * Bundle keys under which onSaveInstanceState stores the three selections and onCreate reads
     * them back.
     */
    private static final String KEY_STATE_HIGH_SCHOOL = "key_state_high_school";
    private static final String KEY_STATE_COLLEGE = "key_state_college";
    private static final String KEY_STATE_DEPARTMENT = "key_state_department";

    @BindView(R.id.high_school_name_text_view)
    AppCompatTextView highSchoolNameTextView;
    @BindView(R.id.high_school_delete_button)
    AppCompatImageButton highSchoolDeleteButton;
    @BindView(R.id.college_name_text_view)
    AppCompatTextView collegeNameTextView;
    @BindView(R.id.college_delete_button)
    AppCompatImageButton collegeDeleteButton;
    @BindView(R.id.department_row)
    RelativeLayout departmentRow;
    @BindView(R.id.department_name_text_view)
    AppCompatTextView departmentNameTextView;
    @BindView(R.id.department_delete_button)
    AppCompatImageButton departmentDeleteButton;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.loading_mask)
    RelativeLayout loadingMask;
    /**
     * The current, possibly unsaved selections. department is only kept alongside a non-null
     * college, since deleting or re-picking the college resets it.
     */
    private EducationalBackgroundHighSchool highSchool;
    private EducationalBackgroundCollege college;
    private EducationalBackgroundCollegeDepartment department;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_setting_profile_school);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.title_activity_setting_profile_school);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }

        // The profile is fetched only on a fresh start. After a rotation the bundle holds the
        // user's unsaved edits, which a new fetch would overwrite.
        if (savedInstanceState == null) {
            NetworkManager.instance().service(SettingsService.class).showProfile().enqueue(new Callback<Setting>() {
                @Override
                public void onResponse(Call<Setting> call, Response<Setting> response) {
                    if (response.isSuccessful()) {
                        Setting setting = response.body();
                        // Each part of the background is optional. A null part leaves its row as
                        // the layout defines it, with no name set and the delete button untouched.
                        if (setting.educationalBackground.highSchool != null) {
                            highSchool = setting.educationalBackground.highSchool;
                            highSchoolNameTextView.setText(highSchool.name);
                            highSchoolDeleteButton.setVisibility(View.VISIBLE);
                        }
                        if (setting.educationalBackground.college != null) {
                            college = setting.educationalBackground.college;
                            collegeNameTextView.setText(college.name);
                            collegeDeleteButton.setVisibility(View.VISIBLE);
                            // The department row is offered only when the college number is not
                            // -1. For example, a college with number -1 shows its name but no
                            // department row.
                            if (college.collegeNumber != -1) {
                                departmentRow.setVisibility(View.VISIBLE);
                            }
                            // The department is still read and displayed here even when the row
                            // stays hidden because the college number is -1.
                            if (setting.educationalBackground.college.department != null) {
                                department = setting.educationalBackground.college.department;
                                departmentNameTextView.setText(department.name);
                                departmentDeleteButton.setVisibility(View.VISIBLE);
                            }
                        }
                        // The mask is removed only on success. On an error the dialog's OK closes
                        // the screen, so the form is not left editable without loaded data.
                        loadingMask.setVisibility(View.GONE);
                    } else {
                        AlertDialogUtil.showNetworkErrorAlertDialog(SettingProfileSchoolActivity.this, "OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                            }
                        });
                    }
                }

                @Override
                public void onFailure(Call<Setting> call, Throwable t) {
                    AlertDialogUtil.showNetworkErrorAlertDialog(SettingProfileSchoolActivity.this, "OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    });
                }
            });
        } else {
            // Entries saved as null come back as null and count as no selection. The models go
            // through putSerializable, so they must be Serializable.
            highSchool = (EducationalBackgroundHighSchool) savedInstanceState.getSerializable(KEY_STATE_HIGH_SCHOOL);
            college = (EducationalBackgroundCollege) savedInstanceState.getSerializable(KEY_STATE_COLLEGE);
            department = (EducationalBackgroundCollegeDepartment) savedInstanceState.getSerializable(KEY_STATE_DEPARTMENT);
            // Mirrors the server branch but sets empty texts explicitly. Delete buttons are only
            // made visible here, never hidden.
            if (highSchool == null) {
                highSchoolNameTextView.setText("");
            } else {
                highSchoolNameTextView.setText(highSchool.name);
                highSchoolDeleteButton.setVisibility(View.VISIBLE);
            }
            if (college == null) {
                collegeNameTextView.setText("");
            } else {
                collegeNameTextView.setText(college.name);
                collegeDeleteButton.setVisibility(View.VISIBLE);
                if (college.collegeNumber != -1) {
                    departmentRow.setVisibility(View.VISIBLE);
                }
            }
            if (department == null) {
                departmentNameTextView.setText("");
            } else {
                departmentNameTextView.setText(department.name);
                departmentDeleteButton.setVisibility(View.VISIBLE);
            }
            // This path makes no network call, so the mask can be removed at once.
            loadingMask.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Saves the fields as they are, nulls included, so a selection deleted but not yet saved
        // stays deleted after recreation.
        outState.putSerializable(KEY_STATE_HIGH_SCHOOL, highSchool);
        outState.putSerializable(KEY_STATE_COLLEGE, college);
        outState.putSerializable(KEY_STATE_DEPARTMENT, department);
    }

    @OnClick(R.id.high_school_row)
    void highSchoolRowClickListener() {
        Intent intent = new Intent(this, ChoiceHighSchoolActivity.class);
        startActivityForResult(intent, HIGH_SCHOOL_RESULT_CODE);
    }

    @OnClick(R.id.college_row)
    void collegeRowClickListener() {
        Intent intent = new Intent(this, ChoiceCollegeActivity.class);
        startActivityForResult(intent, COLLEGE_RESULT_CODE);
    }

    /**
     * Reads college.collegeNumber, so a college must be set when this runs. The code shows this
     * row only when a college with a number other than -1 is set, and hides it whenever the
     * college is cleared.
     */
    @OnClick(R.id.department_row)
    void departmentRowClickListener() {
        Intent intent = new Intent(this, ChoiceCollegeDepartmentActivity.class);
        intent.putExtra("key_college_number", college.collegeNumber);
        startActivityForResult(intent, DEPARTMENT_RESULT_CODE);
    }

    @OnClick(R.id.high_school_delete_button)
    void highSchoolDeleteButtonClickListener() {
        // The value is cleared only after the user confirms; cancel leaves it. INVISIBLE rather
        // than GONE keeps the button's space, so the row layout does not shift.
        AlertDialogUtil.showAlertDialog(
                this,
                null,
                getString(R.string.setting_profile_school_delete_high_school_confirm),
                getString(R.string.do_delete),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        highSchool = null;
                        highSchoolNameTextView.setText("");
                        highSchoolDeleteButton.setVisibility(View.INVISIBLE);
                    }
                },
                getString(R.string.cancel),
                null);
    }

    @OnClick(R.id.college_delete_button)
    void collegeDeleteButtonClickListener() {
        AlertDialogUtil.showAlertDialog(
                this,
                null,
                getString(R.string.setting_profile_school_delete_college_confirm),
                getString(R.string.do_delete),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Removing the college also drops its department and hides the department
                        // row, keeping the rule that a department never exists without its
                        // college.
                        college = null;
                        collegeNameTextView.setText("");
                        collegeDeleteButton.setVisibility(View.INVISIBLE);
                        department = null;
                        departmentRow.setVisibility(View.GONE);
                        departmentNameTextView.setText("");
                        departmentDeleteButton.setVisibility(View.INVISIBLE);
                    }
                },
                getString(R.string.cancel),
                null);
    }

    @OnClick(R.id.department_delete_button)
    void departmentDeleteButtonClickListener() {
        AlertDialogUtil.showAlertDialog(
                this,
                null,
                getString(R.string.setting_profile_school_delete_college_department_confirm),
                getString(R.string.do_delete),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        department = null;
                        departmentNameTextView.setText("");
                        departmentDeleteButton.setVisibility(View.INVISIBLE);
                    }
                },
                getString(R.string.cancel),
                null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are applied; a cancelled picker leaves the current selection
        // untouched.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case HIGH_SCHOOL_RESULT_CODE:
                    // A null extra clears the selection, with the same on-screen result as the
                    // delete button.
                    highSchool = (EducationalBackgroundHighSchool) data.getSerializableExtra("key_high_school");
                    if (highSchool == null) {
                        highSchoolNameTextView.setText("");
                        highSchoolDeleteButton.setVisibility(View.INVISIBLE);
                    } else {
                        highSchoolNameTextView.setText(highSchool.name);
                        highSchoolDeleteButton.setVisibility(View.VISIBLE);
                    }
                    break;
                case COLLEGE_RESULT_CODE:
                    college = (EducationalBackgroundCollege) data.getSerializableExtra("key_college");
                    if (college == null) {
                        collegeNameTextView.setText("");
                        collegeDeleteButton.setVisibility(View.INVISIBLE);
                        department = null;
                        departmentRow.setVisibility(View.GONE);
                        departmentNameTextView.setText("");
                        departmentDeleteButton.setVisibility(View.INVISIBLE);
                    } else {
                        collegeNameTextView.setText(college.name);
                        collegeDeleteButton.setVisibility(View.VISIBLE);
                        // Any college pick clears the department, because the old one may not
                        // belong to the new college. For example, re-picking the current college
                        // still empties the department name.
                        department = null;
                        departmentNameTextView.setText("");
                        if (college.collegeNumber != -1) {
                            departmentRow.setVisibility(View.VISIBLE);
                            // The department was just cleared, so its delete button is hidden
                            // while the row is shown for a fresh choice.
                            departmentDeleteButton.setVisibility(View.INVISIBLE);
                        } else {
                            departmentRow.setVisibility(View.GONE);
                        }
                    }
                    break;
                case DEPARTMENT_RESULT_CODE:
                    department = (EducationalBackgroundCollegeDepartment) data.getSerializableExtra("key_college_department");
                    if (department == null) {
                        departmentNameTextView.setText("");
                        departmentDeleteButton.setVisibility(View.INVISIBLE);
                    } else {
                        departmentNameTextView.setText(department.name);
                        departmentDeleteButton.setVisibility(View.VISIBLE);
                    }
                    break;
                default:
                    break;
            }
        }
        // The superclass is called for every result, after this screen has handled its own codes.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.save_button)
    void saveButtonClickListener() {
        // Every nested object is created and every name preset to an empty string, so the request
        // always carries all three parts. A cleared selection is sent with an empty name rather
        // than left out.
        SettingsUpdateProfileSchoolRequest request = new SettingsUpdateProfileSchoolRequest();
        request.educationalBackground = new SettingsUpdateProfileSchoolRequest.EducationalBackground();
        request.educationalBackground.highSchool = new SettingsUpdateProfileSchoolRequest.EducationalBackground.HighSchool();
        request.educationalBackground.highSchool.highSchoolName = "";
        request.educationalBackground.college = new SettingsUpdateProfileSchoolRequest.EducationalBackground.College();
        request.educationalBackground.college.collegeName = "";
        request.educationalBackground.college.department = new SettingsUpdateProfileSchoolRequest.EducationalBackground.Department();
        request.educationalBackground.college.department.departmentName = "";
        // Numbers are copied only for set selections; for cleared ones they keep the request
        // class's default value.
        if (highSchool != null) {
            request.educationalBackground.highSchool.highSchoolNumber = highSchool.highSchoolNumber;
            request.educationalBackground.highSchool.highSchoolName = highSchool.name;
        }
        if (college != null) {
            request.educationalBackground.college.collegeNumber = college.collegeNumber;
            request.educationalBackground.college.collegeName = college.name;
        }
        // The college check keeps a department from being sent without its college, matching the
        // rule the delete and result handlers keep.
        if (college != null && department != null) {
            request.educationalBackground.college.department.departmentNumber = department.departmentNumber;
            request.educationalBackground.college.department.departmentName = department.name;
        }
        // The mask is shown before the call and hidden again only when an error dialog is
        // dismissed. On success the screen finishes instead, so the mask stays up until it closes.
        loadingMask.setVisibility(View.VISIBLE);
        NetworkManager.instance().service(SettingsService.class, true).updateProfileSchool(request).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (response.isSuccessful()) {
                    finish();
                } else {
                    AlertDialogUtil.showNetworkErrorAlertDialog(SettingProfileSchoolActivity.this, "OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            loadingMask.setVisibility(View.GONE);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                AlertDialogUtil.showNetworkErrorAlertDialog(SettingProfileSchoolActivity.this, "OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        loadingMask.setVisibility(View.GONE);
                    }
                });
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home (Up) item acts like Back; other items return false without reaching the
        // superclass.
        boolean ret = true;

        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            default:
                ret = false;
                break;
        }

        return ret;
    }
}
