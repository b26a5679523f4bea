/*
 * Shows the learning-material top screen in one of two modes chosen by a boolean intent extra:
 * search, or register, which swaps the title and some labels and reveals the create row. onCreate
 * binds views through ButterKnife, sets up the toolbar and ad, and obtains the network service
 * that later requests depend on. Each onResume then starts two asynchronous review requests and
 * rebuilds the viewing-history slots from stored history. Review results fill a fixed set of card
 * views per section and hide that section's loading mask. Each filled card and history slot opens
 * the detail screen for its material code, and the click handlers start the other search and list
 * screens.
 */
package jp.dalsarex.android.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import jp.dalsarex.android.app.enums.AdDfp;
import jp.dalsarex.android.app.enums.DescriptionImageType;
import jp.dalsarex.android.app.enums.Job;
import jp.dalsarex.android.app.enums.LearningMaterialIndex;
import jp.dalsarex.android.app.enums.Order;
import jp.dalsarex.android.app.models.LearningMaterial;
import jp.dalsarex.android.app.models.LearningMaterialViewHistory;
import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.LearningMaterialsReviewsResponse;
import jp.dalsarex.android.app.network.apis.LearningMaterialsService;
import jp.dalsarex.android.app.utils.LearningMaterialSearchHistoryUtils;
import jp.dalsarex.android.app.utils.Preferences;
import jp.dalsarex.android.app.utils.Tracker;
import jp.dalsarex.android.app.views.AdDfpView;
import jp.dalsarex.android.app.views.parts.LearningMaterialPartView;
import jp.dalsarex.android.app.views.parts.LearningMaterialWithReviewPartView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 参考書トップ画面
 */
public class LearningMaterialSearchTopActivity extends AppCompatActivity {

    /**
     * Keys for intent extras; the constant's toString() name is the actual key string, so
     * createIntent and onCreate must both go through the same constant.
     */
    private enum ExtraKey {
        REGISTER,
    }

    /**
     * The Toolbar.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * The AdDFPView.
     */
    @BindView(R.id.ad_dfp_view)
    AdDfpView adDfpView;

    /**
     * The TextView's.
     */
    @BindView(R.id.text_ranking)
    AppCompatTextView textRanking;
    @BindView(R.id.text_linkage)
    AppCompatTextView textLinkage;
    @BindView(R.id.text_original_textbook)
    AppCompatTextView originalTextBookTextView;

    /**
     * The create learning material row view.
     */
    @BindView(R.id.create_learning_material_row)
    RelativeLayout createLearningMaterialRow;

    /**
     * The popular review loading mask view.
     */
    @BindView(R.id.popular_learning_material_review_loading_mask)
    FrameLayout popularLearningMaterialReviewLoadingMask;

    /**
     * The new arrival review loading mask view.
     */
    @BindView(R.id.new_arrival_learning_material_review_loading_mask)
    FrameLayout newArrivalLearningMaterialReviewLoadingMask;

    /**
     * The histories layout containing LinearLayout.
     */
    @BindView(R.id.histories_container_layout)
    LinearLayout historiesContainerLayout;

    /**
     * The histories empty TextView.
     */
    @BindView(R.id.histories_empty_text_view)
    AppCompatTextView historiesEmptyTextView;

    /**
     * The learning material views.
     */
    @BindViews({
            R.id.popular_learning_material_review_view_1,
            R.id.popular_learning_material_review_view_2,
            R.id.popular_learning_material_review_view_3
    })
    List<LearningMaterialWithReviewPartView> popularLearningMaterialReviewViews;
    @BindViews({
            R.id.new_arrival_learning_material_review_view_1,
            R.id.new_arrival_learning_material_review_view_2,
            R.id.new_arrival_learning_material_review_view_3
    })
    List<LearningMaterialWithReviewPartView> newArrivalLearningMaterialReviewViews;

    /**
     * The history views.
     */
    @BindViews({
            R.id.history_layout_1,
            R.id.history_layout_2,
            R.id.history_layout_3,
            R.id.history_layout_4,
            R.id.history_layout_5
    })
    List<FrameLayout> historyLayouts;
    @BindViews({
            R.id.history_learning_material_view_1,
            R.id.history_learning_material_view_2,
            R.id.history_learning_material_view_3,
            R.id.history_learning_material_view_4,
            R.id.history_learning_material_view_5
    })
    List<LearningMaterialPartView> historyLearningMaterialViews;

    /**
     * The base margin dimen in pixel.
     */
    @BindDimen(R.dimen.basic_margin)
    int baseMargin;

    private LayoutInflater layoutInflater;

    private boolean isRegister;

    private LearningMaterialsService learningMaterialsService;

