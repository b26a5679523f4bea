/*
 * Shows a row of filter chips above a child feed fragment and swaps that feed to match the chip
 * the user picks. On first creation it fetches the user's settings to get study goals; after
 * recreation it restores them from the saved bundle. Either way it builds the chips and starts on
 * the "みんな" feed. selectedChip tracks the single checked chip across all click handlers and the
 * goal-picker result. The child feed reports scroll deltas through onScroll, which slides the chip
 * row in or out.
 */
package jp.dalsarex.android.app.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.ArrayList;
import java.util.List;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.StudyGoalRootActivity;
import jp.dalsarex.android.app.enums.StudyGoalSelectMode;
import jp.dalsarex.android.app.models.Setting;
import jp.dalsarex.android.app.models.StudyGoal;
import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.SettingsService;
import jp.dalsarex.android.app.utils.AlertDialogUtil;
import jp.dalsarex.android.app.utils.DisplayMetricsUtils;
import jp.dalsarex.android.app.utils.Preferences;
import jp.dalsarex.android.app.views.parts.CheckableChip;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PassReportSearchFragment extends Fragment
        implements StudyAchievementFeedFragment.OnStudyAchievementFeedFragmentInteractionListener {

    /**
     * Request code passed to startActivityForResult in selectOtherStudyGoal and matched again in
     * onActivityResult.
     */
    private static final int STUDY_GOAL_RESULT_CODE = 1000;

    /**
     * The constant's toString() name is the bundle key, so saving and restoring stay in step.
     */
    private enum BundleKey {
        STUDY_GOALS
    }

    @BindView(R.id.loading_mask)
    RelativeLayout loadingMask;

    @BindView(R.id.study_goals_horizontal_scroll_view)
    HorizontalScrollView studyGoalsHorizontalScrollView;
    @BindView(R.id.study_goals_layout)
    LinearLayout studyGoalsLayout;

    @BindDimen(R.dimen.pill_tab_margin)
    int pillTabMargin;

    /**
     * Created in onCreate and used by setStudyGoalButtons, so chips can only be built after
     * onCreate has run.
     */
    private LayoutInflater layoutInflater;
    private List<StudyGoal> studyGoals;
    private Unbinder unbinder;
    /**
     * Set when an animation starts, not when it ends, so show/hide checks block a repeat while one
     * is still running.
     */
    private boolean showStudyGoalButtons;
    private Animation showStudyGoalsAnimation;
    private Animation hideStudyGoalsAnimation;
    /**
     * The checked chip, or null while none is checked (after "その他の目標" is tapped or a picker result
     * arrives); every chip handler compares against it to ignore a re-tap.
     */
    private CheckableChip selectedChip;

    public PassReportSearchFragment() {}

    /** 外部から PassReportSearchFragment のインスタンスを作る際は、本メソッドを使用して。
     * @return PassReportSearchFragment インスタンス
     */
    public static PassReportSearchFragment newInstance() {
        return new PassReportSearchFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layoutInflater =  LayoutInflater.from(getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(
                R.layout.fragment_pass_report_search, container, false);
        // A non-null unbinder means the views are bound; the network callbacks and onDestroyView
        // rely on this.
        unbinder = ButterKnife.bind(this, view);

        DisplayMetrics displayMetrics = DisplayMetricsUtils.getDisplayMetrics(getContext());
        // Makes the chip row at least one screen wide inside the horizontal scroll view, even with
        // few chips.
        studyGoalsLayout.setMinimumWidth(displayMetrics.widthPixels);

        // アニメーションの準備
        showStudyGoalsAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.home_timeline_radio_group_show);
        showStudyGoalsAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The row is made visible at the start so the slide-in animation can be seen.
                showStudyGoalButtons = true;
                studyGoalsHorizontalScrollView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        hideStudyGoalsAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.home_timeline_radio_group_hide);
        hideStudyGoalsAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                showStudyGoalButtons = false;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // GONE is set only at the end, so the row stays visible while it slides out.
                studyGoalsHorizontalScrollView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        // A fresh instance fetches goals from the network; a recreated one reuses the saved list
        // with no request.
        if (savedInstanceState == null) {
            // 設定ユーザー情報取得
            NetworkManager.instance().service(SettingsService.class).showProfile().enqueue(new Callback<Setting>() {
                @Override
                public void onResponse(Call<Setting> call, Response<Setting> response) {
                    // The reply can arrive after onDestroyView (unbinder null) or after detaching;
                    // returning here keeps it from touching unbound views.
                    if (unbinder == null || !isAdded()) {
                        return;
                    }
                    if (response.isSuccessful()) {
                        // A successful response is read as having a body with a studyGoals list.
                        PassReportSearchFragment.this.studyGoals = response.body().studyGoals;
                        setStudyGoalButtons();
                        showAllTimeline();
                        // The loading mask is hidden only on success; on an error response it
                        // stays up behind the alert.
                        loadingMask.setVisibility(View.GONE);
                    } else {
                        AlertDialogUtil.showNetworkErrorAlertDialog(
                                PassReportSearchFragment.this.getContext(),
                                PassReportSearchFragment.this.getString(android.R.string.ok),
                                null
                        );
                    }
                }

                @Override
                public void onFailure(Call<Setting> call, Throwable t) {
                    if (unbinder == null || !isAdded()) {
                        return;
                    }
                    AlertDialogUtil.showNetworkErrorAlertDialog(
                            PassReportSearchFragment.this.getContext(),
                            PassReportSearchFragment.this.getString(android.R.string.ok),
                            null
                    );
                }
            });
        } else {
            // If studyGoals was null when state was saved, nothing was stored, this yields null,
            // and only the three fixed chips are built.
            this.studyGoals = (ArrayList<StudyGoal>) savedInstanceState.getSerializable(BundleKey.STUDY_GOALS.toString());
            setStudyGoalButtons();
            showAllTimeline();
            loadingMask.setVisibility(View.GONE);
        }

        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        if (studyGoals != null) {
            // Copies into an ArrayList because the field's List type is not Serializable, while
            // ArrayList is.
            outState.putSerializable(BundleKey.STUDY_GOALS.toString(), new ArrayList<>(studyGoals));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Nulling after unbind keeps a second unbind from throwing and tells pending callbacks the
        // view is gone.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /** 目標ボタンをセットする. */
    private void setStudyGoalButtons() {
        // Clears earlier chips so a rebuild does not duplicate them.
        studyGoalsLayout.removeAllViews();

        // そのた勉強目標
        CheckableChip othersChip = (CheckableChip) layoutInflater.inflate(
                R.layout.checkable_chip, studyGoalsLayout, false);
        // This chip has no left margin, being first, and keeps no selection; its handler opens the
        // goal picker instead.
        othersChip.setData(false, "その他の目標", false, false);
        othersChip.setOnClickListener(this::selectOtherStudyGoal);
        studyGoalsLayout.addView(othersChip);

        // 友達の合格報告
        CheckableChip friendChip = (CheckableChip) layoutInflater.inflate(
                R.layout.checkable_chip, studyGoalsLayout, false);
        friendChip.setData(false, getString(R.string.connecting), false, false);
        // A tap on the already-selected chip does nothing, so the feed is not rebuilt; otherwise
        // the old chip is unchecked and the friends feed replaces the current one.
        friendChip.setOnClickListener(v -> {
            if (selectedChip != friendChip) {
                if (selectedChip != null) {
                    selectedChip.setChecked(false);
                }
                selectedChip = friendChip;
                selectedChip.setChecked(true);
                showFriendsTimeline();
            }
        });
        friendChip.setChecked(false);
        // Inflating with the parent but attachToRoot false gives LinearLayout params, which extend
        // MarginLayoutParams, so this cast holds; the left margin spaces each chip after the
        // first.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) friendChip.getLayoutParams();
        params.setMargins(pillTabMargin, 0, 0, 0);
        friendChip.setLayoutParams(params);
        studyGoalsLayout.addView(friendChip);
        // Overwritten at the end of the "みんな" block, so the friend chip starts unchecked and
        // unselected.
        selectedChip = friendChip;

        // みんなの合格報告
        CheckableChip allChip = (CheckableChip) layoutInflater.inflate(
                R.layout.checkable_chip, studyGoalsLayout, false);
        allChip.setData(false, "みんな", false, false);
        allChip.setOnClickListener(v -> {
            if (selectedChip != allChip) {
                if (selectedChip != null) {
                    selectedChip.setChecked(false);
                }
                selectedChip = allChip;
                selectedChip.setChecked(true);
                showAllTimeline();
            }
        });
        allChip.setChecked(true);
        params = (ViewGroup.MarginLayoutParams) allChip.getLayoutParams();
        params.setMargins(pillTabMargin, 0, 0, 0);
        allChip.setLayoutParams(params);
        studyGoalsLayout.addView(allChip);
        // "みんな" is the initial selection, matching the showAllTimeline call that follows every
        // build.
        selectedChip = allChip;

        // 勉強目標単位の合格報告
        if (studyGoals != null && studyGoals.size() != 0) {
            for (final StudyGoal studyGoal : studyGoals) {
                // Only achievable goals get a chip; with three goals of which one is not
                // achievable, two chips follow the three fixed ones.
                if (studyGoal.isAchievable) {
                    CheckableChip chip = (CheckableChip) layoutInflater.inflate(
                            R.layout.checkable_chip, studyGoalsLayout, false);
                    chip.setData(false, studyGoal.label, false, false);
                    // Each handler captures its own chip and studyGoal from this loop pass, so a
                    // tap opens that goal's feed.
                    chip.setOnClickListener(v -> {
                        if (selectedChip != chip) {
                            if (selectedChip != null) {
                                selectedChip.setChecked(false);
                            }
                            selectedChip = chip;
                            selectedChip.setChecked(true);
                            showStudyGoalTimeline(studyGoal);
                        }
                    });

                    params = (ViewGroup.MarginLayoutParams) chip.getLayoutParams();
                    params.setMargins(pillTabMargin, 0, 0, 0);
                    chip.setLayoutParams(params);
                    studyGoalsLayout.addView(chip);
                }
            }
        }
    }

    /** すべてのユーザーの合格報告を表示する. */
    private void showAllTimeline() {
        replaceFragment(StudyAchievementFeedFragment.newInstance(true));
    }

    /** 自分の友達の達成記録を表示する. */
    private void showFriendsTimeline() {
        // The friends feed is keyed by the username stored in Preferences.
        replaceFragment(StudyAchievementFeedFragment.newInstanceFriend(Preferences.getUsername(getContext()), true));
    }

    /** 指定した勉強目標の合格報告を表示する. */
    private void showStudyGoalTimeline(StudyGoal studyGoal) {
        replaceFragment(StudyAchievementFeedFragment.newInstanceStudyGoal(studyGoal.key, true));
    }

    /** その他の勉強目標を選択 */
    final void selectOtherStudyGoal(View v) {
        if (selectedChip != null) {
            selectedChip.setChecked(false);
            selectedChip = null;
        }
        Intent intent = StudyGoalRootActivity.createIntent(getContext(), StudyGoalSelectMode.ACHIEVEMENT, null);
        startActivityForResult(intent, STUDY_GOAL_RESULT_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is handled; on cancel no chip stays checked and the feed is unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case STUDY_GOAL_RESULT_CODE:
                    if (selectedChip != null) {
                        selectedChip.setChecked(false);
                        selectedChip = null;
                    }
                    // Only the first returned goal is shown, and an empty list changes nothing; no
                    // chip is checked for it, even if one exists.
                    ArrayList<StudyGoal> studyGoals = (ArrayList<StudyGoal>) data.getSerializableExtra(StudyGoalRootActivity.ResultKey.STUDY_GOALS.toString());
                    if (studyGoals.size() > 0) {
                        showStudyGoalTimeline(studyGoals.get(0));
                    }
                    break;
                default:
                    break;
            }
        }
        // Calls super afterward so the base class also gets unmatched results.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /** コンテンツ部分のフラグメントを置き換える. (上部の検索ボタン部分は変更しない)
     *
     * @param fragment 置き換えるフラグメント
     */
    private void replaceFragment(@NonNull Fragment fragment) {
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // Replaces the container's content only if the given fragment is not already attached
        // somewhere.
        if (!fragment.isAdded()) {
            ft.replace(R.id.container, fragment);
        }
        // Commits even after state has been saved, since the network callback can run late; such a
        // change is not kept in the saved state.
        ft.commitAllowingStateLoss();
    }

    /** 目標ボタンを表示する. */
    private void showStudyGoalButtons() {
        // The flag skips restarting the show animation when the row is already shown or is sliding
        // in.
        if (!showStudyGoalButtons) {
            studyGoalsHorizontalScrollView.startAnimation(showStudyGoalsAnimation);
        }
    }

    /** 目標ボタンを非表示にする. */
    private void hideStudyGoalButtons() {
        if (showStudyGoalButtons) {
            studyGoalsHorizontalScrollView.startAnimation(hideStudyGoalsAnimation);
        }
    }

    /** リストのスクロール量のコールバックメソッド.
     *
     * @param dy ひとつ前のコールバックからの移動差分
     */
    @Override
    public void onScroll(int dy) {
        // Deltas of 5 or less are ignored to avoid flicker. For example, dy = -3 does nothing, dy
        // = -12 (scroll up) shows the row, and dy = 8 hides it.
        if (Math.abs(dy) > 5) {
            if (dy < 0) {
                showStudyGoalButtons();
            } else {
                hideStudyGoalButtons();
            }
        }
    }
}
