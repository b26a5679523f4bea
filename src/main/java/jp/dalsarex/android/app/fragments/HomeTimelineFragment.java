/*
 * Hosts the home timeline, where a spinner chooses which feed fills a child fragment container.
 * The choice is saved in preferences and restored when the view is created. The first three
 * spinner entries are fixed feeds and each later entry is a study goal. Goal labels can arrive
 * late through a bus event, so a saved position waits until the goals are known. For a study goal
 * feed, a radio group switches between the feed and a user list layered in the same container, and
 * scroll callbacks from either child slide that group in or out.
 */
package jp.dalsarex.android.app.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.AppCompatRadioButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RadioGroup;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.util.ArrayList;
import java.util.List;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.adapters.HomeSpinnerAdapter;
import jp.dalsarex.android.app.enums.TrackerType;
import jp.dalsarex.android.app.events.StudyGoalUpdateEvent;
import jp.dalsarex.android.app.models.StudyGoal;
import jp.dalsarex.android.app.utils.Preferences;
import jp.dalsarex.android.app.utils.RxBusProvider;
import jp.dalsarex.android.app.utils.Tracker;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class HomeTimelineFragment extends Fragment implements
        TimelineFeedFragment.OnTimelineFragmentInteractionListener,
        UserListFragment.OnUserListFragmentInteractionListener {

    @BindView(R.id.spinner) Spinner spinner;
    @BindView(R.id.view_select_radio_group) RadioGroup viewSelectRadioGroup;
    @BindView(R.id.timeline_radio_button) AppCompatRadioButton timelineRadioButton;

    private CompositeSubscription compositeSubscription;
    private Unbinder unbinder;
    private String username;
    /**
     * True only while a study goal feed is showing; while false the radio group never animates.
     */
    private boolean needRadioGroup;
    /**
     * Tracks whether the group is shown; it is set when an animation starts, so repeated scroll
     * events do not restart the same animation.
     */
    private boolean showRadioGroup;
    private Animation showRadioGroupAnimation;
    private Animation hideRadioGroupAnimation;
    /**
     * Saved spinner position waiting for study goals to load; updateAdapter applies and clears it.
     */
    private Integer pendingSpinnerPosition;
    private List<StudyGoal> studyGoals;
    private StudyGoal currentStudyGoal;
    /**
     * Created on the first radio click for a goal and cleared whenever the feed changes.
     */
    private UserListFragment userListFragment;

    public HomeTimelineFragment() {
    }

    public static HomeTimelineFragment newInstance() {
        return new HomeTimelineFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_timeline, container, false);
        unbinder = ButterKnife.bind(this, view);
        username = Preferences.getUsername(getContext());
        // May be null when no goals are stored yet; a StudyGoalUpdateEvent fills it in later.
        studyGoals = Preferences.getStudyGoals(getContext());

        showRadioGroupAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.home_timeline_radio_group_show);
        showRadioGroupAnimation.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation)
            {
                // The group is made visible at the start so the slide-in animation can be seen.
                showRadioGroup = true;
                viewSelectRadioGroup.setVisibility(View.VISIBLE);
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {
            }
        });
        hideRadioGroupAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.home_timeline_radio_group_hide);
        hideRadioGroupAnimation.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation)
            {
                // The flag drops at the start, so scrolling up during the slide-out can already
                // start the show animation.
                showRadioGroup = false;
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationEnd(Animation animation)
            {
                // The group is hidden only after the animation ends so the slide-out stays
                // visible.
                viewSelectRadioGroup.setVisibility(View.GONE);
            }
        });

        // Fixed entries go in first; updateAdapter then appends study goals if they are already
        // stored.
        spinner.setAdapter(createAdapter());
        updateAdapter();
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position is saved before switching so the same feed reopens next time.
                Preferences.timelinePosition(getContext(), position);
                changeTimelineFragment(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        int position = Preferences.timelinePosition(getContext());
        // Positions are applied at once only if study goals are known; otherwise even a fixed
        // position waits in pendingSpinnerPosition for updateAdapter.
        if (studyGoals != null) {
            setTimelineSpinnerPosition(position);
        } else {
            pendingSpinnerPosition = position;
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Subscribed while resumed only; onPause ends it, so goal updates arriving while paused
        // are not seen until the next view creation reads preferences.
        compositeSubscription = new CompositeSubscription();
        compositeSubscription.add(RxBusProvider.bus().toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object event) {
                        if (event instanceof StudyGoalUpdateEvent) {
                            studyGoalEventListener((StudyGoalUpdateEvent) event);
                        }
                    }
                }));
    }

    @Override
    public void onPause() {
        compositeSubscription.unsubscribe();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void showRadioGroup() {
        // Does nothing if already shown or if the current feed is not a study goal.
        if (showRadioGroup || !needRadioGroup) {
            return;
        }
        viewSelectRadioGroup.startAnimation(showRadioGroupAnimation);
    }

    private void hideRadioGroup() {
        // Does nothing if already hidden or if the current feed is not a study goal.
        if (!showRadioGroup || !needRadioGroup) {
            return;
        }
        viewSelectRadioGroup.startAnimation(hideRadioGroupAnimation);
    }

    private void changeTimelineFragment(int position) {
        Fragment fragment;
        // All study goal state is reset first so a fixed feed never keeps the previous goal's
        // radio group or user list.
        currentStudyGoal = null;
        userListFragment = null;
        needRadioGroup = false;
        viewSelectRadioGroup.setVisibility(View.GONE);
        // After any switch the radio group starts on the feed tab.
        timelineRadioButton.setChecked(true);
        switch (position) {
            case 0:
                Tracker.tracking("Timeline/Screen", "Type", "Friend", TrackerType.ALL);
                fragment = TimelineFeedFragment.newInstanceFriend(username, false);
                break;
            case 1:
                Tracker.tracking("Timeline/Screen", "Type", "Public", TrackerType.ALL);
                fragment = TimelineFeedFragment.newInstance(false);
                break;
            case 2:
                Tracker.tracking("Timeline/Screen", "Type", "MyTimeline", TrackerType.ALL);
                fragment = TimelineFeedFragment.newInstanceUser(username, false);
                break;
            default:
                Tracker.tracking("Timeline/Screen", "Type", "StudyGoal", TrackerType.ALL);
                // Positions after the three fixed entries map to study goals
                currentStudyGoal = studyGoals.get(position - 3);
                // For position 4 the goal is studyGoals.get(1), and its key selects that goal's
                // feed.
                fragment = TimelineFeedFragment.newInstanceStudyGoal(currentStudyGoal.key, true);
                needRadioGroup = true;
                // Set visible directly as well, because showRadioGroup skips the animation when
                // the flag is still true from an earlier goal.
                viewSelectRadioGroup.setVisibility(View.VISIBLE);
                showRadioGroup();
                break;
        }
        // replace removes everything in the container, including a user list fragment added by
        // showFragment.
        replaceFragment(fragment);
    }

    /**
     * Fixed entries follow the order of the switch in changeTimelineFragment: friends, all, my
     * timeline.
     */
    private ArrayAdapter<String> createAdapter() {
        HomeSpinnerAdapter spinnerAdapter = new HomeSpinnerAdapter(getContext());
        spinnerAdapter.add(getContext().getString(R.string.title_main_timeline_friends));
        spinnerAdapter.add(getContext().getString(R.string.title_main_timeline_all));
        spinnerAdapter.add(getContext().getString(R.string.title_main_timeline_my_timeline));
        return spinnerAdapter;
    }

    private void updateAdapter() {
        // Runs before the view exists or before goals are loaded; a later call with both present
        // does the work.
        if (studyGoals == null || spinner == null) {
            return;
        }
        // The adapter is the one from createAdapter, so its first three items are the fixed labels
        // read below.
        ArrayAdapter<String> adapter = (ArrayAdapter<String>) spinner.getAdapter();
        List<String> studyGoalLabels = new ArrayList<>();
        for (StudyGoal studyGoal : studyGoals) {
            studyGoalLabels.add(studyGoal.label);
        }
        // Keep the three fixed entries, then list the study goals in the same order as studyGoals,
        // so entry i + 3 always maps to studyGoals.get(i).
        List<String> fixedLabels = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            fixedLabels.add(adapter.getItem(i));
        }
        // Clearing and re-adding replaces the goal entries on each update instead of appending
        // duplicates.
        adapter.clear();
        adapter.addAll(fixedLabels);
        adapter.addAll(studyGoalLabels);
        // A position deferred in onCreateView is applied now that goal entries exist.
        if (pendingSpinnerPosition != null) {
            setTimelineSpinnerPosition(pendingSpinnerPosition);
            pendingSpinnerPosition = null;
        }
    }

    private void setTimelineSpinnerPosition(int position) {
        // Out-of-range positions are ignored; with two goals the count is 5, so a saved position
        // of 5 leaves the selection unchanged.
        if (spinner.getAdapter().getCount() > position) {
            spinner.setSelection(position);
        }
    }

    private void replaceFragment(Fragment fragment) {
        if (fragment != null) {
            FragmentManager fm = getChildFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.replace(R.id.fragment_container, fragment);
            // commitAllowingStateLoss lets the swap go through even after the host state is saved,
            // though that change may then not be restored.
            ft.commitAllowingStateLoss();
        }
    }

    private void showFragment(Fragment fragment) {
        if (fragment != null) {
            FragmentManager fm = getChildFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            // The first show or hide adds the user list on top of the feed in the same container;
            // later calls only toggle its visibility, so the feed underneath is never replaced.
            if (!fragment.isAdded()) {
                ft.add(R.id.fragment_container, fragment);
            }
            ft.show(fragment);
            ft.commitAllowingStateLoss();
        }
    }

    private void hideFragment(Fragment fragment) {
        if (fragment != null) {
            FragmentManager fm = getChildFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            if (!fragment.isAdded()) {
                ft.add(R.id.fragment_container, fragment);
            }
            ft.hide(fragment);
            ft.commitAllowingStateLoss();
        }
    }

    @OnClick({R.id.timeline_radio_button, R.id.users_radio_button})
    void radioButtonClickListener(AppCompatRadioButton button) {
        // The user list exists only for a study goal feed; with no current goal the fragment stays
        // null and show and hide do nothing.
        if (userListFragment == null && currentStudyGoal != null) {
            userListFragment = UserListFragment.newInstanceRecommended(currentStudyGoal.key, true);
        }
        switch (button.getId()) {
            case R.id.timeline_radio_button:
                Tracker.tracking("StudyGoalTimeline/All");
                hideFragment(userListFragment);
                break;
            case R.id.users_radio_button:
                Tracker.tracking("StudyGoalTimeline/Users");
                showFragment(userListFragment);
                break;
        }
    }

    private void updateStudyGoals(List<StudyGoal> studyGoals) {
        // Stores the new list before rebuilding, because updateAdapter reads the field.
        this.studyGoals = studyGoals;
        updateAdapter();
    }

    private void studyGoalEventListener(StudyGoalUpdateEvent event) {
        // Goals are reread from preferences rather than taken from the event; a null result keeps
        // the current list.
        List<StudyGoal> studyGoals = Preferences.getStudyGoals(getContext());
        if (studyGoals == null) {
            return;
        }
        updateStudyGoals(studyGoals);
    }

    @Override
    public void onTimelineFragmentScroll(int dy) {
        // Moves of 5 pixels or less are ignored; scrolling up (negative dy) shows the group and
        // scrolling down hides it.
        if (Math.abs(dy) > 5) {
            if (dy < 0) {
                showRadioGroup();
            } else {
                hideRadioGroup();
            }
        }
    }

    @Override
    public void onUserListFragmentScroll(int dy) {
        // Same rule as the feed's scroll callback, so the group behaves alike on both tabs.
        if (Math.abs(dy) > 5) {
            if (dy < 0) {
                showRadioGroup();
            } else {
                hideRadioGroup();
            }
        }
    }
}
