/*
 * Runs the document-request flow from the search results to the purchase call. One of three intent
 * factories sets the search criteria, and onCreate passes them to the list fragment. A selection
 * from that list triggers a recommendation call, which leads to a dialog or straight to the
 * confirmation fragment. Confirming sends the buy request and, on success, opens the completion
 * screen. The chosen documents live in one field that is kept across recreation. Fragment swaps
 * are deferred while instance state is saved and replayed in onPostResume.
 */
package jp.dalsarex.android.app;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import jp.dalsarex.android.app.dialogs.CollegeDocumentRecommendDialogFragment;
import jp.dalsarex.android.app.enums.CollegeCategory;
import jp.dalsarex.android.app.enums.CollegeDivision;
import jp.dalsarex.android.app.enums.Prefecture;
import jp.dalsarex.android.app.fragments.CollegeDocumentRequestConfirmFragment;
import jp.dalsarex.android.app.fragments.CollegeDocumentsFragment;
import jp.dalsarex.android.app.models.CollegeDocument;
import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.CollegeDocsBuyRequest;
import jp.dalsarex.android.app.network.apis.CollegeDocsResponse;
import jp.dalsarex.android.app.network.apis.CollegeDocsService;
import jp.dalsarex.android.app.utils.AlertDialogUtil;
import jp.dalsarex.android.app.utils.Preferences;
import jp.dalsarex.android.app.utils.Tracker;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Each of the three listener interfaces is a callback from a child fragment or dialog, and each
 * callback moves the flow one step forward.
 */
