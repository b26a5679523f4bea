/*
 * Runs the college search screen: it builds a filter form (name keyword, college type checkboxes,
 * prefectures, desired departments, deviation range) and starts the results screen with the chosen
 * filters. When there is no saved state, onCreate loads department genres and the department
 * index, plus the user's own desired departments for high-school job codes, in one zipped RxJava
 * request. It groups the departments for the picker and shows the form once that request
 * completes. Three side sections (own study goals, recommendations, view history) are fetched with
 * Retrofit callbacks and bound into chip rows or fixed slot views. Picker dialogs report back
 * through onGroupedItemPickerDialogPositiveButtonClick, which replaces the shared selection lists
 * that the chips, the pickers and the search button all read.
 */
package jp.dalsarex.android.app;

import android.content.Context;
import android.content.DialogInterface;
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
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import jp.dalsarex.android.app.dialogs.GroupedItemPickerDialogFragment;
import jp.dalsarex.android.app.enums.CollegeCategory;
import jp.dalsarex.android.app.enums.CollegeDivision;
import jp.dalsarex.android.app.enums.Job;
import jp.dalsarex.android.app.enums.Prefecture;
import jp.dalsarex.android.app.models.CollegeOverview;
import jp.dalsarex.android.app.models.DesiredDepartment;
import jp.dalsarex.android.app.models.DesiredDepartmentGenre;
import jp.dalsarex.android.app.models.GroupedItemGroup;
import jp.dalsarex.android.app.models.GroupedItemItem;
import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.CollegeOverviewsHistoryResponse;
import jp.dalsarex.android.app.network.apis.CollegeOverviewsResponse;
import jp.dalsarex.android.app.network.apis.CollegeOverviewsService;
import jp.dalsarex.android.app.network.apis.DesiredDepartmentsGenresResponse;
import jp.dalsarex.android.app.network.apis.DesiredDepartmentsIndexResponse;
import jp.dalsarex.android.app.network.apis.DesiredDepartmentsService;
import jp.dalsarex.android.app.network.apis.MeService;
import jp.dalsarex.android.app.utils.AlertDialogUtil;
import jp.dalsarex.android.app.utils.FlowLayout;
import jp.dalsarex.android.app.utils.Joiner;
import jp.dalsarex.android.app.utils.Preferences;
import jp.dalsarex.android.app.utils.Tracker;
import jp.dalsarex.android.app.views.parts.CheckableChip;
import jp.dalsarex.android.app.views.parts.CollegeOverviewPartView;
import jp.dalsarex.android.app.views.parts.DeviationRangeSeekBar;
import jp.dalsarex.android.app.views.parts.RangeSeekBar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.FuncN;
import rx.schedulers.Schedulers;

/**
 * 志望校診断検索Activity
 */
public class CollegeOverviewSearchActivity extends AppCompatActivity implements GroupedItemPickerDialogFragment.OnGroupedItemPickerDialogClickListener {

    /**
     * Each constant's name, through the enum's default toString, is the Bundle key under which
     * onSaveInstanceState stores a copy of the matching list and onCreate reads it back.
     */
    private enum BundleKey {
        SELECTED_PREFECTURES,
        DESIRED_DEPARTMENT_GROUPS,
        SELECTED_DESIRED_DEPARTMENTS
    }

    @BindView(R.id.toolbar) Toolbar toolbar;

    /**
     * Covers the filter form until the department data is usable; it is hidden in the zip's
     * onCompleted, or at once when all three lists were restored.
     */
    @BindView(R.id.loading_mask) RelativeLayout loadingMask;

    @BindView(R.id.recommend_college_card_view) CardView recommendCollegeCardView;

    /**
     * Hidden only after a non-empty recommendation result is bound; with no results the whole card
     * is hidden instead and this mask is left as it was.
     */
    @BindView(R.id.recommend_college_loading_mask) RelativeLayout recommendCollegeLoadingMask;

    @BindView(R.id.view_history_card_view) CardView viewHistoryCardView;

    @BindView(R.id.view_history_college_loading_mask) RelativeLayout viewHistoryCollegeLoadingMask;

    @BindView(R.id.study_goal_card_view) CardView studyGoalCardView;

    @BindView(R.id.study_goals_container_layout) FlowLayout studyGoalsContainerLayout;

    @BindView(R.id.college_name_edit_text) AppCompatEditText collegeNameEditText;

    @BindView(R.id.national_college_check_box) AppCompatCheckBox nationalCollegeCheckBox;

    @BindView(R.id.proprietary_college_check_box) AppCompatCheckBox proprietaryCollegeCheckBox;

    @BindView(R.id.junior_college_check_box) AppCompatCheckBox juniorCollegeCheckBox;

