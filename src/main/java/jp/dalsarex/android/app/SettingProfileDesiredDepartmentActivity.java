/*
 * Runs the screen where a user picks desired departments from a list grouped by genre, then saves
 * the picks back to the server. When opened from a link, onCreate first requires a stored access
 * token; without one it only shows a dialog that leads to IntroductionActivity. A signed-in user
 * whose job code is not a target is sent to SettingProfileMenuActivity. Otherwise three requests
 * (genres, every department, the user's current picks) run together, their lists are stored in
 * fields, and an adapter built from them fills the RecyclerView. The save button reads the
 * adapter's selection and overwrites the user's departments with it.
 */
package jp.dalsarex.android.app;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import jp.dalsarex.android.app.adapters.SettingProfileDesiredDepartmentAdapter;
import jp.dalsarex.android.app.enums.Job;
import jp.dalsarex.android.app.models.DesiredDepartment;
import jp.dalsarex.android.app.models.DesiredDepartmentGenre;
import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.DesiredDepartmentsGenresResponse;
import jp.dalsarex.android.app.network.apis.DesiredDepartmentsIndexResponse;
import jp.dalsarex.android.app.network.apis.DesiredDepartmentsService;
import jp.dalsarex.android.app.network.apis.MeOverwriteDesiredDepartmentsRequest;
import jp.dalsarex.android.app.network.apis.MeService;
import jp.dalsarex.android.app.utils.AlertDialogUtil;
import jp.dalsarex.android.app.utils.DividerItemDecoration;
import jp.dalsarex.android.app.utils.Preferences;
import jp.dalsarex.android.app.utils.Tracker;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func3;
import rx.schedulers.Schedulers;

public class SettingProfileDesiredDepartmentActivity extends AppCompatActivity {
    /**
     * These three lists stay null until the zip function below assigns them, and they are passed
     * to the adapter only in onCompleted.
     */
    private List<DesiredDepartmentGenre> genres;
    private List<DesiredDepartment> departments;
    private List<DesiredDepartment> selectedDepartments;

