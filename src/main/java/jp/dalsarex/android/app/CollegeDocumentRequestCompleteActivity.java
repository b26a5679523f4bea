/*
 * Shows a screen that lists optionally passed recommended documents, which the user can select and
 * then request. createIntent packs the recommendations into the intent. If there are any, onCreate
 * reads them back and sets up the list, its scroll listener and the bottom-cover animations. The
 * adapter reports selections through onChangedSelectedCollegeDocuments, which stores them and
 * shows or hides the bottom cover. Tapping request sends the stored selection's keys through
 * CollegeDocsService.buy behind a loading mask. The showBottomCover flag is shared between the
 * animation listeners and the show/hide helpers, so each animation starts only when the cover's
 * state actually changes.
 */
package jp.dalsarex.android.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import jp.dalsarex.android.app.adapters.CollegeDocumentListAdapter;
import jp.dalsarex.android.app.models.CollegeDocument;
import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.CollegeDocsBuyRequest;
import jp.dalsarex.android.app.network.apis.CollegeDocsResponse;
import jp.dalsarex.android.app.network.apis.CollegeDocsService;
import jp.dalsarex.android.app.utils.AlertDialogUtil;
import jp.dalsarex.android.app.utils.Tracker;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CollegeDocumentRequestCompleteActivity extends AppCompatActivity implements
        CollegeDocumentListAdapter.OnCollegeDocumentListAdapterInteractionListener {

    /**
     * Latest selection reported by the adapter, replaced as a whole on each change; it starts
     * empty in onCreate so the size checks in showBottomCover work before any selection.
     */
    private List<CollegeDocument> selectedCollegeDocuments;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.loading_mask_wip) FrameLayout loadingMaskWip;
    @BindView(R.id.recommend_title_text_view) AppCompatTextView recommendTitleTextView;
    @BindView(R.id.recycler_view) RecyclerView recyclerView;
    @BindView(R.id.bottom_cover_layout) RelativeLayout bottomCoverLayout;
    private Animation showBottomCoverAnimation;
    private Animation hideBottomCoverAnimation;
    /**
     * True from the start of the show animation until the start of the hide animation; both
     * helpers read it so an animation is not restarted while its state already holds.
     */
    private boolean showBottomCover;

            /**
             * The constant's toString() is the intent extra key, written in createIntent and read
             * back in onCreate.
             */
            private enum ExtraKey {
        RECOMMEND_DOCUMENTS,
    }

    /**
     * The list is copied into an ArrayList so it can be stored as a Serializable extra; a null
     * list adds no extra, which onCreate handles like an empty one.
     */
    public static Intent createIntent(@NonNull Context context,
                                      @Nullable List<CollegeDocument> recommendDocuments) {
        Intent intent = new Intent(context, CollegeDocumentRequestCompleteActivity.class);
        if (recommendDocuments != null) {
            intent.putExtra(ExtraKey.RECOMMEND_DOCUMENTS.toString(), new ArrayList<>(recommendDocuments));
        }
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_college_document_request_complete);

        ButterKnife.bind(this);

        Tracker.tracking("DocumentRequestDone/Screen");

        setSupportActionBar(toolbar);

        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.title_activity_college_document_request_complete);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_close_black_24dp);
        }

        selectedCollegeDocuments = new ArrayList<>();

        // The unchecked cast matches the ArrayList that createIntent stores under the same key.
        @SuppressWarnings("unchecked") List<CollegeDocument> recommendDocuments = (ArrayList<CollegeDocument>) getIntent()
                .getSerializableExtra(ExtraKey.RECOMMEND_DOCUMENTS.toString());
        // With no recommendations, the title and list are hidden and no animations or adapter are
        // set up, so no selection callback or scroll event can ever reach the show/hide helpers.
        if (recommendDocuments == null || recommendDocuments.size() == 0) {
            recommendTitleTextView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
        } else {
            // 下部表示Animation初期設定
            showBottomCoverAnimation = AnimationUtils.loadAnimation(this, R.anim.college_documents_bottom_cover_show);
            // The flag is set and the layout made visible as soon as the animation starts, so the
            // cover is on screen while it slides in.
            showBottomCoverAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    showBottomCover = true;
                    bottomCoverLayout.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            hideBottomCoverAnimation = AnimationUtils.loadAnimation(this, R.anim.college_documents_bottom_cover_hide);
            // The flag is cleared at the start, but the layout is only removed at the end, so the
            // hide animation stays visible until it finishes.
            hideBottomCoverAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    showBottomCover = false;
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    bottomCoverLayout.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });

            // The activity is passed in two positions; because it implements the adapter's
            // interaction listener, selection changes arrive in onChangedSelectedCollegeDocuments.
            recyclerView.setAdapter(new CollegeDocumentListAdapter(
                    this,
                    null,
                    null,
                    this,
                    null,
                    false
            ));
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView rv, int newState) {
                    // When scrolling comes to rest, the cover is offered again; showBottomCover
                    // still requires a non-empty selection.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        showBottomCover();
                    }
                    super.onScrollStateChanged(rv, newState);
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // Only vertical moves larger than 10 pixels in one callback hide the cover, so
                    // small jitters don't make it flicker: dy = -12 hides it, dy = 8 does not.
                    if (Math.abs(dy) > 10) {
                        hideBottomCover();
                    }
                    super.onScrolled(recyclerView, dx, dy);
                }
            });

            ((CollegeDocumentListAdapter) recyclerView.getAdapter()).addCollegeDocuments(recommendDocuments);
        }
    }

    /**
     * 下部表示をアニメーションで表示する
     */
    private void showBottomCover() {
        // Starts only when the cover is hidden and something is selected; for example, a scroll
        // that stops with nothing selected leaves the cover gone.
        if (!showBottomCover && selectedCollegeDocuments.size() != 0) {
            bottomCoverLayout.startAnimation(showBottomCoverAnimation);
        }
    }

    /**
     * 下部表示をアニメーションで隠す
     */
    private void hideBottomCover() {
        // Skips the animation when the cover is already hidden or hiding, which avoids replaying
        // it on every scroll callback.
        if (showBottomCover) {
            bottomCoverLayout.startAnimation(hideBottomCoverAnimation);
        }
    }

    // -------------------------- [Event Listeners] --------------------------
    @OnClick(R.id.show_college_document_request_history_button) void showCollegeDocumentRequestHistoryButtonClickListener() {
        final Intent intent = CollegeDocumentRequestHistoriesActivity.createIntent(this, false);
        startActivity(intent);
    }

    @OnClick(R.id.request_button) void requestButtonClickListener() {
        CollegeDocsBuyRequest request = new CollegeDocsBuyRequest();
        // Keys are collected in the order of the adapter's current selection.
        request.key = new ArrayList<>();
        for (final CollegeDocument collegeDocument : selectedCollegeDocuments) {
            request.key.add(collegeDocument.key);
        }
        Tracker.tracking("DocumentRequestDone/Request", "Count", String.valueOf(request.key.size()));
        // The mask stays up until the success dialog closes the screen, or until the user confirms
        // the error dialog.
        loadingMaskWip.setVisibility(View.VISIBLE);

        NetworkManager.instance()
                .service(CollegeDocsService.class)
                .buy(request)
                .enqueue(new Callback<CollegeDocsResponse>() {
                    @Override
                    public void onResponse(Call<CollegeDocsResponse> call, Response<CollegeDocsResponse> response) {
                        // A response with a non-success status is handled the same way as a
                        // transport failure.
                        if (response.isSuccessful()) {
                            AlertDialogUtil.showAlertDialog(
                                    CollegeDocumentRequestCompleteActivity.this,
                                    null,
                                    getString(R.string.college_document_request_complete),
                                    getString(android.R.string.ok),
                                    (dialog, which) -> {
                                        Tracker.tracking("DocumentRequestDone/Done");
                                        // The screen closes only after OK is pressed, so the mask
                                        // is never hidden on the success path.
                                        finish();
                                    },
                                    null,
                                    null,
                                    false
                            );
                        } else {
                            showNetworkErrorDialog();
                        }
                    }

                    @Override
                    public void onFailure(Call<CollegeDocsResponse> call, Throwable t) {
                        showNetworkErrorDialog();
                    }
                });
    }

    /**
     * The loading mask is hidden only when the user confirms, which leaves the request button
     * usable for another attempt.
     */
    private void showNetworkErrorDialog() {
        AlertDialogUtil.showNetworkErrorAlertDialog(
                CollegeDocumentRequestCompleteActivity.this,
                getString(android.R.string.ok),
                (dialog, which) -> loadingMaskWip.setVisibility(View.GONE)
        );
    }
    // -------------------------- [A] OnCollegeDocumentListAdapterInteractionListener --------------------------

    @Override
    public void onChangedSelectedCollegeDocuments(List<CollegeDocument> selectedCollegeDocuments) {
        // A non-empty selection shows the cover and asks the adapter for bottom space; an empty
        // one hides the cover and drops that space.
        this.selectedCollegeDocuments = selectedCollegeDocuments;
        if (selectedCollegeDocuments.size() != 0) {
            showBottomCover();
            ((CollegeDocumentListAdapter) recyclerView.getAdapter()).needBottomSpace(true);
        } else {
            hideBottomCover();
            ((CollegeDocumentListAdapter) recyclerView.getAdapter()).needBottomSpace(false);
        }
    }

    // -------------------------- [Compatibilities] --------------------------

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The close icon set in onCreate is the home item and acts like back; any other item
        // returns false as unhandled.
        switch (item.getItemId()) {
            case android.R.id.home: {
                onBackPressed();
                return true;
            }
        }

        return false;
    }
}
