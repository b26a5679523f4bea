/*
 * Builds a college search screen for requesting documents: a keyword box, category and
 * junior-college checkboxes, and prefecture chips chosen through a grouped picker dialog, plus
 * three sections filled from the network. Each of the three Retrofit calls stores its list in a
 * field and then calls a bind method, which hides the section's card when that list is null or
 * empty. Recommendations load once in onCreate, while study goals and request history reload on
 * every onResume. The selected-prefecture list is shared state: it is restored from the saved
 * bundle, replaced by the dialog callback, shortened by chip delete buttons and read by the search
 * button.
 */
package jp.dalsarex.android.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import jp.dalsarex.android.app.dialogs.GroupedItemPickerDialogFragment;
import jp.dalsarex.android.app.enums.CollegeCategory;
import jp.dalsarex.android.app.enums.CollegeDivision;
import jp.dalsarex.android.app.enums.Prefecture;
import jp.dalsarex.android.app.models.CollegeDocumentRequestHistory;
import jp.dalsarex.android.app.models.CollegeOverview;
import jp.dalsarex.android.app.models.GroupedItemItem;
import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.CollegeDocsHistoryResponse;
import jp.dalsarex.android.app.network.apis.CollegeDocsService;
import jp.dalsarex.android.app.network.apis.CollegeOverviewsResponse;
import jp.dalsarex.android.app.network.apis.CollegeOverviewsService;
import jp.dalsarex.android.app.utils.FlowLayout;
import jp.dalsarex.android.app.utils.Joiner;
import jp.dalsarex.android.app.utils.Tracker;
import jp.dalsarex.android.app.views.parts.CheckableChip;
import jp.dalsarex.android.app.views.parts.CollegeDocumentPartView;
import jp.dalsarex.android.app.views.parts.CollegeOverviewPartView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the picker listener so the dialog opened from the prefecture row can hand its
 * confirmed selection back to onGroupedItemPickerDialogPositiveButtonClick.
 */
public class CollegeDocumentSearchActivity extends AppCompatActivity implements GroupedItemPickerDialogFragment.OnGroupedItemPickerDialogClickListener {
    /**
     * Keys for the instance-state bundle. The constant's toString() name is the actual key string,
     * so saving and restoring must both go through this enum.
     */
    private enum BundleKey {
        SELECTED_PREFECTURES,
    }

