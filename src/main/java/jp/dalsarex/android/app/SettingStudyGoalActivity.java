/*
 * Lets the user view, reorder, delete and add study goals, then save the list to the server. On a
 * fresh start the goals come from showProfile into the adapter; after recreation they come back
 * from the saved bundle, so unsaved edits survive, and in both cases the loading mask is then
 * hidden. Adding opens StudyGoalRootActivity for a result and appends what it returns, and
 * deleting asks for confirmation first. The add button is turned off once the count reaches
 * maxStudyGoalCount. Saving sends only the goal keys, in list order, and closes the screen on
 * success.
 */
package jp.dalsarex.android.app;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.BindInt;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import jp.dalsarex.android.app.adapters.SettingStudyGoalAdapter;
import jp.dalsarex.android.app.enums.StudyGoalSelectMode;
import jp.dalsarex.android.app.enums.TrackerType;
import jp.dalsarex.android.app.models.Setting;
import jp.dalsarex.android.app.models.StudyGoal;
import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.SettingsService;
import jp.dalsarex.android.app.network.apis.SettingsUpdateStudyGoalsRequest;
import jp.dalsarex.android.app.utils.AlertDialogUtil;
import jp.dalsarex.android.app.utils.DividerItemDecoration;
import jp.dalsarex.android.app.utils.Preferences;
import jp.dalsarex.android.app.utils.Tracker;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 目標管理画面
 */
public class SettingStudyGoalActivity extends AppCompatActivity implements SettingStudyGoalAdapter.OnClickDeleteButtonListener {

    /**
     * Request code for the goal picker; onActivityResult acts only on this code together with
     * RESULT_OK.
     */
    private static final int STUDY_GOAL_RESULT_CODE = 1000;

    /**
     * Bundle key under which onSaveInstanceState stores the adapter's goal list and onCreate reads
     * it back.
     */
    private static final String KEY_STUDY_GOALS = "key_study_goals";