    /**
     * Builds the intent that opens this screen; register set to true selects register mode, which
     * onCreate reads back under the same key.
     */
    public static Intent createIntent(@NonNull Context context, boolean register) {
        Intent intent = new Intent(context, LearningMaterialSearchTopActivity.class);
        intent.putExtra(ExtraKey.REGISTER.toString(), register);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learning_material_search_top);
        // Must run after setContentView and before any bound field is touched, because every
        // @BindView field and the baseMargin dimension used below are filled by this call.
        ButterKnife.bind(this);
        adDfpView.setAd(AdDfp.SEARCH_MATERIAL);
        setSupportActionBar(toolbar);
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.title_activity_learning_material_search_top);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }

        // Falls back to search mode when the extra is absent, for example when the activity is
        // started with a plain intent rather than through createIntent.
        isRegister = getIntent().getBooleanExtra(ExtraKey.REGISTER.toString(), false);
        if (isRegister) {
            if (actionBar != null) {
                actionBar.setTitle(R.string.title_activity_learning_material_register_top);
            }
            textRanking.setText(R.string.learning_material_search_ranking_for_add);
            textLinkage.setText(R.string.learning_material_search_linkage_for_add);
            int jobCode = Preferences.getJobCode(this);
            // The label changes only for job codes that Job.isSchoolTextbookTarget accepts; for
            // any other stored job code, the text from the layout is kept.
            if (Job.isSchoolTextbookTarget(jobCode)) {
                originalTextBookTextView.setText(R.string.learning_material_add_original_textbook_and_school_textbook);
            }
            // Only this line makes the create row visible, so in search mode it keeps whatever
            // visibility the layout gives it.
            createLearningMaterialRow.setVisibility(View.VISIBLE);
            // The two branches log the same screen event with a different Type value, so the
            // tracking data can separate register visits from search visits.
            Tracker.tracking("FindMaterial/Screen", "Type", "Register");
        } else {
            Tracker.tracking("FindMaterial/Screen", "Type", "Search");
        }

        layoutInflater = LayoutInflater.from(this);

        // getData calls this service, so it must be assigned here; onCreate always runs before the
        // first onResume, which guarantees it is set.
        learningMaterialsService = NetworkManager.instance().service(LearningMaterialsService.class);

        // 初回表示時の説明画面処理
        if (Preferences.isFirstView(this, DescriptionImageType.LEARNING_MATERIAL_SEARCH)) {
            // The first-view flag is recorded before the description screen is started, so the
            // description is shown only once, even if this activity is later recreated.
            Preferences.firstViewed(this, DescriptionImageType.LEARNING_MATERIAL_SEARCH);
            final Intent intent = DescriptionImageActivity.createIntent(this, DescriptionImageType.LEARNING_MATERIAL_SEARCH);
            startActivity(intent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both steps run on every resume, so coming back from a detail screen refreshes the
        // reviews and shows any newly viewed material in the history.
        getData();
        bindHistory();
    }

    private void getData() {
        // Retrofit delivers these callbacks on the main thread after the request finishes. A
        // non-successful response or a failure leaves the loading mask showing and the cards
        // unchanged.
        learningMaterialsService.reviewsPopular(3, 1).enqueue(new Callback<LearningMaterialsReviewsResponse>() {
            @Override
            public void onResponse(Call<LearningMaterialsReviewsResponse> call, Response<LearningMaterialsReviewsResponse> response) {
                if (response.isSuccessful()) {
                    bindPopularReview(response.body().learningMaterials);
                }
            }

            @Override
            public void onFailure(Call<LearningMaterialsReviewsResponse> call, Throwable t) {
                // fail
            }
        });
        // Runs independently of the popular request, so either section can finish first and unmask
        // on its own.
        learningMaterialsService.reviews(null, 3, 1).enqueue(new Callback<LearningMaterialsReviewsResponse>() {
            @Override
            public void onResponse(Call<LearningMaterialsReviewsResponse> call, Response<LearningMaterialsReviewsResponse> response) {
                if (response.isSuccessful()) {
                    bindNewArrivalReview(response.body().learningMaterials);
                }
            }

            @Override
            public void onFailure(Call<LearningMaterialsReviewsResponse> call, Throwable t) {
                // fail
            }
        });
    }

    /**
     * Pairs results with the card views by index, and the loop stops at the shorter list. For
     * example, 2 results fill cards 1 and 2 and leave card 3 as it was, while 5 results fill only
     * the 3 cards. The mask is hidden even when the list is empty.
     */
    private void bindPopularReview(List<LearningMaterial> learningMaterials) {
        for (int i = 0; i < learningMaterials.size() && i < popularLearningMaterialReviewViews.size(); i++) {
            final LearningMaterialWithReviewPartView learningMaterialWithReviewPartView = popularLearningMaterialReviewViews.get(i);
            final LearningMaterial learningMaterial = learningMaterials.get(i);
            learningMaterialWithReviewPartView.bindTo(learningMaterial, 1, false);
            // Each listener captures its own final learningMaterial, so card i opens the material
            // bound to it; binding again on the next resume replaces the listener.
            learningMaterialWithReviewPartView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toLearningMaterialDetailActivity(learningMaterial.materialCode);
                }
            });
        }
        popularLearningMaterialReviewLoadingMask.setVisibility(View.GONE);
    }

    /**
     * Uses the same index pairing, shorter-list cutoff and mask hiding as bindPopularReview,
     * applied to the new-arrival cards.
     */
    private void bindNewArrivalReview(List<LearningMaterial> learningMaterials) {
        for (int i = 0; i < learningMaterials.size() && i < newArrivalLearningMaterialReviewViews.size(); i++) {
            final LearningMaterialWithReviewPartView learningMaterialWithReviewPartView = newArrivalLearningMaterialReviewViews.get(i);
            final LearningMaterial learningMaterial = learningMaterials.get(i);
            learningMaterialWithReviewPartView.bindTo(learningMaterial, 1, false);
            learningMaterialWithReviewPartView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toLearningMaterialDetailActivity(learningMaterial.materialCode);
                }
            });
        }
        newArrivalLearningMaterialReviewLoadingMask.setVisibility(View.GONE);
    }

    private void bindHistory() {
        final List<LearningMaterialViewHistory> histories = LearningMaterialSearchHistoryUtils.viewHistories(this);
        // With no history, only the empty text is shown and the whole slot container is hidden.
        if (histories.size() == 0) {
            historiesEmptyTextView.setVisibility(View.VISIBLE);
            historiesContainerLayout.setVisibility(View.GONE);
        } else {
            historiesEmptyTextView.setVisibility(View.GONE);
            historiesContainerLayout.setVisibility(View.VISIBLE);
            // Every slot is hidden first so that slots left over from a longer earlier list don't
            // stay visible. For example, 5 histories followed by 2 leaves slots 3 to 5 hidden.
            for (FrameLayout historyLayout : historyLayouts) {
                historyLayout.setVisibility(View.GONE);
            }

            // Caps the count at the number of slots: 7 histories give last = 5, and 2 give last =
            // 2. historyLearningMaterialViews is read with the same index, so both lists must keep
            // the same length.
            final int last = Math.min(histories.size(), historyLayouts.size());
            for (int i = 0; i < last; ++i) {
                final LearningMaterialViewHistory history = histories.get(i);
                LearningMaterialPartView view = historyLearningMaterialViews.get(i);
                view.bindTo(history);
                // The listener goes on the enclosing slot layout rather than the inner material
                // view, so a tap anywhere in the slot opens the detail screen.
                historyLayouts.get(i).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toLearningMaterialDetailActivity(history.materialCode);
                    }
                });
                historyLayouts.get(i).setVisibility(View.VISIBLE);
            }
        }
    }

    @OnClick(R.id.search_layout)
    void searchClickListener() {
        Intent intent = LearningMaterialSearchActivity.createIntent(this);
        startActivity(intent);
    }

    @OnClick(R.id.barcode_button)
    void barcodeButtonClickListener() {
        // Passes isRegister along so the barcode search continues in the same mode as this screen.
        Intent intent = LearningMaterialBarcodeSearchActivity.createIntent(this, isRegister);
        startActivity(intent);
    }

    @OnClick(R.id.ranking_row)
    void rankingRowClickListener() {
        final Intent intent = new Intent(this, LearningMaterialRankingCategoryActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.create_learning_material_row)
    void createLearningMaterialRowClickListener() {
        final Intent intent = new Intent(this, LearningMaterialCreateActivity.class);
        intent.putExtra("key_activity_title", getString(R.string.title_activity_learning_material_create));
        startActivity(intent);
    }

    @OnClick(R.id.linkage_row)
    void linkageRowClickListener() {
        Tracker.tracking("MaterialThirdParty/Screen");
        // Opens the material list for the EXTERNAL_APP index, sorted by popularity.
        Intent intent = LearningMaterialsActivity.createIntent(this, getString(R.string.title_activity_linkage_apps), LearningMaterialIndex.EXTERNAL_APP, null, null, Order.POPULARITY);
        startActivity(intent);
    }

    @OnClick(R.id.more_popular_review_button)
    void morePopularReviewButtonClickListener() {
        Tracker.tracking("MaterialReviewPopular/Screen");
        // This call and the new-arrival one differ only in the last boolean: true here for popular
        // reviews, false there.
        Intent intent = LearningMaterialReviewMaterialsActivity.createIntent(this, getString(R.string.title_activity_learning_material_popular_in_review), true, true);
        startActivity(intent);
    }

    @OnClick(R.id.more_new_arrival_review_button)
    void moreNewArrivalReviewButtonClickListener() {
        Tracker.tracking("MaterialReviewNewArrival/Screen");
        Intent intent = LearningMaterialReviewMaterialsActivity.createIntent(this, getString(R.string.title_activity_learning_material_newest_in_review), true, false);
        startActivity(intent);
    }

    /**
     * Shared by the review cards and the history slots; each passes the material code it captured
     * when it was bound.
     */
    private void toLearningMaterialDetailActivity(String materialCode) {
        final Intent intent = LearningMaterialDetailActivity.createIntent(this, materialCode);
        startActivity(intent);
    }

    /**
     * The toolbar Up button, which onCreate enables, reaches this method as android.R.id.home when
     * super does not consume the item, and it is handled as a back press.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (!super.onOptionsItemSelected(item)) {
            switch (item.getItemId()) {
                case android.R.id.home:
                    onBackPressed();
                    return true;
            }
        }
        return false;
    }
}
