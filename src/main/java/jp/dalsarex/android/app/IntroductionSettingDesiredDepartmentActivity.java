/*
 * Lets the user pick one or more desired departments within a genre whose key name arrives as an
 * intent extra, then saves that selection and moves on to the reminder setup screen. onCreate
 * fetches the genre's departments into the list adapter and hides the loading mask only on
 * success; either kind of fetch failure shows an error dialog whose OK closes the screen. Item
 * taps toggle a department's checked state in the adapter and enable the toolbar button only while
 * at least one department is checked. The toolbar button sends the checked key names as an
 * overwrite request and, on success, replaces this screen with the reminder screen.
 */
package jp.dalsarex.android.app;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import java.util.ArrayList;
import java.util.List;

import jp.dalsarex.android.app.adapters.DesiredDepartmentAdapter;
import jp.dalsarex.android.app.models.DesiredDepartment;
import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.DesiredDepartmentsIndexResponse;
import jp.dalsarex.android.app.network.apis.DesiredDepartmentsService;
import jp.dalsarex.android.app.network.apis.MeOverwriteDesiredDepartmentsRequest;
import jp.dalsarex.android.app.network.apis.MeService;
import jp.dalsarex.android.app.utils.AlertDialogUtil;
import jp.dalsarex.android.app.utils.Tracker;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class IntroductionSettingDesiredDepartmentActivity extends AppCompatActivity {

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.toolbar_text_view) AppCompatTextView toolbarTextView;
    @BindView(R.id.toolbar_button) AppCompatButton toolbarButton;
    @BindView(R.id.loading_mask) RelativeLayout loadingMask;
    @BindView(R.id.list_view) ListView listView;

    /**
     * Extra key under which callers such as the genre screen pass the genre's key name; it is read
     * once in onCreate.
     */
    public static final String KEY_DESIRED_DEPARTMENT_GENRE_KEY_NAME = "key_desired_department_genre_key_name";
    /**
     * Used both for the department fetch and for the tracking event after a save; it is null when
     * the extra is absent.
     */
    private String genreKeyName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_introduction_setting_desired_department);
        ButterKnife.bind(this);

        Tracker.tracking("DesiredDepartment/Screen");

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // Title and button text go on the toolbar's own views rather than the action bar title,
        // and they are set only when an action bar exists.
        if (actionBar != null) {
            toolbarTextView.setText(R.string.title_activity_introduction_setting_desired_department);
            toolbarButton.setText(R.string.setting);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }

        genreKeyName = getIntent().getStringExtra(KEY_DESIRED_DEPARTMENT_GENRE_KEY_NAME);
        DesiredDepartmentAdapter adapter = new DesiredDepartmentAdapter(this);
        listView.setAdapter(adapter);

        // The loading mask stays visible until this request succeeds.
        NetworkManager.instance().service(DesiredDepartmentsService.class).index(genreKeyName).enqueue(new Callback<DesiredDepartmentsIndexResponse>() {
            @Override
            public void onResponse(Call<DesiredDepartmentsIndexResponse> call, Response<DesiredDepartmentsIndexResponse> response) {
                if (response.isSuccessful()) {
                    ((DesiredDepartmentAdapter) listView.getAdapter()).addAll(response.body().desiredDepartments);
                    loadingMask.setVisibility(View.GONE);
                } else {
                    AlertDialogUtil.showNetworkErrorAlertDialog(IntroductionSettingDesiredDepartmentActivity.this,
                            "OK", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Without the department list the screen has nothing to show,
                                    // so both failure paths close it.
                                    finish();
                                }
                            });
                }
            }

            @Override
            public void onFailure(Call<DesiredDepartmentsIndexResponse> call, Throwable t) {
                AlertDialogUtil.showNetworkErrorAlertDialog(IntroductionSettingDesiredDepartmentActivity.this,
                        "OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                            }
                        });
            }
        });
    }

    @OnItemClick(R.id.list_view)
    void listViewItemClickListener(int position) {
        // The adapter keeps the checked state, and the selection is recounted after each toggle.
        DesiredDepartment desiredDepartment = ((DesiredDepartmentAdapter)listView.getAdapter()).getItem(position);
        ((DesiredDepartmentAdapter)listView.getAdapter()).changeCheckState(desiredDepartment);

        // After the last checked item is unchecked, the count is 0 and the button is disabled;
        // checking any item enables it again.
        int count = ((DesiredDepartmentAdapter)listView.getAdapter()).getSelectedDesiredDepartments().size();
        if (count == 0) {
            toolbarButton.setEnabled(false);
        } else {
            toolbarButton.setEnabled(true);
        }
    }

    @OnClick(R.id.toolbar_button)
    void toolbarButtonClickListener() {
        // The request body carries only key names, taken in the order the adapter returns the
        // selection.
        final List<DesiredDepartment> desiredDepartments = ((DesiredDepartmentAdapter) listView.getAdapter()).getSelectedDesiredDepartments();
        final MeOverwriteDesiredDepartmentsRequest request = new MeOverwriteDesiredDepartmentsRequest();
        request.keyNames = new ArrayList<>();
        for (DesiredDepartment desiredDepartment : desiredDepartments) {
            request.keyNames.add(desiredDepartment.keyName);
        }

        // The mask shows from here until a response arrives; on error it is hidden only when the
        // dialog's OK is pressed, and on success the screen is finished instead.
        loadingMask.setVisibility(View.VISIBLE);

        NetworkManager.instance().service(MeService.class).overwriteDesiredDepartments(request).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (response.isSuccessful()) {
                    // The reported count comes from the request, so a save of 3 departments
                    // reports "3".
                    Tracker.tracking("DesiredDepartment/AddDesiredDepartment",
                            "GenreName", genreKeyName,
                            "NumberOfDesiredDepartments", String.valueOf(request.keyNames.size()));

                    toSettingReminderActivity();
                } else {
                    AlertDialogUtil.showNetworkErrorAlertDialog(IntroductionSettingDesiredDepartmentActivity.this,
                            "OK", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // On error only the mask is hidden, so the selection stays in
                                    // place and the button can be pressed again.
                                    loadingMask.setVisibility(View.GONE);
                                }
                            });
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                AlertDialogUtil.showNetworkErrorAlertDialog(IntroductionSettingDesiredDepartmentActivity.this,
                        "OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                loadingMask.setVisibility(View.GONE);
                            }
                        });
            }
        });
    }

    /**
     * Finishing right after the start means going back from the reminder screen skips this picker.
     */
    private void toSettingReminderActivity() {
        Intent intent = new Intent(this, IntroductionSettingReminderActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home goes back, and true is returned for every item, so any menu selection counts as
        // handled.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }

        return true;
    }
}