    //Views
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.add_button)
    Button addButton;
    /**
     * Overlay hidden once goals are loaded or restored, and shown again while a save request is
     * running.
     */
    @BindView(R.id.loading_mask)
    RelativeLayout loadingMask;

    /**
     * Upper limit on goals: the add button is disabled whenever the goal count is at or above this
     * value.
     */
    @BindInt(R.integer.max_study_goal_count)
    int maxStudyGoalCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_study_goal);
        ButterKnife.bind(this);

        // A non-null data URI means the screen was opened from a link. That path needs a stored
        // access token, while the in-app path is tracked as coming from MyPage.
        Intent intent = getIntent();
        Uri data = intent.getData();
        if (data != null) {
            String accessToken = Preferences.getAccessToken(SettingStudyGoalActivity.this);
            // With no token, the method returns before the toolbar, list and data load are set up.
            // The screen stays empty behind the dialog until its button opens IntroductionActivity
            // and finishes this activity.
            if (TextUtils.isEmpty(accessToken)) {
                Tracker.tracking("StudyGoalEdit/URL", "Login", "no");
                AlertDialogUtil.showAlertDialog(SettingStudyGoalActivity.this,
                        null,
                        getString(R.string.need_login),
                        "OK",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent i = new Intent(SettingStudyGoalActivity.this, IntroductionActivity.class);
                                startActivity(i);
                                finish();
                            }
                        },
                        null,
                        null,
                        false);
                return;
            } else {
                Tracker.tracking("StudyGoalEdit/URL", "Login", "yes");
            }
        } else {
            Tracker.tracking("StudyGoalEdit/Screen", "Path", "MyPage", TrackerType.ALL);
        }

        //toolbar
        setSupportActionBar(toolbar);
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.title_activity_setting_study_goal);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_close_black_24dp);
        }

        // The activity is both the context and the delete listener, so delete taps in the adapter
        // arrive at onClick(StudyGoal).
        final SettingStudyGoalAdapter adapter = new SettingStudyGoalAdapter(SettingStudyGoalActivity.this, this);
        recyclerView.setAdapter(adapter);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        recyclerView.addItemDecoration(new DividerItemDecoration(this));

        //ドラッグ&ドロップ
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {

            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // Only STUDY_GOAL rows can be dragged, and only up or down. Other row types get no
                // flags, and swipe flags are 0 for every row.
                return viewHolder.getItemViewType() == SettingStudyGoalAdapter.ViewType.STUDY_GOAL.ordinal() ? makeMovementFlags(
                        ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0) : 0;
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                boolean isChange = false;
                // A drop onto a non-goal row returns false and is refused, so goals never move
                // past other row types. swap changes the adapter's order, which is the order save
                // later sends.
                if (target.getItemViewType() == SettingStudyGoalAdapter.ViewType.STUDY_GOAL.ordinal()) {
                    adapter.swap(viewHolder.getAdapterPosition(), target.getAdapterPosition());
                    isChange = true;
                }
                return isChange;
            }

            // Left empty because swiping is never enabled in getMovementFlags.
            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            }
        });
        itemTouchHelper.attachToRecyclerView(recyclerView);

        // A null bundle means a fresh start, so goals are fetched from the server. Otherwise the
        // list is restored from the bundle and no request is made.
        if (savedInstanceState == null) {
            NetworkManager.instance().service(SettingsService.class).showProfile().enqueue(new Callback<Setting>() {
                @Override
                public void onResponse(Call<Setting> call, Response<Setting> response) {
                    if (response.isSuccessful()) {
                        final Setting setting = response.body();

                        // For example, with a limit of 5 and five goals returned, the add button
                        // starts disabled.
                        if (setting.studyGoals.size() >= maxStudyGoalCount) {
                            addButton.setEnabled(false);
                        }

                        ((SettingStudyGoalAdapter) recyclerView.getAdapter()).setStudyGoals(setting.studyGoals);

                        loadingMask.setVisibility(View.GONE);
                    } else {
                        // A non-success HTTP status and a transport failure both show the same
                        // error dialog, and its OK closes the screen.
                        AlertDialogUtil.showNetworkErrorAlertDialog(SettingStudyGoalActivity.this, "OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                            }
                        });
                    }
                }

                @Override
                public void onFailure(Call<Setting> call, Throwable t) {
                    AlertDialogUtil.showNetworkErrorAlertDialog(SettingStudyGoalActivity.this, "OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    });
                }
            });
        } else {
            // Reads the list that onSaveInstanceState stored under KEY_STUDY_GOALS, then applies
            // the same limit check as the network path.
            @SuppressWarnings("unchecked")
            final ArrayList<StudyGoal> studyGoals = (ArrayList<StudyGoal>) savedInstanceState.getSerializable(KEY_STUDY_GOALS);
            adapter.setStudyGoals(studyGoals);
            if (studyGoals.size() >= maxStudyGoalCount) {
                addButton.setEnabled(false);
            }
            loadingMask.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // The adapter is null when onCreate returned early on the login path, so nothing is saved
        // in that case.
        final SettingStudyGoalAdapter adapter = (SettingStudyGoalAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            // The cast requires getStudyGoals to return an ArrayList, because the list is stored
            // as a Serializable.
            final ArrayList<StudyGoal> studyGoals = (ArrayList<StudyGoal>) adapter.getStudyGoals();
            outState.putSerializable(KEY_STUDY_GOALS, studyGoals);
        }
    }

    @OnClick(R.id.add_button)
    void addButtonClickListener() {
        // Opens the picker in SETTING mode and passes the goals currently in the list.
        final Intent intent = StudyGoalRootActivity.createIntent(SettingStudyGoalActivity.this,
                StudyGoalSelectMode.SETTING,
                ((SettingStudyGoalAdapter) recyclerView.getAdapter()).getStudyGoals());
        startActivityForResult(intent, STUDY_GOAL_RESULT_CODE);
    }

    /**
     * Receives delete taps from the adapter. The goal is removed only after the user confirms;
     * Cancel has no listener and just closes the dialog.
     */
    @Override
    public void onClick(final StudyGoal studyGoal) {
        AlertDialogUtil.showAlertDialog(SettingStudyGoalActivity.this,
                null,
                getString(R.string.setting_study_goal_delete_confirm, studyGoal.label),
                getString(android.R.string.ok),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ((SettingStudyGoalAdapter) recyclerView.getAdapter()).remove(studyGoal);
                        // Re-enabled without a count check. The limit is tested again only when
                        // goals are loaded, restored or added.
                        addButton.setEnabled(true);
                    }
                },
                getString(android.R.string.cancel),
                null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK, such as a cancelled picker, skips straight to the super
        // call.
        switch (resultCode) {
            case RESULT_OK: {
                switch (requestCode) {
                    case STUDY_GOAL_RESULT_CODE: {
                        final List<StudyGoal> studyGoals = (ArrayList<StudyGoal>) data.getSerializableExtra(StudyGoalRootActivity.ResultKey.STUDY_GOALS.toString());

                        // With two or more goals, the first goal's key and the count are tracked.
                        // With one goal, only its key is tracked. An empty list tracks nothing and
                        // adds nothing.
                        if (studyGoals.size() >= 2) {
                            Tracker.tracking("StudyGoalEdit/AddStudyGoal", "StudyGoalCode", studyGoals.get(0).key, "NumberOfStudyGoals", String.valueOf(studyGoals.size()), TrackerType.ALL);
                        } else if (studyGoals.size() == 1) {
                            Tracker.tracking("StudyGoalEdit/AddStudyGoal", "StudyGoalCode", studyGoals.get(0).key, TrackerType.ALL);
                        }

                        final SettingStudyGoalAdapter adapter = (SettingStudyGoalAdapter) recyclerView.getAdapter();
                        // Returned goals are appended one at a time. The limit check that follows
                        // uses the adapter's row count, getItemCount.
                        for (StudyGoal studyGoal : studyGoals) {
                            adapter.addStudyGoal(studyGoal);
                        }

                        if (adapter.getItemCount() >= maxStudyGoalCount) {
                            addButton.setEnabled(false);
                        }
                        break;
                    }
                }
                break;
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // The inflated menu supplies action_save, which onOptionsItemSelected routes to save.
        getMenuInflater().inflate(R.menu.menu_only_save, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Home, shown as a close icon, goes back without sending anything, so unsaved edits are
        // dropped. Unknown items return false.
        boolean consumed = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.action_save:
                save();
                break;
            default:
                consumed = false;
                break;
        }
        return consumed;
    }

    private void save() {
        // The mask blocks the list while the request runs. On an error, dismissing the dialog
        // hides it again and leaves the edits in place for another try.
        loadingMask.setVisibility(View.VISIBLE);

        SettingsUpdateStudyGoalsRequest request = new SettingsUpdateStudyGoalsRequest();
        // Only the goal keys are sent, in the adapter's current order after any drags, adds and
        // deletes.
        request.studyGoals = ((SettingStudyGoalAdapter) recyclerView.getAdapter()).getStudyGoalKeys();
        NetworkManager.instance().service(SettingsService.class).updateStudyGoals(request).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (response.isSuccessful()) {
                    finish();
                } else {
                    AlertDialogUtil.showNetworkErrorAlertDialog(SettingStudyGoalActivity.this, "OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            loadingMask.setVisibility(View.GONE);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                AlertDialogUtil.showNetworkErrorAlertDialog(SettingStudyGoalActivity.this, "OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        loadingMask.setVisibility(View.GONE);
                    }
                });
            }
        });
    }
}
