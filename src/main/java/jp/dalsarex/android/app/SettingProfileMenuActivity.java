/*
 * Shows the profile-editing menu, a list of rows that each open their own editing screen. When the
 * intent carries a data URI, onCreate first requires a stored access token. Without one it shows a
 * login prompt and stops setup; with one it records a tracking event and builds the toolbar.
 * onResume uses the stored job code to decide whether the desired-department row is shown, and Up
 * behaves like Back.
 */
package jp.dalsarex.android.app;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import jp.dalsarex.android.app.enums.Job;
import jp.dalsarex.android.app.utils.AlertDialogUtil;
import jp.dalsarex.android.app.utils.Preferences;
import jp.dalsarex.android.app.utils.Tracker;

public class SettingProfileMenuActivity extends AppCompatActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.row_desired_department)
    AppCompatTextView rowDesiredDepartment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_setting_profile_menu);
        ButterKnife.bind(this);

        // A non-null data URI means the screen was opened from a link, so the login check runs
        // only then. Launches without a URI skip the check and are tracked as a plain screen view.
        Uri uri = getIntent().getData();
        if (uri != null) {
            String accessToken = Preferences.getAccessToken(this);
            if (TextUtils.isEmpty(accessToken)) {
                Tracker.tracking("SettingProfileMenu/URL", "Login", "no");
                // Pressing OK opens IntroductionActivity and finishes this screen, so Back does
                // not lead to the menu without a login.
                AlertDialogUtil.showAlertDialog(
                        this,
                        null,
                        getString(R.string.need_login),
                        "OK",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(SettingProfileMenuActivity.this, IntroductionActivity.class);
                                startActivity(intent);
                                finish();
                            }
                        },
                        null,
                        null,
                        false);
                // Returning here skips the toolbar setup below, so without a token only the dialog
                // is set up.
                return;
            }
            Tracker.tracking("SettingProfileMenu/URL", "Login", "yes");
        } else {
            Tracker.tracking("SettingProfileMenu/Screen");
        }

        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.title_activity_edit_profile);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The job code is read on every resume rather than once in onCreate. A job code changed
        // while another screen was on top therefore takes effect when the user comes back.
        int jobCode = Preferences.getJobCode(this);
        if (Job.isDesiredDepartmentTarget(jobCode)) {
            rowDesiredDepartment.setVisibility(View.VISIBLE);
        } else {
            rowDesiredDepartment.setVisibility(View.GONE);
        }
    }

    /**
     * This and the following row handlers start their screen without waiting for a result. This
     * screen re-reads nothing from them except the job code in onResume.
     */
    @OnClick(R.id.row_profile_image)
    void rowProfileImageClickListener() {
        Intent intent = new Intent(this, SettingProfileImageActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.row_basic_information)
    void rowBasicInformationClickListener() {
        Intent intent = new Intent(this, SettingProfileBasicInformationActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.row_school)
    void rowSchoolClickListener() {
        Intent intent = new Intent(this, SettingProfileSchoolActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.row_goal)
    void rowGoalClickListener() {
        Intent intent = new Intent(this, SettingProfileGoalActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.row_desired_department)
    void rowDesiredDepartmentClickListener() {
        Intent intent = new Intent(this, SettingProfileDesiredDepartmentActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.row_user_tag)
    void rowUserTagClickListener() {
        Intent intent = new Intent(this, SettingProfileUserTagActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.row_interesting_area)
    void rowInterestingAreaClickListener() {
        Intent intent = new Intent(this, SettingProfileInterestingAreaActivity.class);
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // If the superclass already handled the item, this returns false without looking further.
        // Otherwise only the home (Up) item is handled, by acting exactly like Back.
        if (super.onOptionsItemSelected(item)) {
            return false;
        }
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }

        return false;
    }
}
