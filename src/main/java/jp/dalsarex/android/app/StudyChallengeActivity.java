/*
 * Shows one user's weekly study challenge. onCreate checks login when the screen is opened from a
 * URI, decides whose challenges to show from the intent extras or the stored username, and builds
 * the tab pager. onResume then fetches a challenge summary, and bindToHeader turns it into one of
 * several header layouts. The isMine flag, fixed in onCreate, decides which service is called,
 * which tabs exist, which header branch runs and whether the edit-comment menu is offered.
 * viewMode, challengeRewardId and lastWeekStudyChallenge are written by bindToHeader and read
 * later by the floating button, the options menu and its item handler, so those depend on a
 * successful fetch. A failed fetch shows a dialog that finishes the activity.
 */
package jp.dalsarex.android.app;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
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
import java.util.List;
import java.util.Locale;
import java.util.regex.MatchResult;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.dalsarex.android.app.enums.TrackerType;
import jp.dalsarex.android.app.fragments.StudyChallengeFragment;
import jp.dalsarex.android.app.fragments.StudyChallengeFriendFragment;
import jp.dalsarex.android.app.models.StudyChallenge;
import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.MeStudyChallengesService;
import jp.dalsarex.android.app.network.apis.UserStudyChallengesIndexResponse;
import jp.dalsarex.android.app.network.apis.UserStudyChallengesService;
import jp.dalsarex.android.app.utils.AlertDialogUtil;
import jp.dalsarex.android.app.utils.AmountFormatter;
import jp.dalsarex.android.app.utils.DurationFormatter;
import jp.dalsarex.android.app.utils.Preferences;
import jp.dalsarex.android.app.utils.StudyChallengeColorUtils;
import jp.dalsarex.android.app.utils.Tracker;
import jp.dalsarex.android.app.views.StudyChallengeGaugeView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StudyChallengeActivity extends AppCompatActivity {

    /**
     * Intent extra keys read in onCreate. KEY_USERNAME selects another user's challenges, while
     * KEY_NICKNAME only replaces the toolbar title.
     */
    public static final String KEY_USERNAME = "key_username";
    public static final String KEY_NICKNAME = "key_nickname";
    /**
     * Whose challenges are fetched: the username extra when it is present, otherwise the logged-in
     * user's stored username.
     */
    private String username;
    /**
     * True when no username extra was given or the extra equals the stored username. It is set
     * once in onCreate and read by setupViewPager, onResume, bindToHeader and onCreateOptionsMenu.
     */
    private boolean isMine;

    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.collapsing_toolbar_layout)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.create_floating_action_button)
    FloatingActionButton createFloatingActionButton;

    @BindView(R.id.first_launch_layout)
    RelativeLayout firstLaunchLayout;
    @BindView(R.id.first_launch_study_challenge_gauge_view)
    StudyChallengeGaugeView firstLaunchStudyChallengeGaugeView;

    @BindView(R.id.usual_layout)
    RelativeLayout usualLayout;
    @BindView(R.id.week_title_text_view)
    AppCompatTextView weekTitleTextView;
    @BindView(R.id.study_challenge_gauge_view)
    StudyChallengeGaugeView studyChallengeGaugeView;
    @BindView(R.id.real_title_text_view)
    AppCompatTextView realTitleTextView;
    @BindView(R.id.real_text_view)
    AppCompatTextView realTextView;
    @BindView(R.id.bottom_text_view)
    AppCompatTextView bottomTextView;
    @BindView(R.id.challenge_text_view)
    AppCompatTextView challengeTextView;
    @BindView(R.id.comment_text_view)
    AppCompatTextView commentTextView;

    @BindView(R.id.other_empty_layout)
    RelativeLayout otherEmptyLayout;

    @BindView(R.id.last_week_friends_button)
    AppCompatButton lastWeekFriendsButton;

    /**
     * Records which header state bindToHeader last chose. EMPTY covers both the first-launch
     * layout for the own user and the empty layout for another user.
     */
    private enum ViewMode {
        EMPTY,
        LAST_WEEK,
        CURRENT_WEEK
    }
    /**
     * Null until the first response is bound. In that state onCreateOptionsMenu inflates nothing
     * and the floating button passes no last-week extras, because neither comparison matches null.
     */
    private ViewMode viewMode;

    /**
     * Copied from the current week in both the own-user and the other-user branches, and later
     * sent to the comment editor. It stays 0 if no current week has been bound.
     */
    private int challengeRewardId;
    /**
     * Set only in the LAST_WEEK branch, so that the floating button can prefill the new challenge
     * with last week's target.
     */
    private StudyChallenge lastWeekStudyChallenge;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study_challenge);
        ButterKnife.bind(this);

        // A data URI means the screen was opened from a link, and only then is login checked here.
        // Without an access token, the return skips all remaining setup, and the dialog's OK
        // button leads to the introduction screen while closing this one.
        Uri uri = getIntent().getData();
        if (uri != null) {
            String accessToken = Preferences.getAccessToken(this);
            if (TextUtils.isEmpty(accessToken)) {
                Tracker.tracking("StudyChallenge/URL", "Login", "no");
                AlertDialogUtil.showAlertDialog(
                        this, null, getString(R.string.need_login), "OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(StudyChallengeActivity.this, IntroductionActivity.class);
                                startActivity(intent);
                                StudyChallengeActivity.this.finish();
                            }
                        }, null, null, false);
                return;
            } else {
                Tracker.tracking("StudyChallenge/URL", "Login", "yes");
            }
        }

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.title_activity_study_challenge);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }

        // An explicit username extra takes priority. isMine is then decided by comparing it with
        // the stored username, so passing one's own name still gives the own view.
        if (getIntent().hasExtra(KEY_USERNAME)) {
            username = getIntent().getStringExtra(KEY_USERNAME);
            isMine = username.equals(Preferences.getUsername(this));
        } else {
            username = Preferences.getUsername(this);
            isMine = true;
        }
        // Applied after the default title, so the nickname replaces it whenever both the extra and
        // an action bar exist.
        if (getIntent().hasExtra(KEY_NICKNAME) && null != actionBar) {
            actionBar.setTitle(getIntent().getStringExtra(KEY_NICKNAME));
        }

        // setupViewPager reads isMine to choose the tabs, so it must run after isMine is set
        // above.
        setupViewPager(viewPager);
        tabs.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 is the history tab. Any other position is logged as the friends tab,
                // which only the own user's pager contains.
                if (position == 0) {
                    Tracker.tracking("StudyChallenge/ChangeTab", "Tab", "histories");
                } else {
                    Tracker.tracking("StudyChallenge/ChangeTab", "Tab", "friends");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        if (isMine) {
            Tracker.tracking("StudyChallenge/Screen", "Type", "mine", TrackerType.ALL);
        } else {
            Tracker.tracking("StudyChallenge/Screen", "Type", "other", TrackerType.ALL);
            // Another user's pager holds only the history fragment, so the tab strip is hidden.
            tabs.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The fetch runs on every resume, so coming back from the input or comment-edit screens
        // reloads the header. The own user queries the "me" service; another user is fetched by
        // username only when it is non-null, otherwise nothing is requested and the header keeps
        // its inflated state.
        if (isMine) {
            NetworkManager.instance().service(MeStudyChallengesService.class).index()
                    .enqueue(new Callback<UserStudyChallengesIndexResponse>() {
                        @Override
                        public void onResponse(Call<UserStudyChallengesIndexResponse> call, Response<UserStudyChallengesIndexResponse> response) {
                            // A non-2xx response and a transport failure are handled the same way:
                            // both go to networkError, which closes the screen.
                            if (response.isSuccessful()) {
                                bindToHeader(response.body());
                            } else {
                                networkError();
                            }
                        }

                        @Override
                        public void onFailure(Call<UserStudyChallengesIndexResponse> call, Throwable t) {
                            networkError();
                        }
                    });
        } else if (username != null) {
            NetworkManager.instance().service(UserStudyChallengesService.class).index(username)
                    .enqueue(new Callback<UserStudyChallengesIndexResponse>() {
                        @Override
                        public void onResponse(Call<UserStudyChallengesIndexResponse> call, Response<UserStudyChallengesIndexResponse> response) {
                            if (response.isSuccessful()) {
                                bindToHeader(response.body());
                            } else {
                                networkError();
                            }
                        }

                        @Override
                        public void onFailure(Call<UserStudyChallengesIndexResponse> call, Throwable t) {
                            networkError();
                        }
                    });
        }
    }

    /**
     * Shows the network error dialog. Pressing OK finishes the activity instead of retrying the
     * request.
     */
    private void networkError() {
        AlertDialogUtil.showNetworkErrorAlertDialog(this, "OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
    }

    /**
     * Picks the header state from the response. A week counts only if its duration or its amount
     * is non-null. For the own user, a counting current week wins, then a counting last week, else
     * the first-launch layout. For another user, only the current week is considered, else the
     * other-empty layout.
     */
    private void bindToHeader(UserStudyChallengesIndexResponse response) {
        if (isMine) {
            // The outer test passes if either week counts. The inner test then prefers the current
            // week, so last week is shown only when the current one is missing or has neither a
            // duration nor an amount.
            if ((response.currentWeek != null && (response.currentWeek.duration != null || response.currentWeek.amount != null)) || (response.lastWeek != null && (response.lastWeek.duration != null || response.lastWeek.amount != null))) {
                if (response.currentWeek != null && (response.currentWeek.duration != null || response.currentWeek.amount != null)) {
                    // 今週の目標進行度と目標表示
                    viewMode = ViewMode.CURRENT_WEEK;

                    challengeRewardId = response.currentWeek.challengeRewardId;

                    firstLaunchLayout.setVisibility(View.GONE);
                    usualLayout.setVisibility(View.VISIBLE);
                    weekTitleTextView.setVisibility(View.VISIBLE);
                    bottomTextView.setVisibility(View.VISIBLE);
                    otherEmptyLayout.setVisibility(View.GONE);
                    lastWeekFriendsButton.setVisibility(View.GONE);

                    // Title is the start and end dates joined by a hyphen, each passed through
                    // toDateString. A date that fails to match becomes empty, so if both fail the
                    // title is just "-".
                    weekTitleTextView.setText(String.format(Locale.getDefault(), "%1$s-%2$s", toDateString(response.currentWeek.challengePeriod.startDate), toDateString(response.currentWeek.challengePeriod.endDate)));
                    realTitleTextView.setText("現在");
                    createFloatingActionButton.hide();

                    // The gauge gets the achievement ratio with a "%" suffix and the gradient
                    // colours. intValue() is taken from the elapsed-time ratio and then multiplied
                    // by 3.6 and rounded, so 50 becomes 180 and 100 becomes 360.
                    studyChallengeGaugeView.setData(response.currentWeek.ratio, "%", StudyChallengeColorUtils.gradation(this), 10, (int) Math.round(response.currentWeek.elapsedTimeRatio.intValue() * 3.6), true);
                    // A non-null duration selects the time formatter for both the target and the
                    // actual value; otherwise the amount formatter with the week's unit is used.
                    // The style of the actual value is chosen from the ratio, so its look follows
                    // the achievement percentage.
                    if (response.currentWeek.duration != null) {
                        challengeTextView.setText(DurationFormatter.toSpannableStringBuilder(this, response.currentWeek.challengeDuration, R.style.StudyChallengeChallengeBigNumber, R.style.StudyChallengeBigUnit, true));
                        realTextView.setText(DurationFormatter.toSpannableStringBuilder(this, response.currentWeek.duration, StudyChallengeColorUtils.textAppearanceOfPercentage(response.currentWeek.ratio, true), R.style.StudyChallengeBigUnit, true));
                    } else {
                        challengeTextView.setText(AmountFormatter.toSpannableStringBuilder(this, response.currentWeek.challengeAmount, response.currentWeek.unit, R.style.StudyChallengeChallengeBigNumber, R.style.StudyChallengeBigUnit));
                        realTextView.setText(AmountFormatter.toSpannableStringBuilder(this, response.currentWeek.amount, response.currentWeek.unit, StudyChallengeColorUtils.textAppearanceOfPercentage(response.currentWeek.ratio, true), R.style.StudyChallengeBigUnit));
                    }

                    // A null or empty comment hides the view, so a comment from an earlier bind is
                    // not left on screen.
                    if (TextUtils.isEmpty(response.currentWeek.comment)) {
                        commentTextView.setVisibility(View.GONE);
                    } else {
                        commentTextView.setVisibility(View.VISIBLE);
                        commentTextView.setText(response.currentWeek.comment);
                    }
                } else {
                    // 先週の結果
                    viewMode = ViewMode.LAST_WEEK;

                    // Kept so that tapping the floating button can hand last week's target to the
                    // input screen.
                    lastWeekStudyChallenge = response.lastWeek;

                    firstLaunchLayout.setVisibility(View.GONE);
                    usualLayout.setVisibility(View.VISIBLE);
                    weekTitleTextView.setVisibility(View.VISIBLE);
                    bottomTextView.setVisibility(View.GONE);
                    otherEmptyLayout.setVisibility(View.GONE);
                    // Unlike the current-week branch, this branch hides the bottom text and shows
                    // the last-week friends button.
                    lastWeekFriendsButton.setVisibility(View.VISIBLE);

                    weekTitleTextView.setText("先週の結果\n今週も目標を設定して達成しよう");
                    realTitleTextView.setText("結果");
                    // Shown so a new week can be started; in this mode the button's handler adds
                    // last week's target to the intent.
                    createFloatingActionButton.show();

                    studyChallengeGaugeView.setData(response.lastWeek.ratio, "%", StudyChallengeColorUtils.gradation(this), 10, (int) Math.round(response.lastWeek.elapsedTimeRatio.intValue() * 3.6), true);
                    if (response.lastWeek.duration != null) {
                        challengeTextView.setText(DurationFormatter.toSpannableStringBuilder(this, response.lastWeek.challengeDuration, R.style.StudyChallengeChallengeBigNumber, R.style.StudyChallengeBigUnit, true));
                        realTextView.setText(DurationFormatter.toSpannableStringBuilder(this, response.lastWeek.duration, StudyChallengeColorUtils.textAppearanceOfPercentage(response.lastWeek.ratio, true), R.style.StudyChallengeBigUnit, true));
                    } else {
                        challengeTextView.setText(AmountFormatter.toSpannableStringBuilder(this, response.lastWeek.challengeAmount, response.lastWeek.unit, R.style.StudyChallengeChallengeBigNumber, R.style.StudyChallengeBigUnit));
                        realTextView.setText(AmountFormatter.toSpannableStringBuilder(this, response.lastWeek.amount, response.lastWeek.unit, StudyChallengeColorUtils.textAppearanceOfPercentage(response.lastWeek.ratio, true), R.style.StudyChallengeBigUnit));
                    }

                    if (TextUtils.isEmpty(response.lastWeek.comment)) {
                        commentTextView.setVisibility(View.GONE);
                    } else {
                        commentTextView.setVisibility(View.VISIBLE);
                        commentTextView.setText(response.lastWeek.comment);
                    }
                }
            } else {
                // 最初の目標設定
                viewMode = ViewMode.EMPTY;

                // The first-launch gauge shows a fixed "100" in rainbow colours and takes no value
                // from the response.
                firstLaunchStudyChallengeGaugeView.setData("100", "%", StudyChallengeColorUtils.rainbow(this), null);
                
                firstLaunchLayout.setVisibility(View.VISIBLE);
                usualLayout.setVisibility(View.GONE);
                otherEmptyLayout.setVisibility(View.GONE);
                createFloatingActionButton.show();
            }

            // viewMode may have changed, so the menu is rebuilt. onCreateOptionsMenu adds the
            // edit-comment item only in CURRENT_WEEK. Only the own-user branch makes this call.
            invalidateOptionsMenu();
        } else {
            // 他人の目標
            createFloatingActionButton.hide();
            // Both outcomes of the other-user branch leave the floating button and the bottom text
            // hidden.
            bottomTextView.setVisibility(View.GONE);
                    
            // For another user only the current week matters; a last week with data still leads to
            // the empty layout.
            if (response.currentWeek != null && (response.currentWeek.duration != null || response.currentWeek.amount != null)) {
                viewMode = ViewMode.CURRENT_WEEK;

                challengeRewardId = response.currentWeek.challengeRewardId;
                
                firstLaunchLayout.setVisibility(View.GONE);
                usualLayout.setVisibility(View.VISIBLE);
                weekTitleTextView.setVisibility(View.VISIBLE);
                otherEmptyLayout.setVisibility(View.GONE);
                lastWeekFriendsButton.setVisibility(View.GONE);

                weekTitleTextView.setText(String.format(Locale.getDefault(), "%1$s-%2$s", toDateString(response.currentWeek.challengePeriod.startDate), toDateString(response.currentWeek.challengePeriod.endDate)));
                realTitleTextView.setText("現在");
                createFloatingActionButton.hide();

                studyChallengeGaugeView.setData(response.currentWeek.ratio, "%", StudyChallengeColorUtils.gradation(this), 10, (int) Math.round(response.currentWeek.elapsedTimeRatio.intValue() * 3.6), true);
                if (response.currentWeek.duration != null) {
                    challengeTextView.setText(DurationFormatter.toSpannableStringBuilder(this, response.currentWeek.challengeDuration, R.style.StudyChallengeChallengeBigNumber, R.style.StudyChallengeBigUnit, true));
                    realTextView.setText(DurationFormatter.toSpannableStringBuilder(this, response.currentWeek.duration, StudyChallengeColorUtils.textAppearanceOfPercentage(response.currentWeek.ratio, true), R.style.StudyChallengeBigUnit, true));
                } else {
                    challengeTextView.setText(AmountFormatter.toSpannableStringBuilder(this, response.currentWeek.challengeAmount, response.currentWeek.unit, R.style.StudyChallengeChallengeBigNumber, R.style.StudyChallengeBigUnit));
                    realTextView.setText(AmountFormatter.toSpannableStringBuilder(this, response.currentWeek.amount, response.currentWeek.unit, StudyChallengeColorUtils.textAppearanceOfPercentage(response.currentWeek.ratio, true), R.style.StudyChallengeBigUnit));
                }

                if (TextUtils.isEmpty(response.currentWeek.comment)) {
                    commentTextView.setVisibility(View.GONE);
                } else {
                    commentTextView.setVisibility(View.VISIBLE);
                    commentTextView.setText(response.currentWeek.comment);
                }
            } else {
                // Both header layouts are hidden and otherEmptyLayout alone takes their place.
                viewMode = ViewMode.EMPTY;
                firstLaunchLayout.setVisibility(View.GONE);
                usualLayout.setVisibility(View.GONE);
                weekTitleTextView.setVisibility(View.GONE);
                otherEmptyLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Opens the challenge input screen. Only in LAST_WEEK are extras added: a duration target
     * sends the localized time string as the unit along with the duration, otherwise last week's
     * own unit and amount are sent.
     */
    @OnClick(R.id.create_floating_action_button)
    void createFloatingActionButtonClickListener() {
        Intent intent = new Intent(this, StudyChallengeInputActivity.class);
        if (viewMode == ViewMode.LAST_WEEK) {
            if (lastWeekStudyChallenge.challengeDuration != null) {
                intent.putExtra("key_last_week_unit", getString(R.string.time));
                intent.putExtra("key_last_week_amount", lastWeekStudyChallenge.challengeDuration);
            } else {
                intent.putExtra("key_last_week_unit", lastWeekStudyChallenge.unit);
                intent.putExtra("key_last_week_amount", lastWeekStudyChallenge.challengeAmount);
            }
        }
        startActivity(intent);
    }

    /**
     * Both the last-week button and the less-friends button open the same last-week friends
     * screen.
     */
    @OnClick({R.id.last_week_friends_button, R.id.less_friends_button})
    void lastWeekFriendsButtonClickListener() {
        Intent intent = new Intent(this, StudyChallengeLastWeekFriendsActivity.class);
        startActivity(intent);
    }

    /**
     * Returns true so the menu is shown even when it is empty. The edit item appears only for the
     * own user in CURRENT_WEEK.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (isMine) {
            if (viewMode == ViewMode.CURRENT_WEEK) {
                getMenuInflater().inflate(R.menu.menu_edit_comment, menu);
            }
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Items go to the superclass first. Up navigation runs onBackPressed, and the edit item
        // opens the comment editor.
        if (!super.onOptionsItemSelected(item)) {
            switch (item.getItemId()) {
                case android.R.id.home:
                    onBackPressed();
                    return true;
                case R.id.action_edit_comment:
                    Intent intent = new Intent(this, StudyChallengeCommentEditActivity.class);
                    // Uses the reward id saved by the last current-week bind, together with the
                    // text the comment view currently holds.
                    intent.putExtra("key_challenge_reward_id", challengeRewardId);
                    intent.putExtra("key_comment", commentTextView.getText());
                    startActivity(intent);
                    break;
            }
        }
        return false;
    }

    /**
     * The own user gets history then friends tabs, which matches the position test in
     * onPageSelected. Another user gets a single history fragment created for that username.
     */
    private void setupViewPager(ViewPager viewPager) {
        Adapter adapter = new Adapter(getSupportFragmentManager());

        if (isMine) {
            StudyChallengeFragment historyFragment = StudyChallengeFragment.newInstance();
            adapter.addFragment(historyFragment, getResources().getString(R.string.study_challenge_histories));

            StudyChallengeFriendFragment friendsFragment = StudyChallengeFriendFragment.newInstance();
            adapter.addFragment(friendsFragment, getResources().getString(R.string.study_challenge_friends));
        } else {
            StudyChallengeFragment historyFragment = StudyChallengeFragment.newInstance(username);
            adapter.addFragment(historyFragment, getResources().getString(R.string.study_challenge_histories));
        }

        viewPager.setAdapter(adapter);
    }

    /**
     * Pager adapter over two parallel lists. addFragment keeps each fragment and its title at the
     * same index, and setupViewPager adds every page before calling setAdapter.
     */
    public static class Adapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragments = new ArrayList<>();
        private final List<String> mFragmentTitles = new ArrayList<>();

        public Adapter(FragmentManager fm) {
            super(fm);
        }

        public void addFragment(Fragment fragment, String title) {
            mFragments.add(fragment);
            mFragmentTitles.add(title);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instance built in setupViewPager instead of creating a new fragment for
            // each position.
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitles.get(position);
        }

    }

    /**
     * Turns text of the form digits-two digits-two digits into the middle pair followed by 月, then
     * the last pair followed by 日, keeping leading zeros. matches() requires the whole string to
     * fit the pattern, so trailing text or a one-digit part gives the empty string, as does null.
     */
    private String toDateString(String maybeDate) {
        String dateString = "";
        if (maybeDate != null && "" != maybeDate) {
            Pattern pattern = Pattern.compile("[\\d]+-([\\d]{2})-([\\d]{2})");
            Matcher matcher = pattern.matcher(maybeDate);
            if (matcher.matches()) {
                MatchResult result = matcher.toMatchResult();
                // Group 1 is the middle two-digit field and group 2 the last; the leading run of
                // digits is discarded.
                dateString = new StringBuilder(result.group(1)).append("月").append(result.group(2)).append("日").toString();
            }
        }
        return dateString;
    }

}
