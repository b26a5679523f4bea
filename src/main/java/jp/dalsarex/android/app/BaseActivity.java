/*
 * Builds and runs a navigation drawer shared by subclass activities. A subclass calls
 * setupNavigationDrawer once its layout holds the toolbar, drawer layout and navigation view. That
 * call wires an optional drawer toggle, a clickable profile header, a fixed list of menu entries
 * with an ad slot, and header text and image read from stored preferences. Menu clicks come back
 * through onClick, which sends a tracking event, closes the drawer and starts the target activity
 * 250 ms later through a static Handler. Lifecycle and menu overrides reach the toggle only when
 * sync state was enabled, and the back key closes an open drawer before anything else.
 */
package jp.dalsarex.android.app;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.dalsarex.android.app.models.StudyGoal;
import jp.dalsarex.android.app.utils.CircleTransformation;
import jp.dalsarex.android.app.utils.DisplayMetricsUtils;
import jp.dalsarex.android.app.utils.DrawableUtils;
import jp.dalsarex.android.app.utils.Joiner;
import jp.dalsarex.android.app.utils.Preferences;
import jp.dalsarex.android.app.utils.Tracker;
import jp.dalsarex.android.app.views.navigationdrawerparts.NavigationDrawerAdDfpView;
import jp.dalsarex.android.app.views.navigationdrawerparts.NavigationDrawerItemView;

/**
 * Base activity providing the navigation drawer.
 */
public class BaseActivity extends AppCompatActivity implements NavigationDrawerItemView.OnClickListener {
    private NavigationView navigationView;
    private DrawerLayout drawerLayout;
    private ActionBarDrawerToggle drawerToggle;

    private RelativeLayout headerView;
    private NavigationDrawerAdDfpView adDfpView;
    /**
     * Shared by every instance and used only for postDelayed, so closeDrawer runs at once while
     * the next activity starts 250 ms later.
     */
    private static Handler sHandler = new Handler();

    private String username;
    private String nickname;
    private String studyGoal;
    private String goal;
    private String userImageUri;

    /**
     * When false, drawerToggle is never created, so every use of the toggle below is guarded by
     * this flag.
     */
    private boolean enableSyncState;

    /**
     * Kept as a field so updateNavigationDrawerMessageCount can reach it; it stays null until
     * createDrawerMenu has run.
     */
    private NavigationDrawerItemView messageView;

    private NavigationDrawerItemView notificationView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Looks views up by id, so the content view must already be set. The order matters: the header
     * lookup must come before setUserInformation, which reads headerView. createDrawerMenu also
     * assigns adDfpView before the drawer can be opened.
     */
    protected void setupNavigationDrawer(boolean enableSyncState) {
        this.enableSyncState = enableSyncState;

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        navigationView = (NavigationView) findViewById(R.id.navigation_view);

        if (enableSyncState) {
            drawerToggle =
                    new ActionBarDrawerToggle(this, drawerLayout, toolbar,
                            R.string.navigation_drawer_open, R.string.navigation_drawer_close) {
                        @Override
                        public void onDrawerOpened(View drawerView) {
                            super.onDrawerOpened(drawerView);

                            // adDfpView is used here without a null check; it is safe to reach
                            // because createDrawerMenu assigns it later in this same setup call,
                            // before any drawer open can happen.
                            Tracker.tracking("Drawer/Screen");
                            // When open drawer, we must manual recording the ad impression
                            adDfpView.recordManualImpression();
                        }

                        @Override
                        public void onDrawerClosed(View drawerView) {
                            super.onDrawerClosed(drawerView);

                            // When closing drawer, proceed to load the next Ad
                            if (adDfpView != null) {
                                adDfpView.loadAd();
                            }
                        }
                    };
            // The toggle is added as a listener so that drawer slides and the open and close
            // events above update the hamburger icon.
            drawerToggle.setDrawerIndicatorEnabled(true);
            drawerLayout.addDrawerListener(drawerToggle);
        }

        headerView = (RelativeLayout) navigationView.findViewById(R.id.navigation_drawer_header);
        // Tapping the header sends a Drawer/Action event with Type Screen and Value Profile. It
        // then closes the drawer right away and opens the profile 250 ms later.
        headerView.setOnClickListener(v -> {
            Map<String, String> trackerOptions = new HashMap<>();
            trackerOptions.put("Type", "Screen");
            trackerOptions.put("Value", "Profile");
            // The summary is built from Type, then Value, with "/" as the separator.
            String summary = Joiner.stringJoiner(Arrays.asList(
                            trackerOptions.get("Type"),
                            trackerOptions.get("Value")),
                    "/");
            trackerOptions.put("Summary", summary);
            Tracker.tracking("Drawer/Action", trackerOptions);

            sHandler.postDelayed(
                    () -> {
                        toProfileActivity();
                    },
                    250);

            drawerLayout.closeDrawer(navigationView);
        });

        createDrawerMenu();

        getUserInformation();
        setUserInformation();
    }