    /**
     * These views are assigned by ButterKnife.bind in onCreate, so they are null before that call.
     */
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.toolbar_text_view) AppCompatTextView toolbarTextView;
    @BindView(R.id.toolbar_button) AppCompatButton toolbarButton;
    @BindView(R.id.recycler_view) RecyclerView recyclerView;
    @BindView(R.id.loading_mask) RelativeLayout loadingMask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_profile_desired_department);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);

        // Non-null intent data means the screen was launched from a URI rather than from inside
        // the app, so login and job checks apply.
        Uri deepLinkData = getIntent().getData();
        if (deepLinkData != null) {
            String accessToken = Preferences.getAccessToken(this);
            if (TextUtils.isEmpty(accessToken)) {
                // The tracker takes an event name followed by key/value string pairs, here
                // Login=no.
                Tracker.tracking("EditProfileDesiredDepartment/URL",
                        "Login", "no");
                AlertDialogUtil.showAlertDialog(
                        this, null, getString(R.string.need_login),
                        "OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(SettingProfileDesiredDepartmentActivity.this, IntroductionActivity.class);
                                startActivity(intent);
                                finish();
                            }
                        },
                        null, null, false);
                // Returning here skips the toolbar, list and network setup, so only the login
                // dialog is left on screen.
                return;
            } else {
                int jobCode = Preferences.getJobCode(this);
                // Only job codes accepted by Job.isDesiredDepartmentTarget may edit departments;
                // the event records Target=yes or Target=no to match.
                if (Job.isDesiredDepartmentTarget(jobCode)) {
                    Tracker.tracking("EditProfileDesiredDepartment/URL",
                            "Login", "yes",
                            "Target", "yes");
                } else {
                    Tracker.tracking("EditProfileDesiredDepartment/URL",
                            "Login", "yes",
                            "Target", "no");
                    // A non-target user is routed to the profile menu and this activity is
                    // finished.
                    Intent intent = new Intent(this, SettingProfileMenuActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        } else {
            // In-app navigation logs a plain screen view with no login or target fields.
            Tracker.tracking("EditProfileDesiredDepartment/Screen");
        }

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // Title and save label are set only when an action bar exists.
        if (actionBar != null) {
            toolbarTextView.setText(R.string.title_activity_setting_profile_desired_department);
            toolbarButton.setText(R.string.save);
            // 戻るボタン
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this));

        // Zip waits until each of the three requests has produced its response before calling the
        // combining function once with all of them.
        Observable.zip(
                NetworkManager.instance().service(DesiredDepartmentsService.class).observableGenres(),
                NetworkManager.instance().service(DesiredDepartmentsService.class).observableIndex(null),
                NetworkManager.instance().service(MeService.class).observableDesiredDepartments(),
                new Func3<DesiredDepartmentsGenresResponse, DesiredDepartmentsIndexResponse, DesiredDepartmentsIndexResponse, Void>() {
                    @Override
                    public Void call(DesiredDepartmentsGenresResponse desiredDepartmentsGenresResponse,
                                     DesiredDepartmentsIndexResponse desiredDepartmentsIndexResponse,
                                     DesiredDepartmentsIndexResponse myDesiredDepartmentsIndexResponse) {
                        // The results are stored as fields rather than emitted, so the observer
                        // reads them from the activity.
                        genres = desiredDepartmentsGenresResponse.genres;
                        departments = desiredDepartmentsIndexResponse.desiredDepartments;
                        selectedDepartments = myDesiredDepartmentsIndexResponse.desiredDepartments;
                        // The Void result is unused; onNext below does nothing with it.
                        return null;
                    }
                }
        ).subscribeOn(Schedulers.newThread())
         .observeOn(AndroidSchedulers.mainThread())
         .subscribe(new Observer<Void>() {
             @Override
             public void onCompleted() {
                 // onCompleted follows the zip emission, so all three lists are assigned by the
                 // time the adapter is created here.
                 SettingProfileDesiredDepartmentAdapter adapter = new SettingProfileDesiredDepartmentAdapter(
                         SettingProfileDesiredDepartmentActivity.this,
                         genres, departments, selectedDepartments);
                 recyclerView.setAdapter(adapter);
                 // The loading mask is hidden only here, so the list stays covered until all three
                 // responses have arrived.
                 loadingMask.setVisibility(View.GONE);
             }

             @Override
             public void onError(Throwable e) {
                 // A failure in any of the three requests ends up here; the dialog's OK closes the
                 // screen, since there is no list to edit.
                 AlertDialogUtil.showNetworkErrorAlertDialog(
                         SettingProfileDesiredDepartmentActivity.this,
                         "OK", new DialogInterface.OnClickListener() {
                             @Override
                             public void onClick(DialogInterface dialog, int which) {
                                 finish();
                             }
                         });
             }

             @Override
             public void onNext(Void aVoid) {
             }
         });
    }

    /**
     * Builds an overwrite request from the adapter's current selection and sends it.
     */
    @OnClick(R.id.toolbar_button)
    void toolbarButtonClickListener() {
        SettingProfileDesiredDepartmentAdapter adapter = (SettingProfileDesiredDepartmentAdapter) recyclerView.getAdapter();
        // The adapter was seeded with the user's saved picks, so this list reflects those picks
        // plus any changes on screen.
        List<DesiredDepartment> desiredDepartments = adapter.getSelectedDesiredDepartments();
        MeOverwriteDesiredDepartmentsRequest request = new MeOverwriteDesiredDepartmentsRequest();
        // Only key names are sent; an empty selection sends an empty list.
        request.keyNames = new ArrayList<>();
        for (DesiredDepartment department : desiredDepartments) {
            request.keyNames.add(department.keyName);
        }
        // The mask stays up until the request answers, and on success it is never hidden because
        // the activity finishes.
        loadingMask.setVisibility(View.VISIBLE);
        NetworkManager.instance().service(MeService.class).overwriteDesiredDepartments(request).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (response.isSuccessful()) {
                    // The count logged is the number of key names sent, for example "3" when three
                    // departments were selected.
                    Tracker.tracking("EditProfileDesiredDepartment/Set",
                            "NumberOfDesiredDepartments",
                            String.valueOf(request.keyNames.size()));
                    finish();
                } else {
                    // A non-2xx response keeps the user on the screen; dismissing the dialog
                    // removes the mask so they can try saving again.
                    AlertDialogUtil.showNetworkErrorAlertDialog(
                            SettingProfileDesiredDepartmentActivity.this,
                            "OK", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    loadingMask.setVisibility(View.GONE);
                                }
                            });
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                // Transport failures, with no HTTP response, are handled the same way as a non-2xx
                // reply.
                AlertDialogUtil.showNetworkErrorAlertDialog(
                        SettingProfileDesiredDepartmentActivity.this,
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
     * The toolbar's home arrow acts as back; returning false for other items leaves them to
     * default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean res = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            default:
                res = false;
        }
        return res;
    }
}
