/*
 * Connects StudyChallengeActivity's view fields to views found by id under a root view, and wires
 * three buttons so their clicks call the activity's handlers. The one-argument constructor picks
 * the window's decor view as that root and hands off to the two-argument constructor, which does
 * all the lookups. The regular last-week-friends button and the first-launch one both call
 * lastWeekFriendsButtonClickListener, so the two layouts share one handler. unbind() undoes the
 * bindings and may run only once per instance; a second call throws IllegalStateException.
 */
package jp.dalsarex.android.app;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.views.StudyChallengeGaugeView;

public class StudyChallengeActivity_ViewBinding implements Unbinder {

    /**
     * The activity being bound; set to null by unbind, which is how a repeated unbind is detected.
     */
    private StudyChallengeActivity target;

    /**
     * Views that got click listeners, kept so unbind can detach them; the first-launch button has
     * no activity field, so this is its only reference here.
     */
    private View lastWeekFriendsButtonView;
    private View createFloatingActionButtonView;
    private View firstLaunchLastWeekFriendsButtonView;

    @UiThread
    public StudyChallengeActivity_ViewBinding(StudyChallengeActivity target) {
        // Using the decor view as root lets the lookups search the whole window content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StudyChallengeActivity_ViewBinding(final StudyChallengeActivity target, View source) {
        this.target = target;


        // Scratch reference reused for each view that needs both a field and a click listener.
        View view;
        // Each required lookup throws if the id is missing or the view has another type, and the
        // quoted text names the field in that error, so the layout must hold every id listed here.
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
        target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
        target.usualLayout = Utils.findRequiredViewAsType(source, R.id.usual_layout, "field 'usualLayout'", RelativeLayout.class);
        target.weekTitleTextView = Utils.findRequiredViewAsType(source, R.id.week_title_text_view, "field 'weekTitleTextView'", AppCompatTextView.class);
        target.challengeTextView = Utils.findRequiredViewAsType(source, R.id.challenge_text_view, "field 'challengeTextView'", AppCompatTextView.class);
        target.realTitleTextView = Utils.findRequiredViewAsType(source, R.id.real_title_text_view, "field 'realTitleTextView'", AppCompatTextView.class);
        target.realTextView = Utils.findRequiredViewAsType(source, R.id.real_text_view, "field 'realTextView'", AppCompatTextView.class);
        target.studyChallengeGaugeView = Utils.findRequiredViewAsType(source, R.id.study_challenge_gauge_view, "field 'studyChallengeGaugeView'", StudyChallengeGaugeView.class);
        target.commentTextView = Utils.findRequiredViewAsType(source, R.id.comment_text_view, "field 'commentTextView'", AppCompatTextView.class);
        target.bottomTextView = Utils.findRequiredViewAsType(source, R.id.bottom_text_view, "field 'bottomTextView'", AppCompatTextView.class);
        // Fetched as a plain View first so the same instance can be cast into the field and also
        // receive the listener; the description names both uses for the error message.
        view = Utils.findRequiredView(source, R.id.last_week_friends_button, "field 'lastWeekFriendsButton' and method 'lastWeekFriendsButtonClickListener'");
        target.lastWeekFriendsButton = Utils.castView(view, R.id.last_week_friends_button, "field 'lastWeekFriendsButton'", AppCompatButton.class);
        lastWeekFriendsButtonView = view;
        // The debouncing listener drops extra clicks that arrive in a quick burst, so one tap
        // triggers the handler once; it calls the final captured target.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.lastWeekFriendsButtonClickListener();
            }
        });
        target.firstLaunchLayout = Utils.findRequiredViewAsType(source, R.id.first_launch_layout, "field 'firstLaunchLayout'", RelativeLayout.class);
        target.firstLaunchStudyChallengeGaugeView = Utils.findRequiredViewAsType(source, R.id.first_launch_study_challenge_gauge_view, "field 'firstLaunchStudyChallengeGaugeView'", StudyChallengeGaugeView.class);
        target.otherEmptyLayout = Utils.findRequiredViewAsType(source, R.id.other_empty_layout, "field 'otherEmptyLayout'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.create_floating_action_button, "field 'createFloatingActionButton' and method 'createFloatingActionButtonClickListener'");
        target.createFloatingActionButton = Utils.castView(view, R.id.create_floating_action_button, "field 'createFloatingActionButton'", FloatingActionButton.class);
        createFloatingActionButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.createFloatingActionButtonClickListener();
            }
        });
        // Bound only for its click: no activity field receives this view.
        view = Utils.findRequiredView(source, R.id.first_launch_last_week_friends_button, "method 'lastWeekFriendsButtonClickListener'");
        firstLaunchLastWeekFriendsButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.lastWeekFriendsButtonClickListener();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Local copy, because this.target is cleared before the activity's fields are nulled.
        StudyChallengeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from holding these views after unbind.
        target.appBarLayout = null;
        target.collapsingToolbarLayout = null;
        target.toolbar = null;
        target.tabs = null;
        target.viewPager = null;
        target.usualLayout = null;
        target.weekTitleTextView = null;
        target.challengeTextView = null;
        target.realTitleTextView = null;
        target.realTextView = null;
        target.studyChallengeGaugeView = null;
        target.commentTextView = null;
        target.bottomTextView = null;
        target.lastWeekFriendsButton = null;
        target.firstLaunchLayout = null;
        target.firstLaunchStudyChallengeGaugeView = null;
        target.otherEmptyLayout = null;
        target.createFloatingActionButton = null;

        // Each anonymous listener holds the activity, so it is detached to keep the view from
        // keeping the activity reachable.
        lastWeekFriendsButtonView.setOnClickListener(null);
        lastWeekFriendsButtonView = null;
        createFloatingActionButtonView.setOnClickListener(null);
        createFloatingActionButtonView = null;
        firstLaunchLastWeekFriendsButtonView.setOnClickListener(null);
        firstLaunchLastWeekFriendsButtonView = null;
    }
}