public class CollegeDocumentRequestActivity extends AppCompatActivity
        implements CollegeDocumentsFragment.OnCollegeDocumentsFragmentInteractionListener,
        CollegeDocumentRequestConfirmFragment.OnCollegeDocumentRequestConfirmFragmentInteractionListener,
        CollegeDocumentRecommendDialogFragment.OnCollegeDocumentRecommendDialogClickListener {

    /**
     * Each constant's toString() is used as an intent extra key. SELECTED_COLLEGE_DOCUMENTS is
     * shared by all three factories.
     */
    private enum ExtraKey {
        COLLEGE_OVERVIEW_ID,
        KEYWORD,
        DIVISION,
        CATEGORIES,
        PREFECTURES,
        SELECTED_COLLEGE_DOCUMENTS
    }

    /**
     * Key for the instance-state Bundle, separate from the intent extras.
     */
    private enum BundleKey {
        SELECTED_COLLEGE_DOCUMENTS
    }

    /**
     * Back-stack listener and replaceFragment share this manager, assigned in onCreate.
     */
    private FragmentManager fragmentManager;
    private ActionBar actionBar;
    /**
     * Documents chosen so far; onCollegeDocumentsSelected replaces the whole list. Stays null when
     * no list was passed in and nothing was selected yet.
     */
    private List<CollegeDocument> selectedCollegeDocuments;
    /**
     * True from onSaveInstanceState until onPostResume, the window in which committing a fragment
     * transaction would throw IllegalStateException.
     */
    private boolean isStateSaved;
    /**
     * Holds only the most recent fragment deferred while state was saved; a later deferral
     * overwrites an earlier one.
     */
    private Fragment pendingFragment;

    // キーワード検索=true
    private boolean isKeywordSearch;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    // 通信しているときに表示する画面遷移マスク
    @BindView(R.id.loading_mask_wip)
    FrameLayout loadingMaskWip;

    /**
     * Search by college. onCreate treats any negative id as "no college", so a negative id behaves
     * like the other factories.
     */
    public static Intent createIntent(@NonNull Context context,
                                      long collegeOverviewId,
                                      @Nullable List<CollegeDocument> selectedCollegeDocuments) {
        // Lists are copied into ArrayList because putExtra needs a Serializable, and onCreate
        // casts the extras back to ArrayList.
        Intent intent = new Intent(context, CollegeDocumentRequestActivity.class);
        intent.putExtra(ExtraKey.COLLEGE_OVERVIEW_ID.toString(), collegeOverviewId);
        if (selectedCollegeDocuments != null) {
            intent.putExtra(ExtraKey.SELECTED_COLLEGE_DOCUMENTS.toString(), new ArrayList<>(selectedCollegeDocuments));
        }
        return intent;
    }

    /**
     * A non-null keyword is what onCreate uses to mark this as a keyword search, which changes the
     * tracker labels.
     */
    public static Intent createIntent(@NonNull Context context,
                                      @NonNull String keyword,
                                      @Nullable List<CollegeDocument> selectedCollegeDocuments) {
        Intent intent = new Intent(context, CollegeDocumentRequestActivity.class);
        intent.putExtra(ExtraKey.KEYWORD.toString(), keyword);
        if (selectedCollegeDocuments != null) {
            intent.putExtra(ExtraKey.SELECTED_COLLEGE_DOCUMENTS.toString(), new ArrayList<>(selectedCollegeDocuments));
        }
        return intent;
    }

    /**
     * Search by division, categories and prefectures, each optional.
     */
    public static Intent createIntent(@NonNull Context context,
                                      @Nullable CollegeDivision division,
                                      @Nullable List<CollegeCategory> categories,
                                      @Nullable List<Prefecture> prefectures,
                                      @Nullable List<CollegeDocument> selectedCollegeDocuments) {
        Intent intent = new Intent(context, CollegeDocumentRequestActivity.class);
        // The division is stored even when null, while the lists below are stored only when
        // non-null; an absent extra also reads back as null.
        intent.putExtra(ExtraKey.DIVISION.toString(), division);
        if (categories != null) {
            intent.putExtra(ExtraKey.CATEGORIES.toString(), new ArrayList<>(categories));
        }
        if (prefectures != null) {
            intent.putExtra(ExtraKey.PREFECTURES.toString(), new ArrayList<>(prefectures));
        }
        if (selectedCollegeDocuments != null) {
            intent.putExtra(ExtraKey.SELECTED_COLLEGE_DOCUMENTS.toString(), new ArrayList<>(selectedCollegeDocuments));
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_college_document_request);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.search_result);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }

        // The -1 default covers intents from the other two factories. Example: a keyword intent
        // has no id, so -1 is read and then turned into null below.
        Long collegeOverviewId = getIntent().getLongExtra(ExtraKey.COLLEGE_OVERVIEW_ID.toString(), -1);
        String keyword = getIntent().getStringExtra(ExtraKey.KEYWORD.toString());
        CollegeDivision division = (CollegeDivision) getIntent().getSerializableExtra(ExtraKey.DIVISION.toString());
        // Unchecked casts that rely on the factories having stored ArrayLists of the right element
        // type.
        List<CollegeCategory> categories =
                (ArrayList<CollegeCategory>) getIntent().getSerializableExtra(ExtraKey.CATEGORIES.toString());
        List<Prefecture> prefectures =
                (ArrayList<Prefecture>) getIntent().getSerializableExtra(ExtraKey.PREFECTURES.toString());
        selectedCollegeDocuments =
                (ArrayList<CollegeDocument>) getIntent().getSerializableExtra(ExtraKey.SELECTED_COLLEGE_DOCUMENTS.toString());

        if (collegeOverviewId < 0) {
            collegeOverviewId = null; // 学校ID指定なし
        }
        isKeywordSearch = (keyword != null);

        fragmentManager = getSupportFragmentManager();
        // フラグメントバックスタックの状態変化を監視
        fragmentManager.addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                // 戻ったときに適したToolbarタイトルに変更
                if (1 == fragmentManager.getBackStackEntryCount() && actionBar != null) {
                    actionBar.setTitle(R.string.search_result);
                }
                // バックスタックが空になったらActivityを終了
                if (fragmentManager.getBackStackEntryCount() == 0) {
                    finish();
                }
            }
        });


        // On recreation the FragmentManager restores its fragments by itself; adding the list
        // again would stack a duplicate.
        if (savedInstanceState == null) {
            Fragment fragment = CollegeDocumentsFragment.newInstance(
                    collegeOverviewId, keyword, division, categories, prefectures, selectedCollegeDocuments);
            replaceFragment(fragment);
        } else {
            // Overrides the list read from the intent above; if nothing was saved, the field
            // becomes null.
            selectedCollegeDocuments = (ArrayList<CollegeDocument>) savedInstanceState.getSerializable(BundleKey.SELECTED_COLLEGE_DOCUMENTS.toString());
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        isStateSaved = true;
        if (selectedCollegeDocuments != null) {
            outState.putSerializable(BundleKey.SELECTED_COLLEGE_DOCUMENTS.toString(), new ArrayList<>(selectedCollegeDocuments));
        }
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Cleared before the replay so that replaceFragment commits instead of deferring again.
        isStateSaved = false;
        if (pendingFragment != null) {
            Fragment fragment = pendingFragment;
            // Nulled before the call, so the same fragment is not replayed on the next resume.
            pendingFragment = null;
            replaceFragment(fragment);
        }
    }

    private void replaceFragment(Fragment fragment) {
        if (isStateSaved) {
            pendingFragment = fragment;
            return;
        }
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The four animations are, in order, enter, exit, pop-enter and pop-exit.
        fragmentTransaction.setCustomAnimations(
                R.anim.college_document_request_fragment_enter,
                R.anim.college_document_request_fragment_no_animation_exit,
                R.anim.invalid_animation,
                R.anim.college_document_request_fragment_exit
        );

        // Every fragment goes on the back stack, which the listener's counts in onCreate depend
        // on.
        fragmentTransaction.replace(R.id.container, fragment, fragment.getTag())
                .addToBackStack(fragment.getTag());
        fragmentTransaction.commit();

        // Only the confirmation title is set here; the results title comes back through the
        // back-stack listener.
        if (fragment instanceof CollegeDocumentRequestConfirmFragment) {
            if (actionBar != null) {
                actionBar.setTitle(R.string.title_fragment_college_document_request_confirm);
            }
        }
    }

    @Override
    public void onCollegeDocumentsSelected(List<CollegeDocument> selectedCollegeDocuments) {
        // Takes over the fragment's list and flags each document as selected, changing those
        // shared objects in place.
        this.selectedCollegeDocuments = selectedCollegeDocuments;
        for (CollegeDocument collegeDocument : this.selectedCollegeDocuments) {
            collegeDocument.selected = true;
        }

        // The tracking path depends on how the search was started; the count is the number of
        // selected documents.
        if (isKeywordSearch) {
            Tracker.tracking(
                    "DocumentRequestKeywordSearch/Request", "Count", String.valueOf(this.selectedCollegeDocuments.size()));
        } else {
            Tracker.tracking(
                    "DocumentRequestSearchResult/Request", "Count", String.valueOf(this.selectedCollegeDocuments.size()));
        }

        List<String> collegeDocumentKeys = new ArrayList<>();
        for (CollegeDocument collegeDocument : selectedCollegeDocuments) {
            collegeDocumentKeys.add(collegeDocument.key);
        }
        // The mask stays visible until one of the callbacks below hides it.
        loadingMaskWip.setVisibility(View.VISIBLE);
        CollegeDocsService docsService = NetworkManager.instance().service(CollegeDocsService.class);
        // Sends the keys of the selected documents to the recommendation endpoint; the Retrofit
        // callbacks run after the response.
        docsService.recommend(collegeDocumentKeys, 6, 1)
                .enqueue(new Callback<CollegeDocsResponse>() {
                    @Override
                    public void onResponse(Call<CollegeDocsResponse> call, Response<CollegeDocsResponse> response) {
                        loadingMaskWip.setVisibility(View.GONE);
                        // The dialog appears only for a successful response with a non-empty list.
                        // An error status or a null or empty list falls through to the
                        // confirmation screen.
                        if (response.isSuccessful() &&
                                response.body().collegeDocs != null &&
                                response.body().collegeDocs.size() != 0) {
                            Tracker.tracking("DocumentRequestRecommend/Screen");
                            CollegeDocumentRecommendDialogFragment fragment = CollegeDocumentRecommendDialogFragment
                                    .newInstance(response.body().collegeDocs);
                            // The user's choice from the dialog comes back through
                            // onCollegeDocumentRecommendDialogButtonClick.
                            fragment.show(getSupportFragmentManager(), fragment.getTag());
                        } else {
                            // Reads the field, not the callback's parameter; the field holds the
                            // list assigned at the start of this method unless it has changed
                            // since.
                            Fragment fragment = CollegeDocumentRequestConfirmFragment.newInstance(CollegeDocumentRequestActivity.this.selectedCollegeDocuments);
                            replaceFragment(fragment);
                        }
                    }

                    @Override
                    public void onFailure(Call<CollegeDocsResponse> call, Throwable t) {
                        loadingMaskWip.setVisibility(View.GONE);
                        // A failed recommendation call does not stop the flow; the user goes on to
                        // confirm the original selection.
                        Fragment fragment = CollegeDocumentRequestConfirmFragment.newInstance(CollegeDocumentRequestActivity.this.selectedCollegeDocuments);
                        replaceFragment(fragment);
                    }
                });
    }

    @Override
    public void onConfirmed(List<CollegeDocument> selectedCollegeDocuments) {

        // Builds the request from the list the confirmation fragment passes in, not from the
        // activity's field.
        CollegeDocsBuyRequest collegeDocsBuyRequest = new CollegeDocsBuyRequest();
        collegeDocsBuyRequest.key = new ArrayList<>();
        for (CollegeDocument collegeDocument : selectedCollegeDocuments) {
            collegeDocsBuyRequest.key.add(collegeDocument.key);
        }
        Tracker.tracking(
                "DocumentRequestConfirmation/Done", "Count", String.valueOf(collegeDocsBuyRequest.key.size()));

        loadingMaskWip.setVisibility(View.VISIBLE);
        CollegeDocsService docsService = NetworkManager.instance().service(CollegeDocsService.class);
        docsService.buy(collegeDocsBuyRequest)
                .enqueue(new Callback<CollegeDocsResponse>() {
                    @Override
                    public void onResponse(Call<CollegeDocsResponse> call, Response<CollegeDocsResponse> response) {
                        // On success the first-request preference is set to false, the completion
                        // screen is opened with the returned documents, and this activity
                        // finishes, so Back does not return here. The mask is left showing because
                        // the activity is closing.
                        if (response.isSuccessful()) {
                            Preferences.collegeDocumentFirstRequest(CollegeDocumentRequestActivity.this, false);
                            Intent intent = CollegeDocumentRequestCompleteActivity.createIntent(
                                    CollegeDocumentRequestActivity.this, response.body().collegeDocs);
                            startActivity(intent);
                            finish();
                        } else {
                            // Both an error status and a failure leave the mask visible until the
                            // user taps OK in the dialog.
                            showNetworkErrorAlertDialog();
                        }
                    }

                    @Override
                    public void onFailure(Call<CollegeDocsResponse> call, Throwable t) {
                        showNetworkErrorAlertDialog();
                    }
                });
    }

    /**
     * The mask is hidden only from the dialog's button handler, which keeps the screen blocked
     * while the error is shown.
     */
    private void showNetworkErrorAlertDialog() {
        AlertDialogUtil.showNetworkErrorAlertDialog(this, getString(android.R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                loadingMaskWip.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onCollegeDocumentRecommendDialogButtonClick(List<CollegeDocument> selectedCollegeDocuments) {
        // Works on a copy, so the field keeps only the original selection; the recommended
        // documents are added after it.
        List<CollegeDocument> totalSelectedCollegeDocuments = new ArrayList<>(this.selectedCollegeDocuments);
        // A null argument means nothing was picked in the dialog; tracking is skipped and only the
        // original selection goes on.
        if (selectedCollegeDocuments != null) {
            Tracker.tracking("DocumentRequestRecommend/Next", "Count", String.valueOf(selectedCollegeDocuments.size()));
            totalSelectedCollegeDocuments.addAll(selectedCollegeDocuments);
        }
        for (CollegeDocument collegeDocument : totalSelectedCollegeDocuments) {
            collegeDocument.selected = true;
        }
        Fragment fragment = CollegeDocumentRequestConfirmFragment.newInstance(totalSelectedCollegeDocuments);
        replaceFragment(fragment);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home button has its own case, yet true is returned for every item. Its
        // onBackPressed pops one fragment, and popping the last one finishes the activity through
        // the back-stack listener.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
        }
        return true;
    }
}
