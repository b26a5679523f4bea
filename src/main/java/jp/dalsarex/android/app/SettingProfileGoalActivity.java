/*
 * Loads the user's profile goal from the settings service into a text field, lets the user edit
 * it, and saves it back. onCreate fetches the goal only on a fresh start, or if the screen was
 * recreated before the fetch finished; onSaveInstanceState stores that state in goalLoaded. Saving
 * sends the field's text; on success the screen closes. A 400 reply with a readable error body is
 * tracked and its server message shown, and any other failure shows a generic network error dialog
 * that only hides the loading mask.
 */
package jp.dalsarex.android.app;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.Pair;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.HashMap;
import java.util.Map;

import jp.dalsarex.android.app.models.Setting;
import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.SettingsService;
import jp.dalsarex.android.app.network.apis.SettingsUpdateProfileGoalRequest;
import jp.dalsarex.android.app.utils.AlertDialogUtil;
import jp.dalsarex.android.app.utils.ErrorResponseUtils;
import jp.dalsarex.android.app.utils.Tracker;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SettingProfileGoalActivity extends AppCompatActivity {
    /**
     * The simple class name, "SettingProfileGoalActivity", is used as the screen name in
     * bad-request tracking.
     */
    private static final String TAG = SettingProfileGoalActivity.class.getSimpleName();

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.goal_edit_text) AppCompatEditText goalEditText;
    @BindView(R.id.loading_mask) RelativeLayout loadingMask;

    private static final String STATE_GOAL_LOADED = "goal_loaded";
    /**
     * Becomes true only after a successful fetch or a restore, so a recreation that happens
     * mid-request fetches again instead of showing an empty field.
     */
    private boolean goalLoaded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_profile_goal);
        // Binding must follow setContentView so the views exist to be looked up.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.title_activity_setting_goal);
            // 戻るボタン
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }

        // The goal is fetched unless it was already loaded before recreation. Then the EditText
        // restores its own text from saved state, so the mask is just removed.
        if (savedInstanceState == null || !savedInstanceState.getBoolean(STATE_GOAL_LOADED)) {
            NetworkManager.instance().service(SettingsService.class).showProfile().enqueue(new Callback<Setting>() {
                @Override
                public void onResponse(Call<Setting> call, Response<Setting> response) {
                    if (response.isSuccessful()) {
                        Setting setting = response.body();
                        goalEditText.setText(setting.goal);
                        // Placing the cursor at the end of the loaded text lets the user keep
                        // typing after it.
                        goalEditText.setSelection(setting.goal.length());

                        // The mask covers the field until the goal arrives, so it cannot be edited
                        // before the server value replaces it.
                        loadingMask.setVisibility(View.GONE);
                        goalLoaded = true;
                    } else {
                        // Without the current goal there is nothing to edit, so the dialog's OK
                        // closes the screen.
                        AlertDialogUtil.showNetworkErrorAlertDialog(
                                SettingProfileGoalActivity.this,
                                getString(android.R.string.ok),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        finish();
                                    }
                                }
                        );
                    }
                }

                @Override
                public void onFailure(Call<Setting> call, Throwable t) {
                    AlertDialogUtil.showNetworkErrorAlertDialog(
                            SettingProfileGoalActivity.this,
                            getString(android.R.string.ok),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    finish();
                                }
                            }
                    );
                }
            });
        } else {
            loadingMask.setVisibility(View.GONE);
            goalLoaded = true;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving the flag lets onCreate tell a finished load from one still in flight when the
        // activity is recreated.
        outState.putBoolean(STATE_GOAL_LOADED, goalLoaded);
    }

    @OnClick(R.id.study_goal_edit_button)
    void studyGoalEditButtonClickListener() {
        // The study goal screen opens on top of this one, which is not finished, so going back
        // returns here.
        Intent intent = new Intent(this, SettingStudyGoalActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.save_button)
    void saveButtonClickListener() {
        SettingsUpdateProfileGoalRequest request = new SettingsUpdateProfileGoalRequest();
        // The text is sent exactly as typed, including an empty string.
        request.goal = goalEditText.getText().toString();

        // The mask blocks further input while the update is in flight; each error path hides it
        // when its dialog is dismissed.
        loadingMask.setVisibility(View.VISIBLE);
        NetworkManager.instance().service(SettingsService.class).updateProfileGoal(request).enqueue(new Callback<Void> () {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (response.isSuccessful()) {
                    finish();
                } else if (response.code() == 400) {
                    if (response.errorBody() != null) {
                        // Judging by use, the pair holds an error code (first) and a message for
                        // the user (second); either may be missing.
                        Pair<Integer, String> parsedError = ErrorResponseUtils.parseErrorBody(response.errorBody());

                        // With error code 12, for example, the event carries ErrorCode "12" and
                        // Summary "12/SettingProfileGoalActivity".
                        if (parsedError.first != null) {
                            Map<String, String> map = new HashMap<>();
                            map.put("Screen", TAG);
                            map.put("ErrorCode", String.valueOf(parsedError.first));
                            map.put("Summary", String.valueOf(parsedError.first) + "/" + TAG);
                            Tracker.tracking("/BadRequest", map);
                        }

                        // A non-empty server message is shown as it is, in place of the generic
                        // dialog.
                        if (!TextUtils.isEmpty(parsedError.second)) {
                            AlertDialogUtil.showAlertDialog(
                                    SettingProfileGoalActivity.this, null, parsedError.second,
                                    getString(android.R.string.ok), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            loadingMask.setVisibility(View.GONE);
                                        }
                                    }, null, null);
                            // Returning here stops the generic network error dialog below from
                            // also appearing.
                            return;
                        }
                    }
                    // Reached when a 400 has no error body or its message is empty.
                    AlertDialogUtil.showNetworkErrorAlertDialog(
                            SettingProfileGoalActivity.this,
                            getString(android.R.string.ok),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    loadingMask.setVisibility(View.GONE);
                                }
                            }
                    );
                } else {
                    AlertDialogUtil.showNetworkErrorAlertDialog(
                            SettingProfileGoalActivity.this,
                            getString(android.R.string.ok),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    loadingMask.setVisibility(View.GONE);
                                }
                            }
                    );
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                // A failure with no HTTP response uses the same dialog, and the user stays on the
                // screen with their text kept.
                AlertDialogUtil.showNetworkErrorAlertDialog(
                        SettingProfileGoalActivity.this,
                        getString(android.R.string.ok),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                loadingMask.setVisibility(View.GONE);
                            }
                        }
                );
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow behaves like back; false for other items lets the framework handle them.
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
