/*
 * Shows one of three rankings for a study goal: users, friends or learning materials. createIntent
 * stores the college, the ranking Type and the study goal key. onCreate reads them along with the
 * stored username, titles the toolbar by Type, installs the list adapter in user or
 * learning-material mode, and calls getData. getData sends the one request that matches the Type.
 * User and friend responses go through processingUserRanking, which decides whether the viewer's
 * own rank must be added; material responses go straight to the adapter. Each successful path then
 * sets up the document button and hides the progress bar, and any failure shows a dialog that
 * finishes the activity.
 */
package jp.dalsarex.android.app;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import jp.dalsarex.android.app.adapters.CollegeOverviewRankingListAdapter;
import jp.dalsarex.android.app.models.CollegeOverview;
import jp.dalsarex.android.app.models.RankingUser;
import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.CollegeOverviewsRankingLearningMaterialsResponse;
import jp.dalsarex.android.app.network.apis.CollegeOverviewsRankingUsersResponse;
import jp.dalsarex.android.app.network.apis.CollegeOverviewsService;
import jp.dalsarex.android.app.utils.AlertDialogUtil;
import jp.dalsarex.android.app.utils.DisplayMetricsUtils;
import jp.dalsarex.android.app.utils.DividerItemDecoration;
import jp.dalsarex.android.app.utils.Preferences;

import retrofit2.Call;
import retrofit2.Response;

public class CollegeOverviewRankingDetailActivity extends AppCompatActivity {

    /**
     * The extra keys are the enum names, shared by createIntent and onCreate.
     */
    private enum ExtraKey {
        COLLEGE_OVERVIEW,
        TYPE,
        STUDY_GOAL_KEY
    }

    /**
     * Type selects the title, the adapter mode and the endpoint. USER and FRIEND differ only in
     * title and endpoint, since both feed the adapter's user mode.
     */
    public enum Type {
        USER,
        FRIEND,
        LEARNING_MATERIAL
    }