    @BindView(R.id.prefecture_container_layout) FlowLayout prefectureContainerLayout;

    @BindView(R.id.prefecture_empty_text_view) AppCompatTextView prefectureEmptyTextView;

    @BindView(R.id.desired_department_container_layout) FlowLayout desiredDepartmentContainerLayout;

    @BindView(R.id.desired_department_empty_text_view) AppCompatTextView desiredDepartmentEmptyTextView;

    @BindView(R.id.deviation_range_seek_bar) DeviationRangeSeekBar deviationRangeSeekBar;

    /**
     * Slot containers paired by index with recommendCollegeInformationViews; the size of this list
     * caps how many recommendations can appear.
     */
    @BindViews({R.id.recommend_college_layout_1, R.id.recommend_college_layout_2, R.id.recommend_college_layout_3, R.id.recommend_college_layout_4,
            R.id.recommend_college_layout_5, R.id.recommend_college_layout_6}) List<FrameLayout> recommendCollegeLayouts;

    @BindViews({R.id.recommend_college_information_view_1, R.id.recommend_college_information_view_2, R.id.recommend_college_information_view_3,
            R.id.recommend_college_information_view_4, R.id.recommend_college_information_view_5, R.id.recommend_college_information_view_6}) List<CollegeOverviewPartView> recommendCollegeInformationViews;

    /**
     * Same index pairing as the recommendation slots, here with viewHistoryCollegeInformationViews
     * and its own larger slot count.
     */
    @BindViews({R.id.view_history_college_layout_1, R.id.view_history_college_layout_2, R.id.view_history_college_layout_3,
            R.id.view_history_college_layout_4, R.id.view_history_college_layout_5, R.id.view_history_college_layout_6,
            R.id.view_history_college_layout_7, R.id.view_history_college_layout_8, R.id.view_history_college_layout_9, R.id.view_history_college_layout_10}) List<FrameLayout> viewHistoryCollegeLayouts;

    @BindViews({R.id.view_history_college_information_view_1, R.id.view_history_college_information_view_2, R.id.view_history_college_information_view_3,
            R.id.view_history_college_information_view_4, R.id.view_history_college_information_view_5, R.id.view_history_college_information_view_6,
            R.id.view_history_college_information_view_7, R.id.view_history_college_information_view_8, R.id.view_history_college_information_view_9,
            R.id.view_history_college_information_view_10}) List<CollegeOverviewPartView> viewHistoryCollegeInformationViews;


    private LayoutInflater layoutInflater;
    /**
     * Current prefecture filter, re-sorted by code after each picker confirmation; read by the
     * chips, the picker's preselection and the search intent.
     */
    private List<Prefecture> selectedPrefectures;
    /**
     * Departments grouped by genre label for the picker; built once from network data, and
     * afterwards taken from saved state on recreation.
     */
    private List<GroupedItemGroup> desiredDepartmentGroups;
    /**
     * Current department filter, seeded from the user's own desired departments when that request
     * was made, otherwise empty.
     */
    private List<DesiredDepartment> selectedDesiredDepartments;
    private List<CollegeOverview> studyGoals;
    /**
     * Replaced with each successful recommendation response; stays null until the first one
     * arrives.
     */
    private List<CollegeOverview> recommendColleges;
    /**
     * A single list instance that each history response clears and refills, so
     * bindViewHistoryColleges always sees the latest result.
     */
    private List<CollegeOverview> viewHistoryColleges;

    /**
     * Min thumb value that remained after the previous seek bar correction, null until the first
     * change; comparing it with the new min shows which thumb moved when both thumbs meet.
     */
    private Integer lastDeviationMin;

