/*
 * Shows a list of examination results for one user, who is either the signed-in user or a user
 * named in the starting intent. For the signed-in user, pages of PER_PAGE items are fetched as the
 * list scrolls, and the options menu shows and changes how public the results are. For another
 * user, one request loads the whole list. The paging fields and sequenceNo are shared by onResume,
 * the scroll listener and the network callbacks. Each onResume starts a new load generation, and
 * responses from an older generation are dropped.
 */
package jp.dalsarex.android.app;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;

import jp.dalsarex.android.app.adapters.ExaminationResultAdapter;
import jp.dalsarex.android.app.enums.PrivacyVisibility;
import jp.dalsarex.android.app.enums.TrackerType;
import jp.dalsarex.android.app.models.Examination;
import jp.dalsarex.android.app.models.ExaminationVisibility;
import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.MeExaminationsService;
import jp.dalsarex.android.app.network.apis.UserExaminationsIndexResponse;
import jp.dalsarex.android.app.network.apis.UserExaminationsService;
import jp.dalsarex.android.app.utils.AlertDialogUtil;
import jp.dalsarex.android.app.utils.Preferences;
import jp.dalsarex.android.app.utils.Tracker;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Receives the index picked in the privacy dialog through the SingleSelectDialogFragment listener
 * and sends it to the server as the new visibility.
 */