    /**
     * Carries no extras, because everything the screen shows comes from the network or from saved
     * state.
     */
    public static Intent createIntent(@NonNull Context context) {
        return new Intent(context, CollegeDocumentSearchActivity.class);
    }

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.loading_mask)
    RelativeLayout loadingMask;
    @BindView(R.id.college_name_edit_text)
    AppCompatEditText collegeNameEditText;
    @BindView(R.id.national_college_check_box)
    AppCompatCheckBox nationalCollegeCheckBox;
    @BindView(R.id.proprietary_college_check_box)
    AppCompatCheckBox proprietaryCollegeCheckBox;
    @BindView(R.id.junior_college_check_box)
    AppCompatCheckBox juniorCollegeCheckBox;
    @BindView(R.id.prefecture_empty_text_view)
    AppCompatTextView prefectureEmptyTextView;
    @BindView(R.id.prefecture_container_layout)
    FlowLayout prefectureContainerLayout;
    @BindView(R.id.study_goal_card_view)
    CardView studyGoalCardView;
    @BindView(R.id.study_goals_container_layout)
    FlowLayout studyGoalsContainerLayout;
    /**
     * Six fixed slots for recommended colleges. Index i here pairs with index i of
     * recommendCollegeInformationViews, so both lists must keep the same order and length.
     */
    @BindViews({
            R.id.recommend_college_layout_1, R.id.recommend_college_layout_2,
            R.id.recommend_college_layout_3, R.id.recommend_college_layout_4,
            R.id.recommend_college_layout_5, R.id.recommend_college_layout_6})
    List<FrameLayout> recommendCollegeLayouts;
    @BindViews({
            R.id.recommend_college_information_view_1, R.id.recommend_college_information_view_2,
            R.id.recommend_college_information_view_3, R.id.recommend_college_information_view_4,
            R.id.recommend_college_information_view_5, R.id.recommend_college_information_view_6})
    List<CollegeOverviewPartView> recommendCollegeInformationViews;
    @BindView(R.id.recommend_college_loading_mask)
    RelativeLayout recommendCollegeLoadingMask;
    /**
     * Three history slots, which match the three items requested in getHistory.
     */
    @BindViews({R.id.college_document_request_history_view_1, R.id.college_document_request_history_view_2, R.id.college_document_request_history_view_3})
    List<CollegeDocumentPartView> collegeDocumentRequestHistoryViews;
    @BindView(R.id.college_document_request_history_loading_mask)
    RelativeLayout collegeDocumentRequestHistoryLoadingMask;
    @BindView(R.id.recommend_college_card_view)
    CardView recommendCollegeCardView;
    @BindView(R.id.college_document_request_history_card_view)
    CardView collegeDocumentRequestHistoryCardView;

    private LayoutInflater layoutInflater;
    /**
     * Holds only the colleges that have documents. It stays null until the first successful
     * response, and a failed call keeps the previous value.
     */
    private List<CollegeOverview> studyGoalCollegeOverviews;
    /**
     * Holds the recommended colleges exactly as the API returns them. It stays null until a
     * successful response, and a failure leaves the earlier list in place.
     */
    private List<CollegeOverview> recommendColleges;
    private List<CollegeDocumentRequestHistory> histories;
    /**
     * Holds the prefectures chosen for the search, sorted by code after each dialog confirmation.
     * bindPrefecture, the chip delete listeners and the search button all work on this same list
     * instance.
     */
    private List<Prefecture> selectedPrefectures;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_college_document_search);
        // Must run after setContentView, so that every @BindView field is filled before any later
        // line touches a view.
        ButterKnife.bind(this);
        Tracker.tracking("DocumentRequestTop/Screen");

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.title_activity_college_document_search);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }

        layoutInflater = LayoutInflater.from(this);

        // Searches only on the ENTER key's ACTION_UP, so one key press starts one search. Every
        // other key event returns false and is handled by the EditText as usual.
        collegeNameEditText.setOnKeyListener((view, keyCode, event) -> {
            boolean r = false;
            if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_ENTER) {
                toCollegeNameSearch(collegeNameEditText.getText().toString());
                r = true;
            }
            return r;
        });

        // 選択中の都道府県は保存状態の有無に応じて初期化
        if (savedInstanceState == null) {
            // A fresh start gets an empty mutable list. Otherwise the ArrayList written in
            // onSaveInstanceState is read back, so a chosen selection survives a rotation.
            selectedPrefectures = new ArrayList<>();
        } else {
            // noinspection unchecked
            selectedPrefectures = (ArrayList<Prefecture>) savedInstanceState.getSerializable(BundleKey.SELECTED_PREFECTURES.toString());
        }

        // Recommendations are fetched once per creation. bindPrefecture runs right away so
        // restored chips, or the empty-state text, show before any network data arrives.
        getRecommendCollege();
        bindPrefecture();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // These two reload each time the screen becomes visible, so returning from a request
        // screen shows current study goals and history.
        getStudyGoals();
        getHistory();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Copies the selection into a new ArrayList so that the stored value is Serializable,
        // whatever list type the field holds.
        outState.putSerializable(BundleKey.SELECTED_PREFECTURES.toString(), new ArrayList<>(selectedPrefectures));
    }

    private void getStudyGoals() {
        // Fetches the user's own college list. The callback keeps only entries whose hasDocuments
        // is set; for example, 5 returned colleges with 2 flagged produce 2 chips.
        NetworkManager.instance()
                .service(CollegeOverviewsService.class)
                .me()
                .enqueue(new Callback<CollegeOverviewsResponse>() {
                    @Override
                    public void onResponse(Call<CollegeOverviewsResponse> call, Response<CollegeOverviewsResponse> response) {
                        if (response.isSuccessful()) {
                            // A new list is built for each successful response, so a reload
                            // replaces the earlier goals instead of appending to them.
                            studyGoalCollegeOverviews = new ArrayList<CollegeOverview>();
                            for (CollegeOverview collegeOverview : response.body().colleges) {
                                // TODO: 本件はAPI側のロジックにするべき
                                if (collegeOverview.hasDocuments) {
                                    studyGoalCollegeOverviews.add(collegeOverview);
                                }
                            }
                        }
                        // Runs whatever the outcome, so loadingMask is hidden even when the
                        // response is unsuccessful and the list is still null.
                        bindStudyGoals();
                    }

                    @Override
                    public void onFailure(Call<CollegeOverviewsResponse> call, Throwable t) {
                        // TODO: エラーをどうするか考える
                        bindStudyGoals();
                    }
                });
    }

    private void getRecommendCollege() {
        NetworkManager.instance()
                .service(CollegeOverviewsService.class)
                .recommend(6, 1)
                .enqueue(new Callback<CollegeOverviewsResponse>() {
                    @Override
                    public void onResponse(Call<CollegeOverviewsResponse> call, Response<CollegeOverviewsResponse> response) {
                        if (response.isSuccessful()) {
                            recommendColleges = response.body().colleges;
                        }
                        bindRecommendCollegeOverviews();
                    }

                    @Override
                    public void onFailure(Call<CollegeOverviewsResponse> call, Throwable t) {
                        // TODO: エラーをどうするか考える
                        bindRecommendCollegeOverviews();
                    }
                });
    }

    private void getHistory() {
        NetworkManager.instance()
                .service(CollegeDocsService.class)
                .history(3, 1)
                .enqueue(new Callback<CollegeDocsHistoryResponse>() {
                    @Override
                    public void onResponse(Call<CollegeDocsHistoryResponse> call, Response<CollegeDocsHistoryResponse> response) {
                        if (response.isSuccessful()) {
                            histories = response.body().histories;
                        }
                        bindCollegeDocumentHistories();
                    }

                    @Override
                    public void onFailure(Call<CollegeDocsHistoryResponse> call, Throwable t) {
                        // TODO: エラーをどうするか考える
                        bindCollegeDocumentHistories();
                    }
                });
    }

    /**
     * Both branches hide loadingMask, so the page mask clears whether or not any study goals
     * exist.
     */
    private void bindStudyGoals() {
        if (studyGoalCollegeOverviews == null || studyGoalCollegeOverviews.size() == 0) {
            studyGoalCardView.setVisibility(View.GONE);
            loadingMask.setVisibility(View.GONE);
            return;
        }

        studyGoalCardView.setVisibility(View.VISIBLE);

        // Drops the chips from an earlier bind. Without this step, each onResume would add a
        // duplicate set.
        studyGoalsContainerLayout.removeAllViews();
        for (CollegeOverview collegeOverview: studyGoalCollegeOverviews) {
            CheckableChip view = (CheckableChip) layoutInflater.inflate(R.layout.checkable_chip, studyGoalsContainerLayout, false);
            view.setData(false, collegeOverview.name, false, false);
            // The lambda captures this iteration's collegeOverview, so each chip opens the request
            // screen for its own college id.
            view.setOnClickListener(v -> toCollegeDocumentRequest(collegeOverview.id));

            studyGoalsContainerLayout.addView(view);
        }
        loadingMask.setVisibility(View.GONE);
    }

    /**
     * Switches between the empty-state text and the chip container. In the non-empty case it
     * rebuilds every chip from selectedPrefectures.
     */
    private void bindPrefecture() {
        if (selectedPrefectures.size() == 0) {
            prefectureContainerLayout.setVisibility(View.GONE);
            prefectureEmptyTextView.setVisibility(View.VISIBLE);
        } else {
            prefectureContainerLayout.setVisibility(View.VISIBLE);
            prefectureEmptyTextView.setVisibility(View.GONE);

            prefectureContainerLayout.removeAllViews();
            for (Prefecture prefecture: selectedPrefectures) {
                CheckableChip view = (CheckableChip) layoutInflater.inflate(R.layout.checkable_chip, prefectureContainerLayout, false);
                view.setData(false, prefecture.prefName(), true, false);
                view.setOnCheckableChipInteractionListener(new CheckableChip.OnCheckableChipInteractionListener() {
                    @Override
                    public void onCheckableChipChangedChecked(boolean checked) {
                    }

                    @Override
                    public void onDeleteButtonClick() {
                        // Removing the last prefecture re-runs bindPrefecture to bring back the
                        // empty-state text. Otherwise only this chip's view is removed, and the
                        // other chips stay as they are.
                        selectedPrefectures.remove(prefecture);
                        if (selectedPrefectures.size() == 0) {
                            bindPrefecture();
                        } else {
                            prefectureContainerLayout.removeView(view);
                        }
                    }
                });
                prefectureContainerLayout.addView(view);
            }
        }
    }

    private void bindRecommendCollegeOverviews() {
        if (recommendColleges == null || recommendColleges.size() == 0) {
            recommendCollegeCardView.setVisibility(View.GONE);
            return;
        }

        recommendCollegeCardView.setVisibility(View.VISIBLE);

        // Hides every slot first, so a slot filled by an earlier bind but not needed now stays
        // hidden.
        for (FrameLayout layout : recommendCollegeLayouts) {
            layout.setVisibility(View.GONE);
        }

        // Shows at most as many colleges as there are slots. For example, 4 results fill slots 0
        // to 3 and leave 4 and 5 hidden, while 10 results show only the first 6.
        int maxCount = recommendCollegeLayouts.size();
        int recommendCount = recommendColleges.size();
        int count = Math.min(maxCount, recommendCount);
        for (int i = 0; i < count; i++) {
            CollegeOverview college = recommendColleges.get(i);
            CollegeOverviewPartView view = recommendCollegeInformationViews.get(i);
            view.bind(college, CollegeOverviewPartView.Type.CATCH_COPY, false, null);
            // The tap is logged with the college's id and name before the overview screen opens.
            recommendCollegeLayouts.get(i).setOnClickListener(v ->  {
                Tracker.tracking("DocumentRequestTop/Recommended", "CollegeOverviewId", String.valueOf(college.id), "CollegeOverviewName", college.name);
                toCollegeOverview(college.id);
            });
            recommendCollegeLayouts.get(i).setVisibility(View.VISIBLE);
        }

        // Hidden only after the slots are bound. An empty result returns earlier and hides the
        // whole card instead.
        recommendCollegeLoadingMask.setVisibility(View.GONE);
    }

    private void bindCollegeDocumentHistories() {
        if (histories == null || histories.size() == 0) {
            collegeDocumentRequestHistoryCardView.setVisibility(View.GONE);
            return;
        }

        collegeDocumentRequestHistoryCardView.setVisibility(View.VISIBLE);

        // Same slot scheme as the recommendations: hide all three views, then show min(3,
        // histories.size()) of them in order.
        for (CollegeDocumentPartView view : collegeDocumentRequestHistoryViews) {
            view.setVisibility(View.GONE);
        }

        int maxCount = collegeDocumentRequestHistoryViews.size();
        int recommendCount = histories.size();
        int count = Math.min(maxCount, recommendCount);
        for (int i = 0; i < count; i++) {
            CollegeDocumentRequestHistory history = histories.get(i);
            CollegeDocumentPartView view = collegeDocumentRequestHistoryViews.get(i);
            view.bind(history.collegeDoc, false, false);
            view.setVisibility(View.VISIBLE);
        }

        collegeDocumentRequestHistoryLoadingMask.setVisibility(View.GONE);
    }

    @OnClick(R.id.prefecture_layout)
    void prefectureLayoutClickListener() {
        // Copies the current selection into the dialog's item type, so the picker opens with these
        // prefectures already checked.
        List<GroupedItemItem> selectedItems = new ArrayList<>();
        for (Prefecture prefecture: selectedPrefectures) {
            selectedItems.add(prefecture);
        }
        GroupedItemPickerDialogFragment dialogFragment = GroupedItemPickerDialogFragment.newInstance(
                GroupedItemPickerDialogFragment.Type.PREFECTURE,
                getString(R.string.select_prefecture),
                Prefecture.groups(false),
                selectedItems,
                true,
                true
        );
        dialogFragment.show(getSupportFragmentManager(), dialogFragment.getTag());
    }

    @Override
    public void onGroupedItemPickerDialogPositiveButtonClick(GroupedItemPickerDialogFragment.Type type, List<GroupedItemItem> selectedItems) {
        switch (type) {
            case PREFECTURE:
                selectedPrefectures.clear();
                for (GroupedItemItem item: selectedItems) {
                    if (item instanceof Prefecture) {
                        selectedPrefectures.add((Prefecture) item);
                    }
                }

                // Orders by ascending code. For example, codes 13, 1 and 27 become 1, 13 and 27,
                // so chip order does not depend on the order of picking.
                Collections.sort(selectedPrefectures, (a, b) -> a.code() - b.code());

                bindPrefecture();
                break;
        }
    }

    @OnClick(R.id.college_name_search_button)
    void collegeNameSearchButtonClickListener() {
        toCollegeNameSearch(collegeNameEditText.getText().toString());
    }

    /**
     * The LinkedHashMap keeps the tracking options in insertion order: Category, then Division,
     * then Prefecture. Each key is added only when its condition is set.
     */
    @OnClick(R.id.search_button)
    void searchButtonClickListener() {
        Map<String, String> options = new LinkedHashMap<>();

        List<CollegeCategory> categoryEnums = null;

        // The national/public box adds two enums. For example, with both boxes checked,
        // categoryEnums is [NATIONAL, PUBLIC, PROPRIETARY] and the tracked value is the two labels
        // joined by "-". With neither box checked, categoryEnums stays null.
        if (nationalCollegeCheckBox.isChecked() || proprietaryCollegeCheckBox.isChecked()) {
            // チェックされている場合
            List<String> categoryStrings = new ArrayList<>();
            categoryEnums = new ArrayList<>();
            if (nationalCollegeCheckBox.isChecked()) {
                categoryStrings.add(getString(R.string.college_overview_category_national_public));
                categoryEnums.add(CollegeCategory.NATIONAL);
                categoryEnums.add(CollegeCategory.PUBLIC);
            }
            if (proprietaryCollegeCheckBox.isChecked()) {
                categoryStrings.add(getString(R.string.college_overview_category_proprietary));
                categoryEnums.add(CollegeCategory.PROPRIETARY);
            }
            options.put("Category", Joiner.stringJoiner(categoryStrings, "-"));
        }

        CollegeDivision division = null;
        if (juniorCollegeCheckBox.isChecked()) {
            options.put("Division", getString(R.string.college_overview_division_junior_college_only));
            division = CollegeDivision.JUNIOR_COLLEGE;
        }

        List<Prefecture> prefectures = null;
        if (selectedPrefectures != null && selectedPrefectures.size() != 0) {
            List<String> prefectureStrings = new ArrayList<>();
            for (Prefecture prefecture: selectedPrefectures) {
                prefectureStrings.add(prefecture.prefName());
            }
            options.put("Prefecture", Joiner.stringJoiner(prefectureStrings, "-"));
            // Passes the same list instance that this activity keeps, not a copy of it.
            prefectures = selectedPrefectures;
        }

        Tracker.tracking("DocumentRequestTop/Search", options, true);

        // 未指定の条件は null で渡す
        Intent intent = CollegeDocumentRequestActivity.createIntent(this, division, categoryEnums, prefectures, null);
        startActivity(intent);
    }

    @OnClick(R.id.clear_search_condition_button)
    void clearSearchConditionButtonClickListener() {
        nationalCollegeCheckBox.setChecked(false);
        proprietaryCollegeCheckBox.setChecked(false);
        juniorCollegeCheckBox.setChecked(false);
        selectedPrefectures.clear();
        bindPrefecture();
    }

    @OnClick(R.id.college_document_request_history_more_button)
    void collegeDocumentRequestHistoryMoreButtonClickListener() {
        Intent intent = CollegeDocumentRequestHistoriesActivity.createIntent(this, true);
        startActivity(intent);
    }

    private void toCollegeNameSearch(String keyword) {
        // Ignores a null or zero-length keyword. A keyword made only of spaces is not empty, so it
        // still starts a search.
        if (!TextUtils.isEmpty(keyword)) {
            Tracker.tracking("DocumentRequestKeywordSearch/Search", "Keyword", keyword);
            Intent intent = CollegeDocumentRequestActivity.createIntent(this, keyword, null);
            startActivity(intent);
        }
    }

    private void toCollegeDocumentRequest(long collegeOverviewId) {
        Intent intent = CollegeDocumentRequestActivity.createIntent(this, collegeOverviewId, null);
        startActivity(intent);
    }

    private void toCollegeOverview(long collegeId) {
        Intent intent = CollegeOverviewActivity.createIntent(this, collegeId);
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean r;
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                onBackPressed();
                r = true;
                break;
            default:
                r = false;
                break;
        }
        return r;
    }
}