    /**
     * Each row is inflated with attachToRoot false and then added explicitly, so the order of
     * addView calls is the on-screen order. Every item receives this activity as its click
     * listener, so taps route to onClick with the item's target class. The two college search rows
     * pass "NEW" as their third argument, where the other rows pass null.
     */
    private void createDrawerMenu() {
        LinearLayout container = (LinearLayout) navigationView.findViewById(R.id.menu_container_linear_layout);

        LayoutInflater layoutInflater = LayoutInflater.from(this);
        messageView = (NavigationDrawerItemView) layoutInflater.inflate(R.layout.navigation_drawer_item, container, false);
        messageView.bindTo(null, getString(R.string.menu_action_message), null, MessageActivity.class, this);

        container.addView(messageView);

        notificationView = (NavigationDrawerItemView) layoutInflater.inflate(R.layout.navigation_drawer_item, container, false);
        notificationView.bindTo(null, getString(R.string.menu_action_notification), null, NotificationActivity.class, this);

        container.addView(notificationView);

        NavigationDrawerItemView learningMaterialReviewItemView =
                (NavigationDrawerItemView) layoutInflater.inflate(R.layout.navigation_drawer_item, container, false);
        learningMaterialReviewItemView.bindTo(null, getString(R.string.title_activity_learning_material_search_top), null, LearningMaterialSearchTopActivity.class, this);
        container.addView(learningMaterialReviewItemView);

        NavigationDrawerItemView communityItemView =
                (NavigationDrawerItemView) layoutInflater.inflate(R.layout.navigation_drawer_item, container, false);
        communityItemView.bindTo(null, getString(R.string.menu_action_community), null, CommunityActivity.class, this);
        container.addView(communityItemView);

        NavigationDrawerItemView itemView1 =
                (NavigationDrawerItemView) layoutInflater.inflate(R.layout.navigation_drawer_item, container, false);
        itemView1.bindTo(null, getString(R.string.menu_action_pass_report), null, PassReportActivity.class, this);
        container.addView(itemView1);

        container.addView(layoutInflater.inflate(R.layout.navigation_drawer_item_divider, container, false));

        NavigationDrawerItemView collegeSearchItemView =
                (NavigationDrawerItemView) layoutInflater.inflate(R.layout.navigation_drawer_item, container, false);
        collegeSearchItemView.bindTo(null, getString(R.string.title_activity_college_overview_search), "NEW", CollegeOverviewSearchActivity.class, this);
        container.addView(collegeSearchItemView);

        NavigationDrawerItemView collegeDocumentSearchItemView =
                (NavigationDrawerItemView) layoutInflater.inflate(R.layout.navigation_drawer_item, container, false);
        collegeDocumentSearchItemView.bindTo(null, getString(R.string.title_activity_college_document_search), "NEW", CollegeDocumentSearchActivity.class, this);
        container.addView(collegeDocumentSearchItemView);

        adDfpView = (NavigationDrawerAdDfpView) layoutInflater.inflate(R.layout.view_navigation_drawer_ad_dfp, container, false);
        // The ad row takes up no space when the load reports no ad, and shows again once a later
        // load succeeds.
        adDfpView.setOnAdLoadedListener(hasAd -> {
            if (!hasAd) {
                adDfpView.setVisibility(View.GONE);
            } else {
                adDfpView.setVisibility(View.VISIBLE);
            }
        });
        // setAd and loadAd wait until the view is attached to a window. Each re-attach loads
        // again.
        adDfpView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                adDfpView.setAd();
                adDfpView.loadAd();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {

            }
        });
        container.addView(adDfpView);

        container.addView(layoutInflater.inflate(R.layout.navigation_drawer_item_divider, container, false));

        NavigationDrawerItemView itemView2 =
                (NavigationDrawerItemView) layoutInflater.inflate(R.layout.navigation_drawer_item, container, false);
        itemView2.bindTo(null, getString(R.string.menu_action_settings), null, SettingsActivity.class, this);
        container.addView(itemView2);

        NavigationDrawerItemView itemView3 =
                (NavigationDrawerItemView) layoutInflater.inflate(R.layout.navigation_drawer_item, container, false);
        itemView3.bindTo(null, getString(R.string.menu_action_support), null, SupportActivity.class, this);
        container.addView(itemView3);

        NavigationDrawerItemView itemView4 =
                (NavigationDrawerItemView) layoutInflater.inflate(R.layout.navigation_drawer_item, container, false);
        itemView4.bindTo(null, getString(R.string.menu_action_feedback), null, FeedbackActivity.class, this);
        container.addView(itemView4);
    }

    /**
     * Relies on setupNavigationDrawer having run; before that messageView is null.
     */
    public void updateNavigationDrawerMessageCount(int messageCount) {
        messageView.updateCount(messageCount);
    }

    /**
     * Relies on setupNavigationDrawer having run; before that notificationView is null.
     */
    public void updateNavigationDrawerNotificationCount(int notificationCount) {
        notificationView.updateCount(notificationCount);
    }

    /**
     * Lets callers refresh the header after the stored profile changes; both steps run again in
     * the same order as in setup.
     */
    public void updateNavigationDrawerUserInformation() {
        getUserInformation();
        setUserInformation();
    }

    /**
     * Reads the decrypted values from Preferences into fields for setUserInformation and
     * toProfileActivity. Missing text values default to "", but the image URI defaults to null.
     * Stored study goals are joined with " / ", and the result is "" when getStudyGoals returns
     * null.
     */
    private void getUserInformation() {
        Preferences pref = new Preferences(this);
        username = pref.getDecryptString("username", "");
        nickname = pref.getDecryptString("nickname", "");

        userImageUri = pref.getDecryptString("key_user_image_uri", null);
        goal = pref.getDecryptString("key_user_goal", "");
        List<StudyGoal> studyGoals = Preferences.getStudyGoals(this);
        if (studyGoals != null) {
            studyGoal = Joiner.studyGoalJoiner(studyGoals," / ");
        } else {
            studyGoal = "";
        }
    }

    private void setUserInformation() {
        TextView navigationDrawerUserNameTextView = (TextView) headerView.findViewById(R.id.nickname_text_view);
        navigationDrawerUserNameTextView.setText(nickname);

        DisplayMetrics metrics = DisplayMetricsUtils.getDisplayMetrics(this);
        float density = metrics.density;
        // Converts 72 dp to pixels for the requested image size. At density 3.0 this gives 216, so
        // the URL becomes "<uri>?w=216&h=216".
        int userImageSize = Math.round(72 * density);

        ImageView navigationDrawerUserImageView = (ImageView) headerView.findViewById(R.id.image_view);
        // Picasso shows the account placeholder while the image loads, then crops the result to a
        // circle.
        Picasso.with(this)
                .load(String.format("%1$s?w=%2$d&h=%3$d", userImageUri, userImageSize, userImageSize))
                .placeholder(DrawableUtils.drawable(this, R.drawable.ic_account_circle_white_48dp))
                .transform(new CircleTransformation(false))
                .into(navigationDrawerUserImageView);

        TextView navigationDrawerUserGoalTextView = (TextView) headerView.findViewById(R.id.goal_text_view);
        // The goal line collapses when the goal is null or empty, so the header does not keep a
        // blank row.
        if (TextUtils.isEmpty(goal)) {
            navigationDrawerUserGoalTextView.setVisibility(View.GONE);
        } else {
            navigationDrawerUserGoalTextView.setVisibility(View.VISIBLE);
            navigationDrawerUserGoalTextView.setText(goal);
        }

        TextView navigationDrawerUserStudyGoalTextView = (TextView) headerView.findViewById(R.id.study_goal_text_view);
        // studyGoal is always set and may be "", so the text view stays visible even when the text
        // is empty.
        navigationDrawerUserStudyGoalTextView.setText(studyGoal);

    }

    /**
     * Transition to UserProfileActivity.
     */
    final void toProfileActivity() {
        // The profile screen receives the stored username under "key_username"; this is "" when
        // nothing is stored.
        Intent intent = new Intent(this, UserProfileActivity.class);
        intent.putExtra("key_username", username);
        startActivity(intent);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Syncs the toggle icon with the restored drawer state after onCreate; there is no toggle
        // when sync state is off.
        if (enableSyncState) {
            drawerToggle.syncState();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Forwards configuration changes so the toggle can update itself.
        if (enableSyncState) {
            drawerToggle.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The superclass is called for every item, but only this method's own flag is returned.
        // That flag is true only for the home item when the toggle exists.
        super.onOptionsItemSelected(item);

        boolean handled = false;
        switch (item.getItemId()) {
            case android.R.id.home: {
                if (enableSyncState) {
                    drawerToggle.onOptionsItemSelected(item);
                    handled = true;
                }
            }
        }
        return handled;
    }

    @Override
    public void onClick(Class toActivityClass) {
        // Maps the clicked class to a tracking Value. CommunityActivity has no branch here, so no
        // Value is put for it, and the summary is built from Type and a null Value.
        Map<String, String> trackerOptions = new HashMap<>();
        if (toActivityClass == MessageActivity.class) {
            trackerOptions.put("Value", "MessageTop");
        } else if (toActivityClass == NotificationActivity.class) {
            trackerOptions.put("Value", "Notification");
        } else if (toActivityClass == PassReportActivity.class) {
            trackerOptions.put("Value", "StudyAchievement");
        } else if (toActivityClass == SettingsActivity.class) {
            trackerOptions.put("Value", "ConfigurationTop");
        } else if (toActivityClass == SupportActivity.class) {
            trackerOptions.put("Value", "SupportTop");
        } else if (toActivityClass == FeedbackActivity.class) {
            trackerOptions.put("Value", "Feedback");
        } else if (toActivityClass == LearningMaterialSearchTopActivity.class){
            trackerOptions.put("Value", "LearningMaterialSearchTop");
            // Learning material search also logs its own screen event with Path set to Drawer, in
            // addition to the shared Drawer/Action event below.
            Tracker.tracking("LearningMaterialSearch/Screen", "Path", "Drawer");
        } else if (toActivityClass == CollegeOverviewSearchActivity.class){
            trackerOptions.put("Value", "CollegeOverviewSearchTop");
        } else if (toActivityClass == CollegeDocumentSearchActivity.class) {
            trackerOptions.put("Value", "CollegeDocumentSearchTop");
        }
        // Type is added after the branch, so every click shares it. For feedback, for example, the
        // summary is "Screen/Feedback".
        trackerOptions.put("Type", "Screen");
        String summary = Joiner.stringJoiner(Arrays.asList(
                        trackerOptions.get("Type"),
                        trackerOptions.get("Value")),
                "/");
        trackerOptions.put("Summary", summary);
        Tracker.tracking("Drawer/Action", trackerOptions);

        // The Intent is built inside the delayed task from this activity and the clicked class,
        // with no extras. It runs 250 ms after the drawer starts closing.
        sHandler.postDelayed(
                () -> {
                    Intent intent = new Intent(this, toActivityClass);
                    startActivity(intent);
                }, 250);

        drawerLayout.closeDrawer(navigationView);
    }

    @Override
    public void onBackPressed() {
        // While the drawer is open, back only closes it. The default back behaviour runs only once
        // the drawer is already closed.
        if (drawerLayout.isDrawerOpen(navigationView)) {
            drawerLayout.closeDrawer(navigationView);
            return;
        }
        super.onBackPressed();
    }
}