    /**
     * 志望校診断検索画面遷移Intent生成
     *
     * @param context Context
     * @return Intent
     */
    public static Intent createIntent(@NonNull Context context) {
        return new Intent(context, CollegeOverviewSearchActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must follow setContentView because it looks up the annotated ids in the
        // inflated layout, and every later step touches those bound fields.
        setContentView(R.layout.activity_college_overview_search);
        ButterKnife.bind(this);

        Tracker.tracking("CollegeTop/Screen");

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setTitle(R.string.title_activity_college_overview_search);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }

        layoutInflater = LayoutInflater.from(this);
        viewHistoryColleges = new ArrayList<>();
        // Starts empty so that bindPrefecture and the prefecture picker have a list to work with
        // when there is no saved state; it may be replaced by the restored list below.
        selectedPrefectures = new ArrayList<>();

        // 志望校名キーワードEditTextはEnterで大学名検索
        collegeNameEditText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                boolean isHandled = false;
                // Only the key-up of Enter starts a search, so one press launches a single search;
                // every other key event returns false and reaches the text field as usual.
                if ((event.getAction() == KeyEvent.ACTION_UP) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    toCollegeNameSearch(collegeNameEditText.getText().toString());
                    isHandled = true;
                }
                return isHandled;
            }
        });

        // The listener below corrects the values the bar reports, so a thumb dropped on the far
        // end or onto the other thumb is moved back into a usable range.
        deviationRangeSeekBar.setNotifyWhileDragging(false);
        deviationRangeSeekBar.setOnRangeSeekBarChangeListener(new RangeSeekBar.OnRangeSeekBarChangeListener() {
            @Override
            public void onRangeSeekBarValuesChanged(RangeSeekBar bar, Number minValue, Number maxValue) {
                Integer min = (Integer) minValue;
                Integer max = (Integer) maxValue;

                // 最大値を超えた値と最小値未満の値に行った場合のバウンド処理
                if (min.equals(bar.getAbsoluteMaxValue())) {
                    bar.setSelectedMinValue(bar.getAbsoluteMinValue());
                    min = (Integer) bar.getSelectedMinValue();
                }
                if (max.equals(bar.getAbsoluteMinValue())) {
                    bar.setSelectedMaxValue(bar.getAbsoluteMaxValue());
                    max = (Integer) bar.getSelectedMaxValue();
                }

                // maxとminがスライダー中に同じ値に達した時の挙動は向きも考慮する
                // maxが動かしていた値より上であればmaxの値をプラス1、
                // maxが動かしていた値より下であればminの値をマイナス1、
                // されるように制御
                if (min.equals(max)) {
                    if ((lastDeviationMin != null) && !min.equals(lastDeviationMin)) {
                        bar.setSelectedMinValue(min - 1);
                        min = min - 1;
                    } else {
                        bar.setSelectedMaxValue(max + 1);
                        max = max + 1;
                    }
                }

                // Stored after any correction so the next equal-values case compares against the
                // value actually shown.
                lastDeviationMin = min;
            }
        });


        if (savedInstanceState != null) {
            // getSerializable returns null when a key is absent, and any null among the three
            // lists sends control to the network branch below.
            selectedPrefectures = (ArrayList<Prefecture>) savedInstanceState.getSerializable(BundleKey.SELECTED_PREFECTURES.toString());
            desiredDepartmentGroups = (ArrayList<GroupedItemGroup>) savedInstanceState.getSerializable(BundleKey.DESIRED_DEPARTMENT_GROUPS.toString());
            selectedDesiredDepartments = (ArrayList<DesiredDepartment>) savedInstanceState.getSerializable(BundleKey.SELECTED_DESIRED_DEPARTMENTS.toString());
        }

        // Either reloads everything over the network or reuses the restored lists; both paths end
        // by binding the department and prefecture chips and hiding the main loading mask.
        if (selectedPrefectures == null || desiredDepartmentGroups == null || selectedDesiredDepartments == null) {

            List<Observable<?>> observables = new ArrayList<>();
            // The order of adds matters: the zip function reads genres at args[0] and the index at
            // args[1], and the optional own-department response at args[2].
            observables.add(NetworkManager.instance().service(DesiredDepartmentsService.class).observableGenres());
            observables.add(NetworkManager.instance().service(DesiredDepartmentsService.class).observableIndex(null));

            int jobCode = Preferences.getJobCode(this);
            // Only these four high-school job codes request the user's own desired departments;
            // for any other code the selection starts empty.
            if (jobCode == Job.HIGH_SCHOOL.getCode() ||
                    jobCode == Job.HIGH_SCHOOL_1.getCode() ||
                    jobCode == Job.HIGH_SCHOOL_2.getCode() ||
                    jobCode == Job.HIGH_SCHOOL_3.getCode()) {
                observables.add(NetworkManager.instance().service(MeService.class).observableDesiredDepartments());
            }

            // zip waits for one item from every request and passes them to the function in list
            // order. Any failure goes to onError, and no binding happens in that case. The
            // function runs on a new thread, and the fields it sets are read on the main thread in
            // onCompleted.
            Observable.zip(observables,
                    new FuncN<Void>() {
                        @Override
                        public Void call(Object... args) {
                            // Rebuilt from scratch on every call, so the groups come only from
                            // this response pair.
                            desiredDepartmentGroups = new ArrayList<>();

                            if (args[0] instanceof DesiredDepartmentsGenresResponse &&
                                    args[1] instanceof DesiredDepartmentsIndexResponse) {

                                DesiredDepartmentsGenresResponse genresResponse = (DesiredDepartmentsGenresResponse) args[0];
                                DesiredDepartmentsIndexResponse indexResponse = (DesiredDepartmentsIndexResponse) args[1];

                                // Groups are created in the order their first department appears.
                                // Example: departments A (genre label Law), B (Engineering), C
                                // (Law) give Law [A, C] followed by Engineering [B].
                                for (DesiredDepartment desiredDepartment : indexResponse.desiredDepartments) {
                                    DesiredDepartmentGenre group = null;

                                    for (DesiredDepartmentGenre search : genresResponse.genres) {
                                        if (search.keyName.equals(desiredDepartment.genreKeyName)) {
                                            group = search;
                                            break;
                                        }
                                    }

                                    // A department whose genreKeyName matches no genre is left out
                                    // of the picker.
                                    if (group != null) {
                                        GroupedItemGroup groupItem = null;
                                        for (GroupedItemGroup searchItem : desiredDepartmentGroups) {
                                            // Groups are matched by the genre's label, not its key
                                            // name, so two genres that share a label fall into one
                                            // group.
                                            if (searchItem.groupName.equals(group.label)) {
                                                groupItem = searchItem;
                                                break;
                                            }
                                        }

                                        if (groupItem == null) {
                                            groupItem = new GroupedItemGroup();
                                            groupItem.groupName = group.label;
                                            desiredDepartmentGroups.add(groupItem);
                                        }
                                        groupItem.items.add(desiredDepartment);
                                    }
                                }
                            }

                            // A third argument exists only when the own-department request was
                            // added above; a null department list in it is turned into an empty
                            // list so later size checks work.
                            if (args.length > 2 && args[2] instanceof DesiredDepartmentsIndexResponse) {
                                DesiredDepartmentsIndexResponse myResponse = (DesiredDepartmentsIndexResponse) args[2];
                                selectedDesiredDepartments = myResponse.desiredDepartments == null ? new ArrayList<DesiredDepartment>() : myResponse.desiredDepartments;
                            } else {
                                selectedDesiredDepartments = new ArrayList<>();
                            }

                            return null;
                        }
                    })
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Void>() {
                        @Override
                        public void onCompleted() {
                            // Reached after the zip function has filled both department fields, so
                            // binding here runs on the main thread with complete data.
                            bindDesiredDepartment();
                            bindPrefecture();
                            loadingMask.setVisibility(View.GONE);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Pressing OK closes the screen, so the form is never left open
                            // without department data.
                            AlertDialogUtil.showNetworkErrorAlertDialog(CollegeOverviewSearchActivity.this, getString(android.R.string.ok), new DialogInterface.OnClickListener() {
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

        } else {
            // All three lists came from saved state, so the form can be shown at once without
            // network access.
            bindDesiredDepartment();
            bindPrefecture();
            loadingMask.setVisibility(View.GONE);
        }

        // Recommendations are fetched on every onCreate, including recreation, while study goals
        // and history are fetched in onResume.
        getRecommendColleges();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Run on each resume so both sections reflect changes made on screens opened from here,
        // such as a college viewed in detail.
        getStudyGoals();
        getViewHistoryColleges();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        if (selectedPrefectures != null) {
            // Copied into ArrayList instances because putSerializable needs a Serializable value;
            // each list is saved only when non-null.
            outState.putSerializable(BundleKey.SELECTED_PREFECTURES.toString(), new ArrayList<>(selectedPrefectures));
        }

        if (desiredDepartmentGroups != null) {
            outState.putSerializable(BundleKey.DESIRED_DEPARTMENT_GROUPS.toString(), new ArrayList<>(desiredDepartmentGroups));
        }

        if (selectedDesiredDepartments != null) {
            outState.putSerializable(BundleKey.SELECTED_DESIRED_DEPARTMENTS.toString(), new ArrayList<>(selectedDesiredDepartments));
        }
    }

    /**
     * 自分の志望大APIのコール
     */
    private void getStudyGoals() {
        // Asynchronous Retrofit call whose callbacks run on the Android main thread, so binding
        // views inside onResponse is allowed.
        NetworkManager.instance().service(CollegeOverviewsService.class).me().enqueue(new Callback<CollegeOverviewsResponse>() {

            @Override
            public void onResponse(Call<CollegeOverviewsResponse> call, Response<CollegeOverviewsResponse> response) {
                if (response.isSuccessful()) {
                    // Only a successful response replaces studyGoals; a failure or an error
                    // response leaves the previous chips on screen.
                    studyGoals = response.body().colleges;
                    bindStudyGoals();
                }
            }

            @Override
            public void onFailure(Call<CollegeOverviewsResponse> call, Throwable t) {

            }
        });
    }

    /**
     * おすすめの大学APIのコール
     */
    private void getRecommendColleges() {
        // Same callback pattern as getStudyGoals: a success stores the list and binds it, and a
        // failure changes nothing.
        NetworkManager.instance().service(CollegeOverviewsService.class).recommend(6, 1).enqueue(new Callback<CollegeOverviewsResponse>() {
            @Override
            public void onResponse(Call<CollegeOverviewsResponse> call, Response<CollegeOverviewsResponse> response) {
                if (response.isSuccessful()) {
                    recommendColleges = response.body().colleges;
                    bindRecommendColleges();
                }
            }

            @Override
            public void onFailure(Call<CollegeOverviewsResponse> call, Throwable t) {

            }
        });
    }

    /**
     * 閲覧履歴APIのコール
     */
    private void getViewHistoryColleges() {
        NetworkManager.instance().service(CollegeOverviewsService.class).history().enqueue(new Callback<CollegeOverviewsHistoryResponse>() {
            @Override
            public void onResponse(Call<CollegeOverviewsHistoryResponse> call, Response<CollegeOverviewsHistoryResponse> response) {
                if (response.isSuccessful()) {
                    // Cleared before refilling so a refresh on resume does not append duplicates;
                    // only each entry's collegeOverview is kept.
                    viewHistoryColleges.clear();
                    for (CollegeOverviewsHistoryResponse.College college : response.body().colleges) {
                        viewHistoryColleges.add(college.collegeOverview);
                    }
                    bindViewHistoryColleges();
                }
            }

            @Override
            public void onFailure(Call<CollegeOverviewsHistoryResponse> call, Throwable t) {

            }
        });
    }

    /**
     * 自分のの志望大画面表示
     */
    private void bindStudyGoals() {
        // With no study goals the whole card is hidden instead of showing an empty row.
        if (studyGoals.size() == 0) {
            studyGoalCardView.setVisibility(View.GONE);
        } else {
            studyGoalCardView.setVisibility(View.VISIBLE);

            // Old chips are removed first because this runs on every resume, and otherwise the
            // chips would pile up.
            studyGoalsContainerLayout.removeAllViews();

            for (final CollegeOverview studyGoal : studyGoals) {
                CheckableChip checkableChip = (CheckableChip) layoutInflater
                        .inflate(R.layout.checkable_chip, studyGoalsContainerLayout, false);
                checkableChip.setData(false, studyGoal.name, false, false);
                checkableChip.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent;
                        // Each chip captures its own studyGoal, so a tap opens the detail screen
                        // for that college's id.
                        intent = CollegeOverviewActivity.createIntent(CollegeOverviewSearchActivity.this, studyGoal.id);
                        startActivity(intent);
                    }
                });

                studyGoalsContainerLayout.addView(checkableChip);
            }
        }
    }

    /**
     * おすすめ大学画面表示
     */
    private void bindRecommendColleges() {
        if (recommendColleges == null || recommendColleges.size() == 0) {
            recommendCollegeCardView.setVisibility(View.GONE);
        } else {
            recommendCollegeCardView.setVisibility(View.VISIBLE);
            // All slots are hidden first so that slots filled by an earlier, longer result do not
            // stay visible.
            for (FrameLayout recommendCollegeLayout : recommendCollegeLayouts) {
                recommendCollegeLayout.setVisibility(View.GONE);
            }
            final int recommendMaxCount = recommendCollegeLayouts.size();
            final int recommendCount = recommendColleges.size();
            // Example: 4 recommendations with 6 slots give last = 4, so slots 1 to 4 are bound and
            // shown and slots 5 and 6 stay hidden; 8 recommendations would show only the first 6.
            final int last = Math.min(recommendMaxCount, recommendCount);
            for (int i = 0; i < last; i++) {
                final CollegeOverview college = recommendColleges.get(i);
                final CollegeOverviewPartView collegeInformationPartView = recommendCollegeInformationViews.get(i);
                collegeInformationPartView.bind(college, CollegeOverviewPartView.Type.CATCH_COPY, false, null);
                recommendCollegeLayouts.get(i).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The tap is tracked with the college's id and name before opening its
                        // detail screen.
                        Tracker.tracking("CollegeTop/Recommended", "CollegeOverviewId", String.valueOf(college.id), "CollegeOverviewName", college.name);
                        toCollegeInformationDetailActivity(college.id);
                    }
                });
                recommendCollegeLayouts.get(i).setVisibility(View.VISIBLE);
            }
            recommendCollegeLoadingMask.setVisibility(View.GONE);
        }
    }

    /**
     * 閲覧履歴大学画面表示
     */
    private void bindViewHistoryColleges() {
        if (viewHistoryColleges == null || viewHistoryColleges.size() == 0) {
            viewHistoryCardView.setVisibility(View.GONE);
        } else {
            viewHistoryCardView.setVisibility(View.VISIBLE);

            // Same reset-then-fill pattern as the recommendations, so a shorter history clears its
            // leftover slots.
            for (FrameLayout viewHistoryCollegeLayout : viewHistoryCollegeLayouts) {
                viewHistoryCollegeLayout.setVisibility(View.GONE);
            }
            final int viewHistoryMaxCount = viewHistoryCollegeLayouts.size();
            final int viewHistoryCount = viewHistoryColleges.size();
            // Example: with 10 slots and 12 history entries, only the first 10 entries are shown;
            // with 3 entries, slots 4 to 10 stay hidden.
            final int last = Math.min(viewHistoryMaxCount, viewHistoryCount);
            for (int i = 0; i < last; i++) {
                final CollegeOverview college = viewHistoryColleges.get(i);
                final CollegeOverviewPartView collegeInformationPartView = viewHistoryCollegeInformationViews.get(i);
                collegeInformationPartView.bind(college, CollegeOverviewPartView.Type.CATCH_COPY, false, null);
                viewHistoryCollegeLayouts.get(i).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Tracker.tracking("CollegeTop/History", "CollegeOverviewId", String.valueOf(college.id), "CollegeOverviewName", college.name);
                        toCollegeInformationDetailActivity(college.id);
                    }
                });
                viewHistoryCollegeLayouts.get(i).setVisibility(View.VISIBLE);
            }
            viewHistoryCollegeLoadingMask.setVisibility(View.GONE);
        }
    }

    /**
     * 志望校名フォームでの検索処理
     */
    @OnClick(R.id.college_name_search_button)
    void collegeNameSearchButtonClickListener() {
        toCollegeNameSearch(collegeNameEditText.getText().toString());
    }

    /**
     * 都道府県フォームのレイアウトに置いてクリック時の処理
     */
    @OnClick(R.id.prefecture_layout)
    void prefectureLayoutClickListener() {
        // The picker takes GroupedItemItem values, so the current prefectures are copied into a
        // list of that type to be shown as preselected.
        List<GroupedItemItem> selectedItems = new ArrayList<>();

        for (Prefecture prefecture : selectedPrefectures) {
            selectedItems.add(prefecture);
        }

        GroupedItemPickerDialogFragment dialogFragment = GroupedItemPickerDialogFragment.newInstance(GroupedItemPickerDialogFragment.Type.PREFECTURE,
                getString(R.string.select_prefecture), Prefecture.groups(false), selectedItems, true, true);
        dialogFragment.show(getSupportFragmentManager(), dialogFragment.getTag());
    }

    /**
     * 志望学科フォームのレイアウトに置いてクリック時の処理
     */
    @OnClick(R.id.desired_department_layout)
    void desiredDepartmentLayoutClickListener() {
        List<GroupedItemItem> selectedItems = new ArrayList<>();

        for (DesiredDepartment desiredDepartment : selectedDesiredDepartments) {
            selectedItems.add(desiredDepartment);
        }

        // Uses the groups built from the department data, and the result returns through the same
        // callback with Type.DESIRED_DEPARTMENT.
        GroupedItemPickerDialogFragment dialogFragment = GroupedItemPickerDialogFragment.newInstance(GroupedItemPickerDialogFragment.Type.DESIRED_DEPARTMENT,
                getString(R.string.select_desired_department_alias), desiredDepartmentGroups, selectedItems, true, true);
        dialogFragment.show(getSupportFragmentManager(), dialogFragment.getTag());
    }

    /**
     * 検索ボタンのクリック処理
     */
    @OnClick(R.id.search_button)
    void searchButtonClickListener() {

        // LinkedHashMap keeps the tracking keys in insertion order: Category, Division,
        // Prefecture, DesiredDepartment, MinDeviation, MaxDeviation.
        Map<String, String> options = new LinkedHashMap<>();
        List<CollegeCategory> categories = null;

        // categories stays null when neither type box is checked, which passes no category filter
        // to the results screen.
        if (nationalCollegeCheckBox.isChecked() || proprietaryCollegeCheckBox.isChecked()) {
            List<String> logValues = new ArrayList<>();
            categories = new ArrayList<>();

            if (nationalCollegeCheckBox.isChecked()) {
                logValues.add(getString(R.string.college_overview_category_national_public));
                categories.add(CollegeCategory.NATIONAL);
                // The national checkbox adds two categories, NATIONAL and PUBLIC. With both boxes
                // checked the list is NATIONAL, PUBLIC, PROPRIETARY, and the log value is the two
                // labels joined with "-".
                categories.add(CollegeCategory.PUBLIC);
            }

            if (proprietaryCollegeCheckBox.isChecked()) {
                logValues.add(getString(R.string.college_overview_category_proprietary));
                categories.add(CollegeCategory.PROPRIETARY);
            }

            String value = Joiner.stringJoiner(logValues, "-");
            options.put("Category", value);
        }

        // The junior college box is logged here, and further down it becomes
        // CollegeDivision.JUNIOR_COLLEGE in the intent, or null when unchecked.
        if (juniorCollegeCheckBox.isChecked()) {
            options.put("Division", getString(R.string.college_overview_division_junior_college_only));
        }

        if (selectedPrefectures != null && selectedPrefectures.size() != 0) {
            List<String> logValues = new ArrayList<>();

            for (Prefecture prefecture : selectedPrefectures) {
                logValues.add(prefecture.prefName());
            }

            String value = Joiner.stringJoiner(logValues, "-");
            options.put("Prefecture", value);
        }

        List<String> desiredDepartmentKeyNames = null;

        if (selectedDesiredDepartments != null && selectedDesiredDepartments.size() != 0) {
            List<String> logValues = new ArrayList<>();
            // Labels go to the log and key names go to the search, in the sorted selection order;
            // the list stays null when nothing is selected.
            desiredDepartmentKeyNames = new ArrayList<>();

            for (DesiredDepartment desiredDepartment : selectedDesiredDepartments) {
                logValues.add(desiredDepartment.label);
                desiredDepartmentKeyNames.add(desiredDepartment.keyName);
            }

            String value = Joiner.stringJoiner(logValues, "-");
            options.put("DesiredDepartment", value);
        }

        Integer deviationMin = null;

        // A thumb left at its absolute end means no bound. Example: with a bar spanning 30 to 80
        // and thumbs at 30 and 65, deviationMin stays null, deviationMax is 65, and only
        // MaxDeviation is logged.
        if (!deviationRangeSeekBar.getSelectedMinValue().equals(deviationRangeSeekBar.getAbsoluteMinValue())) {
            deviationMin = deviationRangeSeekBar.getSelectedMinValue();
            options.put("MinDeviation", String.valueOf(deviationMin));
        }
        Integer deviationMax = null;

        if (!deviationRangeSeekBar.getSelectedMaxValue().equals(deviationRangeSeekBar.getAbsoluteMaxValue())) {
            deviationMax = deviationRangeSeekBar.getSelectedMaxValue();
            options.put("MaxDeviation", String.valueOf(deviationMax));
        }


        Tracker.tracking("CollegeTop/Search", options, true);

        // Each filter with no selection is passed as null; an empty prefecture list is turned into
        // null here for the same reason.
        Intent intent = CollegeOverviewsActivity.createIntent(this,
                categories,
                juniorCollegeCheckBox.isChecked() ? CollegeDivision.JUNIOR_COLLEGE : null,
                selectedPrefectures == null || selectedPrefectures.size() == 0 ? null : selectedPrefectures,
                desiredDepartmentKeyNames,
                deviationMin,
                deviationMax);
        startActivity(intent);
    }


    /**
     * 検索条件クリアボタンのクリック処理
     */
    @OnClick(R.id.clear_search_condition_button)
    void clearSearchConditionButtonClickListener() {
        // Resets every filter except the college name keyword field, then rebinds the chip rows so
        // they show their empty-state text.
        nationalCollegeCheckBox.setChecked(false);
        proprietaryCollegeCheckBox.setChecked(false);
        juniorCollegeCheckBox.setChecked(false);
        selectedPrefectures.clear();
        selectedDesiredDepartments.clear();
        // lastDeviationMin is not reset here, so the next equal-values correction compares against
        // the min value held before the reset.
        deviationRangeSeekBar.resetSelectedValues();

        bindPrefecture();
        bindDesiredDepartment();
    }


    @Override
    public void onGroupedItemPickerDialogPositiveButtonClick(GroupedItemPickerDialogFragment.Type type, List<GroupedItemItem> selectedItems) {
        // The picker type tells which selection list to replace; the lists are cleared and
        // refilled in place, so other references to them stay valid.
        switch (type) {
            case PREFECTURE:
                selectedPrefectures.clear();
                // Only items of the matching class are kept; any other item type in the result is
                // skipped.
                for (GroupedItemItem item : selectedItems) {
                    if (item instanceof Prefecture) {
                        selectedPrefectures.add((Prefecture) item);
                    }
                }

                // Sorted ascending by code. Example: codes 13 and 1 give the order 1, 13, whatever
                // order they were picked in.
                Collections.sort(selectedPrefectures, new Comparator<Prefecture>() {
                    @Override
                    public int compare(Prefecture lhs, Prefecture rhs) {
                        return lhs.code() - rhs.code();
                    }
                });
                bindPrefecture();

                break;
            case DESIRED_DEPARTMENT:
                selectedDesiredDepartments.clear();
                for (GroupedItemItem item : selectedItems) {
                    if (item instanceof DesiredDepartment) {
                        selectedDesiredDepartments.add((DesiredDepartment) item);
                    }
                }

                // Departments are ordered by keyNameNumber in the same way, so chips and search
                // key names follow that order.
                Collections.sort(selectedDesiredDepartments, new Comparator<DesiredDepartment>() {
                    @Override
                    public int compare(DesiredDepartment lhs, DesiredDepartment rhs) {
                        return lhs.keyNameNumber() - rhs.keyNameNumber();
                    }
                });
                bindDesiredDepartment();

                break;
        }
    }

    private void bindPrefecture() {
        // An empty selection hides the chip row and shows the empty-state text instead.
        if (selectedPrefectures.size() == 0) {
            prefectureContainerLayout.setVisibility(View.GONE);
            prefectureEmptyTextView.setVisibility(View.VISIBLE);
        } else {
            prefectureContainerLayout.setVisibility(View.VISIBLE);
            prefectureEmptyTextView.setVisibility(View.GONE);

            // Old chips are cleared because this is called again after every selection change.
            prefectureContainerLayout.removeAllViews();

            for (final Prefecture prefecture : selectedPrefectures) {
                final CheckableChip checkableChip = (CheckableChip) layoutInflater
                        .inflate(R.layout.checkable_chip, prefectureContainerLayout, false);
                // Prefecture chips differ from study goal chips only in the third setData
                // argument, and they take a delete listener instead of a click listener.
                checkableChip.setData(false, prefecture.prefName(), true, false);
                checkableChip.setOnCheckableChipInteractionListener(new CheckableChip.OnCheckableChipInteractionListener() {
                    @Override
                    public void onCheckableChipChangedChecked(boolean isChecked) {

                    }

                    @Override
                    public void onDeleteButtonClick() {
                        // Deleting the last chip rebinds so the empty text appears; any other
                        // delete removes just that chip view and leaves the rest in place.
                        selectedPrefectures.remove(prefecture);

                        if (selectedPrefectures.size() == 0) {
                            bindPrefecture();
                        } else {
                            prefectureContainerLayout.removeView(checkableChip);
                        }
                    }
                });

                prefectureContainerLayout.addView(checkableChip);
            }
        }
    }

    private void bindDesiredDepartment() {
        // Same layout and delete handling as bindPrefecture, applied to selectedDesiredDepartments
        // and the department chip row.
        if (selectedDesiredDepartments.size() == 0) {
            desiredDepartmentContainerLayout.setVisibility(View.GONE);
            desiredDepartmentEmptyTextView.setVisibility(View.VISIBLE);
        } else {
            desiredDepartmentContainerLayout.setVisibility(View.VISIBLE);
            desiredDepartmentEmptyTextView.setVisibility(View.GONE);

            desiredDepartmentContainerLayout.removeAllViews();

            for (final DesiredDepartment desiredDepartment : selectedDesiredDepartments) {
                final CheckableChip checkableChip = (CheckableChip) layoutInflater
                        .inflate(R.layout.checkable_chip, desiredDepartmentContainerLayout, false);
                checkableChip.setData(false, desiredDepartment.label, true, false);
                checkableChip.setOnCheckableChipInteractionListener(new CheckableChip.OnCheckableChipInteractionListener() {
                    @Override
                    public void onCheckableChipChangedChecked(boolean isChecked) {

                    }

                    @Override
                    public void onDeleteButtonClick() {
                        // Removes the department from the shared list first, so a later search or
                        // picker opening no longer includes it.
                        selectedDesiredDepartments.remove(desiredDepartment);

                        if (selectedDesiredDepartments.size() == 0) {
                            bindDesiredDepartment();
                        } else {
                            desiredDepartmentContainerLayout.removeView(checkableChip);
                        }
                    }
                });

                desiredDepartmentContainerLayout.addView(checkableChip);
            }
        }
    }

    private void toCollegeNameSearch(String keyword) {
        // An empty keyword does nothing, with no tracking and no navigation; any other keyword is
        // tracked and opens the results screen in keyword mode.
        if (!TextUtils.isEmpty(keyword)) {
            Tracker.tracking("CollegeKeywordSearch/Search", "Keyword", keyword);
            Intent intent = CollegeOverviewsActivity.createIntent(this, keyword);
            startActivity(intent);
        }
    }

    private void toCollegeInformationDetailActivity(long key) {
        Intent intent;
        // Shared by the recommendation and history slots to open the detail screen for a college
        // id.
        intent = CollegeOverviewActivity.createIntent(this, key);
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            // The toolbar's up button behaves like the back button; any other item returns false
            // without calling super.
            case android.R.id.home:
                onBackPressed();
                result = true;
                break;
            default:
                result = false;
        }

        return result;
    }
}