    @BindView(R.id.progress_bar) ProgressBar progressBar;
    @BindView(R.id.recycler_view) RecyclerView recyclerView;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.college_document_button) AppCompatButton collegeDocumentButton;

    private CollegeOverview collegeOverview;
    private Type type;
    private String studyGoalKey;

    /**
     * The username from Preferences is given to the adapter and compared with each ranking entry
     * to find the viewer.
     */
    private String myUsername;

    public static Intent createIntent(@NonNull Context context,
                                      @NonNull CollegeOverview collegeOverview,
                                      @NonNull Type type,
                                      @NonNull String studyGoalKey) {
        Intent intent = new Intent(context, CollegeOverviewRankingDetailActivity.class);
        intent.putExtra(ExtraKey.COLLEGE_OVERVIEW.toString(), collegeOverview);
        // Enums are Serializable, so the constant is stored as a serializable extra, and onCreate
        // casts it back from getSerializableExtra.
        intent.putExtra(ExtraKey.TYPE.toString(), type);
        intent.putExtra(ExtraKey.STUDY_GOAL_KEY.toString(), studyGoalKey);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_college_overview_ranking_detail);

        ButterKnife.bind(this);

        // data
        collegeOverview = (CollegeOverview) getIntent()
                .getSerializableExtra(ExtraKey.COLLEGE_OVERVIEW.toString());

        type = (Type) getIntent().getSerializableExtra(ExtraKey.TYPE.toString());
        studyGoalKey = getIntent().getStringExtra(ExtraKey.STUDY_GOAL_KEY.toString());

        myUsername = Preferences.getUsername(this);

        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // Each Type constant has its own title string; the up button is enabled whichever
            // title applies.
            switch (type) {
                case USER:
                    actionBar.setTitle(R.string.title_activity_college_overview_ranking_detail_user);
                    break;
                case FRIEND:
                    actionBar.setTitle(R.string.title_activity_college_overview_ranking_detail_friend);
                    break;
                case LEARNING_MATERIAL:
                    actionBar.setTitle(R.string.title_activity_college_overview_ranking_detail_learning_material);
                    break;
            }

            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }

        // USER and FRIEND share the adapter's USER mode, and only LEARNING_MATERIAL uses the
        // material mode. The mode is fixed here, so it has to match the kind of data getData will
        // add.
        recyclerView.setAdapter(
                new CollegeOverviewRankingListAdapter(this,
                        type == Type.USER || type == Type.FRIEND
                                ? CollegeOverviewRankingListAdapter.Type.USER
                                : CollegeOverviewRankingListAdapter.Type.LEARNING_MATERIAL,
                        myUsername));

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this));

        // The list stays empty behind the progress bar until a getData callback fills it.
        getData();
    }

    private void getData() {
        // One request is enqueued per call, chosen by type. The user and friend branches differ
        // only in the endpoint and share their result handling in processingUserRanking.
        switch (type) {
            case USER:
                NetworkManager.instance().service(CollegeOverviewsService.class)
                        .rankingsUsers(studyGoalKey)
                        .enqueue(new retrofit2.Callback<CollegeOverviewsRankingUsersResponse>() {
                            @Override
                            public void onResponse(Call<CollegeOverviewsRankingUsersResponse> call,
                                                   Response<CollegeOverviewsRankingUsersResponse> response) {
                                // Only a successful HTTP response reaches processing; an error
                                // status gets the same dialog as a transport failure.
                                if (response.isSuccessful()) {
                                    processingUserRanking(response.body());
                                } else {
                                    showNetworkErrorAlertDialog();
                                }
                            }

                            @Override
                            public void onFailure(Call<CollegeOverviewsRankingUsersResponse> call, Throwable t) {
                                showNetworkErrorAlertDialog();
                            }
                        });
                break;
            case FRIEND:
                NetworkManager.instance().service(CollegeOverviewsService.class)
                        .rankingsFriends(studyGoalKey)
                        .enqueue(new retrofit2.Callback<CollegeOverviewsRankingUsersResponse>() {
                            @Override
                            public void onResponse(Call<CollegeOverviewsRankingUsersResponse> call,
                                                   Response<CollegeOverviewsRankingUsersResponse> response) {
                                if (response.isSuccessful()) {
                                    processingUserRanking(response.body());
                                } else {
                                    showNetworkErrorAlertDialog();
                                }
                            }

                            @Override
                            public void onFailure(Call<CollegeOverviewsRankingUsersResponse> call, Throwable t) {
                                showNetworkErrorAlertDialog();
                            }
                        });
                break;
            case LEARNING_MATERIAL:
                NetworkManager.instance().service(CollegeOverviewsService.class)
                        .rankingLearningMaterials(studyGoalKey)
                        .enqueue(new retrofit2.Callback<CollegeOverviewsRankingLearningMaterialsResponse>() {
                            @Override
                            public void onResponse(Call<CollegeOverviewsRankingLearningMaterialsResponse> call,
                                                   Response<CollegeOverviewsRankingLearningMaterialsResponse> response) {
                                if (response.isSuccessful()) {
                                    // Material rankings need no own-rank check, so the list goes
                                    // to the adapter directly, followed by the same button and
                                    // progress-bar steps as the user path.
                                    CollegeOverviewRankingListAdapter adapter =
                                            (CollegeOverviewRankingListAdapter) recyclerView.getAdapter();
                                    adapter.addRankingLearningMaterials(response.body().rankings);

                                    controlCollegeDocumentButton();

                                    progressBar.setVisibility(View.GONE);
                                } else {
                                    showNetworkErrorAlertDialog();
                                }
                            }

                            @Override
                            public void onFailure(Call<CollegeOverviewsRankingLearningMaterialsResponse> call, Throwable t) {
                                showNetworkErrorAlertDialog();
                            }
                        });
                break;
        }
    }

    private void processingUserRanking(CollegeOverviewsRankingUsersResponse rankingUsersResponse) {
        // ユーザー情報が含まれていなければ表示するためにチェック
        boolean needMyRank = true;
        // The scan stops at the first entry whose username equals the stored one. With myUsername
        // "u2" and rankings ["u1", "u2", "u3"], it stops at the second entry and needMyRank
        // becomes false. With an empty list, or a null stored username, nothing matches and
        // needMyRank stays true.
        for (RankingUser rankingUser : rankingUsersResponse.rankings) {
            if (rankingUser.username.equals(myUsername)) {
                needMyRank = false;
                break;
            }
        }

        CollegeOverviewRankingListAdapter adapter =
                (CollegeOverviewRankingListAdapter) recyclerView.getAdapter();
        // null replaces myRank when the viewer already appears in the rankings; otherwise the
        // myRank from the same response is passed along.
        adapter.addRankingUsers(rankingUsersResponse.rankings,
                needMyRank ? rankingUsersResponse.myRank : null);

        // The button is configured only after data arrives, so it keeps its layout state while
        // loading.
        controlCollegeDocumentButton();

        progressBar.setVisibility(View.GONE);
    }

    /**
     * The OK action finishes the activity, because a failed ranking load leaves nothing to show.
     */
    private void showNetworkErrorAlertDialog() {
        AlertDialogUtil.showNetworkErrorAlertDialog(
                this,
                getString(android.R.string.ok),
                (dialog, which) -> finish());
    }

    /**
     * Visibility is set first, and then the branches apply. A web college gets the web label. A
     * college without documents is hidden, and the list gets 8 dp of bottom padding, e.g.
     * Math.round(8 * 2.625) = 21 px. Any other college keeps the default label.
     */
    private void controlCollegeDocumentButton() {
        collegeDocumentButton.setVisibility(View.VISIBLE);
        if (collegeOverview.conversionType.equals("web")) {
            collegeDocumentButton.setText(R.string.college_document_web);
        } else if (!collegeOverview.hasDocuments) {
            collegeDocumentButton.setVisibility(View.GONE);

            DisplayMetrics displayMetrics = DisplayMetricsUtils.getDisplayMetrics(this);
            recyclerView.setPadding(0, 0, 0, Math.round(8 * displayMetrics.density));
        }
    }

    @OnClick(R.id.college_document_button)
    void collegeDocumentButtonClickListener() {
        // Web colleges open siteUrl with ACTION_VIEW, matching the label set in
        // controlCollegeDocumentButton; others open the document request screen for the college
        // id.
        if (collegeOverview.conversionType.equals("web")) {
            Intent intent = new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(collegeOverview.siteUrl));
            startActivity(intent);
        } else {
            Intent intent = CollegeDocumentRequestActivity.createIntent(this, collegeOverview.id, null);
            startActivity(intent);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handles only the toolbar up button, treating it as back; other items return false.
        boolean consumed = false;
        switch (item.getItemId()) {
            case android.R.id.home:
                consumed = true;
                onBackPressed();
                break;
        }
        return consumed;
    }
}
