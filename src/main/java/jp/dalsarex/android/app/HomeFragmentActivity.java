/*
 * Runs the home screen: four tab fragments in a ViewPager, a floating post button, a
 * bookshelf-edit button that slides in beside it, and two banner ads whose visibility follows the
 * selected tab. onCreate sends notification launches or a running stopwatch to other screens,
 * builds the tabs, registers for push and starts the forced-update check. onResume subscribes to
 * the event bus and fires asynchronous requests whose callbacks update shared flags, preferences,
 * the navigation drawer and the options menu. The launchEventChecking and needWhatsnewCheck flags
 * make What's New wait for the forced-update response, and the study-challenge report is checked
 * only when What's New opens nothing. The bus subscription made in onResume is released in
 * onPause.
 */
package jp.dalsarex.android.app;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.util.Pair;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.crashlytics.android.Crashlytics;
import com.five_corp.oemad.OemFiveAdState;
import com.five_corp.oemad.OemFiveAdW320H180;
import com.google.android.gcm.GCMRegistrar;

import io.repro.android.Repro;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.dalsarex.android.app.adapters.SimpleFragmentPagerAdapter;
import jp.dalsarex.android.app.dialogs.FriendInviteDialogFragment;
import jp.dalsarex.android.app.enums.AdDfp;
import jp.dalsarex.android.app.enums.AdFive;
import jp.dalsarex.android.app.enums.BookshelfStatus;
import jp.dalsarex.android.app.enums.DescriptionImageType;
import jp.dalsarex.android.app.enums.HomeTabType;
import jp.dalsarex.android.app.enums.TrackerType;
import jp.dalsarex.android.app.events.FriendRequestCountUpdateEvent;
import jp.dalsarex.android.app.events.PushEvent;
import jp.dalsarex.android.app.events.StudyGoalUpdateEvent;
import jp.dalsarex.android.app.events.UserTotalDataUpdateEvent;
import jp.dalsarex.android.app.fragments.HomeFriendsFragment;
import jp.dalsarex.android.app.fragments.HomePostFragment;
import jp.dalsarex.android.app.fragments.HomeReportFragment;
import jp.dalsarex.android.app.fragments.HomeTimelineFragment;
import jp.dalsarex.android.app.models.EnableService;
import jp.dalsarex.android.app.models.FriendRequest;
import jp.dalsarex.android.app.models.NeedUpdate;
import jp.dalsarex.android.app.models.Notification;
import jp.dalsarex.android.app.models.User;
import jp.dalsarex.android.app.models.UserEvent;
import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.EnableServicesService;
import jp.dalsarex.android.app.network.apis.LaunchEventsService;
import jp.dalsarex.android.app.network.apis.MeService;
import jp.dalsarex.android.app.network.apis.MessagesIndexResponse;
import jp.dalsarex.android.app.network.apis.MessagesService;
import jp.dalsarex.android.app.network.apis.SettingsAndroidRegistrationIdRequest;
import jp.dalsarex.android.app.network.apis.SettingsService;
import jp.dalsarex.android.app.network.apis.WhatsNewsIndexResponse;
import jp.dalsarex.android.app.network.apis.WhatsNewsService;
import jp.dalsarex.android.app.services.AdvertisingIdSendService;
import jp.dalsarex.android.app.services.StopwatchService;
import jp.dalsarex.android.app.services.StudyRecordSendService;
import jp.dalsarex.android.app.utils.AfterStudyRecordDialogUtils;
import jp.dalsarex.android.app.utils.AlertDialogUtil;
import jp.dalsarex.android.app.utils.DfpUtils;
import jp.dalsarex.android.app.utils.EmergencyCommandUtils;
import jp.dalsarex.android.app.utils.FiveUtils;
import jp.dalsarex.android.app.utils.FriendInviteUtils;
import jp.dalsarex.android.app.utils.Preferences;
import jp.dalsarex.android.app.utils.ReproUtils;
import jp.dalsarex.android.app.utils.RxBusProvider;
import jp.dalsarex.android.app.utils.TimerUtils;
import jp.dalsarex.android.app.utils.Tracker;
import jp.dalsarex.android.app.views.AdDfpHomeBannerView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class HomeFragmentActivity extends BaseActivity implements HomePostFragment.OnHomePostFragmentInteractionListener,
        FriendInviteDialogFragment.OnFriendInviteDialogFragmentListener {

    /**
     * Intent extra naming the notification kind; it is read in onCreate only when
     * KEY_SHOW_NOTIFICATION is true, and "message", "repro" or any other value picks the screen to
     * open.
     */
    public static final String KEY_NOTIFICATION_TYPE = "key_notification_type";
    /**
     * Intent extra holding a Repro notification id; onResume reports it as opened whenever the
     * launching intent carries it.
     */
    public static final String KEY_REPRO_NOTIFICATION_ID_KEY = "key_repro_notification_id_key";
    /**
     * Boolean intent extra; when true, onCreate restores the access token and opens the message or
     * notification list before the home tabs are shown.
     */
    public static final String KEY_SHOW_NOTIFICATION = "key_show_notification";
    /**
     * Serializable HomeTabType extra selecting the starting tab; when absent the POST tab is
     * shown.
     */
    public static final String KEY_SHOW_TAB = "key_show_tab";

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.tab_layout) TabLayout tabLayout;
    @BindView(R.id.view_pager) ViewPager viewPager;
    @BindView(R.id.post_floating_action_button) FloatingActionButton postFloatingActionButton;
    @BindView(R.id.bookshelf_edit_bottom_button) AppCompatButton bookshelfEditBottomButton;
    @BindView(R.id.ad_dfp_study_log_view) AdDfpHomeBannerView adDfpStudyLogView;
    @BindView(R.id.ad_dfp_connecting_view) AdDfpHomeBannerView adDfpConnectingView;

    /**
     * Bottom button height in pixels (48dp times screen density), used as the slide distance for
     * both the bookshelf button and the floating button.
     */
    private float bookshelfEditBottomButtonHeight;
    /**
     * Set from the unread-message count; together with hasNotification it selects one of four menu
     * layouts in onCreateOptionsMenu.
     */
    private boolean hasMessage;
    private boolean hasNotification;
    /**
     * Set when whatsnewCheck was asked for while the forced-update request was still pending, so
     * the forced-update callback runs it afterwards.
     */
    private boolean needWhatsnewCheck;
    /**
     * True from the start of forceUpdateCheck until its response is handled; while true,
     * whatsnewCheck only records that it is wanted.
     */
    private boolean launchEventChecking;
    private boolean afterStudyRecordCreate;
    /**
     * Created anew in each onResume and unsubscribed in onPause, so the bus listener lives only
     * while the activity is in the foreground.
     */
    private CompositeSubscription compositeSubscription;
    /**
     * Read from preferences in onCreate and passed to the running user event and to each
     * friend-invite call.
     */
    private String username;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Tracker.tracking("Home/Screen", TrackerType.ALL);

        setContentView(R.layout.activity_home_fragment);
        ButterKnife.bind(this);

        // Preferences wrapper used here only to read the encrypted access token.
        Preferences pref = new Preferences(this);
        if (getIntent().getBooleanExtra(KEY_SHOW_NOTIFICATION, false)) {
            String accessToken = pref.getDecryptString("access_token", null);
            // The token goes to NetworkManager before any request below or in onResume, because a
            // notification launch can start this activity without the usual login path.
            NetworkManager.instance().accessToken(accessToken);

            // 通知・メッセージのリストに遷移
            String type = getIntent().getStringExtra(KEY_NOTIFICATION_TYPE);
            // "repro" opens no screen here because onResume reports Repro notification opens;
            // every type other than "message" and "repro" opens the notification list.
            switch (type) {
                case "message":
                    final Intent intentMessage = new Intent(this, MessageActivity.class);
                    startActivity(intentMessage);
                    break;
                case "repro":
                    break;
                default:
                    final Intent intent = new Intent(this, NotificationActivity.class);
                    startActivity(intent);
                    break;
            }

        } else if (StopwatchService.isRunning(this)) {
            // Only when not launched from a notification: a stopwatch that is still running takes
            // the user straight back to the record-creation screen.
            final Intent intent = new Intent(this, StudyRecordCreateActivity.class);
            startActivity(intent);
        }

        username = Preferences.getUsername(this);
        if (username == null) {
        }

        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.home);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }

        // Fragments are added in the order friends, timeline, post, report; positions are later
        // mapped to HomeTabType by ordinal, so the enum's declaration order has to match this
        // order.
        SimpleFragmentPagerAdapter simpleFragmentPagerAdapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager());
        simpleFragmentPagerAdapter.addFragment(HomeFriendsFragment.newInstance(), null);
        simpleFragmentPagerAdapter.addFragment(HomeTimelineFragment.newInstance(), null);
        simpleFragmentPagerAdapter.addFragment(HomePostFragment.newInstance(), null);
        simpleFragmentPagerAdapter.addFragment(HomeReportFragment.newInstance(), null);
        viewPager.setAdapter(simpleFragmentPagerAdapter);
        // The off-screen limit equals the page count, so all four fragments stay alive while
        // swiping between tabs.
        viewPager.setOffscreenPageLimit(simpleFragmentPagerAdapter.getCount());
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);

        adDfpConnectingView.setAd(AdDfp.CONNECTING);
        adDfpStudyLogView.setAd(AdDfp.STUDY_LOG);

        // Gives the tab at each position the icon of the HomeTabType with the same ordinal; a null
        // tab for a position is skipped.
        int tabCount = 0;
        for (HomeTabType tabType : HomeTabType.values()) {
            final TabLayout.Tab tab = tabLayout.getTabAt(tabCount);
            if (tab != null) {
                tab.setIcon(tabType.getTabIconId());
            }

            tabCount++;
        }

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Every page change switches the ads, the floating button, the bookshelf button
                // and the first-view guide, and sends the tab's tracking event.
                showTabbedView(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        hasMessage = false;
        hasNotification = false;

        setupNavigationDrawer(true);

        // プッシュ通知の登録IDの送信
        sendRegistrationId();

        // Converts 48dp to pixels, e.g. a density of 2.0 gives 96 pixels of slide distance.
        bookshelfEditBottomButtonHeight = 48 * getResources().getDisplayMetrics().density;

        /*
        * 記録追加後に呼ばれた場合はFive広告を表示し、読み込めていない場合はダイアログを出す
        * そうでない場合は強制アップデートをチェック
        */
        afterStudyRecordCreate = Preferences.afterStudyRecordCreate(this);
        // The flag is cleared immediately so the after-record interstitial or dialog appears only
        // once per saved record; in that case the forced-update check is skipped for this launch.
        if (afterStudyRecordCreate) {
            Preferences.afterStudyRecordCreate(this, false);

            OemFiveAdW320H180 fiveAdW320H180 = new OemFiveAdW320H180(this, AdFive.INTERSTITIAL.slotId());
            fiveAdW320H180.loadAd();
            // The ad state is read right after loadAd; if it is not already LOADED, a toast and
            // the after-record dialog are shown instead of the interstitial screen.
            if (fiveAdW320H180.getState() == OemFiveAdState.LOADED) {
                final Intent intent = new Intent(this, GoodJobActivity.class);
                startActivity(intent);
            } else {
                Toast.makeText(this, R.string.good_job, Toast.LENGTH_SHORT).show();
                AfterStudyRecordDialogUtils.showDialog(this);
            }

        } else {
            // MY_JOBとPROFILEの更新チェック
            forceUpdateCheck();
        }

        // 指定があればそのタブを表示
        HomeTabType homeTabType = (HomeTabType) getIntent().getSerializableExtra(KEY_SHOW_TAB);
        // setCurrentItem fires onPageSelected only when the position changes, so the tab setup in
        // showTabbedView depends on the pager moving off its initial position.
        if (homeTabType != null) {
            viewPager.setCurrentItem(homeTabType.ordinal());
        } else {
            viewPager.setCurrentItem(HomeTabType.POST.ordinal());
        }

        // 広告用IDの送信サービス
        AdvertisingIdSendService.startAction(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Increments the home display count before emergencyCommandCheck reads it, so each resume
        // counts once toward the one-in-five alert rule.
        Preferences.showHomeCountUp(this);

        compositeSubscription = new CompositeSubscription();
        // The bus delivers on the main thread; only PushEvent is handled, and every other event
        // type is ignored here.
        compositeSubscription.add(
                RxBusProvider.bus().toObservable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(event -> {
                            if (event instanceof PushEvent) {
                                pushEventListener((PushEvent) event);
                            }
                        }));

        emergencyCommandCheck();

        // On the first resume after onCreate, forceUpdateCheck has already set
        // launchEventChecking, so this call is only recorded and runs again once the forced-update
        // response arrives.
        whatsnewCheck();

        getUserData();

        ((DalsarexBaseApplication) getApplication()).removeUserCategory();

        // 通知判定
        notificationCheck();

        // enable_services取得
        enableServiceCheck();

        // ユーザーイベント
        UserEvent.post(
                getString(R.string.consumer_key),
                getString(R.string.consumer_secret),
                "android_running",
                username,
                null);

        // 学習記録送信サービスの起動
        Intent intent = new Intent(this, StudyRecordSendService.class);
        // The record-sending service is started on every resume; this activity does not check
        // whether it is already running.
        startService(intent);

        // タイマーservice
        TimerUtils.checkTimerService(this);

        // 通知IDがあれば開封トラッキング対象をレポートする
        if (getIntent().hasExtra(KEY_REPRO_NOTIFICATION_ID_KEY)) {
            // Uses the intent the activity was created with, so the same id is reported again on
            // each later resume of that intent.
            Repro.trackNotificationOpened(getIntent().getStringExtra(KEY_REPRO_NOTIFICATION_ID_KEY));
        }
    }

    /**
     * Fetches the current user asynchronously and hands a successful body to bindUser; failures
     * and unsuccessful responses leave stored data unchanged.
     */
    private void getUserData() {
        NetworkManager.instance().service(MeService.class)
                .index().enqueue(new Callback<User>() {
                    @Override
                    public void onResponse(Call<User> call, Response<User> response) {
                        if (response.isSuccessful()) {
                            final User user = response.body();
                            bindUser(user);
                        }
                    }

                    @Override
                    public void onFailure(Call<User> call, Throwable t) {

                    }
                });
    }

    /**
     * Refreshes both badge flags: unread messages from one request, and notifications plus friend
     * requests from two zipped counts. Each result calls invalidateOptionsMenu so
     * onCreateOptionsMenu rebuilds the menu with the new flags.
     */
    private void notificationCheck() {
        // 「未読のあるメッセージ」をチェック
        NetworkManager.instance().service(MessagesService.class)
                .index("unread", 1, 1).enqueue(new Callback<MessagesIndexResponse>() {
            @Override
            public void onResponse(Call<MessagesIndexResponse> call, Response<MessagesIndexResponse> response) {
                if (response.isSuccessful()) {
                    final MessagesIndexResponse messagesIndexResponse = response.body();
                    if (messagesIndexResponse.totalItem == 0) {
                        hasMessage = false;
                    } else {
                        hasMessage = true;
                    }
                    invalidateOptionsMenu();
                    updateNavigationDrawerMessageCount(messagesIndexResponse.totalItem);
                }
            }

            @Override
            public void onFailure(Call<MessagesIndexResponse> call, Throwable t) {

            }
        });

        // お知らせと友達申請の件数を取得
        final Observable<Integer> notificationObservable = Notification.count(Arrays.asList(
                "likes_on_timeline_event",
                "comments_on_own_timeline_event",
                "comments_on_other_users_timeline_event",
                "new_topic",
                "topic_response_reply",
                "friend_request_accepted",
                "new_community",
                "community_member_request_accept"
        ));
        final Observable<Integer> friendRequestObservable = FriendRequest.count();
        // Zip waits for both counts and pairs them as (total, friend requests); e.g. 3
        // notifications and 2 requests give (5, 2), so the badge shows 5 and the friend tab
        // receives 2.
        Observable.zip(notificationObservable, friendRequestObservable, (notificationCount, friendRequestCount) -> new Pair<>(notificationCount + friendRequestCount, friendRequestCount))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Pair<Integer, Integer>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(Pair<Integer, Integer> counts) {

                // A total of 0 clears hasNotification; any other value sets it.
                if (counts.first.equals(0)) {
                    hasNotification = false;
                } else {
                    hasNotification = true;
                }

                invalidateOptionsMenu();
                updateNavigationDrawerNotificationCount(counts.first);

                // 友達申請件数更新のイベント送出
                RxBusProvider.bus().send(new FriendRequestCountUpdateEvent(counts.second));
            }
        });
    }

    /**
     * Saves the enabled-services response to preferences for other screens to read; a failed
     * request keeps the previously saved value.
     */
    private void enableServiceCheck() {
        // enable_services
        NetworkManager.instance().service(EnableServicesService.class)
                .index().enqueue(new Callback<EnableService>() {
            @Override
            public void onResponse(Call<EnableService> call, Response<EnableService> response) {
                if (response.isSuccessful()) {
                    final EnableService enableService = response.body();
                    Preferences.setEnableServices(HomeFragmentActivity.this, enableService);
                }
            }

            @Override
            public void onFailure(Call<EnableService> call, Throwable t) {

            }
        });
    }

    @Override
    protected void onPause() {
        // Pairs with the subscription made in onResume; without it, push events would keep
        // reaching a paused activity.
        compositeSubscription.unsubscribe();
        super.onPause();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        if (hasMessage && hasNotification) {
            getMenuInflater().inflate(R.menu.menu_notification_message, menu);
        } else if (hasMessage) {
            getMenuInflater().inflate(R.menu.menu_message, menu);
        } else if (hasNotification) {
            getMenuInflater().inflate(R.menu.menu_notification, menu);
        } else {
            getMenuInflater().inflate(R.menu.menu_no_notification, menu);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        // Both menu actions send a tracking event and open their list screen; any other item id
        // returns false so it is not consumed here.
        switch (id) {
            case R.id.action_notification:
                Tracker.tracking("AppbarNotification/Screen");
                Intent intent = new Intent(this, NotificationActivity.class);
                startActivity(intent);
                return true;

            case R.id.action_message:
                Tracker.tracking("AppbarMessageTop/Screen");
                Intent intentMessage = new Intent(this, MessageActivity.class);
                startActivity(intentMessage);
                return true;
        }

        return false;
    }

    /**
     * Copies the fetched user into ad targeting, Repro and preferences, then refreshes the drawer
     * and notifies listeners through the bus.
     */
    private void bindUser(User user) {

        // DFP用にユーザー情報を保持
        DfpUtils.savePreferences(this, user);

        // Five広告のユーザー属性を更新
        FiveUtils.updateMediaUserAttributes(this);

        // Reproにユーザープロフィール設定
        ReproUtils.setUserProfile(user);

        // ユーザーID保持
        Preferences.userId(this, user.userId);

        Preferences pref = new Preferences(this);
        pref.putEncryptString("nickname", user.nickname);
        pref.putEncryptString("key_user_image_uri", user.userImageUrl);

        // ホーム画面の目的
        pref.putEncryptString("key_user_goal", user.goal);
        pref.putObject("key_user_study_goals", user.studyGoals);
        // commit writes the encrypted nickname, image, goal and study-goal entries put above in
        // one step.
        pref.commit();

        // jobCode保持
        if(user.jobCode != null) {
            Preferences.setJobCode(this, user.jobCode);
        }

        // jobGrade保持
        if(user.jobGrade != null) {
            Preferences.setJobGrade(this, user.jobGrade);
        }

        if (user.materialCount != null) {
            Preferences.materialCount(this, user.materialCount);
        }

        updateNavigationDrawerUserInformation();

        // 目標時間更新のイベント送出
        RxBusProvider.bus().send(new StudyGoalUpdateEvent());

        // ユーザー集計更新のイベント送出
        RxBusProvider.bus().send(new UserTotalDataUpdateEvent(user.totalRecordHours, user.recordCount, user.recordHoursThisMonth, user.recordHoursLastMonth));
    }

    /**
     * Asks the launch-events endpoint whether job or profile registration is required and opens
     * that screen first. Job takes priority over profile; when neither is needed, or the request
     * fails or returns an error, a What's New check that was deferred during the request runs now.
     */
    private void forceUpdateCheck() {
        // 強制アップデートのチェック中Flag
        launchEventChecking = true;

        // 強制アップデートの後にWhatsnewチェックするFlag
        needWhatsnewCheck = false;

        // MyJobとProfileの更新チェック
        NetworkManager.instance().service(LaunchEventsService.class)
                .needUpdate().enqueue(new Callback<NeedUpdate>() {
            @Override
            public void onResponse(Call<NeedUpdate> call, Response<NeedUpdate> response) {
                if (response.isSuccessful()) {
                    final NeedUpdate needUpdate = response.body();

                    // MY_JOBを登録させる
                    if (needUpdate.job) {
                        final Intent intent = new Intent(HomeFragmentActivity.this, ForceUpdateJobActivity.class);
                        startActivity(intent);

                        // プロフィールを登録させる
                    } else if (needUpdate.profile) {
                        final Intent intent = new Intent(HomeFragmentActivity.this, ForceUpdateProfileActivity.class);
                        startActivity(intent);

                        // Whatsnew
                    } else if (needWhatsnewCheck) {
                        // launchEventChecking is cleared before whatsnewCheck runs; while it is
                        // still true, whatsnewCheck would only defer itself again.
                        launchEventChecking = false;
                        whatsnewCheck();
                    }

                } else if (needWhatsnewCheck) {
                    launchEventChecking = false;
                    whatsnewCheck();
                }

                // Clears the flag on every response path, including the branches that opened a
                // forced-update screen.
                launchEventChecking = false;
            }

            @Override
            public void onFailure(Call<NeedUpdate> call, Throwable t) {
                // Unlike onResponse, the failure path clears launchEventChecking only when a
                // What's New check is waiting.
                if (needWhatsnewCheck) {
                    launchEventChecking = false;
                    whatsnewCheck();
                }
            }
        });
    }

    /**
     * Fetches any emergency message and shows it in a non-cancelable alert on every fifth home
     * display, e.g. counts 5, 10 and 15 show it and counts 6 to 9 do not.
     */
    private void emergencyCommandCheck() {
        // 緊急コマンドの取得
        EmergencyCommandUtils.check(emergency -> {
            // Alertの表示
            int showCount = Preferences.showHomeCount(this);

            // ホーム表示5回に1回表示
            if (showCount % 5 == 0) {
                // Alertダイアログの表示
                AlertDialogUtil.showAlertDialog(this,
                        emergency.title,
                        emergency.body,
                        "OK",
                        (dialog, which) -> dialog.dismiss(),
                        null, null,
                        false);
            }
        });
    }

    /**
     * When the forced-update request is pending, it only sets needWhatsnewCheck. Otherwise it
     * fetches the latest news and opens it if its key differs from the stored one; when nothing
     * new is shown or a request fails, it checks the study-challenge report.
     */
    private void whatsnewCheck() {
        // アプリ起動のイベントで表示する画面とWhatsnewが2画面表示とならないようにするためのチェックFlag
        if (launchEventChecking) {
            needWhatsnewCheck = true;
        } else {
            needWhatsnewCheck = false;

            // Whatsnewチェック
            NetworkManager.instance().service(WhatsNewsService.class)
                    .index().enqueue(new Callback<WhatsNewsIndexResponse>() {
                @Override
                public void onResponse(Call<WhatsNewsIndexResponse> call, Response<WhatsNewsIndexResponse> response) {
                    if (response.isSuccessful()) {
                        final WhatsNewsIndexResponse whatsNewsIndexResponse = response.body();
                        if (whatsNewsIndexResponse.latest != null) {

                            Preferences pref = new Preferences(HomeFragmentActivity.this);
                            // Defaults to an empty key when none is stored, so any returned news
                            // key counts as unseen.
                            String showedNewsKey = pref.getDecryptString("key_showed_whats_new_news_key", "");

                            // 表示済みのお知らせ以外表示
                            if (!showedNewsKey.equals(whatsNewsIndexResponse.latest.newsKey)) {
                                // The key is stored before opening the screen so the same news is
                                // shown only once.
                                pref.putEncryptString("key_showed_whats_new_news_key", whatsNewsIndexResponse.latest.newsKey);
                                pref.commit();

                                final Intent intent = new Intent(HomeFragmentActivity.this, WhatsNewActivity.class);
                                intent.putExtra("key_title", whatsNewsIndexResponse.latest.title);
                                intent.putExtra("key_contents", whatsNewsIndexResponse.latest.contents);
                                startActivity(intent);

                            } else {
                                // Each path that opens no What's New screen falls through to the
                                // study-challenge check, so that screen never opens alongside
                                // What's New.
                                checkStudyChallengeReport();
                            }

                        } else {
                            checkStudyChallengeReport();
                        }

                    } else {
                        checkStudyChallengeReport();
                    }
                }

                @Override
                public void onFailure(Call<WhatsNewsIndexResponse> call, Throwable t) {
                    checkStudyChallengeReport();
                }
            });
        }
    }

    /**
     * Calls the same launch-events endpoint as forceUpdateCheck, here reading only
     * studyChallengeReport to open last week's result screen; failures do nothing.
     */
    private void checkStudyChallengeReport() {
        // 学習チャレンジの先週の結果チェック
        NetworkManager.instance().service(LaunchEventsService.class)
                .needUpdate().enqueue(new Callback<NeedUpdate>() {
            @Override
            public void onResponse(Call<NeedUpdate> call, Response<NeedUpdate> response) {
                if (response.isSuccessful()) {
                    final NeedUpdate needUpdate = response.body();
                    if (needUpdate.studyChallengeReport) {
                        final Intent intent = new Intent(HomeFragmentActivity.this, StudyChallengeLastWeekResultActivity.class);
                        startActivity(intent);
                    }
                }
            }

            @Override
            public void onFailure(Call<NeedUpdate> call, Throwable t) {
            }
        });
    }

    @OnClick(R.id.post_floating_action_button)
    void postFloatingActionButtonClickListener() {
        // The tracking label depends on the tab the button was tapped from; other tabs open the
        // record screen without a tracking event.
        if (viewPager.getCurrentItem() == HomeTabType.TIMELINE.ordinal()) {
            Tracker.tracking("Timeline/PostStudyRecord");
        } else if (viewPager.getCurrentItem() == HomeTabType.POST.ordinal()) {
            Tracker.tracking("QuickAction/PostStudyRecord");
        }

        final Intent intent = new Intent(this, StudyRecordCreateActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.record_edit_enter, R.anim.invalid_animation);
    }

    @OnClick(R.id.bookshelf_edit_bottom_button)
    void bookshelfEditBottomButtonClickListener() {
        // Gets the post fragment through the adapter at the POST ordinal and reads its bookshelf
        // status to open the editor in the matching state.
        final HomePostFragment homePostFragment = (HomePostFragment) viewPager.getAdapter().instantiateItem(viewPager, HomeTabType.POST.ordinal());
        final BookshelfStatus bookshelfStatus = homePostFragment.bookshelfStatus();
        final Intent intent = BookshelfEditActivity.createIntent(this, bookshelfStatus);
        startActivity(intent);
    }

    /**
     * Registers for push when no registration id is stored yet; otherwise sends the stored id to
     * the settings endpoint. Any exception from the device and manifest checks, the lookup or the
     * request setup is logged to Crashlytics instead of ending onCreate.
     */
    private void sendRegistrationId() {
        try {
            GCMRegistrar.checkDevice(this);
            GCMRegistrar.checkManifest(this);
            final String regId = GCMRegistrar.getRegistrationId(this);
            if (regId.equals("")) {
                GCMRegistrar.register(this, "YOUR_GCM_SENDER_ID");
            } else {
                final SettingsAndroidRegistrationIdRequest request = new SettingsAndroidRegistrationIdRequest();
                request.androidRegistrationId = regId;
                NetworkManager.instance().service(SettingsService.class)
                        .androidRegistrationId(request).enqueue(new Callback<Void>() {
                    @Override
                    public void onResponse(Call<Void> call, Response<Void> response) {
                    }

                    @Override
                    public void onFailure(Call<Void> call, Throwable t) {
                    }
                });
            }
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
    }

    /**
     * Only PUSHED events trigger a badge refresh; other push event types are ignored.
     */
    private void pushEventListener(PushEvent event) {
        switch (event.type) {
            case PUSHED:
                // プッシュ受信時に通知状態を再取得
                notificationCheck();
                break;
            default:
                break;
        }
    }

    /**
     * Runs only when the button is off its resting place: slides it up from one button height to 0
     * and lifts the floating button by the same height, both in 200 ms, so the two do not overlap.
     */
    private void showBookshelfEditButton() {
        if (bookshelfEditBottomButton.getTranslationY() != 0f) {
            List<Animator> items = new ArrayList<>();
            items.add(ObjectAnimator.ofFloat(bookshelfEditBottomButton, "translationY", bookshelfEditBottomButtonHeight, 0f)
                    .setDuration(200));
            items.add(ObjectAnimator.ofFloat(postFloatingActionButton, "translationY", 0f, -bookshelfEditBottomButtonHeight)
                    .setDuration(200));

            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(items);
            animatorSet.start();
        }
    }

    /**
     * Runs only when the button rests at 0: slides it down by its height and returns the floating
     * button to 0 in 200 ms; a call made while a slide is still running is skipped by this check.
     */
    private void hideBookshelfEditButton() {
        if (bookshelfEditBottomButton.getTranslationY() == 0f) {
            List<Animator> items = new ArrayList<>();
            items.add(ObjectAnimator.ofFloat(bookshelfEditBottomButton, "translationY", 0f, bookshelfEditBottomButtonHeight)
                    .setDuration(200));
            items.add(ObjectAnimator.ofFloat(postFloatingActionButton, "translationY", -bookshelfEditBottomButtonHeight, 0f)
                    .setDuration(200));

            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(items);
            animatorSet.start();
        }
    }

    /**
     * Maps the page position to HomeTabType by ordinal, e.g. position 3 is the fourth enum
     * constant, then applies that tab's floating-button, ad and bookshelf-button state.
     */
    private void showTabbedView(int position) {
        final HomeTabType tabType = Arrays.asList(HomeTabType.values()).get(position);

        // FABの表示
        if (tabType.isShowFab()) {
            postFloatingActionButton.show();
        } else {
            postFloatingActionButton.hide();
        }

        // タブの表示状態
        switch (tabType) {
            case REPORT:
                adDfpConnectingView.setVisibility(View.GONE);
                adDfpStudyLogView.setVisibility(View.VISIBLE);
                // Only the visible banner is loaded and given a manual impression each time its
                // tab is selected.
                adDfpStudyLogView.loadAd();
                adDfpStudyLogView.recordManualImpression();
                hideBookshelfEditButton();

                // Each tab passes its own guide type, so each guide appears on the first visit to
                // its tab only.
                showDescriptionImage(DescriptionImageType.STUDY_LOG);
                break;
            case POST:
                adDfpConnectingView.setVisibility(View.GONE);
                adDfpStudyLogView.setVisibility(View.GONE);
                showBookshelfEditButton();

                showDescriptionImage(DescriptionImageType.POST);
                break;
            case TIMELINE:
                adDfpConnectingView.setVisibility(View.GONE);
                adDfpStudyLogView.setVisibility(View.GONE);
                hideBookshelfEditButton();

                showDescriptionImage(DescriptionImageType.TIMELINE);
                break;
            case FRIENDS:
                adDfpStudyLogView.setVisibility(View.GONE);
                adDfpConnectingView.setVisibility(View.VISIBLE);
                adDfpConnectingView.loadAd();
                adDfpConnectingView.recordManualImpression();
                hideBookshelfEditButton();

                showDescriptionImage(DescriptionImageType.CONNECTING);

                // 友達招待ダイアログの表示チェック
                checkShowHomeFriendsTabCount();
                break;
            default:
                break;
        }

        // 画面ビューの送出
        sendTabEvent(tabType);
    }

    /**
     * Sends one screen-view event per selected tab; an unlisted tab type sends none.
     */
    private void sendTabEvent(HomeTabType tabType) {
        switch (tabType) {
            case REPORT:
                Tracker.tracking("ReportTab/Screen", TrackerType.ALL);
                break;
            case POST:
                Tracker.tracking("PostTab/Screen", TrackerType.ALL);
                break;
            case TIMELINE:
                Tracker.tracking("TimelineTab/Screen", TrackerType.ALL);
                break;
            case FRIENDS:
                Tracker.tracking("FriendTab/Screen", TrackerType.ALL);
                break;
            default:
                break;
        }
    }

    /**
     * The first view is marked before the guide screen starts, so it opens once per type even if
     * the user leaves it at once.
     */
    private void showDescriptionImage(DescriptionImageType descriptionImageType) {
        if (Preferences.isFirstView(this, descriptionImageType)) {
            Preferences.firstViewed(this, descriptionImageType);

            final Intent intent = DescriptionImageActivity.createIntent(this, descriptionImageType);
            startActivity(intent);
        }
    }

    /**
     * Counts this friends-tab visit, then shows the invite dialog on exactly the 10th, 50th and
     * 100th visit, but only while the dialog has been shown fewer than 10 times in total.
     */
    private void checkShowHomeFriendsTabCount() {
        Preferences.showHomeFriendsTabCountUp(this);

        final int homeFriendsTabShowCount = Preferences.showHomeFriendsTabCount(this);
        final int count = Preferences.requestFriendInviteDialogShowCount(this);

        // 表示回数が10より少ない場合のみダイアログを表示
        final int maxDialogShowCount = 10;
        if (count < maxDialogShowCount) {
            if (homeFriendsTabShowCount == 10 || homeFriendsTabShowCount == 50 || homeFriendsTabShowCount == 100) {
                AfterStudyRecordDialogUtils.showRequestFriendInviteDialog(this, "Friends", homeFriendsTabShowCount);
            }
        }
    }

    /**
     * OnHomePostFragmentInteractionListener
     */
    @Override
    public void onHomePostFragmentScroll(int dy) {
        // 閾値を超えない場合は処理しない
        if (Math.abs(dy) > 5) {
            if (dy < 0) {
                // scroll upward
                showBookshelfEditButton();
            } else {
                // scroll downward
                hideBookshelfEditButton();
            }
        }
    }

    /*
    友達招待ダイアログ
     */
    @Override
    public void onFriendInviteDialogFragmentLineButtonClick(String callType, int callCount) {
        // 友達招待フラグの更新
        Preferences.inviteFriend(this);

        // 招待送信
        FriendInviteUtils.inviteLine(this, username, callType, callCount);
    }

    /**
     * Same as the other invite callbacks, using the second sending channel.
     */
    @Override
    public void onFriendInviteDialogFragmentTwitterButtonClick(String callType, int callCount) {
        // 友達招待フラグの更新
        Preferences.inviteFriend(this);

        // 招待送信
        FriendInviteUtils.inviteTwitter(this, username, callType, callCount);
    }

    /**
     * Same as the other invite callbacks, sending the invite by mail.
     */
    @Override
    public void onFriendInviteDialogFragmentMailButtonClick(String callType, int callCount) {
        // 友達招待フラグの更新
        Preferences.inviteFriend(this);

        // 招待送信
        FriendInviteUtils.inviteMail(this, username, callType, callCount);
    }

    /**
     * Same as the other invite callbacks, sending the invite by SMS.
     */
    @Override
    public void onFriendInviteDialogFragmentSmsButtonClick(String callType, int callCount) {
        // 友達招待フラグの更新
        Preferences.inviteFriend(this);

        // 招待送信
        FriendInviteUtils.inviteSms(this, username, callType, callCount);
    }
}