public class ExaminationResultActivity extends AppCompatActivity implements SingleSelectDialogFragment.OnSingleSelectDialogClickListener {
    /**
     * When this extra is present, the list belongs to that username, and it counts as the user's
     * own list only if it equals the stored username.
     */
    public static final String KEY_USERNAME = "key_username";
    /**
     * Page size for the signed-in user's list; a page shorter than this ends paging.
     */
    private static final int PER_PAGE = 20;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.add_fab)
    FloatingActionButton addFab;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.loading_mask)
    RelativeLayout loadingMask;

    /**
     * Stays null until the server returns the current visibility; while null, no menu is inflated.
     */
    private PrivacyVisibility privacyVisibility;
    /**
     * Dialog index i becomes PrivacyVisibility.values()[i], and the dialog's preselected index is
     * ordinal(), so this list must follow the enum's declaration order.
     */
    private ArrayList<String> privacyOptions;
    private boolean isMine;
    private String username;
    /**
     * One-based number of the next page to request.
     */
    private int currentPage;
    private boolean isLoading;
    private boolean hasNext;
    /**
     * Generation counter, incremented on each onResume; a callback applies its data only if the
     * value it captured still matches.
     */
    private int sequenceNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_examination_result);
        ButterKnife.bind(this);

        // Intent data is present when the screen is opened from a link; that path first checks
        // login and eligibility.
        Uri uri = getIntent().getData();
        if (uri != null) {
            String accessToken = Preferences.getAccessToken(this);
            if (TextUtils.isEmpty(accessToken)) {
                Tracker.tracking("PracticeExamination/URL", "Login", "no");

                AlertDialogUtil.showAlertDialog(this, null, getString(R.string.need_login), "OK",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(ExaminationResultActivity.this, IntroductionActivity.class);
                                startActivity(intent);
                                finish();
                            }
                        }, null, null, false);
                // Returning here leaves the RecyclerView without an adapter, so onResume returns
                // early and loads nothing.
                return;

            } else {
                if (Examination.enable(this)) {
                    Tracker.tracking("PracticeExamination/URL", "Login", "yes", "Target", "yes");
                } else {
                    Tracker.tracking("PracticeExamination/URL", "Login", "yes", "Target", "no");

                    // finish() does not end this method, so the setup below still runs.
                    Intent intent = new Intent(this, HomeFragmentActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        }

        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.title_activity_examination_result);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }

        currentPage = 1;
        isLoading = false;
        hasNext = true;
        sequenceNo = 0;

        privacyOptions = new ArrayList<>();
        privacyOptions.add(getString(R.string.privacy_visibility_open));
        privacyOptions.add(getString(R.string.privacy_visibility_friends));
        privacyOptions.add(getString(R.string.privacy_visibility_closed));

        // With the extra, the list may belong to another user; without it, the list is the
        // signed-in user's own.
        if (getIntent().hasExtra(KEY_USERNAME)) {
            username = getIntent().getStringExtra(KEY_USERNAME);
            isMine = username.equals(Preferences.getUsername(this));
        } else {
            username = Preferences.getUsername(this);
            isMine = true;
        }
        // Setting the adapter here is what lets onResume go on to load data.
        final ExaminationResultAdapter adapter = new ExaminationResultAdapter(this, username);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                ExaminationResultAdapter adapter = (ExaminationResultAdapter) recyclerView.getAdapter();
                // Loads the next page once the last visible item is at or past the item three from
                // the end, e.g. position 17 of 20 items. Repeated calls are harmless, because getData
                // ignores them while loading or once hasNext is false.
                if ((adapter.getItemCount() - 3) <= linearLayoutManager.findLastVisibleItemPosition()) {
                    getData(sequenceNo);
                }
            }
        });

        if (isMine) {
            addFab.show();
            Tracker.tracking("PracticeExamination/Screen", "Type", "mine", TrackerType.ALL);
        } else {
            Tracker.tracking("PracticeExamination/Screen", "Type", "other", TrackerType.ALL);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The adapter is null only when onCreate returned early for a user who is not logged in.
        if (recyclerView.getAdapter() == null) {
            return;
        }

        // The visibility is fetched again on each resume; a failed call leaves the current menu
        // unchanged.
        if (isMine) {
            NetworkManager.instance().service(MeExaminationsService.class).visibilitiesExaminationsIndex()
                    .enqueue(new Callback<ExaminationVisibility>() {
                        @Override
                        public void onResponse(Call<ExaminationVisibility> call, Response<ExaminationVisibility> response) {
                            if (response.isSuccessful()) {
                                privacyVisibility = response.body().examinationVisibility;
                                invalidateOptionsMenu();
                            }
                        }

                        @Override
                        public void onFailure(Call<ExaminationVisibility> call, Throwable t) {
                        }
                    });
        }

        // Resets paging and bumps the generation, so a response from an earlier load that arrives
        // late is ignored. For example, a page-2 reply tagged 1 is dropped once sequenceNo is 2.
        currentPage = 1;
        isLoading = false;
        hasNext = true;
        sequenceNo++;
        ((ExaminationResultAdapter) recyclerView.getAdapter()).clearUserExamination();
        getData(sequenceNo);
    }

    /**
     * Does nothing while a request is in flight or after the last page. Otherwise it marks loading
     * and requests page currentPage for the captured generation.
     */
    private void getData(final int sequenceNo) {
        if (hasNext && !isLoading) {
            isLoading = true;
            // Later pages show the adapter's loading row; the first page relies on the loading
            // mask instead.
            if (currentPage > 1) {
                ((ExaminationResultAdapter) recyclerView.getAdapter()).setLoading(true);
            }

            if (isMine) {
                NetworkManager.instance().service(MeExaminationsService.class).index(PER_PAGE, currentPage)
                        .enqueue(new Callback<UserExaminationsIndexResponse>() {
                            @Override
                            public void onResponse(Call<UserExaminationsIndexResponse> call,
                                                   Response<UserExaminationsIndexResponse> response) {
                                if (response.isSuccessful()) {
                                    UserExaminationsIndexResponse indexResponse = response.body();

                                    // For a stale generation the fields are left alone, because
                                    // onResume has already reset them for the newer load.
                                    if (ExaminationResultActivity.this.sequenceNo == sequenceNo) {
                                        ((ExaminationResultAdapter) recyclerView.getAdapter()).addUserExaminations(indexResponse.examinations);
                                        ((ExaminationResultAdapter) recyclerView.getAdapter()).setLoading(false);
                                        currentPage++;
                                        // A full page of 20 items means more may follow, while 13
                                        // items ends paging. When the total is an exact multiple
                                        // of 20, one extra request returns an empty page.
                                        hasNext = indexResponse.examinations.size() == PER_PAGE;
                                        isLoading = false;
                                    }
                                    // The full-screen mask is hidden after any successful reply,
                                    // even a stale one.
                                    loadingMask.setVisibility(View.GONE);
                                } else {
                                    ((ExaminationResultAdapter) recyclerView.getAdapter()).setLoading(false);
                                    // Clearing isLoading while keeping hasNext lets the next
                                    // scroll retry the same page.
                                    isLoading = false;
                                    showNetworkErrorDialog();
                                }
                            }

                            @Override
                            public void onFailure(Call<UserExaminationsIndexResponse> call, Throwable t) {
                                ((ExaminationResultAdapter) recyclerView.getAdapter()).setLoading(false);
                                isLoading = false;
                                showNetworkErrorDialog();
                            }
                        });
            } else {
                // This request carries only the username, with no page size or number. The whole
                // list comes back in one response, so no further page is requested.
                NetworkManager.instance().service(UserExaminationsService.class).index(username)
                        .enqueue(new Callback<UserExaminationsIndexResponse>() {
                            @Override
                            public void onResponse(Call<UserExaminationsIndexResponse> call,
                                                   Response<UserExaminationsIndexResponse> response) {
                                if (response.isSuccessful()) {
                                    UserExaminationsIndexResponse indexResponse = response.body();
                                    if (ExaminationResultActivity.this.sequenceNo == sequenceNo) {
                                        ((ExaminationResultAdapter) recyclerView.getAdapter()).addUserExaminations(indexResponse.examinations);
                                        ((ExaminationResultAdapter) recyclerView.getAdapter()).setLoading(false);
                                        currentPage++;
                                        // The full list arrived in one reply, so scrolling
                                        // triggers no further requests.
                                        hasNext = false;
                                        isLoading = false;
                                    }
                                    loadingMask.setVisibility(View.GONE);
                                } else {
                                    ((ExaminationResultAdapter) recyclerView.getAdapter()).setLoading(false);
                                    isLoading = false;
                                    showNetworkErrorDialog();
                                }
                            }

                            @Override
                            public void onFailure(Call<UserExaminationsIndexResponse> call, Throwable t) {
                                ((ExaminationResultAdapter) recyclerView.getAdapter()).setLoading(false);
                                isLoading = false;
                                showNetworkErrorDialog();
                            }
                        });
            }
        }
    }

    /**
     * A menu is inflated only for the user's own list, and only once the visibility is known. Each
     * visibility has its own menu resource, and true is returned even when nothing was inflated.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (isMine) {
            if (privacyVisibility != null) {
                switch (privacyVisibility) {
                    case OPEN:
                        getMenuInflater().inflate(R.menu.menu_privacy_open, menu);
                        break;

                    case FRIENDS:
                        getMenuInflater().inflate(R.menu.menu_privacy_friends, menu);
                        break;

                    case CLOSED:
                        getMenuInflater().inflate(R.menu.menu_privacy_closed, menu);
                        break;
                }
            }
        }
        return true;
    }

    /**
     * Opens the search screen, from which new results are added; the list is then reloaded when
     * this screen resumes.
     */
    @OnClick(R.id.add_fab)
    void addFabClickListener() {
        Intent intent = new Intent(ExaminationResultActivity.this, ExaminationOrganizerSearchActivity.class);
        startActivity(intent);
    }

    private void showPrivacySettingDialog(int position) {
        // The dialog starts with the given index selected and reports the chosen index to
        // onSingleSelectDialogItemClick.
        SingleSelectDialogFragment dialogFragment = SingleSelectDialogFragment.newInstance(privacyOptions, position, "成績推移の公開設定を設定します", null);
        dialogFragment.show(getSupportFragmentManager(), "single_choice_dialog");
    }

    /**
     * Converts the picked index to an enum value by ordinal and posts it. The local field and menu
     * change only after the server accepts the new value.
     */
    @Override
    public void onSingleSelectDialogItemClick(int sequence, int which) {
        final ExaminationVisibility request = new ExaminationVisibility();
        request.examinationVisibility = PrivacyVisibility.values()[which];

        NetworkManager.instance().service(MeExaminationsService.class)
                .visibilitiesExaminationsCreate(request).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (response.isSuccessful()) {
                    // Rebuilding the menu swaps in the resource that matches the new visibility.
                    privacyVisibility = request.examinationVisibility;
                    invalidateOptionsMenu();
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

    /**
     * Shared by every failed request on this screen, paging and visibility calls alike.
     */
    private void showNetworkErrorDialog() {
        AlertDialogUtil.showNetworkErrorAlertDialog(this, "OK", null);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Item IDs that match neither case return false, whatever the superclass call returned.
        boolean success = false;

        super.onOptionsItemSelected(item);
        switch (item.getItemId()) {
            // Home(Back button)
            case android.R.id.home:
                onBackPressed();
                success = true;
                break;

            case R.id.action_setting_privacy:
                // Preselects the first option when the visibility has not yet been fetched.
                int selectIndex = 0;
                if (privacyVisibility != null) {
                    selectIndex = privacyVisibility.ordinal();
                }
                showPrivacySettingDialog(selectIndex);
                success = true;
                break;
        }

        return success;
    }
}
